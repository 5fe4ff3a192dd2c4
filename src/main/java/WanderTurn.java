/**
 * Walks a creature toward one of five fixed points. The chosen point is kept in mode across calls
 * until the creature reaches it, a move keeps failing, or a one-in-thirty redraw picks a new one.
 * Blocked moves are retried with up to two nudges, and every path returns 0.
 */
public final class WanderTurn implements ActionProvider
{
    /**
     * 0 means no destination is chosen; 1 to 5 select a point.
     */
    int mode = 0;

    WanderTurn()
    {

    }

    public int act(Creature creature)
    {
        if ( mode == 0 || ( Rng.next() % 30 ) == 0 )
            mode = 1 + Rng.next() % 5;

        Point move = null;

        switch( mode )
        {
            case 2:
                move = creature.position.delta( new Point(35, 3) );
                break;
            case 3:
                move = creature.position.delta( new Point(7, 38) );
                break;
            case 4:
                move = creature.position.delta( new Point(37, 35) );
                break;
            case 5:
                move = creature.position.delta( new Point(20, 20) );
                break;
            default:
                move = creature.position.delta( new Point(5, 3) );
        }

        if ( move == null )
            return 0;

        // A zero delta means the creature stands on the point, so the next call draws a new one.
        if ( move.x == 0 && move.y == 0 )
        {
            mode = 0;
            return 0;
        }

        if ( !Game.tryMoveUnit(creature, move.x, move.y) )
        {
            // Before each retry there is a chance, 1 in 10 and then 1 in 7, to drop the
            // destination instead.
            if ( ( Rng.next() % 10 ) == 0 )
            {
                mode = 0;
                return 0;
            }
            
            move.nudge();

            if ( !Game.tryMoveUnit(creature, move.x, move.y) )
            {
                if ( ( Rng.next() % 7 ) == 0 )
                {
                    mode = 0;
                    return 0;
                }
                move.nudge();

                Game.tryMoveUnit(creature, move.x, move.y);
            }
        }

        return 0;
    }

}
