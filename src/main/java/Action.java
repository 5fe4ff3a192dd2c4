/**
 * The world's force map: for each side (a creature subtype) its strength on every world cell,
 * from 0 (none) to 120 (full force). Side 1 are the valley's defenders, 2 to 4 the wizards'
 * troops. GameScreen runs its handlers over one side's layer (selectedIndex).
 */
public final class Action {

    public static final int SIDES = 5;
    public static final int FULL = 120;

    private final int[][][] force = new int[SIDES][GameMap.SIZE][GameMap.SIZE];

    public int getWidth() {
        return GameMap.SIZE;
    }

    public int getHeight() {
        return GameMap.SIZE;
    }

    /**
     * The side's strength on the cell; 0 off the map or for an unknown side.
     */
    public int valueAt(int side, Point cell) {
        if (side < 0 || side >= SIDES || cell.x < 0 || cell.y < 0 || cell.x >= GameMap.SIZE
                || cell.y >= GameMap.SIZE) {
            return 0;
        }
        return force[side][cell.x][cell.y];
    }

    /**
     * Sets the side's strength on the cell, kept within 0..FULL; cells off the map are ignored.
     */
    public void setValue(int side, Point cell, int value) {
        if (cell.x < 0 || cell.y < 0 || cell.x >= GameMap.SIZE || cell.y >= GameMap.SIZE) {
            return;
        }
        force[side][cell.x][cell.y] = Math.max(0, Math.min(FULL, value));
    }

    /**
     * The strongest enemy of the defenders on the cell, or 0 when none is there.
     */
    public int getTroopType(Point cell) {
        int best = 0;
        for (int side = 2; side < SIDES; side++) {
            if (valueAt(side, cell) > valueAt(best, cell)) {
                best = side;
            }
        }
        return best;
    }

    /**
     * How many of the four straight neighbours of cell hold troops hostile to side: 0 to 4.
     */
    public int countNearby(Point cell, int side) {
        int count = 0;
        for (int dir = 2; dir <= 8; dir += 2) {
            Point next = cell.neighbor(dir);
            for (int other = 1; other < SIDES; other++) {
                if (other != side && valueAt(other, next) > 0) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * The part of the valley a cell lies in, as the direction code of its ninth of the map.
     */
    public int regionOf(Point cell) {
        int third = (GameMap.SIZE + 2) / 3;
        return 1 + Math.min(2, Math.max(0, cell.y / third)) * 3 + Math.min(2, Math.max(0, cell.x / third));
    }

    /**
     * One round of the war: each wizard's side reinforces its cells and pushes into the cells
     * beside them (SpawnPlacer), then fights where it meets another side (StairPlacer). Moves are
     * recorded in tracks as the direction code, with age 0.
     */
    public void advance(GameScreen screen, GameMap tracks, int strength) {
        for (int side = 2; side < SIDES; side++) {
            screen.reset();
            screen.selectedIndex = side;
            screen.handler = new SpawnPlacer();
            screen.dispatch(this);
            for (int i = 0; i < screen.backpackSlots.length; i++) {
                Point cell = screen.backpackSlots[i];
                if (cell != null) {
                    setValue(side, cell, valueAt(side, cell) + strength);
                }
            }
            for (int i = 0; i < screen.equippedSlots.length; i++) {
                Point cell = screen.equippedSlots[i];
                if (cell == null || Rng.next() % 3 != 0) {
                    continue;
                }
                setValue(side, cell, strength);
                for (int dir = 1; dir <= 9; dir++) {
                    Point from = cell.neighbor(10 - dir);
                    if (dir != 5 && valueAt(side, from) > 0) {
                        tracks.setTile(from, dir);
                        tracks.setVariant(from.x, from.y, 0);
                        break;
                    }
                }
            }
            screen.handler = new StairPlacer();
            screen.selectedItem = null;
            screen.dispatch(this);
            if (screen.selectedItem != null) {
                fight(side, screen.selectedItem, strength);
            }
        }
    }

    /**
     * The side attacks every other side on the cell: each loses what the other had.
     */
    private void fight(int side, Point cell, int strength) {
        for (int other = 1; other < SIDES; other++) {
            if (other == side || valueAt(other, cell) == 0) {
                continue;
            }
            int attack = valueAt(side, cell) + strength;
            int defence = valueAt(other, cell);
            setValue(other, cell, defence - attack / 2);
            setValue(side, cell, attack - defence / 2);
        }
    }

    public void save(SaveWriter writer) {
        for (int side = 0; side < SIDES; side++) {
            writer.writeIntMatrix(force[side]);
        }
    }

    public boolean load(DataReader reader) {
        for (int side = 0; side < SIDES; side++) {
            int[][] layer = reader.readIntMatrix();
            if (layer == null) {
                return false;
            }
            force[side] = layer;
        }
        return true;
    }
}
