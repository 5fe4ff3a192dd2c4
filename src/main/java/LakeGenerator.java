/*
 * Seeds the shared Random (by a nonzero seed, unseeded for zero), builds the base map, then
 * scatters noise and sets tiles to 4 around a random point in the upper-left quarter, shifted by
 * 10.
 */
import java.util.Random;

public class LakeGenerator {
	private static Random random_number_generator;

	public static int nextRandom() {
		// The mask clears the sign bit, because Math.abs leaves Integer.MIN_VALUE negative.
		return Math.abs(random_number_generator.nextInt()) & 0x7fffffff;
	}

	public static void generate(GameMap theMap, int aSeed, int attribs[]) {
		if (aSeed == 0)
			random_number_generator = new Random();
		else
			random_number_generator = new Random(aSeed);
		MapDecorator.generateMap(theMap, aSeed, null);
		int i = nextRandom() % theMap.getWidth() / 2;
		int j = nextRandom() % theMap.getHeight() / 2;
		MapDrawing.scatterNoise(theMap, i + 10, j + 10, 7, 1, -1, random_number_generator);
		// The bound draws a new random value on each pass, so the tile count is not fixed
		// beforehand.
		for (int k = 0; k < 8 + nextRandom() % 6; k++)
			theMap.setTile(i + 10 - nextRandom() % 4, j + 10 + nextRandom() % 4, 4);

		
	}
}
