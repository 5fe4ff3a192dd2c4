/*
 * Draws a room as a jittered segment through MapDrawing, reseeding the private generator on every
 * call, unseeded for seed 0.
 */
import java.util.Random;

public final class RoomBuilder {

    private static Random rng;

    /**
     * Seed 0 is unseeded. Start coordinates are converted with GameMap.toTile before drawing.
     */
    public static void generateRoom(GameMap map, int startX, int startY, int width, int height, int selectedIndex, int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }
        MapDrawing.drawJitteredSegment(map, GameMap.toTile(startX), GameMap.toTile(startY), width, height, 0, 2, rng);
    }

    /**
     * Draws a square of side size; quality and type serve as the start x and y, and drawing mode 1
     * is passed instead of 2.
     */
    public static void generateRoom(GameMap map, int quality, int type, int size, int selectedIndex, int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }
        MapDrawing.drawJitteredSegment(map, GameMap.toTile(quality), GameMap.toTile(type), size, size, 0, 1, rng);
    }
}
