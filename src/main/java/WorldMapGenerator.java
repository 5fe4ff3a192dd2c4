/*
 * Generates a world map into a GameMap from a seed: seed 0 gives an unseeded Random, and any other
 * seed gives a repeatable one. Every cell gets a random variant, then the map is filled and
 * framed. Noise patches are then scattered at one spot per shuffled color and along the four
 * edges, and regions are built from the result. All draws come from the shared static Random, so a
 * seed reproduces the same map only if these steps keep their order.
 */
import java.util.Random;

public final class WorldMapGenerator
{
  private static Random random;
  /**
   * Math.abs(Integer.MIN_VALUE) is still negative; masking with 0x7fffffff clears the sign bit, so
   * the result is never negative.
   */
  public static int nextRandomValue()
    { return Math.abs(random.nextInt()) & 0x7fffffff; }

    public static int nextRandom()
    { return Math.abs(random.nextInt()) & 0x7fffffff; }
    
    public static void generateMap(GameMap map, int seed)
    {  
      if(seed==0)
       random = new Random();
      else	
       random = new Random(seed);
    
     
    for(int y=0;y<map.getWidth();y++)
    for(int x=0;x<map.getHeight();x++)
    { 
      map.setVariant(y, x, nextRandom());
    }
   map.fill(2);
     
      map.drawRect(0, 0, 0, map.getWidth()-1, map.getHeight()-1);
        
        // borders
      map.drawRect(0, 1, 1, map.getWidth()-2, map.getHeight()-2);

      
      int[] randColors = Rng.permutation(4, random);      
      
        Point  dst  =  map.findSpot(randColors[0]+1,3+nextRandom()%3);
        MapDrawing.scatterNoise(map, dst.x, dst.y, 18+nextRandom()%8,3, -1, random);      
      
      
      
      for(int i=0;i<map.getWidth();i+=(1+nextRandom()%6))
        MapDrawing.scatterNoise(map, i, 0, 5+nextRandom()%5, 0, -1, random);    
      for(int i=0;i<map.getWidth();i+=(1+nextRandom()%6))
        MapDrawing.scatterNoise(map, i, 39, 5+nextRandom()%5, 0, -1, random);
      for(int i=0;i<map.getWidth();i+=(1+nextRandom()%6))
        MapDrawing.scatterNoise(map, 0, i, 5+nextRandom()%5, 0, -1, random);
      for(int i=0;i<map.getWidth();i+=(1+nextRandom()%6))
        MapDrawing.scatterNoise(map, 39, i, 5+nextRandom()%5, 0, -1, random);    
      
        dst  =  map.findSpot(randColors[1]+1,3+nextRandom()%3);
        MapDrawing.scatterNoise(map, dst.x, dst.y, 10+nextRandom()%8, 0, -1, random);       

        dst  =  map.findSpot(randColors[2]+1,3+nextRandom()%3);
        MapDrawing.scatterNoise(map, dst.x, dst.y, 10+nextRandom()%8, 0, -1, random);      
       
        dst  =  map.findSpot(randColors[3]+1,3+nextRandom()%3);
        MapDrawing.scatterNoise(map, dst.x, dst.y, 12+nextRandom()%9, 1, -1, random);          
       
        
    map.applyRegions(MapDrawing.buildRegionMap(map), 0);
  }
  
  
}
