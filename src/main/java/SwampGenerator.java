import java.util.Random;

/**
 * Open ground studded with small ragged clumps; each clump keeps two free cells around it, so
 * the open ground stays in one piece.
 */
public final class SwampGenerator {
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
		map.drawRect(0, 0, 0, map.getWidth() - 1, map.getHeight() - 1);
		Point origin = new Point(0, 0);
		Point size = new Point(0, 0);
		// 40 tries, each a clump of 2 to 4 cells square; a try whose surroundings are not free is
		// dropped.
		for (int i = 0; i < 40; i++) {
			size.x = 2 + nextAbsRandom() % 3;
			size.y = 2 + nextAbsRandom() % 3;
			origin.x = nextAbsRandom() % map.getWidth();
			origin.y = nextAbsRandom() % map.getHeight();
			if (!MapDrawing.isRegionFree(map, origin, size)) {
				continue;
			}
			// Each edge cell of the clump is rock or ground by a coin toss; inner cells are rock, so
			// no ground is shut in.
			int[][] clump = new int[size.x][size.y];
			for (x = 0; x < size.x; x++) {
				for (y = 0; y < size.y; y++) {
					if (x == 0 || y == 0 || x == size.x - 1 || y == size.y - 1) {
						clump[x][y] = nextAbsRandom() % 2;
					}
				}
			}
			MapDrawing.drawTileBlock(map, origin, clump);
		}
	}
}
