/**
 * Models a wearable helmet whose quality picks its name and sprite and sets its defense, which is
 * zero unless something holds the helmet.
 */
public final class HelmetItem extends Item
{
  public HelmetItem(int q)
   { 
    setupHelmet();
    setQuality(q);
   }

  @Override
  public void setQuality(int q)
   {
     super.setQuality(q);
     switch(q)
     { 
       case 2:
         name = "Iron Helm";
	 altSlot = SpriteIds.ironHelm();
	 break;
	 
       case 3:
         name = "Amazon Helm";
	 altSlot = SpriteIds.amazonHelm();
	  break;
       // Any quality other than 2 or 3 is forced to 1, the leather cap.
       default:
	 quality = 1;
         name = "Leather Cap";
	 altSlot = SpriteIds.leatherCap();
       }
    }

  public void setupHelmet()
    {  
     super.initDefaults();
     name = "Helmet";
     type = 11;
    }

  @Override
  public boolean isWearable() { return true; }
  @Override
  public int getDefense(Unit a, Unit b) 
  {
    if(holder == null)
      return 0;
    // Defense is two plus quality, so an iron helm gives 4.
    return 2+quality;
   }
}
