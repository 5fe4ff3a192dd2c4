import java.util.Vector;

/**
 * The units of the current sector (Game.player): the hero at id 0, then every creature and map
 * object placed here, each with its index as id. Dead creatures and spent objects stay in
 * their slot until the sector is cleared, so ids do not change.
 */
public final class Party implements Actor {

    /**
     * The unit classes a save can hold, by the kind number it stores.
     */
    private static final Class<?>[] KINDS = { AntMonster.class, AntUnit.class, ArtifactScreen.class,
            BatMonster.class, Camp.class, ChestAction.class, Fireplace.class, GuardDialog.class, Hermit.class,
            HunterNpc.class, KnightDialogue.class, KnightHero.class, KnightNpc.class, KoboldNpc.class,
            LeverRoom.class, MerchantDialogue.class, MerchantNpc.class, OrcNpc.class, SabertoothMonster.class,
            SoldierNpc.class, TunnelObject.class, VillagerDialogue.class, VillagerTalk.class, WellNpc.class,
            Witch.class, WizardGuard.class, WizardNortoril.class, Wolf.class, WolfUnit.class };

    private Vector members;
    private Hero hero;

    public Party() {
        members = new Vector();
        hero = null;
    }

    /**
     * Null before a game starts.
     */
    public Hero getHero() {
        return hero;
    }

    /**
     * Starts a fresh party with only this hero.
     */
    public void setHero(Hero lead) {
        members.removeAllElements();
        hero = lead;
        add(lead);
    }

    /**
     * Drops the sector's units but keeps the hero.
     */
    public void clear() {
        members.removeAllElements();
        if (hero != null) {
            members.addElement(hero);
        }
    }

    /**
     * Forgets the hero too, before a load.
     */
    public void reset() {
        members.removeAllElements();
        hero = null;
    }

    /**
     * Adds a unit to the sector. A creature that was never placed before (id -1, no health
     * yet) enters at full health.
     */
    public void add(Unit unit) {
        if (unit.id == -1 && unit instanceof Creature && ((Creature) unit).health <= 0) {
            ((Creature) unit).health = ((Creature) unit).maxHealth;
        }
        unit.id = members.size();
        members.addElement(unit);
    }

    public Unit getMember(int id) {
        if (id < 0 || id >= members.size()) {
            return null;
        }
        return (Unit) members.elementAt(id);
    }

    /**
     * The hero and the creatures that follow it (their master is the hero).
     */
    public boolean isPartyMember(Unit unit) {
        if (unit == hero) {
            return true;
        }
        return unit instanceof Creature && ((Creature) unit).master == hero;
    }

    /**
     * The living unit on a cell, or null. Dead creatures and spent objects do not block.
     */
    public Unit unitAt(int x, int y) {
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.canMove() && unit.position.x == x && unit.position.y == y) {
                return unit;
            }
        }
        return null;
    }

    public boolean isFreeAt(Point pos) {
        return unitAt(pos.x, pos.y) == null;
    }

    /**
     * Every unit, dead or alive, within range of pos.
     */
    public Vector unitsInRange(Point pos, int range) {
        Vector found = new Vector();
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.position.isWithin(pos, range)) {
                found.addElement(unit);
            }
        }
        return found;
    }

    public Vector units() {
        return members;
    }

    /**
     * The ids of the other units within range of unit id.
     */
    public Vector<Integer> collectNearbyIds(int id, int range) {
        Vector<Integer> ids = new Vector<Integer>();
        Unit source = getMember(id);
        if (source == null) {
            return ids;
        }
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit != source && unit.position.isWithin(source.position, range)) {
                ids.addElement(Integer.valueOf(unit.id));
            }
        }
        return ids;
    }

    /**
     * How many living creatures of side (subtype) type are here.
     */
    public int countLiving(int type) {
        int count = 0;
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.isCreature() && unit.canMove() && unit.subtype == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * A fight is on: some living creature other than the hero has a living target.
     */
    public boolean isInCombat() {
        for (int i = 1; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.isCreature() && unit.canMove()) {
                Creature target = ((Creature) unit).target;
                if (target != null && target.canMove()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The hero has killed a creature here.
     */
    public boolean heroHasKilled() {
        for (int i = 1; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.isCreature() && !unit.canMove() && ((Creature) unit).attacker == hero) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs before every command: the spell overlays of the last frame are cleared.
     */
    public void beginTurn() {
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.isCreature()) {
                ((Creature) unit).effectShown = false;
            }
        }
    }

    /**
     * Every living creature takes its turn, the hero first (it only counts down its spells).
     */
    public void endTurn() {
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.isCreature() && unit.canMove()) {
                ((Creature) unit).act();
            }
        }
    }

    /**
     * Lets the engine settle every living unit on the new grid, as ItemBag.paint does for items.
     */
    public void setupActors(Engine engine, Actor[] actors) {
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.canMove()) {
                engine.settleUnit(unit, actors);
            }
        }
    }

    /**
     * Mini-map dots in each unit's map colour; hidden units are not shown. The drawn
     * cells go into dirty so they can be repainted next frame.
     */
    public void drawMembers(int scale, int x, int y, Vector dirty) {
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (!unit.canMove() || unit.hidden) {
                continue;
            }
            Game.display.drawSprite(unit.getMapColor(), x + unit.position.x * scale,
                    y + unit.position.y * scale);
            if (dirty != null) {
                dirty.addElement(unit.position.copy());
            }
        }
    }

    /**
     * Draws the visible units of the 17x17 view centred on origin, on the same grid as
     * ItemBag.drawAt.
     */
    public void drawUnits(Point origin) {
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.canMove() && !unit.hidden) {
                drawInView(origin, unit.position, unit.spriteId);
            }
        }
    }

    /**
     * Draws the overlay of the spells that hit a creature this turn.
     */
    public void drawEffects(Point origin) {
        for (int i = 0; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (unit.isCreature() && ((Creature) unit).effectShown && ((Creature) unit).effect != -1) {
                drawInView(origin, unit.position, ((Creature) unit).effect);
            }
        }
    }

    private void drawInView(Point origin, Point cell, int sprite) {
        final Point maxClip = new Point(8, 8);
        Point rel = origin.relativeTo(cell);
        if (!rel.isBetween(new Point(-8, -8), maxClip)) {
            return;
        }
        rel.add(maxClip);
        Game.display.drawSprite(sprite, rel.x * 32 + 4, rel.y * 32 + 4);
    }

    /**
     * The hero's mode and data, then the count of the other living units and each one's kind and
     * data. load reads the same.
     */
    public boolean save(SaveWriter writer) {
        writer.writeInt(hero.mode);
        hero.save(writer);
        int count = 0;
        for (int i = 1; i < members.size(); i++) {
            if (isSaved((Unit) members.elementAt(i))) {
                count++;
            }
        }
        writer.writeInt(count);
        for (int i = 1; i < members.size(); i++) {
            Unit unit = (Unit) members.elementAt(i);
            if (isSaved(unit)) {
                writer.writeInt(kindOf(unit));
                unit.save(writer);
            }
        }
        return true;
    }

    /**
     * Rebuilds the hero first, so items it held are wielded again as they load.
     */
    public boolean load(DataReader reader) {
        reset();
        setHero(new Hero(reader.readInt()));
        hero.load(reader);
        int count = reader.readInt();
        for (int i = 0; i < count; i++) {
            Unit unit = newUnit(reader.readInt());
            if (unit == null) {
                return false;
            }
            unit.load(reader);
            add(unit);
        }
        return reader.isValid();
    }

    private boolean isSaved(Unit unit) {
        return unit.canMove() && kindOf(unit) != -1;
    }

    private static int kindOf(Unit unit) {
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i] == unit.getClass()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A new unit of a saved kind, or null for a number no class has.
     */
    private static Unit newUnit(int kind) {
        try {
            return (Unit) KINDS[kind].getDeclaredConstructor().newInstance();
        } catch (Exception exception) {
            return null;
        }
    }
}
