/**
 * Base object that sits on a cell. It holds identity, sprite, map color, position and flags, and
 * gives neutral defaults for the creature, movement, bump, activation and hit hooks that
 * subclasses override. The constructor runs resetFields to set defaults. save and load write and
 * read only position, subtype, turnsInSector and hidden, in a fixed order.
 */
public class Unit implements CellHolder, Dialog, Savable {

    public int id;
    public String name;
    public int spriteId;
    public int colorId;
    /**
     * getCell returns this same object and setCell replaces it, so whoever changes the returned
     * point moves the unit.
     */
    Point position;
    Point previousPosition;
    public int subtype;
    public int turnsInSector;
    public int flags;
    public boolean hidden;
    public boolean active;

    public Unit() {
        resetFields();
    }

    /**
     * flags is not reset here, and id, name and active are not saved, so after load they keep
     * whatever resetFields or a subclass set.
     */
    public void resetFields() {
        subtype = 0;
        spriteId = 0;
        colorId = -1;
        name = "unit";
        id = -1;
        position = new Point(0, 0);
        previousPosition = new Point(0, 0);
        turnsInSector = 0;
        hidden = false;
        active = true;
    }

    public void onLoaded() {
    }

    public int getMapColor() {
        // Priority runs: id 0 (the hero), then an explicit colorId, then objects, then creatures of side
        // 1, then other creatures.
        if (id == 0) {
            return SpriteIds.heroColor;
        }
        if (colorId != -1) {
            return colorId;
        }
        if (!isCreature()) {
            return SpriteIds.objectColor;
        }
        if (subtype == 1) {
            return SpriteIds.allyColor;
        }
        return SpriteIds.creatureColor;
    }

    public int[] getTypes() {
        return new int[]{spriteId};
    }

    public boolean isCreature() {
        return false;
    }

    public boolean canMove() {
        return true;
    }

    public void onTurnStart() {
    }

    public void onTurnEnd() {
    }

    public Point getCell() {
        return position;
    }

    public void setCell(Point newCell) {
        position = newCell;
    }

    /**
     * Moves by a relative offset in place and reports success without checking bounds or
     * passability.
     */
    public boolean move(int xDiff, int yDiff) {
        position.x += xDiff;
        position.y += yDiff;
        return true;
    }

    public void onDeath() {
    }

    /**
     * Closing the dialog is the default response to any action code.
     */
    public void performAction(int parameter) {
        MenuStack.pop();
    }

    public int bumpInto(Unit item) {
        return 0;
    }

    public boolean activate(Unit target, int targetType) {
        return false;
    }

    public boolean canBeHit(Unit attacker, int attackType) {
        return true;
    }

    /**
     * True when both x and y differ by at most 1, which includes the unit's own cell and its eight
     * neighbors, e.g. (3,4) and (4,5); z is not compared.
     */
    public boolean isAdjacentTo(Unit other) {
        if (Math.abs(position.x - other.position.x) > 1) {
            return false;
        }
        if (Math.abs(position.y - other.position.y) > 1) {
            return false;
        }

        return true;
    }

    /**
     * Points from this unit toward other; the raw difference is normalized in place before
     * returning.
     */
    public Point directionTo(Unit other) {
        Point direction = new Point(other.position.x - position.x, other.position.y - position.y);
        direction.normalize();
        return direction;
    }

    public boolean save(SaveWriter b) {
        // Saves position, subtype, turnsInSector and hidden. load reads them in the same
        // order, then calls onLoaded.
        position.write(b);
        b.writeInt(subtype);
        b.writeInt(turnsInSector);
        b.writeBoolean(hidden);
        return true;
    }

    public boolean load(DataReader b) {
        position.read(b);
        subtype = b.readInt();
        turnsInSector = b.readInt();
        hidden = b.readBoolean();
        onLoaded();
        return true;
    }

}
