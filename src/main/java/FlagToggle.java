public final class FlagToggle implements ActionProvider
{
    public int act( Creature creature )
    {
        // On one call in ten the hidden state flips and 1 is returned. A second flip restores the
        // previous state.
        if ( ( Rng.next() % 10 ) == 0 )
        {
            creature.hidden = !creature.hidden;
            return 1;
        }

        return 0;
    }
}
