import java.util.Random;

/**
 * A cave: passages winding out from the centre through solid rock, widened into chambers.
 */
public final class CaveGenerator {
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
		// The passages are drawn on a working map whose palette is the identity, so MapDrawing
		// reads its types back unchanged, and then copied over the whole map.
		GameMap work = new GameMap();
		for (int i = 0; i < work.stateIds.length; i++) {
			work.stateIds[i] = i;
		}
		work.fill(0);
		Point center = new Point(20, 20);
		// Ends lie in 8..31, so the jitter of the winding path stays inside the border.
		int passages = 4 + nextAbsRandom() % 3;
		for (int i = 0; i < passages; i++) {
			Point end = new Point(8 + nextAbsRandom() % 24, 8 + nextAbsRandom() % 24);
			MapDrawing.drawWindingPath(work, center, end, 1, 1, 0, 3, random);
		}
		// Rock next to floor becomes 2 first, so the new cells do not seed the same scan, and then
		// floor. About one floor cell in three is skipped, which leaves the walls ragged.
		MapDrawing.countMatches(work, center, 0, 1, 2, 3, random);
		MapDrawing.fillCellsOfType(work, 2, 1);
		MapDrawing.copyTiles(work, map);
		map.drawRect(0, 0, 0, map.getWidth() - 1, map.getHeight() - 1);
	}
}
