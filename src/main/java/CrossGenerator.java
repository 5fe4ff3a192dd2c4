/*
 * Carves a cross into a map. It seeds the shared random source (unseeded for seed 0), gives every
 * cell a random variant and fills the map with 0. It then writes a centered square hub and four
 * edge-to-hub arms of 1, and frames the map with 0. The four arms share one half-width array, so
 * they mirror each other.
 */
import java.util.Random;

public final class CrossGenerator {

	private static Random rng;

	public static int nextRandom() {
		// The mask keeps the result non-negative even when Math.abs returns Integer.MIN_VALUE
		// unchanged. This needs generate to have set rng first.
		return Math.abs(rng.nextInt()) & 0x7fffffff;
	}

	public static void generate(GameMap target, int seed, int[] tiles) {
		Point current = new Point(0, 0);
		int x = 0;
		if (seed == 0) {
			rng = new Random();
		} else {
			rng = new Random(seed);
		}
		for (x = 0; x < target.getWidth(); ++x) {
			for (int y = 0; y < target.getHeight(); ++y) {
				target.setVariant(x, y, nextRandom());
			}
		}
		target.fill(0);
		// half is 2 to 4, so the hub is 5 to 9 cells wide.
		int half = 2 + nextRandom() % 3;
		current.x = target.getWidth() / 2;
		current.y = target.getHeight() / 2;
		target.fillRect(1, current.x - half, current.y - half, current.x + half, current.y + half);
		// len stops each arm at the hub edge: height 40 and half 3 give rows 0 to 16, with the hub
		// starting at 17.
		int len = target.getHeight() / 2 - half;
		int[] mix = new int[len];
		for (int i = 0; i < mix.length; ++i) {
			mix[i] = 1 + nextRandom() % 16;
		}
		for (int i = 0; i < len; ++i) {
			target.fillRect(1, current.x - mix[i], i, current.x + mix[i], i);
		}
		for (int i = 0; i < len; ++i) {
			target.fillRect(1, i, current.y - mix[i], i, current.y + mix[i]);
		}
		for (int i = 0; i < len; ++i) {
			target.fillRect(1, current.x - mix[i], target.getHeight() - i - 1,
					current.x + mix[i], target.getHeight() - i - 1);
		}
		for (int i = 0; i < len; ++i) {
			target.fillRect(1, target.getWidth() - 1 - i, current.y - mix[i],
					target.getWidth() - i - 1, current.y + mix[i]);
		}
		target.drawRect(0, 0, 0, target.getWidth() - 1, target.getHeight() - 1);
	}
}
