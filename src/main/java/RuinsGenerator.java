/*
 * Builds the ruins map. It fills every cell with a random variant, hands the map to MapDecorator
 * and MapDrawing, then stamps a fixed layout around (20, 20). The generator is a static field
 * shared with nextRandom, so generate must run before any nextRandom call, and the same nonzero
 * seed repeats the whole layout.
 */
import java.util.Random;

public final class RuinsGenerator
{
    private static Random random;

    public static int nextRandom()
    {
        // Masking the sign bit keeps the result non-negative even for Integer.MIN_VALUE, where
        // Math.abs stays negative.
        return Math.abs(random.nextInt()) & 0x7fffffff;
    }
 
    
    public static void generate( GameMap map, int seed, int[] data )
    {
         // Seed 0 gives an unseeded generator, so maps built with it cannot be reproduced.
         if (seed==0)
            random = new Random();
             else
        random = new Random(seed);

        for (int x=0;x<map.getWidth();x++)
            for (int y=0;y<map.getHeight();y++)
            {
                map.setVariant(x, y, nextRandom());
            }


        MapDecorator.generateMap(map,seed,data);

        MapDrawing.placeLandmarks(map, random);

        Point center = new Point(20, 20);
        int variant = 0;
        // Both calls cover x 14..26 and y 13..28.
        map.fillRect(2, center.x - 6, center.y - 7, center.x + 6, center.y + 8);
        MapDrawing.fillRect(map, center.x - 6, center.y - 7, center.x + 6, center.y + 8, 0);
        // On an even draw, tile 3 goes at x 17, 18, 22 and 23 on y 16, and at x 17 and 23 on y 17.
        if ( (nextRandom() % 2) == 0 )
        {
            map.setTile(center.x - 3, center.y - 4, 3);
            map.setTile(center.x - 2, center.y - 4, 3);
            map.setTile(center.x - 3, center.y - 3, 3);
            map.setTile(center.x + 3, center.y - 4, 3);
            map.setTile(center.x + 2, center.y - 4, 3);
            map.setTile(center.x + 3, center.y - 3, 3);
        }
        boolean debris = true;
        // Debris starts on and an even draw turns it off, so each outcome has an even chance.
        if  ( (nextRandom() % 2) == 0 )
            debris = !debris;
        
        // Rows y 22..25 get tile 3 at x 19 and 21, plus debris tile 1 at x 18 and 22.
        for (int i = 2; i < 6; i++)
        {
            map.setTile(center.x - 1, center.y + i, 3);
            map.setTile(center.x + 1, center.y + i, 3);
            if ( debris )
            {
                map.setTile(center.x - 2, center.y + i, 1);
                map.setTile(center.x + 2, center.y + i, 1);
            }
        }
        variant = 0;
        // A 3 by 2 block at x 19..21, y 19..20 gets variants 0..5 in row order, from (19,19)=0 to
        // (21,20)=5, replacing the random ones; the cell at (20,20) instead gets tile 2 and
        // variant 0.
        for (int i = 0; i < 2; i++)
        {
            for (int j = 0; j < 3; j++)
            {
                variant++;
                if ( j == 1 && i == 1 )
                {
                    map.setTile(center.x - 1 + j, center.y - 1 + i, 2);
                    map.setVariant( center.x - 1 + j, center.y - 1 + i, 0);
                }
                else
                {
                    map.setTile(center.x - 1 + j, center.y - 1 + i, 5);
                    map.setVariant(center.x - 1 + j, center.y - 1 + i, variant - 1);
                }
            }
        }
        // After the block, row y 21 at x 19..21 is set to tile 2.
        for (int i = 0; i < 3; i++)
            map.setTile(center.x - 1 + i, center.y + 1, 2);
    }

}
