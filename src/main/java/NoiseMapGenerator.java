/*
 * Fills the map with 0 and gives every cell a random variant. It then chains jagged lines of value
 * 1 between random points kept at least 3 cells inside the edges, and finally draws a 0 rectangle
 * around the whole map. Seed 0 means an unseeded Random.
 */
import java.util.Random;

public final class NoiseMapGenerator {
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
		map.fill(0);
		for (x = 0; x < map.getWidth(); x++) {
			for (y = 0; y < map.getHeight(); y++) {
				map.setVariant(x, y, nextAbsRandom());
			}
		}
		// For a width of 40 this is 3 plus 0 to 33, so 3 to 36; a width of 6 or less makes the
		// modulus zero or negative.
		x = (nextAbsRandom() % (map.getWidth() - 6)) + 3;
		y = (nextAbsRandom() % (map.getHeight() - 6)) + 3;
		int px, py;
		int i = 0;
		// At least 21 segments, then stop with a one in fifteen chance per segment
		while (!(i > 20 && nextAbsRandom() % 15 == 0)) {
			i++;
			px = (nextAbsRandom() % (map.getWidth() - 6)) + 3;
			py = (nextAbsRandom() % (map.getHeight() - 6)) + 3;
			MapDrawing.drawJaggedLine(map, x, y, px, py, 1, random);
			x = px;
			y = py;
		}
		map.drawRect(0, 0, 0, map.getWidth() - 1, map.getHeight() - 1);
	}
}
