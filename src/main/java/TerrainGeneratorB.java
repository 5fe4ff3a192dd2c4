/*
 * Uses the same seeding, variant randomising, MapDecorator call, landmark lines and centre block
 * as TerrainGeneratorA, but without the corridors. Instead, half the time it lays tile 2 over a
 * box around (20, 20). One static Random feeds every draw and must be created by generateLevel
 * before nextRandom is used.
 */
import java.util.Random;

public final class TerrainGeneratorB {

   private static Random $r = null;


   public static int nextRandom() {
      return Math.abs($r.nextInt()) & 0x7fffffff;
   }

   public static void generateLevel(GameMap map, int seed, int[] settings) {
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
      if(nextRandom() % 2 == 0) {
         map.fillRect(2, center.x - 5, center.y - 6, center.x + 5, center.y + 7);
         if(nextRandom() % 2 == 0) {
            // The draw is made once, so every cell from x 15 to 24 and y 14 to 26 gets the same
            // variant from 0 to 9, replacing the per-cell variants set earlier.
            MapDrawing.fillRect(map, center.x - 5, center.y - 6, center.x + 5, center.y + 7, nextRandom() % 10);
         }
      }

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
