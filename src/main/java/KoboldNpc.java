/**
 * A kobold that hides while wandering and fetching herbs, and becomes trapped when quartz items
 * fill the cells up-left, up-right and below it. While trapped it can't move and is shown. Its
 * dialog offers a dissolve scroll, createScroll(10), for 5000 gold. After a refusal, code 103
 * hands one over for free. Both routes set mood to -1.
 */
public final class KoboldNpc extends Creature {
	public KoboldNpc() {
		resetFields();		
		subtype = 1;
		spriteId = SpriteIds.kobold();	
		name = "Kobold";
		initBehaviors();
		hidden = true;
		sightRange = 10;
		
	 	// This list replaces whatever initBehaviors set up. Four of its six entries are
	 	// RandomChanceBehavior2, with ItemFetcher second and RandomMoveTask last.
	 	behaviors = new ActionProvider[] {				
				new RandomChanceBehavior2(),					
				new ItemFetcher(),
				new RandomChanceBehavior2(),		
				new RandomChanceBehavior2(),
				new RandomChanceBehavior2(),				
				new RandomMoveTask(),				
				};		
	 }
	
	public void setLevel(int amount) {
		super.setLevel(amount);
	}
	
	/**
	 * While trapped, every move is refused and hidden is cleared; otherwise the normal move runs.
	 */
	public boolean move(int x, int y) {
		if (isTrapped()) {
			hidden = false;
			return false;
		}
		return super.move(x, y);
	}
	
	/**
	 * Trapped only when all three cells (up-left, up-right, below) hold a type 19 item whose
	 * isQuartz() is true; one unfilled cell frees it.
	 */
	private boolean isTrapped() {
		// The checks stop at the first cell without a stone.
		if (!hasStoneOn(position.offset(-1, -1))) return false;
		if (!hasStoneOn(position.offset(1, -1))) return false;
		if (!hasStoneOn(position.offset(0, 1))) return false;
		return true;
	}
	
	private boolean hasStoneOn(Point gp) {
		// A findSlot result of -1 means no slot exists at that cell, which counts as no stone.
		int idx = Game.units.findSlot(gp);
		if (idx == -1) return false;
		Item it = Game.units.getItemAt(idx);
		if (it == null) return false;
		// The type 19 check comes before the PlantItem cast, the same order ItemFetcher uses.
		if (it.type != 19) return false;
		if (!((PlantItem)it).isQuartz()) return false;
		return true;
	}
	
	public boolean canBeChained() {
		return false;
	}
	
	public boolean canBeHeld() {
		return false;
	}

	public void performAction(int i) {
		MenuStack.reset();
		// A hidden kobold closes its page; a trapped one stays to talk though it hides each turn.
		if (hidden && !isTrapped()) {
			MenuStack.pop();
		}
		// Both greeting variants offer code 100; only the label differs between trapped and free.
		if (i == -1 || i == 0) { 
			MenuStack.addIcon(spriteId);
			if (isTrapped()) {
				MenuStack.addLabel(" Oh no I'm trapped. What do you want? Set me free!");
				MenuStack.addOption(" I don't want anything.", -1);
				MenuStack.addOption(" A dissolve scroll", 100);	
			} else {
				MenuStack.addLabel("Huh? Who are you? What do you want?");
				MenuStack.addOption(" Nothing.", -1);
				MenuStack.addOption(" A dissolve scroll", 100);				
			}
		}
		if (i == 100) {
			MenuStack.addLabel("I can give you one for 5000 gold.");
			if (isTrapped()) MenuStack.addLabel("And you'll have to set me free.");
			MenuStack.addOption(" Fine.", 101);
			MenuStack.addOption(" No.", 102);
		}
		if (i == 101) {
			// With less than 5000 gold nothing is charged or given, and the page ends with Leave.
			if ( Game.player.getHero().gold < 5000) {
				MenuStack.addLabel("You don't have enough money.");
				MenuStack.addOption(" Leave.", -1);
				return;
			}
			Game.player.getHero().gold -= 5000;
			Game.player.getHero().inventory.addItem(ItemFactory.createScroll(10));
			MenuStack.addLabel("Here is your scroll. My pleasure.");
			MenuStack.addOption(" Goodbye.", -1);
			// A mood of -1 fails the mood > 20 test in ApproachBehavior.
			mood = -1;
			return;
		}
		if (i == 102) {
			if (!isTrapped()) MenuStack.pop();
			MenuStack.addLabel("You have to set me free. Just remove those damn stones and I'll give you the scroll");
			MenuStack.addOption(" Fine.", 103);
			MenuStack.addOption(" No.", -1);
			return;
		}
		// Code 103 hands over the scroll with no gold check and no charge.
		if (i == 103) {
			Game.player.getHero().inventory.addItem(ItemFactory.createScroll(10));
			MenuStack.addLabel("Don't try this again.");
			MenuStack.addOption(" Goodbye.", -1);
			mood = -1;
			return;
		}
	}
}
