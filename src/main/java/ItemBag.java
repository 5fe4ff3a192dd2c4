/*
 * ItemBag keeps up to a fixed number of items in an array of slots, where a null entry is an empty
 * slot and each stored item records this bag as its owner and its slot index. Almost every pass
 * over the slots first removes any item whose open flag is set, so lookups, counts and drawing
 * also change the bag. Two bags can be linked with attachTo so that each points at the other as
 * parent; transferItem moves items across that link, and performAction uses it to choose the
 * buying, selling or plain inventory menu. save writes the item count and then each item's type,
 * quality and data, and load reads them back in the same order.
 */
import java.util.Vector;

public final class ItemBag implements Dialog, Savable, Actor {

    /**
     * Fixed-size storage indexed by slot; items are stored by reference and found by identity, not
     * by value.
     */
    private Item[] slots;
    /**
     * Capacity of the slot array; getMaxWeight is derived from it, so 100 slots give a maximum
     * weight of 90.
     */
    private int slotCount = 100;

    /**
     * The linked bag; after attachTo both bags point at each other through this field.
     */
    private ItemBag parent = null;

    /**
     * Sprite shown in the other bag's buy or sell header; it is -1 until set from outside.
     */
    public int ownerSprite;

    /**
     * Weight, not slot use, limits the bag: with 100 slots the limit is 90, and because
     * non-stackable items weigh 2, 45 of them make the bag full while 55 slots are still empty.
     */
    public int getMaxWeight() {
        return slotCount - 10;
    }

    public boolean isFull() {
        if (getWeight() >= getMaxWeight()) {
            return true;
        }
        return false;
    }

    /**
     * With the default size this becomes true at weight 80; performAction uses it to append "!" to
     * the weight shown in the header.
     */
    public boolean isNearlyFull() {
        if (getWeight() >= getMaxWeight() - 10) {
            return true;
        }
        return false;
    }

    public ItemBag() {
        slots = new Item[slotCount];

        for (int i = 0; i < slotCount; i++) {
            slots[i] = null;
        }

        parent = null;

        ownerSprite = -1;
    }

    // shared functions

    public Vector getItems() {
        // Builds the list in slot order; each open item found is removed rather than returned,
        // which is safe mid-loop because removal only nulls the current slot.
        Vector items = new Vector();

        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            items.addElement(slots[i]);
        }

        return items;
    }

    public Vector getItemsInRange(Point pos, int range) {
        Vector items = new Vector();
        int dist;

        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }
            // A distance of -1 is skipped just like one beyond range.
            dist = pos.distanceTo(slots[i].position);
            if (dist == -1 || dist > range) {
                continue;
            }

            items.addElement(slots[i]);
        }

        return items;
    }

    /**
     * A position counts as free when no remaining item's isWithin test matches it.
     */
    public boolean isFreeAt(Point pos) {
        if (findSlot(pos) < 0) {
            return true;
        }
        return false;
    }

    public void paint(Engine engine, Actor[] exceptions) {
        for (int i=0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            // Flagged items are skipped before the open check, so a flagged open item is neither
            // drawn nor removed here.
            if (slots[i].flagged) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }
            // Each item is handed to the engine together with the caller's exception list.
            engine.settleItem(slots[i], exceptions);
            // type 21 items (tracks) also set their cell to variant 0, a plain look under them
            if (slots[i].type == 21) {
                engine.setVariant(slots[i].position.x, slots[i].position.y, 0);
            }
        }
    }

    public boolean addItem(Item item) {
        if (item == null) {
            return false;
        }

        // The item is released from its holder before a slot is searched, so this happens even
        // when no slot is free and false is returned.
        item.releaseFromHolder();

        // The first empty slot wins; adding an item that is already in this bag gives it a second
        // slot, and its slotIndex then names the new one.
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                item.owner = this;
                item.slotIndex = i;

                slots[i] = item;
                return true;
            }
        }
        return false;
    }

    public boolean removeItem(Item item) {
        if (item == null) {
            return false;
        }

        item.releaseFromHolder();

        // Only the first slot holding this exact reference is cleared; slotIndex is left as it
        // was.
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == item) {
                item.owner = null;

                slots[i] = null;
                return true;
            }
        }
        return false;
    }

    public void tickItems() {
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }
            // After open items are purged, every remaining item is released from its holder on
            // each call.
            slots[i].releaseFromHolder();
        }
    }

    // ownership widgets

    public boolean transferItem(Item item) {
        // The item must be owned by this bag, must really sit in one of its slots, and a partner
        // bag must be set; any failed check returns false without moving anything.
        if (item.owner != this) {
            return false;
        }
        if (indexOfItem(item) == -1) {
            return false;
        }

        if (parent == null) {
            return false;
        }

        if (! removeItem(item)) {
            return false;
        }

        // By this point the item has already left this bag, so a false here puts it back.
        if (! parent.addItem(item)) {
            addItem(item);
            return false;
        }

        return true;
    }

    public void clearParent() {
        parent = null;
    }

    /**
     * Clears both sides of the link; the partner's parent is cleared even if it pointed at some
     * other bag.
     */
    public void detachParent() {

        if (parent == null) {
            return;
        }

        parent.clearParent();
        clearParent();
    }

    /**
     * Any old link is broken first, so calling this with the bag itself leaves it unlinked rather
     * than linked to itself.
     */
    public void setParent(ItemBag parentBag) {
        detachParent();

        if (parentBag == this) {
            return;
        }

        parent = parentBag;
    }

    /**
     * Trace of A.attachTo(B): A drops its old partner, A.parent becomes B, then B.setParent(A)
     * drops B's old partner and sets B.parent to A, leaving the pair linked both ways.
     */
    public void attachTo(ItemBag parentBag) {
        detachParent();

        setParent(parentBag);

        if (parent != null) {
            parent.setParent(this);
        }
    }

    /**
     * A link counts only if the partner still has a parent of its own; a one-sided link is torn
     * down here, which also clears the partner.
     */
    public boolean isLinked() {

        if (parent == null) {
            return false;
        }

        // Only a non-null partner parent is required; it is not checked to be this bag.
        if (parent.parent == null) {
            detachParent();
            return false;
        }

        return true;
    }

    /**
     * Matches by reference and returns the slot number, or -1 when the item is not present or has
     * just been purged as open.
     */
    public int indexOfItem(Item item) {
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            if (slots[i] == item) {
                return i;
            }
        }
        return -1;
    }

    public int findSlotAt(int x, int y) {
        return findSlot(new Point(x, y));
    }

    /**
     * Starting past an earlier match lets a caller step through several items covering the same
     * position; a start at or beyond slotCount returns -1.
     */
    public int findSlotFrom(Point pos, int start) {
        for (int i = start; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            if (slots[i].isWithin(pos)) {
                return i;
            }
        }
        return -1;
    }

    public int findSlot(Point pos) {
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            if (slots[i].isWithin(pos)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Out-of-range slots give null, and an open item in the slot is removed and reported as null.
     */
    public Item getItemAt(int slot) {
        if (slot < 0) {
            return null;
        }
        if (slot >= slotCount) {
            return null;
        }

        if (slots[slot] != null) {
            if (slots[slot].open) {
                removeItem(slots[slot]);
                return null;
            }
        }

        return slots[slot];
    }

    public Item getItemMatching(Point pos) {
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }
            if (slots[i].isWithin(pos)) {
                return slots[i];
            }
        }

        return null;
    }

    /**
     * Stackable items weigh 1 and others 2; for example 3 stackable and 2 other items give 3 + 4 =
     * 7.
     */
    public int getWeight() {
        int weight = 0;

        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
            } else if (slots[i].open) {
                removeItem(slots[i]);
            } else if (ItemFactory.isStackable(slots[i].type)) {
                weight++;
            } else {
                weight += 2;
            }
        }

        return weight;
    }

    public int getItemCount() {
        int count = 0;

        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            count++;
        }

        return count;
    }

    // drawing utilities

    public void drawItems(int scale, int x, int y, Vector hotspots) {
        // Wielded items, those with a wieldSlot other than -1, are not drawn; each drawn item sits
        // at the origin plus its position times scale, and its position is copied into hotspots in
        // slot order.
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }
            if (slots[i].wieldSlot != -1) {
                continue;
            }

            Game.display.drawSprite(
                SpriteIds.itemSprite,
                x + slots[i].position.x * scale,
                y + slots[i].position.y * scale
            );
            if (hotspots != null) {
                hotspots.addElement(slots[i].position.copy());
            }
        }
    }

    public void drawAt(Point origin) {
        // Only items within 8 cells of the origin on each axis are drawn.
        final Point minClip = new Point(-8, -8);
        final Point maxClip = new Point(8, 8);
        Point rel;

        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            rel = origin.relativeTo(slots[i].position);
            if (! rel.isBetween(minClip,maxClip)) {
                continue;
            }
            // Shifting by 8 turns the relative offset into a grid cell; for example a relative
            // position of (-2, 3) becomes (6, 11) and is drawn at pixel (196, 356) with the
            // 32-pixel cell and 4-pixel offset.
            rel.add(maxClip);

            int offset = 4;
            if (slots[i].wieldSlot == -1) {
                Game.display.drawSprite(SpriteIds.markerSprite, rel.x * 32 + offset, rel.y*32 + offset);
            } else {
                // For wielded items the wieldSlot value itself is passed as the sprite id.
                Game.display.drawSprite(slots[i].wieldSlot, rel.x * 32 + offset, rel.y*32 + offset);
            }
        }
    }

    // hold/wield utilities

    public int findMissing(int[] keys, int slot, Item[] knownItems) {
        // For each non-zero key, finds an item of type slot with that key as its quality that is
        // not already recorded in knownItems, and returns the first key with no such item, or 0
        // when all are found. Example: with keys {5, 5} and one matching item, k = 0 records it, k
        // = 1 finds it blocked and 5 is returned. A caller-supplied knownItems must be at least as
        // long as keys and is filled in place.
        Vector items = getItems();

        final int FALSE = 0;
        final int TRUE = 1;

        if (knownItems == null) {
            knownItems = new Item[keys.length];
        }

        for (int k = 0; k < keys.length; k++) {

            // Zero keys are skipped, since 0 is also the result meaning nothing is missing.
            if (keys[k] == 0) {
                continue;
            }

            for (int j = 0; j < items.size(); j++) {
                Item item = (Item) items.elementAt(j);

                if (item.type == slot && keys[k] == item.quality) {

                    int blocked = FALSE;

                    for (int f = 0; f < knownItems.length; f++) {
                        if (item == knownItems[f]) {
                            blocked = TRUE;
                            break;
                        }
                    }

                    if (blocked == FALSE) {
                        // There is no break, so the last unblocked match in list order is kept.
                        knownItems[k] = item;
                    }

                }
            }

            if (knownItems[k] == null) {
                return keys[k];
            }
        }


        return 0;
    }


    // specific items utilities

    public int doubledDefense(Creature actor, Creature target) {
        // Each item's defense against the target counts twice in the total.
        int sum = 0;
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            sum += slots[i].getDefense(actor,target) * 2;
        }

        return sum;

    }

    public int totalAttack(Creature actor, Creature target) {
        int sum = 0;
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            sum += slots[i].getAttack(actor, target);
        }

        return sum;
    }

    /**
     * Type and quality are filtered before the open check, so only matching open items are purged
     * here.
     */
    public int countItems(int type, int quality) {
        int count = 0;
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }
            if (slots[i].type != type) {
                continue;
            }
            if (slots[i].quality != quality) {
                continue;
            }

            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            count++;
        }

        return count;
    }

    /**
     * key[0] is the type and key[1] the quality; shorter arrays give null.
     */
    public Item getItemByKey(int[] key) {
        if (key.length < 2) {
            return null;
        }

        int slot = indexOfKey(key[0], key[1]);
        if (slot == -1) {
            return null;
        }
        return getItemAt(slot);
    }

    /**
     * Either argument may be -1 to match any value, so indexOfKey(-1, -1) returns the first item
     * that is not open.
     */
    public int indexOfKey(int type, int quality) {

        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }

            if (type != -1) {
                if (slots[i].type != type) {
                    continue;
                }
            }

            if (quality != -1) {
                if (slots[i].quality != quality) {
                    continue;
                }
            }

            if (slots[i].open) {
                removeItem(slots[i]);
                continue;
            }

            return i;
        }

        return -1;

    }

    public Item getRandomItem() {
        // getItemCount purges open items first, so the list built next has exactly that many
        // entries and the modulus never divides by zero.
        if (getItemCount() == 0) {
            return null;
        }

        Vector items = getItems();
        return (Item) items.elementAt(Rng.next() % items.size());
    }

    // Dialog base

    public void performAction(int index) {
        // Index -1 or 0 rebuilds the whole menu; any other index n opens the item in slot n - 1,
        // since options are numbered slot + 1.
        MenuStack.reset();
        MenuStack.wrap = true;

        // The map item bag lists only what lies in the hero's cell; otherwise, a linked hero
        // inventory switches to merchant mode, selling when this bag is the hero's inventory and
        // buying when it is the partner.
        boolean mapItems = (this == Game.units);
        boolean merchItems = (! mapItems && Game.player.getHero().inventory.isLinked());
        boolean forPlayerSale = (merchItems && this == Game.player.getHero().inventory);
        boolean forPlayerBuy = (merchItems && this != Game.player.getHero().inventory);

        if (index == -1 || index == 0) {
            if (mapItems) {
                int[] font = MenuStack.getShortcutIcons(-3);
                font[0] = SpriteIds.mapFont();
                MenuStack.addGraphic(font);
                MenuStack.addLabel("Environment");
                MenuStack.setCurrentType(-3);
            } else {
                String weight = "  "+ getWeight() +"/"+ getMaxWeight() +
                        (isNearlyFull() ? "!" : "");
                if (forPlayerBuy) {
                    MenuStack.addGraphic(new int[] {
                        SpriteIds.menuFont(),SpriteIds.buyIcon(),ownerSprite});
                    MenuStack.addLabel("Buying  ");
                } else if (forPlayerSale) {
                    MenuStack.addGraphic(new int[] {
                        SpriteIds.menuFont(),SpriteIds.sellIcon(),parent.ownerSprite});
                    MenuStack.addLabel("Selling   "+ weight);
                } else {
                    int[] font = MenuStack.getShortcutIcons(-2);
                    font[0] = SpriteIds.menuFont();
                    MenuStack.addGraphic(font);
                    MenuStack.addLabel("Inventory "+weight);
                    MenuStack.setCurrentType(-2);
                }
            }
            MenuStack.addOption(" Back", -1);
        } else {
            MenuStack.push(slots[index-1]);
            return;
        }

        // Two passes list held items first, then the rest.
        for (int f = 0; f < 2; f++) {
            for (int i = 0; i < slotCount; i++) {
                if (slots[i] == null) {
                    continue;
                }
                if (slots[i].open) {
                    removeItem(slots[i]);
                    continue;
                }

                // keep holds and wieldeds separate
                if (f == 0 && slots[i].holder == null) {
                    continue;
                }
                if (f == 1 && slots[i].holder != null) {
                    continue;
                }

                if (mapItems && !slots[i].isWithin(Game.player.getHero().getCell())) {
                    continue;
                }

                String extra = " ";
                String pad = "";
                String quality = "";

                // Outside map mode, stackable items with the same type and quality collapse into a
                // single entry showing the stack size.
                if (! mapItems && ItemFactory.isStackable(slots[i].type)) {
                    int number = countItems(slots[i].type, slots[i].quality);

                    if (number == 0) {
                        quality = "error";
                    }

                    if (number > 1) {
                        // display only the lowest slot index of all the stacks
                        int low = indexOfKey(slots[i].type, slots[i].quality);
                        // Example: three matching items in slots 4, 7 and 9 appear once, at slot 4
                        // with "(3)", and slots 7 and 9 are skipped.
                        if (low < i) {
                            continue;
                        }

                        quality = quality +"("+number+")";
                    }

                }

                if (slots[i].holder != null) {
                    // A leading "{" marks an item that has a holder.
                    extra = "{";
                }

                String price = null;
                // Prices show only in merchant mode: sell prices when selling, buy prices
                // otherwise.
                if (merchItems) {
                    if (forPlayerSale) {
                        price = "" + slots[i].getSellPrice();
                    } else {
                        price = "" + slots[i].getBuyPrice();
                    }
                }

                MenuStack.addOption(extra+slots[i].name+quality, price, i+1);
            }
        }
    }

    // save/load

    public void clearAll() {

        // Slots are nulled without clearing the items' owner fields.
        for (int i = 0; i < slotCount; i++) {
            slots[i] = null;
        }

    }

    public void checkSlots() {

        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }

        }

    }

    public boolean save(SaveWriter out) {
        // returns true if the save was successful

        out.write(getItemCount());
        for (int i = 0; i < slotCount; i++) {
            if (slots[i] == null) {
                continue;
            }

            // Per item: type, quality, then the item's own data. load reads them in that
            // order.
            out.write(slots[i].type);
            out.write(slots[i].quality);
            slots[i].save(out);

        }

        return true;
    }

    public boolean load(DataReader in) {

        // Loaded items are added to whatever is already in the bag.
        int count = in.readByte();

        for (int i = 0; i < count; i++) {
            // Java evaluates arguments left to right, so the first byte read is the type and the
            // second the quality, matching the order save writes them.
            Item item = ItemFactory.create(
                in.readByte(),
                in.readByte()
            );

            if (item == null) {
                // A failed create stops loading, and the items added before it stay in the bag.
                return false;
            }

            // addItem runs before item.load, so the item already has its owner and slot index when
            // it reads its own data.
            addItem(item);
            item.load(in);
        }


        return true;
    }

}
