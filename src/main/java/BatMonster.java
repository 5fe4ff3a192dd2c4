/**
 * Defines a bat creature with one of two random sprites, health tied to its level, no armor, a
 * chance of carrying a plant item, and no dialogue.
 */
public final class BatMonster extends Creature
{
  public BatMonster()
   {
     resetFields();
     subtype = 6;
     
     // Only remainder 0 gives the plain bat sprite; any other remainder falls to the dark bat.
     switch(Rng.next()%3)
      {
            case 0: spriteId = SpriteIds.bat(); break;
	    default:spriteId = SpriteIds.darkBat(); 
	       }
	       
     name = "Bat";
     behaviors = new ActionProvider[] { new AdjacentAttackBehavior(),
                        new AttackBehavior(),
                        new ApproachBehavior(),
                        new IdleBehavior() };
     behaviorWeights = new int[] { 0, 1, 2, 2 };
   }
  
   @Override
   public void setLevel(int id)
    {    
     super.setLevel(id);
     // Health is one more than the level, so level 4 gives 5.
     maxHealth = 1+id;
     armor = 0;     
     }
     
   @Override
   public void initItems()
   {   
     if(Rng.next()%5 > 0)
      return;
      
     giveItem(ItemFactory.createPlant(5));   
      
   }
   
   @Override
   public boolean canTalk() { return false;}
}
