/*
 * Static helpers that paint tile or variant values onto a GameMap, test rectangles for passability
 * and flood-mark the area reachable from cell (20, 20). None of them keeps state, and randomness
 * comes from the Random handed in, read through Rng.next. Several helpers build on others:
 * placeLandmarks calls drawJaggedLine, which like drawWindingPath ends in drawJitteredSegment, and
 * countMatches applies expandNeighbors to each seed cell. Most loops are half-open, and several
 * full-map loops use the width for both axes.
 */
import java.util.Random;

public final class MapDrawing {

   /**
    * Copies tiles[x][y] to (origin.x + x, origin.y + y), and each column uses its own length. A
    * 2×3 array at origin (5, 7) fills x 5 to 6 and y 7 to 9.
    */
   public static void drawTileBlock(GameMap map, Point origin, int[][] tiles) {
      Rng.require(tiles.length);
      Point offset = new Point(0, 0);
      offset.x = 0;

      while(offset.x < tiles.length) {
         offset.y = 0;

         while(offset.y < tiles[offset.x].length) {
            map.setTile(offset.x + origin.x, offset.y + origin.y, tiles[offset.x][offset.y]);
            ++offset.y;
         }

         ++offset.x;
      }

   }

   /**
    * Sets the variant, not the tile, over left ≤ x < right and top ≤ y < bottom. With left 2 and
    * right 4 only x 2 and 3 are touched, and right ≤ left changes nothing.
    */
   public static void fillRect(GameMap map, int left, int top, int right, int bottom, int value) {
      for(int x = left; x < right; ++x) {
         for(int y = top; y < bottom; ++y) {
            map.setVariant(x, y, value);
         }
      }

   }

   // Inner tile within a ragged radius around the center, outer tile elsewhere in the square; negative tiles are skipped
   public static void scatterNoise(GameMap map, int centerX, int centerY, int radius, int innerTile, int outerTile, Random random) {
      Point offset = new Point(0, 0);
      Point origin = new Point(0, 0);
      offset.x = -radius;

      // Offsets run from -radius to radius - 1, so the +radius edge is never drawn. The cutoff is
      // redrawn per cell, and for draws 0, 1 or 2 radius 6 gives cutoffs 4, 3 or 2, hence a ragged
      // edge. A distance of -1 always takes the outer branch.
      while(offset.x < radius) {
         offset.y = -radius;

         while(offset.y < radius) {
            int distance = offset.distanceTo(origin);
            if(distance != -1 && distance <= radius - 2 - Rng.next(random) % 3) {
               if(innerTile >= 0) {
                  map.setTile(offset.x + centerX, offset.y + centerY, innerTile);
               }
            } else if(outerTile >= 0) {
               map.setTile(offset.x + centerX, offset.y + centerY, outerTile);
            }

            ++offset.y;
         }

         ++offset.x;
      }

   }

   // Repeatedly grows the marked area from (20, 20) into neighbouring passable cells
   public static GameMap buildRegionMap(GameMap map) {
      // Only (20, 20) starts at 1, even when that cell is impassable in map, and 1 means reached.
      // The scan uses map's width and height on regions too, so the two maps must cover the same
      // cells.
      GameMap regions = new GameMap();
      regions.fill(0);
      Point cell = new Point(0, 0);
      int added = 0;
      regions.setTile(new Point(20, 20), 1);

      // A cell marked earlier in a pass can mark cells scanned after it in the same pass. Growth
      // along the scan order can therefore spread far in one pass, while growth against it gains
      // one cell per pass, and the number of passes is capped at the width.
      for(int pass = 0; pass < map.getWidth(); ++pass) {
         cell.x = 0;

         while(cell.x < map.getWidth()) {
            for(cell.y = 0; cell.y < map.getHeight(); ++cell.y) {
               // Only passable cells are marked, through any of the four straight neighbours:
               // south, north, west or east.
               if(map.isPassable(cell) && regions.getValue(cell) != 1) {
                  if(regions.getValue(cell.neighbor(2)) == 1) {
                     regions.setTile(cell, 1);
                     ++added;
                  } else if(regions.getValue(cell.neighbor(8)) == 1) {
                     regions.setTile(cell, 1);
                     ++added;
                  } else if(regions.getValue(cell.neighbor(4)) == 1) {
                     regions.setTile(cell, 1);
                     ++added;
                  } else if(regions.getValue(cell.neighbor(6)) == 1) {
                     regions.setTile(cell, 1);
                     ++added;
                  }
               }
            }

            ++cell.x;
         }
      }

      return regions;
   }

   public static void drawRandomFrame(GameMap map, int tile, int left, int top, int right, int bottom, Random random) {
      for(int x = left; x < right; ++x) {
         // Each border cell gets its own coin flip. The top and bottom rows cover left to right -
         // 1 and the side columns cover top to bottom - 1 at both x = left and x = right, so cell
         // (right, bottom) is never painted.
         if(Rng.next(random) % 2 == 0) {
            map.setTile(x, top, tile);
         }

         if(Rng.next(random) % 2 == 0) {
            map.setTile(x, bottom, tile);
         }
      }

      for(int y = top; y < bottom; ++y) {
         if(Rng.next(random) % 2 == 0) {
            map.setTile(left, y, tile);
         }

         if(Rng.next(random) % 2 == 0) {
            map.setTile(right, y, tile);
         }
      }

   }

   public static void placeLandmarks(GameMap map, Random random) {
      // Each of the four lines has (20, 21) as one end, next to the centre cell the terrain
      // generators build around. All four use tile 2 for both normal and alternate cells.
      drawJaggedLine(map, 20, 21, 17, 8, 2, random);
      drawJaggedLine(map, 20, 21, 14, 31, 2, random);
      drawJaggedLine(map, 8, 13, 20, 21, 2, random);
      drawJaggedLine(map, 20, 21, 31, 11, 2, random);
   }

   public static boolean isRegionFree(GameMap map, Point origin, Point size) {
      Point cell = new Point(0, 0);
      // The margin widens the tested box by 2 on every side; origin (10, 10) with size (4, 3)
      // checks x 8 to 15 and y 8 to 14. The first cell that is off the map or impassable returns
      // false at once.
      int margin = 2;
      cell.x = origin.x - margin;

      while(cell.x < origin.x + size.x + margin) {
         for(cell.y = origin.y - margin; cell.y < origin.y + size.y + margin; ++cell.y) {
            if(!map.contains(cell.x, cell.y)) {
               return false;
            }

            if(!map.isPassable(cell)) {
               return false;
            }
         }

         ++cell.x;
      }

      return true;
   }

   /**
    * The square reaches radius cells before the centre but only radius - 1 after it; radius 3 at
    * (10, 10) checks 7 to 12 on each axis. Radius 0 checks nothing and returns true.
    */
   public static boolean isAreaClear(GameMap map, Point center, int radius) {
      Point cell = new Point(0, 0);
      cell.x = center.x - radius;

      while(cell.x < center.x + radius) {
         for(cell.y = center.y - radius; cell.y < center.y + radius; ++cell.y) {
            if(!map.contains(cell.x, cell.y)) {
               return false;
            }

            if(!map.isPassable(cell)) {
               return false;
            }
         }

         ++cell.x;
      }

      return true;
   }

   /**
    * Converts each of the eight neighbours holding fromType to toType and leaves the cell itself
    * untouched. The code names codes 2, 8, 4 and 6 south, north, west and east, and the odd codes
    * the diagonals. The return value is always 1.
    */
   public static int expandNeighbors(GameMap map, Point cell, int fromType, int toType) {
      Point south = cell.neighbor(2);
      if(map.getTile(south) == fromType) {
         map.setTile(south, toType);
      }

      Point west = cell.neighbor(4);
      if(map.getTile(west) == fromType) {
         map.setTile(west, toType);
      }

      Point east = cell.neighbor(6);
      if(map.getTile(east) == fromType) {
         map.setTile(east, toType);
      }

      Point north = cell.neighbor(8);
      if(map.getTile(north) == fromType) {
         map.setTile(north, toType);
      }

      Point southWest = cell.neighbor(1);
      if(map.getTile(southWest) == fromType) {
         map.setTile(southWest, toType);
      }

      Point southEast = cell.neighbor(3);
      if(map.getTile(southEast) == fromType) {
         map.setTile(southEast, toType);
      }

      Point northWest = cell.neighbor(7);
      if(map.getTile(northWest) == fromType) {
         map.setTile(northWest, toType);
      }

      Point northEast = cell.neighbor(9);
      if(map.getTile(northEast) == fromType) {
         map.setTile(northEast, toType);
      }

      return 1;
   }

   /**
    * With skipChance ≤ 0 every seed cell expands; otherwise a seed is skipped when its draw is a
    * multiple of skipChance. Changes happen in place during the scan, so if toType equals
    * seedType, cells converted ahead of the scan seed in turn. The result is always 0.
    */
   public static int countMatches(GameMap map, Point origin, int fromType, int seedType, int toType, int skipChance, Random random) {
      Point cell = new Point(0, 0);
      cell.x = 0;

      while(cell.x < map.getWidth()) {
         cell.y = 0;

         while(cell.y < map.getWidth()) {
            if(map.getTile(cell) == seedType && (skipChance <= 0 || Rng.next(random) % skipChance != 0)) {
               expandNeighbors(map, cell, fromType, toType);
            }

            ++cell.y;
         }

         ++cell.x;
      }

      return 0;
   }

   /**
    * Replaces every fromType tile with toType in the square of side getWidth starting at (0, 0).
    */
   public static void fillCellsOfType(GameMap map, int fromType, int toType) {
      Point cell = new Point(0, 0);
      cell.x = 0;

      while(cell.x < map.getWidth()) {
         cell.y = 0;

         while(cell.y < map.getWidth()) {
            if(map.getTile(cell) == fromType) {
               map.setTile(cell, toType);
            }

            ++cell.y;
         }

         ++cell.x;
      }

   }

   /**
    * Cells whose source tile equals skipped keep whatever target already holds, so that value acts
    * as transparent when one map is laid over another.
    */
   public static void copyTilesExcept(GameMap source, GameMap target, int skipped) {
      Point cell = new Point(0, 0);
      cell.x = 0;

      while(cell.x < source.getWidth()) {
         cell.y = 0;

         while(cell.y < source.getWidth()) {
            int value = source.getTile(cell);
            if(value != skipped) {
               target.setTile(cell.x, cell.y, value);
            }

            ++cell.y;
         }

         ++cell.x;
      }

   }

   public static void copyTiles(GameMap source, GameMap target) {
      Point cell = new Point(0, 0);
      cell.x = 0;

      // The copy and fill helpers all bound both axes by getWidth, so only the square part of a
      // non-square source is covered.
      while(cell.x < source.getWidth()) {
         cell.y = 0;

         while(cell.y < source.getWidth()) {
            target.setTile(cell.x, cell.y, source.getTile(cell));
            ++cell.y;
         }

         ++cell.x;
      }

   }

   // Stacks boxes of shrinking size while stepping in the given direction
   public static void drawDiagonalSteps(GameMap map, int tile, int startX, int startY, int direction, int size) {
      int x = startX;
      int y = startY;
      int halfWidth = 0;
      int halfHeight = 0;

      // Direction 2 or 8 sets only halfWidth and 4 or 6 only halfHeight, and the other half stays
      // 0. Each box is centred on the current point before it steps one cell; size 3 heading 2
      // from (10, 10) uses half-widths 3, 2 and 1 at y 10, 11 and 12. Other directions leave both
      // halves and the point unchanged.
      for(int extent = size; extent > 0; --extent) {
         switch(direction) {
         case 2:
            halfWidth = extent;
            break;
         case 4:
            halfHeight = extent;
            break;
         case 6:
            halfHeight = extent;
            break;
         case 8:
            halfWidth = extent;
         }

         map.fillRect(tile, x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
         switch(direction) {
         case 2:
            ++y;
            break;
         case 4:
            --x;
            break;
         case 6:
            ++x;
            break;
         case 8:
            --y;
         }
      }

   }

   /**
    * The four fills cover the frame between the outer and inner rectangles: full-height strips
    * left and right of the inner box, then the top and bottom strips between its x bounds. The
    * inner box itself is never written.
    */
   public static void drawQuad(GameMap map, int tile, Point outerMin, Point outerMax, Point innerMin, Point innerMax) {
      map.fillRect(tile, outerMin.x, outerMin.y, innerMin.x, outerMax.y);
      map.fillRect(tile, innerMax.x, outerMin.y, outerMax.x, outerMax.y);
      map.fillRect(tile, innerMin.x, outerMin.y, innerMax.x, innerMin.y);
      map.fillRect(tile, innerMin.x, innerMax.y, innerMax.x, outerMax.y);
   }

   // Steps one cell at a time towards the end point, now and then placing the alternate tile
   public static void drawJitteredSegment(GameMap map, int startX, int startY, int endX, int endY, int tile, int altTile, Random random) {
      int x = startX;
      int y = startY;

      // The current cell is painted before the end test, so the end point is always drawn and a
      // start equal to the end paints one cell. Draws that are multiples of 9 use altTile.
      while(true) {
         if(Rng.next(random) % 9 == 0) {
            map.setTile(x, y, altTile);
         } else {
            map.setTile(x, y, tile);
         }

         if(x == endX && y == endY) {
            return;
         }

         // Steps are clamped to one cell per axis and only one axis moves per step, so from (0, 0)
         // to (2, 1) the path takes three steps and paints four cells. When both axes are pending,
         // an axis whose step would leave the map is avoided; otherwise a coin flip picks one.
         int dx = endX - x;
         int dy = endY - y;
         if(dx > 1) {
            dx = 1;
         }

         if(dy > 1) {
            dy = 1;
         }

         if(dx < -1) {
            dx = -1;
         }

         if(dy < -1) {
            dy = -1;
         }

         if(dx != 0 && dy != 0) {
            if(!map.contains(x + dx, y)) {
               y += dy;
               continue;
            }

            if(!map.contains(x, y + dy)) {
               x += dx;
               continue;
            }

            if(Rng.next(random) % 2 == 0) {
               x += dx;
               continue;
            }

            y += dy;
            continue;
         }

         if(dx != 0) {
            x += dx;
            continue;
         }

         if(dy != 0) {
            y += dy;
         }
      }
   }

   // Splits the path at a jittered point and recurses on the halves until maxDepth is reached
   public static void drawWindingPath(GameMap map, Point start, Point end, int tile, int altTile, int depth, int maxDepth, Random random) {
      // The split point is shifted on each axis by -3 plus a draw mod 6, which for non-negative
      // draws is a jitter of -3 to +2.
      Point middle = end.relativeTo(start).copy();
      middle.x /= 2;
      middle.y /= 2;
      middle.add(end);
      middle.x -= 3;
      middle.x += Rng.next(random) % 6;
      middle.y -= 3;
      middle.y += Rng.next(random) % 6;
      // Each half recurses on its own coin flip while depth < maxDepth and otherwise draws a
      // jittered segment, so nesting stops at maxDepth at the latest. Both halves share the same
      // middle, so the pieces join up.
      if(Rng.next(random) % 2 == 0 && depth < maxDepth) {
         drawWindingPath(map, start, middle, tile, altTile, depth + 1, maxDepth, random);
      } else {
         drawJitteredSegment(map, start.x, start.y, middle.x, middle.y, tile, altTile, random);
      }

      if(Rng.next(random) % 2 == 0 && depth < maxDepth) {
         drawWindingPath(map, middle, end, tile, altTile, depth + 1, maxDepth, random);
      } else {
         drawJitteredSegment(map, middle.x, middle.y, end.x, end.y, tile, altTile, random);
      }

   }

   public static void drawJaggedLine(GameMap map, int startX, int startY, int endX, int endY, int tile, Random random) {
      // Passing tile as both the normal and the alternate tile makes the one-in-nine swap
      // invisible.
      drawJitteredSegment(map, startX, startY, endX, endY, tile, tile, random);
   }

   public static void drawJitteredBrush(GameMap map, Point origin, int maxHalfWidth, int length, int tile, int edgeTile, Random random) {
      int halfWidth = 0;

      // The half-width grows by one per row before the middle row, up to maxHalfWidth, and holds
      // on row length / 2. After that it shrinks but never below 1; length 6 with maximum 2 gives
      // 1, 2, 2, 2, 1, 1.
      for(int row = 0; row < length; ++row) {
         if(row < length / 2) {
            if(halfWidth < maxHalfWidth) {
               ++halfWidth;
            }
         } else if(row > length / 2 && halfWidth > 1) {
            --halfWidth;
         }

         int leftJitter = Rng.next(random) % 3;
         int rightJitter = Rng.next(random) % 3;
         if(edgeTile != -1) {
            // The edge span is the core span widened by exactly 2 on each side and is drawn first,
            // so the core overwrites its middle and leaves a two-cell border. The two jitters pull
            // both spans inward together, and edgeTile -1 skips the border.
            for(int offset = -halfWidth + (leftJitter - 2); offset <= halfWidth - (rightJitter - 2); ++offset) {
               map.setTile(origin.x + offset, origin.y + row, edgeTile);
            }
         }

         for(int offset = -halfWidth + leftJitter; offset <= halfWidth - rightJitter; ++offset) {
            map.setTile(origin.x + offset, origin.y + row, tile);
         }
      }

   }

   /**
    * Uses the same taper as drawJitteredBrush but with no jitter or border, so each row paints
    * 2·halfWidth + 1 cells centred on origin.x.
    */
   public static void drawTaperedStroke(GameMap map, Point origin, int maxHalfWidth, int length, int tile) {
      int halfWidth = 0;

      for(int row = 0; row < length; ++row) {
         if(row < length / 2) {
            if(halfWidth < maxHalfWidth) {
               ++halfWidth;
            }
         } else if(row > length / 2 && halfWidth > 1) {
            --halfWidth;
         }

         for(int offset = -halfWidth; offset <= halfWidth; ++offset) {
            map.setTile(origin.x + offset, origin.y + row, tile);
         }
      }

   }
}
