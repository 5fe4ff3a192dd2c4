/** Inventory object */
public class Item implements CellHolder, Dialog, Savable {

    int slotIndex;
    String name;
    /**
     * The bag the item sits in; the menu compares it with Game.units (the ground), the hero's
     * inventory and isLinked to decide which options to offer.
     */
    public ItemBag owner;
    /**
     * Creature that has the item equipped, or null; the "{" name prefix, the unequip options and
     * the use options depend on whether it is set.
     */
    public Creature holder;
    public boolean open;
    /**
     * Sprite ids for the item's menu graphic, -1 meaning none; the menu uses mainSlot first, then
     * altSlot, then wieldSlot.
     */
    public int wieldSlot;
    public int mainSlot;
    public int altSlot;
    public int quality;
    public int value;
    public int type;
    public boolean flagged;
    Point position;

    @Override
    public Point getCell() { return position; }

    @Override
    public void setCell(Point position) { this.position = position; }

    @Override
    public boolean isWithin(Point p) { return position.sameAs(p); }

    public Item() { initDefaults(); }

    /** Initialize fields to default values */
    public void initDefaults() {
        name = "Thing";
        position = new Point(0, 0);
        owner = null;
        holder = null;
        wieldSlot = -1;
        mainSlot = -1;
        altSlot = -1;
        // Quality and value are set directly, not through setQuality, so a fresh item is worth 40
        // rather than the 80 that quality 1 gives there.
        quality = 1;
        open = false;
        value = 40;
        flagged = false;
    }

    /**
     * Only the listed type codes are unusable; every other type, including any unlisted one,
     * counts as usable.
     */
    public boolean isUsable() {
        if (type == 2) return false; //2 axe
        if (type == 3) return false;
        if (type == 4) return false;
        if (type == 11) return false;
        if (type == 12) return false;
        if (type == 22) return false;
        if (type == 20) return false;
        return true;
    }

    public void setQuality(int q) {
        quality = q;
        // Quality 1 gives 80 and quality 3 gives 160.
        value = 40 + quality * 40;
    }

    public void releaseFromHolder() {
        if (holder == null) return;
        holder.unequip(this);
    }

    public void onEquip(Creature character) {}

    public void onUnequip(Creature character) {}

    public boolean canTake() { return true; }
    /** Can player drop this item? */
    public boolean canDrop() { return true; }
    public boolean isCastable() { return false; }
    public boolean isConsumable() { return false; }
    public boolean isWeapon() { return false; }
    public boolean isRemovable() { return false; }
    public boolean isWearable() { return false;	}
    public boolean isArmor() { return false; }

    /** Returns attack value for item */
    public int getAttack(Unit attacker, Unit target) { return 0; }

    /** Returns defense value for item */
    public int getDefense(Unit attacker, Unit target) { return 0; }

    public int getBuyPrice() {
        // Value plus half of it, rounded down, then kept within 20 to 9999: value 160 gives 240,
        // while value 10 gives 15 and so returns 20.
        int price = value + value / 2;
        if (price <= 20) return 20;
        if (price > 9999) price = 9999;
        return price;
    }

    public int getSellPrice() {
        // Value itself, kept within 10 to 8888, so a quality 3 item sells for 160 but costs 240 to
        // buy.
        if (value <= 10) return 10;
        if (value > 8888) return 8888;
        return value;
    }

    public String getExtraInfo() { return null; }

    public void onMenuOpen() {}

    private boolean tryCarry() {
        // On a full inventory this appends the full-inventory page and returns false without
        // picking up, so the caller must have reset the menu first.
        if (Game.player.getHero().inventory.isFull()) {
            MenuStack.addIcon(SpriteIds.inventoryFullIcon);
            MenuStack.addLabel(" You can't carry any more.");
            MenuStack.addOption("  Back", 0);
            return false;
        } else {
            Game.player.getHero().pickUp(this);
            return true;
        }
    }

    protected String getCastLabel() {
        return "  Cast";
    }

    public void performAction(int action) {
        MenuStack.reset();
        // Lets the shortcut keys bind this item's type and quality while its page is shown.
        MenuStack.setCurrentItem(this);

        if (action == 1) {
            // On failure the menu stays open so the full-inventory page built by tryCarry is
            // visible.
            if (tryCarry())
                MenuStack.pop();
            return;
        }

        if (action == 2) {
            Game.player.getHero().drop(this);
            MenuStack.pop();
            return;
        }

        if (action == 3) {
            // The sell price is credited only when the item moves to the other bag.
            if (this.owner.transferItem(this))
                Game.player.getHero().gold += this.getSellPrice();
            MenuStack.pop();
            return;
        }

        if (action == 4) {
            if (Game.player.getHero().inventory.isFull()) {
                MenuStack.addIcon(SpriteIds.inventoryFullIcon);
                MenuStack.addLabel(" You can't carry any more.");
                MenuStack.addOption("  Back", 0);
                return;
            }
            else if (Game.player.getHero().gold < getBuyPrice()) {
                MenuStack.addLabel(name);
                MenuStack.addLabel(" You'd need " + getBuyPrice());
                MenuStack.addLabel(" You have   " + Game.player.getHero().gold);
                MenuStack.addOption(" Back", 0);
                return;
            }
            else {
                // Gold is taken only if the transfer succeeds; the price was already checked
                // against the hero's gold above.
                if (owner.transferItem(this))
                    Game.player.getHero().gold -= getBuyPrice();
                MenuStack.pop();
                return;
            }
        }

        // After unequipping, control falls through and redraws the item page with its new options.
        if (action == 10) {
            if (holder == null) return;
            holder.unequip(this);
        }

        if (action == 11) {
            if (holder != null) {
                return;
            }
            // An item on the ground is picked up before equipping unless it is consumable or
            // castable; if carrying fails, the full-inventory page is left shown.
            if (owner == Game.units) {
                // consumables and castables can be used in place
                if (isConsumable() || isCastable() ) {

                } else {
                    if (!tryCarry())
                        return;
                }
            }

            Game.player.getHero().equip(this);
            // Open items close the page after equipping; others fall through and redraw it.
            if (open) {
                MenuStack.pop();
                return;
            }
        }

        int st = -1;
        if (mainSlot == -1) {
            if (altSlot == -1)
                st = wieldSlot;
            else
                st = altSlot;
        }
        else st = mainSlot;
        // Index 0 gets the item's own sprite, and indexes 1 to 3 mark the shortcut slots bound to
        // this item's type and quality.
        int extraIds[] = MenuStack.getShortcutIcons(this);
        extraIds[0] = st;
        MenuStack.addGraphic(extraIds);

        String strPrefix;
        if (holder != null)
            strPrefix = "{";
        else
            strPrefix = " ";

        String strAmount = "";
        if (owner == Game.player.getHero().inventory) {
            if (ItemFactory.isStackable(type)) {
                // The count shows only for stackable types in the hero's inventory and only above
                // one, e.g. "(3)" for three matching items.
                int amt = owner.countItems(type, quality);
                if (amt > 1)
                    strAmount = "(" + amt + ")";
            }
        }

        MenuStack.addLabel(strPrefix + name + strAmount);
        String desc = getExtraInfo();
        if (desc != null) {
            MenuStack.addLabel(desc);
        }
        MenuStack.addOption(" Back", -1);

        if (owner == Game.units) {
            if (canTake()) {
                MenuStack.addOption("  Take", 1);
            }
        }

        // In a linked bag only Sell, for the hero's inventory, or Buy, for the other bag, is
        // offered, and returning here skips the unequip, use and drop options.
        if (owner.isLinked()) {
            if (owner == Game.player.getHero().inventory) {
                MenuStack.addOption("  Sell for " + getSellPrice(), 3);
            }
            else {
                MenuStack.addOption("  Buy for " + getBuyPrice(), 4);
            }
            return;
        }

        if (owner == Game.player.getHero().inventory) {
            if (holder != null) {
                // Each true category adds its own row, and every one sends 10, which unequips.
                if (isWeapon())
                    MenuStack.addOption("  Unwield", 10);
                if (isCastable())
                    MenuStack.addOption(getCastLabel(), 10);
                if (isRemovable())
                    MenuStack.addOption("  Remove", 10);
                if (isWearable())
                    MenuStack.addOption("  Remove", 10);
                if (isArmor())
                    MenuStack.addOption("  Remove", 10);
            }
        }

        // Use options send 11 and appear only for unequipped items in the inventory or on the
        // ground.
        if (holder == null && (owner == Game.player.getHero().inventory || owner == Game.units)) {
            if (isConsumable())
                MenuStack.addOption("  Consume", 11);
            if (isWeapon())
                MenuStack.addOption("  Wield", 11);
            if (isCastable())
                MenuStack.addOption(getCastLabel(), 11);
            if (isRemovable())
                MenuStack.addOption("  Wear", 11);
            if (isWearable())
                MenuStack.addOption("  Wear", 11);
            if (isArmor())
                MenuStack.addOption("  Wear", 11);
        }

        // Subclasses can append entries here, before Drop.
        onMenuOpen();

        // Items on the ground never offer Drop.
        if (owner == Game.units) return;

        if (canDrop()) {
            MenuStack.addOption("  Drop", 2);
        }
    }

    @Override
    public boolean save(SaveWriter sw) {
        position.write(sw);
        // Only whether the hero holds the item is saved; any other holder is stored as false.
        if (holder == Game.player.getHero()) sw.writeBoolean(true);
        else sw.writeBoolean(false);
        return true;
    }
    @Override
    public boolean load(DataReader dr) {
        position.read(dr);
        // Re-equips the item on the hero when the saved flag is true.
        if (dr.readBoolean())
            Game.player.getHero().equip(this);
        return true;
    }
}
