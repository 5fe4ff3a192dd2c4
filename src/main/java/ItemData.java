/**
 * Plain record of an item's name, description, value, count and ingredient ids.
 */
public final class ItemData
{
  String name, description;  
  int value;
  int count;  
  int[] ingredients = null;
}
