/*
 * Lays out a map whose hard-coded coordinates assume 40 by 40 cells with center 20. After seeding
 * the shared random source and giving every cell a random variant, it fills the map with 1. Then,
 * each on its own roll, it adds tapered strokes at the center and the four corners, a ring and
 * center lines of 1, and mirrored 2 by 2 blocks of 0, before framing the map with 0.
 */
import java.util.Random;

public final class MazeGenerator {

	private static Random rng;

	public static int nextRandom() {
		return Math.abs(rng.nextInt()) & 0x7fffffff;
	}

	public static void generate(GameMap target, int seed, int[] tiles) {
		if (seed == 0) {
			rng = new Random();
		} else {
			rng = new Random(seed);
		}
		for (int x = 0; x < target.getWidth(); ++x) {
			for (int y = 0; y < target.getHeight(); ++y) {
				target.setVariant(x, y, nextRandom());
			}
		}
		target.fill(1);
		Point current = new Point(20, 20);
		int w = 2 + nextRandom() % 2;
		int h = 2 + nextRandom() % 2;
		// width ends up even, from 16 to 38. A roll of 5 gives (5 + 8) * 2 = 26, so the corner
		// strokes start 13 rows above their corner.
		int width = nextRandom() % 12;
		width += 8;
		width *= 2;
		int height = width;
		int w0 = 8 + nextRandom() % 8;
		// h ends up even, from 4 to 16.
		h = 2 + nextRandom() % 7;
		h *= 2;
		if (nextRandom() % 10 != 0) {
			MapDrawing.drawTaperedStroke(target, new Point(20, 20 - 7), w0, h, 0);
		}
		if (nextRandom() % 15 != 0) {
			MapDrawing.drawTaperedStroke(target, new Point(0, 0 - height / 2), width, height, 0);
			MapDrawing.drawTaperedStroke(target, new Point(39, 0 - height / 2), width, height, 0);
			MapDrawing.drawTaperedStroke(target, new Point(0, 39 - height / 2), width, height, 0);
			MapDrawing.drawTaperedStroke(target, new Point(39, 39 - height / 2), width, height, 0);
		}
		if (nextRandom() % 2 == 0) {
			int r1 = 1 + nextRandom() % 6;
			target.drawRect(1, r1, r1, 39 - r1, 39 - r1);
		}
		if (nextRandom() % 2 == 0) {
			target.fillRect(1, 1, 20, 39, 20);
		}
		if (nextRandom() % 2 == 0) {
			target.fillRect(1, 20, 1, 20, 39);
		}
		if (nextRandom() % 2 == 0) {
			// Mirror small blocks into all four quadrants.
			for (int i = 0; i < nextRandom() % 5; ++i) {
				current.x = 5 + nextRandom() % 10;
				current.y = 5 + nextRandom() % 10;
				if (MapDrawing.isAreaClear(target, current, 4) == true) {
					target.fillRect(0, current.x, current.y, current.x + 1, current.y + 1);
					// x and y are 5 to 14, so the mirrored copies land at 25 to 34 and stay inside
					// the frame.
					target.fillRect(0, 39 - current.x, current.y, 39 - current.x + 1, current.y + 1);
					target.fillRect(0, current.x, 39 - current.y, current.x + 1, 39 - current.y + 1);
					target.fillRect(0, 39 - current.x, 39 - current.y, 39 - current.x + 1, 39 - current.y + 1);
				}
			}
		}
		target.drawRect(0, 0, 0, 39, 39);
	}
}
