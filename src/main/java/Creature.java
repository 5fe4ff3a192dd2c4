import java.util.Vector;

/**
 * A unit that lives, fights and carries items. Each turn act() runs the behaviours in order and
 * stops at the first one that returns non-zero. Fields have no initializers, because Unit's
 * constructor calls resetFields before they would run.
 */
public class Creature extends Unit {

    public ActionProvider[] behaviors;
    /**
     * One weight per behaviour index; may be shorter than behaviors, or null.
     */
    public int[] behaviorWeights;
    public Creature target;
    /**
     * The last creature that hit this one; it is credited with the kill.
     */
    public Creature attacker;
    public Creature master;
    public ItemBag inventory;
    public int health;
    public int maxHealth;
    public int armor;
    /**
     * How far the creature sees, see getSightRange.
     */
    public int sightRange;
    public int level;
    public int gold;
    public int mood;
    public int experience;
    public int kills;
    public int strengthTime;
    public int agilityTime;
    int holdTime;
    int stunTime;
    int chainTime;
    int poisonTime;
    int invincibleTime;
    /**
     * The overlay sprite of the last spell that hit, drawn by Party.drawEffects while effectShown is
     * set; -1 for none.
     */
    int effect;
    boolean effectShown;

    @Override
    public void resetFields() {
        super.resetFields();
        behaviors = null;
        behaviorWeights = null;
        target = null;
        attacker = null;
        master = null;
        inventory = new ItemBag();
        health = 0;
        maxHealth = 0;
        armor = 0;
        sightRange = 5;
        level = 0;
        gold = 0;
        mood = 0;
        experience = 0;
        kills = 0;
        strengthTime = 0;
        agilityTime = 0;
        holdTime = 0;
        stunTime = 0;
        chainTime = 0;
        poisonTime = 0;
        invincibleTime = 0;
        effect = -1;
        effectShown = false;
    }

    /**
     * Marks a creature for the "is a Creature" tests of Unit, AssistBehavior and Game.
     */
    @Override
    public boolean isCreature() {
        return true;
    }

    /**
     * Alive: health above 0. A new creature has 0 until Party.act places it at full health.
     */
    @Override
    public boolean canMove() {
        return health > 0;
    }

    /**
     * Starts the creature without a target or leader, so its behaviours begin from idle.
     */
    public void initBehaviors() {
        target = null;
        master = null;
    }

    /**
     * Level 10 gives 40 health and armor 10; subclasses overwrite these after calling it.
     */
    public void setLevel(int level) {
        this.level = level;
        maxHealth = 10 + level * 3;
        armor = level;
    }

    public int getLevel() {
        return level;
    }

    public int getGold() {
        return gold;
    }

    /**
     * 1 to 5.
     */
    public int randomBonus() {
        return 1 + Rng.next() % 5;
    }

    /**
     * Starting gear; none by default. Subclasses give theirs through giveItem.
     */
    public void initItems() {
    }

    /**
     * Loot: one common item on one creature in three.
     */
    public void restock() {
        if (Rng.next() % 3 == 0) {
            inventory.addItem(ItemFactory.createCommon(1 + Rng.next() % 5, this, -1));
        }
    }

    /**
     * Wields the carried gear of every kind the creature holds nothing of yet.
     */
    public void equipCarried() {
        Vector items = inventory.getItems();
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item) items.elementAt(i);
            if (item.holder != null || item.isConsumable() || item.isCastable()) {
                continue;
            }
            if (heldLike(item) == null) {
                equip(item);
            }
        }
    }

    public void giveItem(Item item) {
        inventory.addItem(item);
        equip(item);
    }

    /**
     * Consumables and castables are used at once; gear is held, replacing a held item of the
     * same kind.
     */
    public void equip(Item item) {
        if (item.isConsumable() || item.isCastable()) {
            item.onEquip(this);
            return;
        }
        Item held = heldLike(item);
        if (held != null) {
            unequip(held);
        }
        item.holder = this;
        item.onEquip(this);
    }

    public void unequip(Item item) {
        if (item.holder != this) {
            return;
        }
        item.holder = null;
        item.onUnequip(this);
    }

    /**
     * The held item of the same kind (weapon, armor, wearable, removable) as item, or null.
     */
    private Item heldLike(Item item) {
        Vector items = inventory.getItems();
        for (int i = 0; i < items.size(); i++) {
            Item other = (Item) items.elementAt(i);
            if (other == item || other.holder != this) {
                continue;
            }
            if (other.isWeapon() && item.isWeapon() || other.isArmor() && item.isArmor()
                    || other.isWearable() && item.isWearable() || other.isRemovable() && item.isRemovable()) {
                return other;
            }
        }
        return null;
    }

    /**
     * Moves the item from whatever bag holds it (the ground) into the inventory.
     */
    public void pickUp(Item item) {
        if (item.owner != null) {
            item.owner.removeItem(item);
        }
        inventory.addItem(item);
    }

    /**
     * Puts the item on the ground at this creature's cell.
     */
    public void drop(Item item) {
        inventory.removeItem(item);
        item.setCell(position.copy());
        Game.units.addItem(item);
    }

    /**
     * Moving into another unit. An enemy (the target, or a creature whose side is hostile) is hit:
     * 3 when it dies, 1 otherwise. Anything else blocks the move with 0, except that the hero
     * opens its page. A held or stunned creature cannot attack.
     */
    @Override
    public int bumpInto(Unit other) {
        if (isHeld() || isStunned()) {
            return 0;
        }
        if (other != target && (!other.isCreature() || Game.world.relation(subtype, other.subtype) >= 0)) {
            if (this != Game.player.getHero() || other.isCreature() && !((Creature) other).canTalk()) {
                return 0;
            }
            MenuStack.push(other);
            return 1;
        }
        Creature enemy = (Creature) other;
        if (!enemy.canMove()) {
            return 0;
        }
        int power = attackValue(enemy);
        // At least 1; power 15 against defense 10 gives 1 to 9.
        int damage = 1 + Rng.next() % (1 + power * power / (power + enemy.defenseValue(this) + 1));
        enemy.attacker = this;
        enemy.target = this;
        enemy.takeDamage(damage);
        if (!enemy.canMove()) {
            return 3;
        }
        return 1;
    }

    /**
     * Level, the held items' attack against enemy, and 5 while a strength spell lasts.
     */
    public int attackValue(Creature enemy) {
        return level + inventory.totalAttack(this, enemy) + (strengthTime > 0 ? 5 : 0);
    }

    /**
     * Armor, twice the held items' defense against attacker, and 5 while an agility spell lasts.
     */
    public int defenseValue(Creature attacker) {
        return armor + inventory.doubledDefense(attacker, this) + (agilityTime > 0 ? 5 : 0);
    }

    /**
     * Spell damage with the spell's overlay sprite.
     */
    public void attack(Creature enemy, int damage, int effectSprite) {
        enemy.effect = effectSprite;
        enemy.attacker = this;
        enemy.target = this;
        enemy.takeDamage(damage);
    }

    /**
     * Runs once per hit, before the death check; returns the damage taken. An invincible creature
     * takes none.
     */
    public int takeDamage(int damage) {
        if (invincibleTime > 0 || !canMove()) {
            return 0;
        }
        health -= damage;
        if (health <= 0) {
            onDeath();
        }
        return damage;
    }

    /**
     * The killer (attacker) gets the kill, experience of 10 per level and the gold; the items
     * fall to the ground here.
     */
    @Override
    public void onDeath() {
        health = 0;
        if (attacker != null) {
            attacker.kills++;
            attacker.gold += gold;
            gold = 0;
            if (attacker.target == this) {
                attacker.target = null;
            }
            if (attacker.attacker == this) {
                attacker.attacker = null;
            }
            attacker.addExperience(level * 10);
        }
        Vector items = inventory.getItems();
        for (int i = 0; i < items.size(); i++) {
            drop((Item) items.elementAt(i));
        }
    }

    /**
     * Level L is left at 10 * L * (L + 1) experience, so a level 5 hero reaches 6 at 300.
     */
    public void addExperience(int amount) {
        experience += amount;
        while (experience >= 10 * level * (level + 1)) {
            setLevel(level + 1);
        }
    }

    public void gainExperience() {
        addExperience(level * 10);
    }

    /**
     * Adds n health up to maxHealth; health already above it stays.
     */
    public void heal(int n) {
        if (!canMove() || health >= maxHealth) {
            return;
        }
        health += n;
        if (health > maxHealth) {
            health = maxHealth;
        }
    }

    public void clearTarget() {
        target = null;
    }

    public int getSightRange() {
        return sightRange;
    }

    /**
     * Within sight range and not hidden.
     */
    public boolean canSee(Unit other) {
        return !other.hidden && other.position.isWithin(position, getSightRange());
    }

    /**
     * One turn: the status timers run down, then, unless held or stunned, the behaviours run in
     * order until one returns non-zero. turnsInSector counts the turns spent in the sector.
     */
    public void act() {
        turnsInSector++;
        if (strengthTime > 0) strengthTime--;
        if (agilityTime > 0) agilityTime--;
        if (invincibleTime > 0) invincibleTime--;
        if (chainTime > 0) chainTime--;
        if (poisonTime > 0) {
            poisonTime--;
            health -= 1;
            if (health <= 0) {
                onDeath();
                return;
            }
        }
        if (holdTime > 0 || stunTime > 0) {
            if (holdTime > 0) holdTime--;
            if (stunTime > 0) stunTime--;
            return;
        }
        if (target != null && !target.canMove()) {
            target = null;
        }
        if (behaviors == null) {
            return;
        }
        for (int i = 0; i < behaviors.length; i++) {
            if (behaviors[i].act(this) != 0) {
                break;
            }
        }
    }

    /**
     * Held, stunned or chained creatures do not move.
     */
    @Override
    public boolean move(int xDiff, int yDiff) {
        if (isHeld() || isStunned() || chainTime > 0) {
            return false;
        }
        return super.move(xDiff, yDiff);
    }

    /**
     * False for creatures that resist Hold.
     */
    public boolean canBeHeld() {
        return true;
    }

    /**
     * False for creatures that resist Chain.
     */
    public boolean canBeChained() {
        return true;
    }

    /**
     * False for creatures whose page the hero cannot open by walking into them.
     */
    public boolean canTalk() {
        return true;
    }

    public void hold() {
        if (canBeHeld()) holdTime = 5;
    }

    public void stun() {
        stunTime = 3;
    }

    public void chain() {
        if (canBeChained()) chainTime = 5;
    }

    /**
     * One health a turn for 10 turns.
     */
    public void poison() {
        poisonTime = 10;
    }

    public void clearPoison() {
        poisonTime = 0;
    }

    /**
     * Lets go of every held weapon.
     */
    public void disarm() {
        Vector items = inventory.getItems();
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item) items.elementAt(i);
            if (item.isWeapon()) {
                unequip(item);
            }
        }
    }

    public void dissolve() {
        onDeath();
    }

    public void makeInvincible() {
        invincibleTime = 10;
    }

    /**
     * Ends hold, stun, chain and poison.
     */
    public void recover() {
        holdTime = 0;
        stunTime = 0;
        chainTime = 0;
        poisonTime = 0;
    }

    /**
     * Strength and agility spells for n turns more.
     */
    public void boostStats(int n) {
        strengthTime += n;
        agilityTime += n;
    }

    public void showEffect() {
        effectShown = true;
    }

    public boolean isHeld() {
        return holdTime > 0;
    }

    public boolean isStunned() {
        return stunTime > 0;
    }

    /**
     * Poisoned creatures stumble.
     */
    public boolean isConfused() {
        return poisonTime > 0;
    }

    /**
     * While invincible nothing takes hold, healing potions included.
     */
    public boolean isImmune() {
        return invincibleTime > 0;
    }

    /**
     * After the Unit data: flags, level, health and the other stats, the status timers, then the
     * inventory. load reads them in this order and reapplies the level first.
     */
    @Override
    public boolean save(SaveWriter b) {
        super.save(b);
        b.writeInt(flags);
        b.writeInt(level);
        b.writeInt(health);
        b.writeInt(maxHealth);
        b.writeInt(armor);
        b.writeInt(sightRange);
        b.writeInt(gold);
        b.writeInt(mood);
        b.writeInt(experience);
        b.writeInt(kills);
        b.writeInt(strengthTime);
        b.writeInt(agilityTime);
        b.writeInt(holdTime);
        b.writeInt(stunTime);
        b.writeInt(chainTime);
        b.writeInt(poisonTime);
        b.writeInt(invincibleTime);
        return inventory.save(b);
    }

    @Override
    public boolean load(DataReader b) {
        super.load(b);
        flags = b.readInt();
        // setLevel restores what only it sets (the sprite of some kinds); the saved values follow.
        setLevel(b.readInt());
        health = b.readInt();
        maxHealth = b.readInt();
        armor = b.readInt();
        sightRange = b.readInt();
        gold = b.readInt();
        mood = b.readInt();
        experience = b.readInt();
        kills = b.readInt();
        strengthTime = b.readInt();
        agilityTime = b.readInt();
        holdTime = b.readInt();
        stunTime = b.readInt();
        chainTime = b.readInt();
        poisonTime = b.readInt();
        invincibleTime = b.readInt();
        return inventory.load(b);
    }
}
