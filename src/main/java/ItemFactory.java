/**
 * Builds items by type code (see Item.isUsable) and quality. create rebuilds every item a bag can
 * save; the loot methods pick a kind and fit the quality into its range.
 */
public final class ItemFactory {

    /**
     * Loot kinds: food, herbs, potions, scrolls and plain gear are common; gear is rare.
     */
    private static final int[] COMMON_TYPES = { 13, 19, 15, 14, 3, 4, 11, 12 };
    private static final int[] RARE_TYPES = { 22, 2, 3, 4, 11, 12 };

    /**
     * Food, scrolls, potions and plants stack; gear and wands do not.
     */
    public static boolean isStackable(int type) {
        return type == 13 || type == 14 || type == 15 || type == 19;
    }

    /**
     * Null for a code no item has. A wand's quality does not fit a saved byte, so it is built
     * blank and its own load restores it.
     */
    public static Item create(int type, int quality) {
        switch (type) {
            case 2: return new Axe(quality);
            case 3: return new ClubWeapon(quality);
            case 4: return new SpearItem(quality);
            case 11: return new HelmetItem(quality);
            case 12: return new ShieldItem(quality);
            case 13: return new FoodItem(quality);
            case 14: return new ScrollItem(quality);
            case 15: return new PotionItem(quality);
            case 19: return new PlantItem(quality);
            case 20: return new Wand();
            case 21: return new TracksItem();
            case 22: return new SwordWeapon(quality);
            default: return null;
        }
    }

    /**
     * Plants and gems 1 to 11 (see PlantItem.gemName).
     */
    public static Item createPlant(int id) {
        return new PlantItem(id);
    }

    /**
     * row is a row of Spells.potionIds, which is ITEM_IDS without HEAL, so the potion is row + 1.
     */
    public static Item createPotion(int row) {
        return new PotionItem(row + 1);
    }

    /**
     * index is a position in Spells.ALL_SPELL_IDS.
     */
    public static Item createScroll(int index) {
        return new ScrollItem(index);
    }

    /**
     * type -1 picks a common kind at random. owner may be null.
     */
    public static Item createCommon(int quality, Creature owner, int type) {
        if (type == -1) {
            type = COMMON_TYPES[Rng.next() % COMMON_TYPES.length];
        }
        return create(type, fit(type, quality));
    }

    public static Item createRare(int quality, Creature owner, int type) {
        if (type == -1) {
            type = RARE_TYPES[Rng.next() % RARE_TYPES.length];
        }
        return create(type, fit(type, quality));
    }

    /**
     * Holds a loot quality (1 and up) within the kind's named range, so high levels give the best
     * tier rather than the reset-to-lowest of the item classes. Potions and scrolls take an index
     * from 0; loot scrolls stay within Spells.scrollIds.
     */
    private static int fit(int type, int quality) {
        int top;
        switch (type) {
            case 2: case 3: case 11: top = 3; break;
            case 4: top = 4; break;
            case 13: case 22: top = 5; break;
            case 12: top = 6; break;
            case 19: top = 11; break;
            case 14: return Math.max(0, Math.min(quality - 1, Spells.scrollIds.length - 1));
            case 15: return Math.max(0, Math.min(quality - 1, Spells.ITEM_IDS.length - 1));
            default: return quality;
        }
        return Math.max(1, Math.min(quality, top));
    }
}
