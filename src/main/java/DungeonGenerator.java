/*
 * Builds a map by first running NoiseMapGenerator on it with the same seed. It then draws one
 * brush shape, and on a coin flip a second, each joined to cell (20, 20) by a jagged line, on a
 * scratch map. Finally it copies that scratch map over the result. A seed of 0 gives an unseeded
 * Random, so the layout differs on every call.
 */
import java.util.Random;

public final class DungeonGenerator {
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
		GameMap work = new GameMap();
		NoiseMapGenerator.generate(map, seed, null);
		work.stateIds[0] = 0;
		work.stateIds[1] = 1;
		work.stateIds[2] = 2;
		work.stateIds[3] = 3;
		work.stateIds[4] = 4;
		work.stateIds[5] = 5;

		// Shapes are drawn on the working map and then copied over the noise map
		int smallX;
		int smallY;
		int spotX;
		int spotY;
		// Sizes fall in 6 to 12, and the spot ranges from -5 to width plus 4 (for a width of 40,
		// -5 to 44), so the first shape can start off the map.
		smallX = 6 + nextAbsRandom() % 7;
		smallY = 6 + nextAbsRandom() % 7;
		spotX = -5 + nextAbsRandom() % (work.getWidth() + 10);
		spotY = -5 + nextAbsRandom() % (work.getHeight() + 10);
		MapDrawing.drawJitteredBrush(work, new Point(spotX, spotY), smallX, smallY, 2, -1, random);
		MapDrawing.countMatches(work, new Point(spotX, spotY), 0, 2, 1, 0, random);
		MapDrawing.drawJaggedLine(work, spotX, spotY, 20, 20, 1, random);
		if (nextAbsRandom() % 2 == 0) {
			// The optional second shape is smaller, 6 to 9, and its spot always lies inside the
			// map.
			smallX = 6 + nextAbsRandom() % 4;
			smallY = 6 + nextAbsRandom() % 4;
			spotX = nextAbsRandom() % work.getWidth();
			spotY = nextAbsRandom() % work.getHeight();
			MapDrawing.drawJitteredBrush(work, new Point(spotX, spotY), smallX, smallY, 2, -1, random);
			MapDrawing.countMatches(work, new Point(spotX, spotY), 0, 2, 1, 0, random);
			MapDrawing.drawJaggedLine(work, spotX, spotY, 20, 20, 1, random);
		}
		MapDrawing.copyTilesExcept(work, map, 0);
	}
}
