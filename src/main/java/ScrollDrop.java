/**
 * With a target set, on one call in fifteen it casts the stun spell from the creature and returns
 * 1; otherwise it returns 0.
 */
public final class ScrollDrop implements ActionProvider
{
    
    public ScrollDrop()
    {
    }

    public int act( Creature creature )
    {
        if ( creature.target == null )
            return 0;

        if ( ( Rng.next() % 15 ) != 0 )
            return 0;
        
        Spells.castSpell( creature, Spells.STUN );
        
        return 1;
    }
    
}
