/*
 * Places a few tree circles. It reseeds its generator, repaints the base terrain through
 * TerrainPainter with the same seed, then tries a small random number of circles at random spots.
 * It skips any spot that MapDrawing.isAreaClear rejects.
 */
import java.util.Random;

public final class TreeGenerator {

    private static Random rng;

    public static int nextRandom() {
        return Math.abs(rng.nextInt()) & 0x7fffffff;
    }

    public static void placeTrees(GameMap map, int i, int borders[]) {
        if (i == 0) {
            rng = new Random();
        } else {
            rng = new Random(i);
        }
        TerrainPainter.generateTerrain(map, i, borders);
        // the bound is re-rolled on every iteration
        for (int j = 0; j < 3 + nextRandom() % 3; j++) {
            Point position = new Point(0, 0);
            Point size = new Point(0, 0);
            // Positions range from -3 to dimension-4, so a circle can start past the map edge.
            position.x = nextRandom() % map.getWidth() - 3;
            position.y = nextRandom() % map.getHeight() - 3;
            size.x = 3 + nextRandom() % 4;
            size.y = size.x;
            if (!MapDrawing.isAreaClear(map, position, size.x + 2)) {
                continue;
            }
            int color = 0;
            // About 1 in 19 circles shrinks by 2 and uses tile 1 instead of 0.
            if (nextRandom() % 19 == 0) {
                size.x -= 2;
                color = 1;
            }
            // paintCircle takes its per-cell rolls from TerrainPainter's generator, which
            // generateTerrain just seeded with the same value.
            TerrainPainter.paintCircle(map, position.x, position.y, size.x, color, -1);
        }

    }
}
