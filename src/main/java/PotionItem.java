/**
 * A drinkable item whose quality is an index into Spells.ITEM_IDS: equipping casts that spell on
 * the creature, marks the item open and pops three menus, and unequipping does the same unless the
 * creature is immune to HEAL or RECOVERY.
 */
public final class PotionItem extends Item {

  public PotionItem() {
    init();
  }

  public PotionItem(int i) {
    init();
    // An index past the end of the table is clamped to the last entry: with five spells, i = 9
    // becomes 4.
    if (i >= Spells.ITEM_IDS.length) {
      i = Spells.ITEM_IDS.length - 1;
    }
    name = "Potion " + Spells.spellName(Spells.ITEM_IDS[i]);
    quality = i;
    // Value rises by 50 for each quality step: quality 0 is worth 60, quality 2 is worth 160.
    value = 10 + (quality + 1) * 50;
  }

  public void init() {
    super.initDefaults();
    name = "Potion";
    type = 15;
    mainSlot = SpriteIds.potion();
  }

  @Override
  protected String getCastLabel() {
    return "  Drink";
  }

  @Override
  public boolean isCastable() {
    return true;
  }

  @Override
  public void onUnequip(Creature creature) {
	  // For HEAL and RECOVERY an immune creature gets nothing; every other potion is cast
	  // regardless.
	  if(Spells.ITEM_IDS[quality] == Spells.HEAL) {
  		if(creature.isImmune())
	  		return;
		  onEquip(creature);
		  return;
  	}if(Spells.ITEM_IDS[quality] == Spells.RECOVERY) {
	  	if(creature.isImmune())
		  	return;
		  onEquip(creature);
		  return;
	  }
    onEquip(creature);
  }

  @Override
  public void onEquip(Creature creature) {
    Spells.castSpell(creature, Spells.ITEM_IDS[quality]);
    open = true;
    MenuStack.pop();
    MenuStack.pop();
    MenuStack.pop();
  }
}
