/*
 * Builds a level from a seed. It randomises every cell's variant, hands the map to MapDecorator
 * and draws the landmark lines. It then lays a tile-2 square around (20, 20) with three nested
 * tile-3 rectangles, each given one tile-2 opening, and a small tile-5 block at the centre. One
 * static Random, created by generateLevel, feeds every draw, so nextRandom and drawCorridor throw
 * NullPointerException until generateLevel has run.
 */
import java.util.Random;

public final class TerrainGeneratorA {

   private static Random $r = null;


   public static int nextRandom() {
      // Masking the sign bit keeps results non-negative even for Integer.MIN_VALUE, whose Math.abs
      // is still negative; that value becomes 0.
      return Math.abs($r.nextInt()) & 0x7fffffff;
   }

   // Draws the rectangle and puts the given tile at a random point on one of its sides
   public static void drawCorridor(GameMap map, int fillTile, int openingTile, int left, int top, int right, int bottom) {
      map.drawRect(fillTile, left, top, right, bottom);
      int openingX;
      int openingY;
      if(nextRandom() % 2 == 0) {
         // Openings stay two cells from the corners, so left 16 and right 24 give x 18 to 21. A
         // span of exactly 4 makes the modulus zero and throws ArithmeticException.
         openingX = left + 2 + nextRandom() % (right - left - 4);
         if(nextRandom() % 2 == 0) {
            openingY = top;
         } else {
            openingY = bottom;
         }
      } else {
         openingY = top + 2 + nextRandom() % (bottom - top - 4);
         if(nextRandom() % 2 == 0) {
            openingX = left;
         } else {
            openingX = right;
         }
      }

      map.setTile(openingX, openingY, openingTile);
   }

   public static void generateLevel(GameMap map, int seed, int[] settings) {
      // Seed 0 gives an unseeded Random, and any other seed gives a repeatable sequence.
      if(seed == 0) {
         $r = new Random();
      } else {
         $r = new Random(seed);
      }

      for(int x = 0; x < map.getWidth(); ++x) {
         for(int y = 0; y < map.getHeight(); ++y) {
            map.setVariant(x, y, nextRandom());
         }
      }

      MapDecorator.generateMap(map, seed, settings);
      MapDrawing.placeLandmarks(map, $r);
      Point center = new Point(20, 20);
      map.fillRect(2, center.x - 10, center.y - 10, center.x + 10, center.y + 10);
      drawCorridor(map, 3, 2, center.x - 4, center.y - 4, center.x + 4, center.y + 4);
      drawCorridor(map, 3, 2, center.x - 6, center.y - 6, center.x + 6, center.y + 6);
      drawCorridor(map, 3, 2, center.x - 8, center.y - 8, center.x + 8, center.y + 8);
      // Later steps overwrite earlier ones at the centre. The block spans x 19 to 21 and y 19 to
      // 20: (20, 20) gets tile 2 and variant 0, and the other five cells get tile 5 with variants
      // 0, 1, 2, 3 and 5, because cellIndex still advances past the centre cell.
      int cellIndex = 0;

      for(int row = 0; row < 2; ++row) {
         for(int column = 0; column < 3; ++column) {
            ++cellIndex;
            if(column == 1 && row == 1) {
               map.setTile(center.x - 1 + column, center.y - 1 + row, 2);
               map.setVariant(center.x - 1 + column, center.y - 1 + row, 0);
            } else {
               map.setTile(center.x - 1 + column, center.y - 1 + row, 5);
               map.setVariant(center.x - 1 + column, center.y - 1 + row, cellIndex - 1);
            }
         }
      }

      for(int i = 0; i < 3; ++i) {
         map.setTile(center.x - 1 + i, center.y + 1, 2);
      }

   }
}
