import java.util.Random;

/**
 * A 40x40 grid of cells with two layers: the type layer holds small indices into the palette
 * stateIds, which maps each type to a StateMachine state; the variant layer holds any
 * non-negative number, which StateMachine takes modulo to pick one look of that state. Every
 * setter ignores cells off the grid, so shapes may be drawn partly outside it.
 */
public class GameMap {

    static final int SIZE = 40;

    int[][] types = new int[SIZE][SIZE];
    int[][] variants = new int[SIZE][SIZE];

    /**
     * Type index to state id. A new map has the surface palette: trees, water, grass, rocks,
     * rocks and the building.
     */
    public int[] stateIds = { 10, 0, 2, 13, 13, 22 };

    /** The state table stateIds resolves against; isPassable reads its accepting states. */
    StateMachine terrain;

    public int getWidth() {
        return SIZE;
    }

    public int getHeight() {
        return SIZE;
    }

    public boolean contains(int x, int y) {
        return x >= 0 && y >= 0 && x < SIZE && y < SIZE;
    }

    public void setTile(int x, int y, int type) {
        if (contains(x, y)) {
            types[x][y] = type;
        }
    }

    public void setTile(Point cell, int type) {
        setTile(cell.x, cell.y, type);
    }

    /**
     * The state id of the cell's type, or -1 off the grid.
     */
    public int getTile(int x, int y) {
        if (!contains(x, y)) {
            return -1;
        }
        return stateIds[types[x][y]];
    }

    public int getTile(Point cell) {
        return getTile(cell.x, cell.y);
    }

    /**
     * The cell's type itself, not resolved through the palette; -1 off the grid.
     */
    public int getValue(Point cell) {
        if (!contains(cell.x, cell.y)) {
            return -1;
        }
        return types[cell.x][cell.y];
    }

    public void setVariant(int x, int y, int variant) {
        if (contains(x, y)) {
            variants[x][y] = variant;
        }
    }

    public int getVariant(Point cell) {
        return variants[cell.x][cell.y];
    }

    /** Sets the whole type layer to one type. */
    public void fill(int type) {
        fillRect(type, 0, 0, SIZE - 1, SIZE - 1);
    }

    /** A filled rectangle; all four bounds are inclusive. */
    public void fillRect(int type, int left, int top, int right, int bottom) {
        for (int x = left; x <= right; x++) {
            for (int y = top; y <= bottom; y++) {
                setTile(x, y, type);
            }
        }
    }

    /** The outline of a rectangle, one cell wide; all four bounds are inclusive. */
    public void drawRect(int type, int left, int top, int right, int bottom) {
        for (int x = left; x <= right; x++) {
            setTile(x, top, type);
            setTile(x, bottom, type);
        }
        for (int y = top; y <= bottom; y++) {
            setTile(left, y, type);
            setTile(right, y, type);
        }
    }

    /**
     * Whether the cell lies on the grid and its state can be walked on.
     */
    public boolean isPassable(Point cell) {
        return contains(cell.x, cell.y) && terrain.isAccepting(getTile(cell));
    }

    /**
     * Puts out on a passable cell of the largest joined passable area, chosen by salt alone, so the
     * same salt gives the same cell and any two markers can reach each other.
     */
    void computePoint(Point out, int salt) {
        int[][] area = new int[SIZE][SIZE];
        int[] queue = new int[SIZE * SIZE];
        int best = 0;
        int bestSize = 0;
        int areas = 0;
        Point cell = new Point(0, 0);
        for (int start = 0; start < SIZE * SIZE; start++) {
            cell.x = start / SIZE;
            cell.y = start % SIZE;
            if (area[cell.x][cell.y] != 0 || !isPassable(cell)) {
                continue;
            }
            // Marks the area of the start cell through its straight neighbours.
            areas++;
            area[cell.x][cell.y] = areas;
            int size = 0;
            queue[size++] = start;
            for (int i = 0; i < size; i++) {
                for (int dir = 2; dir <= 8; dir += 2) {
                    Point next = new Point(queue[i] / SIZE, queue[i] % SIZE).neighbor(dir);
                    if (isPassable(next) && area[next.x][next.y] == 0) {
                        area[next.x][next.y] = areas;
                        queue[size++] = next.x * SIZE + next.y;
                    }
                }
            }
            if (size > bestSize) {
                best = areas;
                bestSize = size;
            }
        }
        // The pick counts the cells of the chosen area in scan order.
        int pick = Rng.next(new Random(salt)) % bestSize;
        for (int i = 0; i < SIZE * SIZE; i++) {
            if (area[i / SIZE][i % SIZE] == best && pick-- == 0) {
                out.x = i / SIZE;
                out.y = i % SIZE;
                return;
            }
        }
    }

    /**
     * The cell margin steps in from corner 1 (top left), 2 (top right), 3 (bottom right) or 4
     * (bottom left).
     */
    public Point findSpot(int corner, int margin) {
        int far = SIZE - 1 - margin;
        switch (corner) {
        case 2:
            return new Point(far, margin);
        case 3:
            return new Point(far, far);
        case 4:
            return new Point(margin, far);
        default:
            return new Point(margin, margin);
        }
    }

    /**
     * Gives every cell that regions does not mark with 1 the given type, so only the marked area
     * keeps its terrain.
     */
    public void applyRegions(GameMap regions, int type) {
        Point cell = new Point(0, 0);
        for (cell.x = 0; cell.x < SIZE; cell.x++) {
            for (cell.y = 0; cell.y < SIZE; cell.y++) {
                if (regions.getValue(cell) != 1) {
                    setTile(cell, type);
                }
            }
        }
    }

    /** The nearest coordinate on the grid: values below 0 give 0, values past the edge the last cell. */
    public static int toTile(int coordinate) {
        return Math.max(0, Math.min(SIZE - 1, coordinate));
    }
}
