/**
 * An orc whose level sets its gold and its look (a chief above level 20), and whose restock fills
 * its inventory with common items and equips them.
 */
public final class OrcNpc extends Creature {
	public OrcNpc() {
		resetFields();
		subtype = 2;
		name = "Orc";
		behaviors = new ActionProvider[] {
				new ChanceIdleTask(),				
				new FleeBehavior(),
				new AdjacentAttackBehavior(),
				new AttackBehavior(),
				new AssistBehavior(),				
				new RandomMoveTask(),				
				};	
		behaviorWeights = new int[] {0, 0, 1, 2};
    }
	
	public void setLevel(int _depth) {
		super.setLevel(_depth);
		// For example, level 10 with a non-negative roll yields 70 to 94 gold.
		gold = _depth*7+Rng.next()%25;
		if (_depth > 20) {
			spriteId = SpriteIds.orcChief();
		} else {
			spriteId = SpriteIds.orc();
		}
	}

	public void restock() {	
		// The first item uses the full level; one time in ten an extra item of level 1 to the
		// current level follows, then an item of level 1 or 2.
		inventory.addItem(ItemFactory.createCommon(getLevel(), this, -1));
		if (Rng.next() % 10 == 0) {
			inventory.addItem(ItemFactory.createCommon(1+Rng.next()%getLevel(), this, -1));
		}
		equipCarried();
		inventory.addItem(ItemFactory.createCommon(1+Rng.next()%2, this, -1));	
		// Below level 6 the drop ends after the common loot, which is taken up first.
		if (getLevel() < 6) {
			equipCarried();
			return;
		}
		// From level 6 up, a coin flip adds one more common item of level 1 to the current level.
		if (Rng.next()%2 == 0) {
			inventory.addItem(ItemFactory.createCommon(1+Rng.next()%getLevel(), this, -1));
		}
		equipCarried();
	}
}
