/**
 * The player's creature. mode picks the figure (1 female, else male) and is saved so a load can
 * rebuild the hero. position is the cell in the sector, previousPosition the world cell.
 */
public final class Hero extends Creature {

    public int mode;
    /**
     * -1 or 1 while arriving through the up or down marker, else 0.
     */
    public int slideDir;
    /**
     * The stat raised most on a level-up: 0 none, 1 strength, 2 constitution, 3 agility.
     */
    public int priority;
    public int strength;
    public int constitution;
    public int agility;
    private int shownExperience;
    private int shownLevel;
    private int shownGold;
    private int shownHealth;

    public Hero(int mode) {
        this.mode = mode;
        if (mode == 1) {
            spriteId = SpriteIds.femaleSprite;
        } else {
            spriteId = SpriteIds.maleSprite;
        }
        name = "Hero";
        subtype = 1;
        strength = 10;
        constitution = 10;
        agility = 10;
    }

    /**
     * Each level gained in play raises every stat by 1 and the priority stat by 2 more; the first
     * setup (level 0) raises nothing. Health is refilled: level 5 with constitution 10 gives 70.
     */
    @Override
    public void setLevel(int newLevel) {
        if (level > 0) {
            for (int i = level; i < newLevel; i++) {
                strength += priority == 1 ? 3 : 1;
                constitution += priority == 2 ? 3 : 1;
                agility += priority == 3 ? 3 : 1;
            }
        }
        super.setLevel(newLevel);
        maxHealth = newLevel * 10 + constitution * 2;
        health = maxHealth;
    }

    @Override
    public int attackValue(Creature enemy) {
        return super.attackValue(enemy) + strength;
    }

    @Override
    public int defenseValue(Creature enemy) {
        return super.defenseValue(enemy) + agility;
    }

    /**
     * The held weapons' attack and 5 while a strength spell lasts.
     */
    public int strengthBonus() {
        return inventory.totalAttack(this, this) + (strengthTime > 0 ? 5 : 0);
    }

    /**
     * Twice the held armor's defense.
     */
    public int constitutionBonus() {
        return inventory.doubledDefense(this, this);
    }

    public int agilityBonus() {
        return agilityTime > 0 ? 5 : 0;
    }

    public int getExperience() {
        return experience;
    }

    /**
     * The status bar asks once per draw; each query reports a change since the last one.
     */
    public boolean hasExpChanged() {
        boolean changed = experience != shownExperience;
        shownExperience = experience;
        return changed;
    }

    public boolean hasLevelChanged() {
        boolean changed = level != shownLevel;
        shownLevel = level;
        return changed;
    }

    public boolean hasGoldChanged() {
        boolean changed = gold != shownGold;
        shownGold = gold;
        return changed;
    }

    /**
     * -1 when health fell, 1 when it rose, 0 when it held since the last query.
     */
    public int getEnergyTrend() {
        int trend = Integer.signum(health - shownHealth);
        shownHealth = health;
        return trend;
    }

    /**
     * After the creature data: the world cell, slideDir, the stats and the priority.
     */
    @Override
    public boolean save(SaveWriter b) {
        boolean result = super.save(b);
        previousPosition.write(b);
        b.writeInt(slideDir);
        b.writeInt(strength);
        b.writeInt(constitution);
        b.writeInt(agility);
        b.writeInt(priority);
        return result;
    }

    @Override
    public boolean load(DataReader b) {
        boolean result = super.load(b);
        previousPosition.read(b);
        slideDir = b.readInt();
        strength = b.readInt();
        constitution = b.readInt();
        agility = b.readInt();
        priority = b.readInt();
        return result;
    }
}
