/**
 * A cell position; z is the depth (0 on the surface). Direction codes follow Game's keypad:
 * 1 2 3 the top row (y - 1), 4 5 6 the middle, 7 8 9 the bottom row (y + 1).
 */
public final class Point {

    private static final String[] DIRECTION_NAMES = { "north-west", "north", "north-east", "west", "centre",
            "east", "south-west", "south", "south-east" };
    /** Clockwise order of the eight outer codes. */
    private static final int[] RING = { 1, 2, 3, 6, 9, 8, 7, 4 };

    public int x;
    public int y;
    public int z;

    public Point(int x, int y) {
        this(x, y, 0);
    }

    public Point(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The unit step of a direction code 1..9, or null for any other code.
     */
    public static Point forDirection(int dir) {
        if (dir < 1 || dir > 9) {
            return null;
        }
        return new Point((dir - 1) % 3 - 1, (dir - 1) / 3 - 1);
    }

    /**
     * The code a quarter turn clockwise from dir: 2 gives 6, 6 gives 8, 8 gives 4, 4 gives 2.
     */
    public static int nextDirection(int dir) {
        for (int i = 0; i < RING.length; i++) {
            if (RING[i] == dir) {
                return RING[(i + 2) % RING.length];
            }
        }
        return dir;
    }

    public static String directionName(int dir) {
        if (dir < 1 || dir > 9) {
            return "unknown";
        }
        return DIRECTION_NAMES[dir - 1];
    }

    public Point copy() {
        return new Point(x, y, z);
    }

    public Point neighbor(int dir) {
        Point step = forDirection(dir);
        if (step == null) {
            return copy();
        }
        return offset(step.x, step.y);
    }

    public Point offset(int dx, int dy) {
        return new Point(x + dx, y + dy, z);
    }

    public Point plus(Point other) {
        return new Point(x + other.x, y + other.y, z + other.z);
    }

    public void add(Point other) {
        x += other.x;
        y += other.y;
        z += other.z;
    }

    /**
     * The vector from this point to other: other - this.
     */
    public Point relativeTo(Point other) {
        return new Point(other.x - x, other.y - y, other.z - z);
    }

    /**
     * Inclusive on both ends of each axis.
     */
    public boolean isBetween(Point min, Point max) {
        return x >= min.x && x <= max.x && y >= min.y && y <= max.y;
    }

    public boolean sameAs(Point other) {
        return other != null && other.x == x && other.y == y && other.z == z;
    }

    /**
     * Clamps each axis to -1..1, turning a vector into a unit step.
     */
    public void normalize() {
        x = Integer.signum(x);
        y = Integer.signum(y);
    }

    /**
     * Turns a unit step one direction clockwise.
     */
    public void nudge() {
        for (int i = 0; i < RING.length; i++) {
            Point step = forDirection(RING[i]);
            if (step.x == x && step.y == y) {
                step = forDirection(RING[(i + 1) % RING.length]);
                x = step.x;
                y = step.y;
                return;
            }
        }
    }

    /**
     * The unit step from this point toward other; (0, 0) when both are the same cell.
     */
    public Point delta(Point other) {
        Point step = relativeTo(other);
        step.normalize();
        step.z = 0;
        return step;
    }

    /**
     * Euclidean distance rounded down, or -1 when the points lie on different depths.
     */
    public int distanceTo(Point other) {
        if (other.z != z) {
            return -1;
        }
        int dx = other.x - x;
        int dy = other.y - y;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    public boolean isWithin(Point center, int radius) {
        int distance = distanceTo(center);
        return distance != -1 && distance <= radius;
    }

    public void write(SaveWriter writer) {
        writer.writeInt(x);
        writer.writeInt(y);
        writer.writeInt(z);
    }

    public void read(DataReader reader) {
        x = reader.readInt();
        y = reader.readInt();
        z = reader.readInt();
    }
}
