import java.util.Random;

/**
 * Map filled with one tile and a small framed square near the centre.
 */
public final class ClearingMapGenerator {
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
		// These are the cell variants; fill then sets the types, and the loop advances the generator.
		for (x = 0; x < map.getWidth(); x++) {
			for (y = 0; y < map.getHeight(); y++) {
				map.setVariant(x, y, nextAbsRandom());
			}
		}
		map.fill(1);
		Point point = new Point(19, 19);
		Point point2 = new Point(4, 4);
		// With a size of 4 the frame starts at 18. Tile 4 covers 18 to 22 and tile 5 fills 19 to
		// 21.
		point.x = 20 - (point2.x / 2);
		point.y = 20 - (point2.y / 2);
		map.fillRect(4, point.x, point.y, point.x + point2.x, point.y + point2.y);
		map.fillRect(5, point.x + 1, point.y + 1, point.x + point2.x - 1, point.y + point2.y - 1);
	}
}
