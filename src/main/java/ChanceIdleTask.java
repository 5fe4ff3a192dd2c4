/**
 * Drops a creature's current target on a one-in-five roll, returning 1 when it does and 0
 * otherwise.
 */
public final class ChanceIdleTask implements ActionProvider
{
 public int act(Creature creature)
   {
      if(creature.target == null)
	 return 0;
         
    
      if((Rng.next()%5)!=0)
         return 0;	
     creature.clearTarget();
     return 1;	
    }

}
