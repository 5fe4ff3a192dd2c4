/**
 * Moves the creature one step toward its target, first along the normalized direction and then
 * along up to two nudged directions when a move is blocked. It returns 0 only when there is no
 * target, and otherwise 1, even if all three moves fail.
 */
public final class DigAction implements ActionProvider
{
    
    public DigAction()
    {
        
    }

    public int act( Creature creature )
    {
        if ( creature.target == null )
            return 0;

        

        Point vector = creature.directionTo( creature.target );
        vector.normalize();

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
