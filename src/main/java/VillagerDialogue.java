/**
 * Defines a townsperson with a random look and one of two behavior sets chosen by a coin flip. Its
 * dialogue is a single screen whose text depends on the sprite: performAction checks four special
 * sprite ids in order and falls through to a generic line. Every branch offers one option that
 * sends -1 to close the dialogue.
 */
public class VillagerDialogue extends Creature
{
  public VillagerDialogue()
   {
     resetFields();
     subtype = 1;
     // Remainders 1, 2 and 3 pick peasant, farmer and worker; 0 or any other value gives townsman.
     switch(Rng.next()%4)
      {
             case 1: spriteId = SpriteIds.peasant(); break;
             case 2: spriteId = SpriteIds.farmer(); break;
             case 3: spriteId = SpriteIds.worker(); break;
             default:spriteId = SpriteIds.townsman(); break;
	    }
	    
     name = "Man";
     // One branch gets a list with attack, approach and flee behaviors ending in RandomMoveTask;
     // the other only digs, rolls chances and moves at random.
     if(Rng.next()%2==0) 
     behaviors = new ActionProvider[] { new AdjacentAttackBehavior(),
                             new RandomChanceBehavior2(),
			     new ApproachBehavior(),
                        new AttackBehavior(),
                        new FleeBehavior(),      
                        new RandomChanceBehavior2(),
			new RandomChanceBehavior2(),
			new RandomChanceBehavior2(),
			new RandomMoveTask() };
	else
	 behaviors = new ActionProvider[] { new RandomChanceBehavior2(), new DigAction(),
              new RandomChanceBehavior2(), new RandomChanceBehavior2(),
              new RandomChanceBehavior2(),
              new RandomMoveTask() };
   }

  @Override
  public void performAction(int input)
   {
     MenuStack.reset();
     MenuStack.addIcon(spriteId);

    // Each special sprite returns after its own line, so at most one story is shown; the miner and
    // elder texts splice in the direction that directionTo returns for the site index passed.
    if(spriteId == SpriteIds.minerSprite) 
     {
       MenuStack.addLabel("I used to work in in a mine "+Game.world.directionTo(18)+". Can't go there anymore now of course, but if some gems could help, you could find them there.");
       MenuStack.addOption(" Thanks.", -1);
       return;
       }
    if(spriteId == SpriteIds.shepherdSprite) 
     {
       MenuStack.addLabel("You'd think the wolves would hide in their den with all this mayhem going on - only seems to make them more aggressive though. At least they attack not only us.");
       MenuStack.addOption(" Goodbye.", -1);
       return;
       }	  
    if(spriteId == SpriteIds.hunterSprite) 
     {
       MenuStack.addLabel("I was out hunting a few days ago before things got really bad. Suddenly a giant ant came chasing after me. I thought nobody would believe me, but these days...");
       MenuStack.addOption(" Goodbye.", -1);
       return;
       }	
    if(spriteId == SpriteIds.elderSprite) 
     {
       MenuStack.addLabel("I wonder how the old hermit is doing. He used to help us with potions from time to time. Last I heard he lived in a cave "+Game.world.directionTo(19)+".");
       MenuStack.addOption(" Goodbye.", -1);
       return;
       }		
	
        // Reached only when the sprite matches none of the four checks above.
        MenuStack.addLabel("I hope we'll all survive this.");
        MenuStack.addOption(" Goodbye.", -1);
	
    }
}
