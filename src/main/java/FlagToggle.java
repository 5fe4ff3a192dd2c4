public final class FlagToggle implements ActionProvider
{
    public int act( Creature creature )
    {
        // On one call in ten the stunned state flips and 1 is returned. A second flip restores the
        // previous state.
        if ( ( Rng.next() % 10 ) == 0 )
        {
            creature.stunned = !creature.stunned;
            return 1;
        }

        return 0;
    }
}
