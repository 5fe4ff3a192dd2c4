/**
 * A map unit whose whole state lives in spriteId. onLoaded picks the starting look from subtype.
 * Each activate call either counts down on a solid look until the camp clears, or rolls one in
 * four to drop a loot item and clear, otherwise stepping to a later look through advanceCell. A
 * cleared camp (spriteId -1) fails canMove, so canBeHit and activate both refuse it afterwards.
 * performAction runs one activate and then pops the menu.
 */
public final class Camp extends Unit {
	public boolean enabled;
	/**
	 * Counts activate calls made while the look is solid; it is set to zero only in the
	 * constructor.
	 */
	int waitTicks;

	public Camp() {
		waitTicks = 0;
		resetFields();
		name = "Camp";
		active = true;
		enabled = true;
		flags = 290;
	}

	public void onLoaded() {
		switch (subtype) {
			case 1:
				spriteId = SpriteIds.sandCamp();
				break;
			case 2:
				spriteId = SpriteIds.humidCamp();
				break;
			case 3:
				spriteId = SpriteIds.snowCamp();
				break;
			case 4:
				spriteId = SpriteIds.lavaCamp();
				break;
			// The default label falls through into case 5, so any subtype outside 1 to 4 gets the
			// grass look.
			default:
			case 5:
				spriteId = SpriteIds.grassCamp();
				break;
		}
	}

	/**
	 * spriteId -1, set by clearCell, marks a spent camp; this then blocks both canBeHit and
	 * activate.
	 */
	public boolean canMove() {
		if (spriteId > -1)
			return true;
		return false;
	}

	public boolean canBeHit(Unit source, int blocks) {
		if (!canMove())
			return false;
		if (isSolidCell())
			return false;
		if (!isFoodCell())
			return false;
		return true;
	}

	public boolean isFoodCell() {
		if (spriteId == SpriteIds.campStores)
			return true;
		if (spriteId == SpriteIds.campSupplies)
			return true;
		if (spriteId == SpriteIds.campGoods)
			return true;
		if (spriteId == SpriteIds.campProvisions)
			return true;
		return false;
	}


	public void spawnItem(){
		Monster monster = Game.engine.monster;
		int activeWeapon = 0;
		// Inside a site (world depth z != 0) the monster's type picks the loot table, on the surface
		// its altType; with no monster, activeWeapon stays 0 and the default table applies.
		if(Game.player.getHero().previousPosition.z != 0){
			if(monster != null){
				activeWeapon = monster.type;
			}
		} else {
			if(monster != null){
				activeWeapon = monster.altType;
			}
		}
		Item item = null;
		// Loot table 2 gives half plants 1..11 and half commons 1..7, table 44 always plant 6, and
		// any other value rare 1..3 one time in five, else common 1..5.
		switch(activeWeapon){
			case 2:
				if (Rng.next() % 2 == 0) {
					item = ItemFactory.createPlant(1 + Rng.next() % 11);
				} else {
					item = ItemFactory.createCommon(1 + Rng.next() % 7, null, -1);
				}
				break;
			case 44:
				item = ItemFactory.createPlant(6);
				break;
			default:
				if (Rng.next() % 5 == 0) {
					item = ItemFactory.createRare(1 + Rng.next() % 3, null, -1);
				} else {
					item = ItemFactory.createCommon(1 + Rng.next() % 5, null, -1);
				}
		}
		// The item is placed on the camp's own cell before being registered with the unit list.
		item.setCell(position.copy());
		Game.units.addItem(item);
	}
	
	public void advanceCell() {
		if (spriteId == SpriteIds.campTent) {
			spriteId = SpriteIds.campTentLooted();
		} else if (spriteId == SpriteIds.campFire) {
			spriteId = SpriteIds.campFireOut();
		} else {
			spriteId = SpriteIds.campRemains();
		}
	}

	public boolean isSolidCell() {
		if (spriteId == SpriteIds.campRuins)
			return true;
		if (spriteId == SpriteIds.campRubble)
			return true;
		if (spriteId == SpriteIds.campDebris)
			return true;
		return false;
	}

	public void clearCell() {
		spriteId = -1;
	}

	public boolean activate(Unit source, int blocks) {
		if (!enabled)
			return false;
		if (!canMove())
			return false;
		if (isSolidCell()) {
			waitTicks++;
			// The bar is redrawn on each call; with a non-negative roll it is 3 to 7, so at
			// waitTicks 4 the camp clears only if the roll mod 5 is 0, and by waitTicks 8 it
			// always clears.
			if (waitTicks > 3 + Rng.next() % 5) {
				clearCell();
			}
			return false;
		}
		// The item is spawned before clearCell, so the drop always leaves a spent camp behind.
		if (Rng.next() % 4 == 0) {
			spawnItem();
			clearCell();
		} else {
			advanceCell();
		}
		// activate returns false on every path, including the ones that changed the camp.
		return false;
	}

	public void performAction(int option) {
		activate(null, 0);
		MenuStack.pop();
	}
}
