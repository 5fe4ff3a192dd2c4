public final class ScrollItem extends Item {
	public ScrollItem() {
		super();
		initScroll();
	}

	public ScrollItem(int quality) {
		super();
		initScroll();
		this.quality = quality;
		// Value uses the quality before spellId clamps it, so quality 2 gives 110.
		value = 10 + (this.quality * 50);
		name = "Scroll " + Spells.spellName(spellId());
	}

	public void initScroll() {
		super.initDefaults();
		name = "Scroll";
		type = 14;
		mainSlot = SpriteIds.scrollSprite();
	}

	// Clamps the quality to the last spell before looking it up
	public int spellId() {
		return Spells.ALL_SPELL_IDS[
				quality >= Spells.ALL_SPELL_IDS.length ? (quality = Spells.ALL_SPELL_IDS.length - 1)
						: quality];
	}

	public boolean isCastable() {
		return true;
	}

	/**
	 * Unequipping casts the spell again, just as equipping does.
	 */
	public void onUnequip(Creature creature) {
		onEquip(creature);
	}

	public void onEquip(Creature creature) {
		Spells.castSpell(creature, spellId());
		// For a unit with id 0, three menu levels are closed.
		if (creature.id == 0) {
			MenuStack.pop();
			MenuStack.pop();
			MenuStack.pop();
		}
		open = true;
	}
}
