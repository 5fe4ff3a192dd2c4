import java.util.Random;

/**
 * Simple dungeon.
 */
public final class RoomMapGenerator {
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
		// These are the cell variants, which fill leaves alone; the loop draws width times height
		// numbers, so removing it changes every seeded map.
		for (x = 0; x < map.getWidth(); x++) {
			for (y = 0; y < map.getHeight(); y++) {
				map.setVariant(x, y, nextAbsRandom());
			}
		}
		map.fill(0);
		// There are 5 plus a remainder of 5 rooms.
		x = 5 + nextAbsRandom() % 5;
		Point rectangle = new Point(20, 20);
		Point previousPoint = null;
		int rectWidth;
		int rectHeight;
		// Each room is joined to the bottom of the previous one
		for (int i = 0; i < x; i++) {
			// Width is 3 plus a remainder of 4. Height is 6 plus a remainder of 4.
			rectWidth = 3 + nextAbsRandom() % 4;
			rectHeight = 6 + nextAbsRandom() % 4;
			// X keeps rectWidth + 2 tiles from both sides. With width 4 it runs from 6 up to
			// mapWidth minus 7.
			rectangle.x = (rectWidth + 2) + nextAbsRandom() % (map.getWidth() - (((rectWidth + 2) * 2)));
			rectangle.y = 2 + nextAbsRandom() % (map.getHeight() - rectHeight - 3);
			if (previousPoint != null) {
				// The corridor joins this room's anchor to the bottom of the previous room.
				MapDrawing.drawJaggedLine(map, rectangle.x, rectangle.y, previousPoint.x, previousPoint.y, 1, random);
			}
			MapDrawing.drawTaperedStroke(map, rectangle, rectWidth, rectHeight, 1);
			if (previousPoint == null) {
				previousPoint = new Point(20, 20);
			}
			previousPoint.x = rectangle.x;
			// The next corridor ends on the last row of this room.
			previousPoint.y = rectangle.y + rectHeight - 1;
		}
	}
}
