/**
 * Steps a creature by one of a small cached set of random offsets. The set is rebuilt when it is
 * null or when a roll mod 30 is 0, and it is dropped after a failed move only when a further roll
 * mod 5 is 0. act returns 0 in every case.
 */
public final class RandomMoveTask implements ActionProvider
{
  Point[] targets = null;
  
  RandomMoveTask() { }
  
  public int act(Creature creature)
   {
     if(targets == null || Rng.next()%30 == 0)
      {
        targets = new Point[Rng.next()%5+1];
        for(int i=0;i<targets.length;i++)
          targets[i] = new Point(Rng.next()%3-1,Rng.next()%3-1);
      }

    Point target = targets[Rng.next()%targets.length];
    
    if(target == null)
      return 0;

    if(!Game.tryMoveUnit(creature, target.x, target.y) )
    if(Rng.next()%5 == 0)
      targets = null;	
     
    return 0; 
    }

    
    
}
