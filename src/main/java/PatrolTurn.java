public final class PatrolTurn implements ActionProvider
{
    
    public PatrolTurn()
    {
    }

    /**
     * Steps toward the target only when it is adjacent, on about one call in five, and while the
     * creature has been at most 30 turns in the sector. Returns 1 when it tried to move, otherwise 0.
     */
    public int act( Creature creature )
    {
        if ( creature.target == null )
            return 0;

        if ( !creature.isAdjacentTo( creature.target ) )
            return 0;

        if ( ( Rng.next() % 5 ) != 0 )
            return 0;

        if ( creature.turnsInSector > 30 )
            return 0;

        Point vector = creature.directionTo( creature.target );
        vector.normalize();

        if ( ( Rng.next() % 2 ) == 0 )
            vector.nudge();

        // Makes up to three attempts, nudging the direction each time. The third result is
        // ignored, so 1 is returned even if the creature never moved.
        if ( !Game.tryMoveUnit( creature, vector.x, vector.y ) )
        {
            vector.nudge();
            if ( !Game.tryMoveUnit( creature, vector.x, vector.y ) )
            {
                vector.nudge();
                Game.tryMoveUnit( creature, vector.x, vector.y );
            }
        }
        
        return 1;
    }
    
}
