/*
 * Generates a whole map from a seed. A private static generator, unseeded for seed 0, gives every
 * cell a random variant; MapDecorator then builds border terrain, trees and scattered tiles with
 * its own generators. Back here a noise type is chosen, landmarks and a noise patch of radius 10
 * are placed around (20,20), and a fixed start area is written there last so nothing earlier
 * covers it. A nonzero seed makes this class's draws repeatable.
 */
import java.util.Random;

public final class MapBuilder {

    private static Random rng;

    /**
     * Math.abs leaves Integer.MIN_VALUE negative, so the mask clears the sign bit and the result
     * is never negative; callers rely on this for % to give 0 to n-1.
     */
    public static int nextRandom() {
        return Math.abs(rng.nextInt()) & 0x7fffffff;
    }

    public static void generateMap(GameMap map, int i, int borders[]) {
        // Seed 0 gives an unseeded generator; any other value makes the draws repeatable.
        if (i == 0) {
            rng = new Random();
        } else {
            rng = new Random(i);
        }

        for (int x = 0; x < map.getWidth(); x++) {
            for (int y = 0; y < map.getHeight(); y++) {
                map.setVariant(x, y, nextRandom());
            }
        }

        MapDecorator.generateMap(map, i, borders);
        Point newPosition = new Point(20, 20);
        byte mapType;
        // Remainder 2 selects noise type 3; the default case is unreachable because nextRandom is
        // never negative.
        switch (nextRandom() % 3) {
            case 0:
                mapType = 0;
                break;

            case 1:
                mapType = 1;
                break;

            case 2:
                mapType = 3;
                break;

            default:
                mapType = 0;
                break;
        }

        MapDrawing.placeLandmarks(map, rng);
        byte radius = 10;
        MapDrawing.scatterNoise(map, 20, 20, radius, mapType, -1, rng);
        map.fillRect(2, 17, 17, 23, 23);
        map.fillRect(2, 5, 20, 20, 20);
        // The counter advances once per block cell, so the outer cells get variants 0, 1, 2, 3 and
        // 5, while the lower middle cell gets tile 2 with variant 0.
        int variant = 0;

        // 3x2 block around the start point; the lower middle cell gets a different tile
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 3; x++) {
                variant++;
                if (x == 1 && y == 1) {
                    map.setTile(newPosition.x - 1 + x, newPosition.y - 1 + y, 2);
                    map.setVariant(newPosition.x - 1 + x, newPosition.y - 1 + y, 0);
                } else {
                    map.setTile(newPosition.x - 1 + x, newPosition.y - 1 + y, 5);
                    map.setVariant(newPosition.x - 1 + x, newPosition.y - 1 + y, variant - 1);
                }
            }
        }

        // The row below the block, y = 21 for x 19 to 21, is set to tile 2.
        for (int x = 0; x < 3; x++) {
            map.setTile(newPosition.x - 1 + x, newPosition.y + 1, 2);
        }

    }
}
