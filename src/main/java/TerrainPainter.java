/*
 * Paints base terrain with a static generator. generateTerrain reseeds it, gives every cell a
 * random variant and fills the map with tile 2. For each borders entry of 1 or less it then paints
 * a three-cell strip along that edge, overlaid with ragged circles, and a larger circle on each
 * flagged corner. The entry is also the tile painted, and the index follows a keypad as the branch
 * comments show. paintCircle draws from whatever state this generator holds, so seedRandom or
 * generateTerrain must run before it.
 */
import java.util.Random;

public final class TerrainPainter {

    private static Random rng;

    /**
     * Walks x and y from -size to size-1 around the center; a cell farther than size-2 or size-3,
     * chosen per cell by a roll, gets outsideType, a nearer one insideType, and a negative type
     * paints nothing. With size 5, distance 2 or less is inside, 4 or more outside, and 3 depends
     * on the roll. A distance of -1 counts as outside.
     */
    public static void paintCircle(GameMap map, int centerX, int centerY, int size, int insideType, int outsideType) {
        Point position = new Point(0, 0);
        Point center = new Point(0, 0);
        for (position.x = -size; position.x < size; position.x++) {
            for (position.y = -size; position.y < size; position.y++) {
                int distance = position.distanceTo(center);
                if (distance == -1 || distance > (size - 2 - nextRandom() % 2)) {
                    if (outsideType >= 0) {
                        map.setTile(position.x + centerX, position.y + centerY, outsideType);
                    }
                    continue;
                }
                if (insideType >= 0) {
                    map.setTile(position.x + centerX, position.y + centerY, insideType);
                }
            }

        }

    }

    /**
     * Seed 0 gives an unseeded generator; any other value gives repeatable draws.
     */
    public static void seedRandom(int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }
    }

    public static void generateTerrain(GameMap map, int seed, int borders[]) {
        seedRandom(seed);
        for (int x = 0; x < map.getWidth(); x++) {
            for (int y = 0; y < map.getHeight(); y++) {
                map.setVariant(x, y, nextRandom());
            }
        }

        // Tile 2 is the base before any border is painted.
        map.fill(2);
        int size = 0;
        int y = 0;
        // The null check means a missing array paints no border at all.
        if (borders != null && borders[4] <= 1) {
            // left
            map.fillRect(borders[4], 0, 0, 2, map.getHeight() - 1);
            y = 0;
            while (y < map.getHeight()) {
                // Go along the left border
                size = 5 + nextRandom() % 5;
                paintCircle(map, 0, y, size, borders[4], -1);
                y += 1 + nextRandom() % 6;
            }
        }

        if (borders != null && borders[6] <= 1) {
            // right
            map.fillRect(borders[6], map.getWidth() - 3, 0, map.getWidth() - 1, map.getHeight() - 1);
            y = 0;
            while (y < map.getHeight()) {
                // Go along the right border
                size = 5 + nextRandom() % 5;
                paintCircle(map, map.getWidth() - 1, y, size, borders[6], -1);
                y += 1 + nextRandom() % 6;
            }
        }
        if (borders != null && borders[8] <= 1) {
            // top
            map.fillRect(borders[8], 0, 0, map.getWidth() - 1, 2);
            int x = 0;
            while (x < map.getWidth()) {
                size = 5 + nextRandom() % 5;
                paintCircle(map, x, 0, size, borders[8], -1);
                x += 1 + nextRandom() % 6;
            }
        }
        if (borders != null && borders[2] <= 1) {
            // bottom
            map.fillRect(borders[2], 0, map.getHeight() - 3, map.getWidth() - 1, map.getHeight() - 1);
            int x = 0;
            while (x < map.getWidth()) {
                size = 5 + nextRandom() % 5;
                paintCircle(map, x, map.getHeight() - 1, size, borders[2], -1);
                x += 1 + nextRandom() % 6;
            }
        }

        if (borders != null && borders[7] <= 1) {
            // Corner circles are larger, with radius 8 to 15.
            size = 8 + nextRandom() % 8;
            // top-left corner
            paintCircle(map, 0, 0, size, borders[7], -1);
        }

        if (borders != null && borders[9] <= 1) {
            size = 8 + nextRandom() % 8;
            // top-right corner
            paintCircle(map, map.getWidth() - 1, 0, size, borders[9], -1);
        }

        if (borders != null && borders[3] <= 1) {
            size = 8 + nextRandom() % 8;
            // bottom-right corner
            paintCircle(map, map.getWidth() - 1, map.getHeight() - 1, size, borders[3], -1);
        }

        if (borders != null && borders[1] <= 1) {
            size = 8 + nextRandom() % 8;
            // bottom-left corner
            paintCircle(map, 0, map.getHeight() - 1, size, borders[1], -1);
        }
    }

    /**
     * The mask keeps the result non-negative even when Math.abs returns Integer.MIN_VALUE, so %
     * always yields 0 to n-1.
     */
    public static int nextRandom() {
        return Math.abs(rng.nextInt()) & 0x7fffffff;
    }

}
