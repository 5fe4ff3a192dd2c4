/**
 * Defines a merchant creature that trades from its own inventory. restock adds a few random common
 * items, plus rarer gear gated on the hero's level. performAction runs the greet, buy, sell and
 * leave menu. Buy and sell attach the merchant's inventory to the hero's before pushing a screen,
 * and leaving detaches it before popping the dialogue.
 */
public final class MerchantDialogue extends Creature
{
  public MerchantDialogue()
   {
     resetFields(); 
     gold = 0;
     spriteId = SpriteIds.merchant();
     subtype = 1;     
     behaviors = new ActionProvider[] { new RandomChanceBehavior2(), new DigAction(),
              new RandomChanceBehavior2(), new RandomChanceBehavior2(),
              new IdleBehavior() };
     inventory.ownerSprite = spriteId;
     colorId = SpriteIds.merchantColor;  
   }

  @Override
  public void restock()
  {
    // n is 2 plus a remainder of 5, so a roll of 9 gives 6 common items.
    int n = 2+Rng.next()%5;
      
    // Each gear check needs remainder 1 of a fresh roll and a hero level above its threshold, so a
    // level 12 hero can receive only the first.
    if(Rng.next()%3 == 1 && Game.player.getHero().getLevel() > 10)
     inventory.addItem(ItemFactory.create(11, 3));
    if(Rng.next()%3 == 1 && Game.player.getHero().getLevel() > 15)     
     inventory.addItem(new ShieldItem(5));    
    if(Rng.next()%3 == 1 && Game.player.getHero().getLevel() > 16)     
     inventory.addItem(new SwordWeapon(4));    
    if(Rng.next()%3 == 1 && Game.player.getHero().getLevel() > 17)     
     inventory.addItem(new SpearItem(4));    
    
    for(int i=0;i<n;i++)
    {  
     inventory.addItem( ItemFactory.createCommon(1+Rng.next()%4, this, -1));    
    }  
  }
  
  @Override
  public void performAction(int input)
   {
     MenuStack.reset();
     if(input == -1 || input == 0)
	{
	  MenuStack.addIcon(spriteId);
	  MenuStack.addLabel("A Merchant");	  
          MenuStack.addLabel("Anything you need?");
          MenuStack.addOption(" Goodbye.", 1);
          MenuStack.addOption(" Buy", 2);
	  MenuStack.addOption(" Sell", 3);
	}
      else if(input == 1)
	{
            // Detaching first leaves the merchant's inventory unlinked from the hero's once the
            // dialogue closes.
            inventory.detachParent();	
	    MenuStack.pop();
	}
       else if( input == 2)
        {
                inventory.attachTo(Game.player.getHero().inventory);   
		MenuStack.push(inventory);
	}
       else if( input == 3)
        {   
              inventory.attachTo(Game.player.getHero().inventory);
	      MenuStack.push(Game.player.getHero().inventory);
	}
      
      
    }

  
}
