/**
 * Defines the knight creature and its conversation. The constructor sets the sprite, behaviors and
 * weights, and takeDamage raises a global flag before handing the hit to the base class.
 * performAction clears and rebuilds the menu from the chosen option: -1 or 0 opens the greeting,
 * 1000 gives the knight's plans, and 3 reports the enemy troops around the hero's previous
 * position. Each answer ends with an option that either closes the dialogue (-1) or returns to the
 * greeting (0).
 */
public final class KnightDialogue extends Creature
{ 
  public KnightDialogue()
   {
     resetFields();
     subtype = 1;
     spriteId = SpriteIds.knight();
     name = "Knight";
     behaviors = new ActionProvider[] { new PatrolTurn(), new AdjacentAttackBehavior(),
                             new RandomChanceBehavior2(), new AttackBehavior(),
                             new FleeBehavior(),      
    new RandomChanceBehavior2(), new RandomChanceBehavior2(), new RandomChanceBehavior2(), new WanderingAction()     };
     behaviorWeights = new int[] { 0, 0, 1, 2, 3 };
     colorId = SpriteIds.knightColor;  
   }

  @Override
  public void setLevel(int id) { super.setLevel(id); }    
  @Override
  public void restock() { }    
  @Override
  public int takeDamage(int random)
  { 
    // The flag is set on every hit, before the base hit handling runs.
    GameFlags.kathiresFallen = true;
    return super.takeDamage(random); 
  }
   
  @Override
  public void performAction(int input)
   {
     MenuStack.reset();
     MenuStack.addIcon(spriteId);
     MenuStack.addLabel("Kathires the Paladin");
     
      // While the player is in combat the knight only defers, returning before the normal greeting
      // options are added.
      if(input == -1 || input == 0)
	{
	  if(Game.player.isInCombat())
	  { 
	    MenuStack.addLabel(" Later!");
            MenuStack.addOption("  Alright", -1);	
	    return;
          }
	  MenuStack.addLabel("Yes?");	  
          MenuStack.addOption(" Goodbye.", -1);
	  MenuStack.addOption("  What is the situation?", 3);
          MenuStack.addOption("  What are your plans?", 1000);	
	}
       else if(input == 1000)	
        { 
          MenuStack.addLabel("We are of course trying to bring down the wizards but we lost many to an ambush of orcs and right now things don't look too good - we won't go down without a fight however.");
	  MenuStack.addOption(" Goodbye.", -1);
        }
       else if( input == 3)
        { 
	  MenuStack.addLabel("The situation?");  
          Point pos = Game.player.getHero().previousPosition;	  
	  if(Game.world.forceMap.countNearby(pos, 1) == 0)
           { 
             MenuStack.addLabel("There are no enemies in the immediate vicinity.");
	     MenuStack.addOption("Thanks.", 0); 
             return;
	   }  
	  
	  // Only a nearby count of exactly 4 picks the bleaker lead-in; counts of 1 to 3 use the
	  // neutral one.
	  if(Game.world.forceMap.countNearby(pos, 1) == 4)
	        MenuStack.addLabel("Doesn't look good."); 
          else
	     MenuStack.addLabel("Last reports say:");  
	  // i*2 walks directions 2, 4, 6 and 8, so exactly four lines are added whatever number the
	  // count returned.
	  for(int i=1;i<=4;i++)
           {
	      String enemy =  UnitNames.nameOf(Game.world.forceMap.getTroopType(pos.neighbor(i*2)));
	      String dir = Point.directionName(i*2);	      
	      MenuStack.addLabel(" " + enemy + " in the " + " " + dir + ",");
	   }  
	 
	  // Thanks sends input 0, which rebuilds the greeting.
	  MenuStack.addOption("Thanks.", 0); 
	
	} 
      
      
    }

  
}
