public final class OrcNpc extends Creature {
	public OrcNpc() {
		initializeFields();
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
		strategies = new int[] {0, 0, 1, 2};
    }
	
	public void setDepth(int _depth) {
		super.setDepth(_depth);
		// E.g. depth 10 gives 70 plus Rand.next() % 25. Depth above 20 uses the chief sprite.
		gold = _depth*7+Rng.next()%25;
		if (_depth > 20) {
			spriteId = SpriteIds.orcChief();
		} else {
			spriteId = SpriteIds.orc();
		}
	}

	public void dropLoot() {	
		inventory.add(ItemFactory.createLevelLoot(getLevel(), this, -1));
		if (Rng.next() % 10 == 0) {
			// getLevel() is a modulus divisor here and below, so it must not be zero.
			inventory.add(ItemFactory.createRandomLoot(1+Rng.next()%getLevel(), this, -1));
		}
		updateInventory();
		inventory.add(ItemFactory.createCommonLoot(1+Rng.next()%2, this, -1));	
		// Below level 6 the drop ends after the common loot.
		if (getLevel() < 6) {
			return;
		}
		if (Rng.next()%2 == 0) {
			inventory.add(ItemFactory.createRandomLoot(1+Rng.next()%getLevel(), this, -1));
		}
		updateInventory();
	}
}
