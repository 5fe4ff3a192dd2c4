/**
 * Plants and gems indexed by quality 1 to 11. The quality constructor loads sprite group 75, sets
 * value to 10 plus 30 per quality (Quartz, 7, is worth 220), and takes the name from gemName and
 * the sprite for that quality. An out-of-range quality gets the error sprite and the name "error".
 * Bat eyes and Ant egg set only mainSlot. Qualities up to 6 are consumable. Equipping quality 2 or
 * 6 boosts stats by four times the quality, and any other quality heals twice it, e.g. 8 for a
 * Mushroom; either way the item is then marked open.
 */
public final class PlantItem extends Item {
	public static final int[] FAIRYSTAR_IDS = { 1, 2, 3, 4, 5 };
	public static final int[] MALACHITE_IDS = { 7, 8, 9, 10, 11 };
	public static final int[] HERB_IDS = { 8, 9, 10, 11 };
	public static final int[] GEM_IDS = { 7, 8, 9, 10, 11 };
	public static final int[] ROOT_IDS = { 4, 7 };

	/**
	 * True only for quality 7, Quartz.
	 */
	public boolean isQuartz() {
		return (quality == 7);
	}

	public boolean isHerb() {
		for (int i = 0; i < HERB_IDS.length; i++) {
			if (quality == HERB_IDS[i]) {
				return true;
			}
		}
		return false;
	}

	public static String gemName(int id) {
		String val;
		switch (id) {
			case 1:
				val = "Fairystar";
				break;
			case 2:
				val = "Heaven's Bud";
				break;
			case 3:
				val = "Sunthorn";
				break;
			case 4:
				val = "Mushroom";
				break;
			case 5:
				val = "Bat eyes";
				break;
			case 6:
				val = "Ant egg";
				break;
			case 7:
				val = "Quartz";
				break;
			case 8:
				val = "Malachite";
				break;
			case 9:
				val = "Obsidian";
				break;
			case 10:
				val = "Tourmaline";
				break;
			case 11:
				val = "Carnelian";
				break;
			default:
				val = "Invalid";
		}
		return val;
	}

	public PlantItem() {
		super();
		initPlant();
	}

	public PlantItem(int quality) {
		super();
		initPlant();
		this.quality = quality;
		value = 10 + (this.quality * 30);

		SpriteIds.loadGroup(75);

		switch (this.quality) {
			case 1:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.fairystarSprite();
				break;
			case 2:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.heavenBudSprite();
				break;
			case 3:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.sunthornSprite();
				break;
			case 4:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.mushroomSprite();
				break;
			case 5:
				name = PlantItem.gemName(this.quality);
				mainSlot = SpriteIds.batEyesSprite();
				break;
			case 6:
				name = PlantItem.gemName(this.quality);
				mainSlot = SpriteIds.antEggSprite();
				break;
			case 7:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.quartzSprite();
				break;
			case 8:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.malachiteSprite();
				break;
			case 9:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.obsidianSprite();
				break;
			case 10:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.tourmalineSprite();
				break;
			case 11:
				name = PlantItem.gemName(this.quality);
				mainSlot = wieldSlot = SpriteIds.carnelianSprite();
				break;
			default:
				mainSlot = SpriteIds.errorSprite();
				name = "error";
				break;
		}
	}

	public boolean isConsumable() {
		return quality > 6 ? false : true;
	}

	public void onEquip(Creature creature) {
		if (quality == 2 || quality == 6) {
			creature.boostStats(quality * 4);
		} else {
			creature.heal(quality * 2);
		}
		open = true;
	}

	public void initPlant() {
		super.initDefaults();
		name = "Plant";
		type = 19;
	}
}
