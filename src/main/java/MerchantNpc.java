/**
 * A trader whose menu is chosen by state before the option. While it has a target it begs for
 * rescue. If its attacker can no longer move and was targeting the hero, it thanks the player and
 * clears attacker. Otherwise -1 or 0 shows the greeting, where "Goodbye" maps to 1, which detaches
 * its inventory and pops the menu. Option 2 links its inventory to the hero's and pushes its own
 * to buy from; 3 does the same but pushes the hero's to sell. restock adds 2 to 6 common items for
 * a non-negative draw, and may add a plant when the hero holds over 20 gold.
 */
public final class MerchantNpc extends Creature {
	public MerchantNpc() {
		super();
		resetFields();
		spriteId = SpriteIds.merchantSprite();
		subtype = 1;
		behaviors = new ActionProvider[] { new RandomChanceBehavior2(),
				new DigAction(),
				new RandomChanceBehavior2(),
				new RandomChanceBehavior2(),
				new RandomChanceBehavior2(),
				new GuardBehavior()
		};
		inventory.ownerSprite = spriteId;
		colorId = SpriteIds.merchantColor;
	}

	public void restock() {
		int bonus = 2 + Rng.next() % 5;
		for (int i = 0; i < bonus; i++) {
			inventory.addItem(ItemFactory.createCommon(1 + Rng.next() % 4, this, -1));
		}
		if (Game.player.getHero().getGold() > 20 && Rng.next() % 3 == 0) {
			inventory.addItem(ItemFactory.createPlant(1 + Rng.next() % 11));
		}
	}

	public void performAction(int option) {
		MenuStack.reset();
		if (target != null) {
			MenuStack.addLabel("Safe me! Please safe me!");
			MenuStack.addOption("Count on me.", -1);
			MenuStack.addOption("We'll see.", -1);
			return;
		}
		// The thanks is shown once, because attacker is cleared right after.
		if (attacker != null && !attacker.canMove() && attacker.target == Game.player.getHero()) {
			MenuStack.addLabel("Thank you so much. You saved my life.");
			MenuStack.addOption(" No time for talking.", -1);
			MenuStack.addOption(" Everybody would have done it.", -1);
			MenuStack.addOption(" Accidentally.", -1);
			attacker = null;
			return;
		}
		if (option == -1 || option == 0) {
			MenuStack.addIcon(spriteId);
			MenuStack.addLabel("A Merchant");
			MenuStack.addLabel("Anything you need?");
			MenuStack.addOption(" Goodbye.", 1);
			MenuStack.addOption(" Buy", 2);
			MenuStack.addOption(" Sell", 3);
		} else if (option == 1) {
			inventory.detachParent();
			MenuStack.pop();
			return;
		} else if (option == 2) {
			inventory.attachTo(Game.player.getHero().inventory);
			MenuStack.push(inventory);
			return;
		} else if (option == 3) {
			inventory.attachTo(Game.player.getHero().inventory);
			MenuStack.push(Game.player.getHero().inventory);
			return;
		}
	}
}
