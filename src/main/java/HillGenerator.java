import java.util.Random;

/**
 * Open ground with a few stepped hills of rock, each ringed by loose scree.
 */
public final class HillGenerator {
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
		map.fill(1);
		// 3 to 5 hills of 3 to 6 steps, each narrowing in one of the directions 2, 4, 6 or 8.
		int hills = 3 + nextAbsRandom() % 3;
		for (int i = 0; i < hills; i++) {
			int steps = 3 + nextAbsRandom() % 4;
			int direction = 2 + 2 * (nextAbsRandom() % 4);
			x = 8 + nextAbsRandom() % 24;
			y = 8 + nextAbsRandom() % 24;
			MapDrawing.drawDiagonalSteps(map, 0, x, y, direction, steps);
			MapDrawing.drawRandomFrame(map, 0, x - steps - 2, y - steps - 2, x + steps + 2, y + steps + 2, random);
		}
		map.drawRect(0, 0, 0, map.getWidth() - 1, map.getHeight() - 1);
	}
}
