/*
 * Decorates a map in stages: generateMap reseeds this class's generator, lets TerrainPainter paint
 * borders and TreeGenerator place trees with the same seed, then scatters tiles. scatterTiles
 * picks a few random cluster centers, then walks every cell and places tile 3, or rarely tile 4,
 * with a chance raised inside clusters. The static density sets the cluster count bound, cluster
 * radius and base chance.
 */
import java.util.Random;

public final class MapDecorator {

    private static Random rng;
    public static int density;

    /**
     * Constructing an instance resets the static density shared by every caller.
     */
    public MapDecorator() {
        density = 5;
    }

    public static void scatterTiles(GameMap map, Random rand) {
        // A non-positive density would break the modulo arithmetic below, so it falls back to 5.
        if (density <= 0) {
            density = 5;
        }
        Point position = new Point(0, 0);
        Point points[] = new Point[5];
        int radii[] = new int[5];
        // Between 0 and density-1 clusters; each radius is density plus 2 or 3.
        int j = Rng.next(rand) % density;
        for (int k = 0; k < j; k++) {
            points[k] = new Point(Rng.next(rand) % map.getWidth(), Rng.next(rand) % map.getHeight());
            radii[k] = 2 + Rng.next(rand) % 2 + density;
        }

        int placed = 0;
        for (position.y = 0; position.y < map.getHeight(); position.y++) {
            for (position.x = 0; position.x < map.getWidth(); position.x++) {
                int mod = 0;
                Point pt = position.neighbor(4);
                // Cells whose neighbor in direction 4 or 8 lies on the map and is impassable get
                // no tile.
                if (map.contains(pt.x, pt.y) && !map.isPassable(position.neighbor(4))) {
                    continue;
                }
                pt = position.neighbor(8);
                if (map.contains(pt.x, pt.y) && !map.isPassable(position.neighbor(8))) {
                    continue;
                }
                // Each cluster covering the cell adds 2 to the chance; a null entry marks the end
                // of the used slots.
                for (int l = 0; l < points.length; l++) {
                    if (points[l] == null) {
                        break;
                    }
                    if (position.isWithin(points[l], radii[l])) {
                        mod += 2;
                    }
                }

                // A roll of 0 to 54 must be at most mod + density; with density 5 a cell outside
                // clusters passes on 6 of 55 values, inside two clusters on 10.
                if ((Rng.next(rand) % 55) <= mod + density) {
                    placed++;
                    // Tile 4 appears only outside clusters, on about 1 in 23 placements.
                    if (mod == 0 && Rng.next(rand) % 23 == 0) {
                        map.setTile(position.x, position.y, 4);
                    } else {
                        map.setTile(position.x, position.y, 3);
                    }
                }
            }

        }

    }

    public static void generateMap(GameMap m, int i, int borders[]) {
        if (i == 0) {
            rng = new Random();
        } else {
            rng = new Random(i);
        }
        TerrainPainter.generateTerrain(m, i, borders);
        TreeGenerator.placeTrees(m, i, borders);
        scatterTiles(m, rng);
    }
}
