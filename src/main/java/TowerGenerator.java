import java.util.Random;

/**
 * A tower floor: a square hall inside thick walls, pillars in its corners, and in the middle a
 * walled chamber with one door.
 */
public final class TowerGenerator {
	private static Random random;

	public static int nextAbsRandom() {
		return Math.abs(random.nextInt()) & 0x7fffffff;
	}

	public static void generate(GameMap map, int seed, int[] options) {
		if (seed == 0) {
			random = new Random();
		} else {
			random = new Random(seed);
		}
		int x, y;
		for (x = 0; x < map.getWidth(); x++) {
			for (y = 0; y < map.getHeight(); y++) {
				map.setVariant(x, y, nextAbsRandom());
			}
		}
		// Type 0 is wall, 1 the hall floor, 2 and 3 pillars and 4 the chamber floor.
		map.fill(0);
		map.fillRect(1, 6, 6, 33, 33);
		map.fillRect(4, 16, 16, 23, 23);
		// The chamber wall is two cells thick: x and y 14..15 and 24..25.
		MapDrawing.drawQuad(map, 0, new Point(14, 14), new Point(25, 25), new Point(15, 15), new Point(24, 24));
		// The door is two cells wide, in the middle of one side.
		switch (nextAbsRandom() % 4) {
		case 0:
			map.fillRect(4, 19, 14, 20, 15);
			break;
		case 1:
			map.fillRect(4, 24, 19, 25, 20);
			break;
		case 2:
			map.fillRect(4, 19, 24, 20, 25);
			break;
		default:
			map.fillRect(4, 14, 19, 15, 20);
			break;
		}
		// The same 2x2 pillar in each corner of the hall, its two tiles swapped on half the maps.
		int[][] pillar = { { 2, 3 }, { 3, 2 } };
		if (nextAbsRandom() % 2 == 0) {
			pillar = new int[][] { { 3, 2 }, { 2, 3 } };
		}
		MapDrawing.drawTileBlock(map, new Point(9, 9), pillar);
		MapDrawing.drawTileBlock(map, new Point(29, 9), pillar);
		MapDrawing.drawTileBlock(map, new Point(9, 29), pillar);
		MapDrawing.drawTileBlock(map, new Point(29, 29), pillar);
	}
}
