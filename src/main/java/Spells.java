/*
 * Catalogues spell and potion ids and carries out their effects. castSpell sends an id to one
 * effect method, and most area effects take units from Game.player.unitsInRange and filter them by
 * the sign of the world relation between the caster's subtype and theirs. Recipes are rebuilt on
 * each call from a Random seeded by the world seed plus a fixed offset, so each call for one world
 * starts from the same sequence. Crafting runs through encoded option ids: the lists offer 100
 * plus an index, showIngredientRequest turns that into 1100 plus the index, and giveIngredients
 * decodes it.
 */
import java.util.Random;
import java.util.Vector;

public final class Spells
{
 
  /**
   * Ids 1 to 6 are potions and 8 to 17 are scrolls; no constant uses 7, and DISSOLVE and RETURN
   * lie outside the ids the ingredient table covers.
   */
  public static final int HEAL = 1,
         STRENGTH = 2,
	 AGILITY = 3,
	 RECOVERY = 4,
	 INVINCIBLE = 5,
	 EXPERIENCE = 6,
	 
	 FLAMEGRIP = 8,
	 AID_ALLIES = 9,
	 HOLD = 10,
	 STUN = 11, 
	 CHAIN = 12,
	 ASSIST = 13,
	 POISON_RAIN = 14,
	 DISARM = 15,
	 TELEPORT = 16,
	 LIGHTNING = 17,

         DISSOLVE = 101,
	 RETURN = 102;
	 
  /**
   * Entry id-1 holds the ingredient count for that id, and the recipe builders use its absolute
   * value, so -2 and 2 both mean two ingredients; RECOVERY (4) reads index 3, which is -2.
   */
  public static final int[] INGREDIENT_COUNTS = new int[] { -2, 2, 2, -2, 3, 0, 0,
                   3, 2, -2, -2, 3, 2, 2, 3, 2, -2,
		   0, 0 };
	 
  
  public static final int[] ITEM_IDS =  new int[] {HEAL, STRENGTH, AGILITY, 
              RECOVERY, INVINCIBLE, EXPERIENCE};
			      
  /**
   * Unlike ITEM_IDS this leaves out HEAL, so potion menu index 0 is STRENGTH.
   */
  public static final int[] potionIds = new int[] { STRENGTH, AGILITY, 
              RECOVERY, INVINCIBLE, EXPERIENCE };

  public static final int[] ALL_SPELL_IDS = { FLAMEGRIP, AID_ALLIES, HOLD, STUN,
                      CHAIN, ASSIST, POISON_RAIN, DISARM, TELEPORT, LIGHTNING,
		      DISSOLVE, RETURN};
  /**
   * ALL_SPELL_IDS without DISSOLVE and RETURN, in the same order, so a scroll menu index i maps to
   * scrollIds[i].
   */
  public static final int[] scrollIds = { FLAMEGRIP, AID_ALLIES, HOLD, STUN,
                    CHAIN, ASSIST, POISON_RAIN, DISARM, TELEPORT, LIGHTNING
		    };

  
  /**
   * Both lookups read the same table at id minus one, so ids must lie between 1 and 19.
   */
  public static int potionIngredientCount(int potionId)
     { return INGREDIENT_COUNTS[potionId-1]; }
  public static int scrollIngredientCount(int spellId) 
     { return INGREDIENT_COUNTS[spellId-1]; }
  
  public static String spellName(int spellId)
  {
    String name;
    
    // -1 names the empty slot, and unknown ids get Invalid rather than an exception.
    switch(spellId)
    {
      case -1: name = "None"; break;
    case HEAL: name = "Heal"; break;
    case STRENGTH: name = "Strength"; break;
    case AGILITY: name = "Agility"; break;
    case EXPERIENCE: name = "Experience"; break;
    case RECOVERY: name = "Recovery"; break;
    case INVINCIBLE: name = "Invincible"; break;
    case AID_ALLIES: name = "AidAllies"; break;
    case FLAMEGRIP: name = "Flamegrip"; break;
    case HOLD: name = "Hold"; break;
    case STUN: name = "Stun"; break;
    case CHAIN: name = "Chain"; break;
    case ASSIST: name = "Assist"; break;
    case POISON_RAIN: name = "Poisonrain"; break;
    case DISARM: name = "Disarm"; break;
    case DISSOLVE: name = "Dissolve"; break;
    case RETURN: name = "Return"; break;
    case TELEPORT: name = "Teleport"; break;
    case LIGHTNING: name = "Lightning"; break;
    default: name = "Invalid"; break;
    }
    
    return name;
  }
  
  public static void castSpell(Creature self, int spell)
  {
    if(self == null)
    return;
    
    // Area spells use range 3 and lightning makes up to 5 hops; ids with no case, such as 0 or 7,
    // do nothing.
    switch(spell)
    {
    case HEAL: self.heal(50); break;
    case STRENGTH: setStrengthBoost(self); break;
    case AGILITY: setSpeedBoost(self); break;
    case RECOVERY: cureSelf(self); break;
    case INVINCIBLE: makeSelfInvincible(self); break;
    case EXPERIENCE: grantExperience(self); break;
    
    case FLAMEGRIP: burnEnemies(self, 3); break;
    case AID_ALLIES: healAllies(self, 3); break;
    case HOLD: holdNearby(self, 3); break;
    case STUN: stunNearby(self, 3); break;
    case CHAIN: chainNearby(self, 3); break;
    case ASSIST: assistAllies(self, 3); break;
    case POISON_RAIN: poisonNearby(self, 3); break;
    case DISARM: disarmNearby(self, 3); break;
    case TELEPORT: teleportParty(self); break;
    case LIGHTNING: chainTargets(self, 5); break;
    
    case DISSOLVE: dissolveAll(self, 3); break;
    case RETURN: returnHome(self); break;
    }
  }
  
  public static void showIngredientRequest(int optionId, boolean potion)
  {
    // Only option ids 100 to 200 are handled; subtracting 100 gives the index that showPotions or
    // showScrolls attached, so 102 means RECOVERY for potions and HOLD for scrolls.
    if(optionId<100)
      return;
    if(optionId>200)
      return;

    optionId -= 100;    
      
    int[][] ingredients;
    
    if(potion)
    {
       ingredients = potionIngredients();
       MenuStack.addLabel("For " + spellName(potionIds[optionId]) + " " + "I need" + ": ");
    }
    else
    {
      ingredients = scrollIngredients();
      
       MenuStack.addLabel("For " + spellName(scrollIds[optionId]) + " " + "I need" + ": ");     
    }
  
   int icon;
   // Every row has five slots; zero entries are the slots beyond the recipe's count and are
   // skipped.
   for(int i=0;i<ingredients[0].length;i++)
   {
     int item = ingredients[optionId][i];
     if(item == 0)
       continue;
    
     // Each ingredient is searched in the hero's inventory under key 19, and the icon marks it as
     // held or missing.
     if(Game.player.getHero().inventory.indexOfKey(19, item) == -1)
       icon = SpriteIds.missingIcon();
      else
       icon = SpriteIds.availableIcon();   
     
     MenuStack.addItem(icon, PlantItem.gemName(item));
   }
   
   MenuStack.addOption(" I don't have those.", 5);
   // The give option carries 1100 plus the index, so index 2 becomes 1102, which giveIngredients
   // decodes.
   MenuStack.addOption(" Give ingredients", 1100+optionId);
  } 
  
  public static void giveIngredients(int optionId, boolean potion)
  {
    // Ids below 1100 are ignored; the rest are decoded back to the menu index.
    if(optionId<1100)
     return;
   
    optionId = optionId - 1100;
    
    int[][] ingredients;
    
    if(potion)
    {
       ingredients = potionIngredients();       
    }
    else
       ingredients = scrollIngredients();
    
    Item[] selection = new Item[5];      
    // findMissing fills selection with the matched items and returns 0 when all of them are
    // present; otherwise it returns an ingredient id that the reply names.
    int r = Game.player.getHero().inventory.findMissing(ingredients[optionId], 19, selection);
    
    if(r != 0)
    {
      MenuStack.addLabel("You haven't brought me " + PlantItem.gemName(r)); 
      MenuStack.addOption(" My fault.", 5);
      return;
    }
    // Each matched ingredient has open set to true; nothing else about it changes here.
    for(int i=0;i<selection.length;i++)
     if(selection[i] != null)     
      selection[i].open = true;
	
    Item crate;
    
    if(potion)
    {
        // createPotion and createScroll receive the menu index, not the spell id.
        crate = ItemFactory.createPotion(optionId);
       MenuStack.addLabel("Thanks. Here is your Potion. " + spellName(potionIds[optionId]));
    }
    else
    {
      crate = ItemFactory.createScroll(optionId);
       MenuStack.addLabel("Thanks. Here is your Scroll. " + spellName(scrollIds[optionId]));     
    }  
      
      Game.player.getHero().inventory.addItem(crate);
      MenuStack.addOption("Thanks.", 5);    
  
  }


  public static void showScrolls()
  {
     int[][] ingredients = scrollIngredients();	
    
     int icon;
     
    // Each scroll gets an icon for whether findMissing finds every ingredient, and the option id
    // 100 plus its index, the encoding showIngredientRequest expects.
    for(int i=0;i<scrollIds.length;i++)
    {    
      if(Game.player.getHero().inventory.findMissing(ingredients[i], 19, null)==0)
       icon = SpriteIds.availableIcon();
      else
       icon = SpriteIds.missingIcon();
      MenuStack.addItem( icon, spellName(scrollIds[i]), i+100);
    }
          
   }
   
 
  public static void showPotions()
  {
   int[][] ingredients = potionIngredients();
   
   int icon;
   // Same listing as showScrolls, built from the potion table and potionIds.
   for(int i=0;i<potionIds.length;i++)
   {
    if(Game.player.getHero().inventory.findMissing(ingredients[i], 19, null)==0)
       icon = SpriteIds.availableIcon();
      else
       icon = SpriteIds.missingIcon();
    MenuStack.addItem(icon, spellName(potionIds[i]), i+100);    	
   }
  
  }

 public static int[][] potionIngredients()
 {
   // Seeding from the world seed plus a fixed offset gives the menu, the request and the hand-over
   // the same table on each call; unused slots stay 0.
   Random r = new Random(Game.world.seed+454353);
    int[][] ingredients = new int[potionIds.length][5];
      
    for(int i=0;i<ingredients.length;i++)
    {
        int ingredientCount = potionIngredientCount(potionIds[i]);
      for(int i2=0;i2<Math.abs(ingredientCount);i2++)
        ingredients[i][i2] = PlantItem.FAIRYSTAR_IDS[Rng.next(r)%PlantItem.FAIRYSTAR_IDS.length];
    }
   return ingredients;
   
 }
 

 public static int[][] scrollIngredients()
 {
   // A different offset from the potion table gives scrolls their own sequence, drawn from the
   // malachite ids.
   Random r = new Random(Game.world.seed+43);
   int[][] ingredients = new int[scrollIds.length][5];
   
    for(int i=0;i<ingredients.length;i++)
    {
        int ingredientCount = scrollIngredientCount(scrollIds[i]);
      for(int i2=0;i2<Math.abs(ingredientCount);i2++)
        ingredients[i][i2] = PlantItem.MALACHITE_IDS[Rng.next(r)%PlantItem.MALACHITE_IDS.length];
    }
   return ingredients;
   
 }

 
 public static void applyBasicEffect(Creature self)
 {   
    self.recover(); 
 }
 
  public static void grantExperience(Creature self)
    {
      self.gainExperience();
      self.showEffect();
    }
           
    /**
     * Heals each moving creature in range by 20 when its relation to the caster is above 0,
     * skipping the caster by id; relation 0 is left out.
     */
    public static void healAllies(Creature self, int range)
    {
      Vector v = Game.player.unitsInRange(self.getCell(), range);
      int healthBoost = 20;
      
      for(int i=0;i<v.size();i++)
      {
        Unit u = (Unit) v.elementAt(i);
	if(Game.world.relation(self.subtype, u.subtype) <= 0)
	   continue;

	if( !(u instanceof Creature) || !u.canMove())
	  continue;
	if(u.id == self.id)
	  continue;
	
	((Creature) u).heal(healthBoost);
	((Creature) u).showEffect();	
      }
    }

    public static void setStrengthBoost(Creature u)
    {
      // The counter is set to 10 rather than added to, so a recast refreshes the boost instead of
      // stacking it.
      u.strengthTime = 10;
    }
    
    public static void setSpeedBoost(Creature u)
    {
      u.agilityTime = 10;
    }
    
    public static void burnEnemies(Creature self, int range)
    {
      Vector v = Game.player.unitsInRange(self.getCell(), range);   
      int damage = 40;
      for(int i=0;i<v.size();i++)
      {
        Unit u = (Unit) v.elementAt(i);

	// activate runs on every unit in range before the relation check, including allies and the caster.
	u.activate(u, damage);
	
	// Only units whose relation to the caster is negative take the 40-damage flame attack.
	if(Game.world.relation(self.subtype, u.subtype) >= 0)
            continue;
	
	if( !(u instanceof Creature) || !u.canMove())
	    continue;
	
	self.attack((Creature) u, damage, SpriteIds.flameEffect);
	((Creature) u).showEffect();
      }
   }

    
    /**
     * Lightning hops up to amount times. Each hop shuffles the units within range 1 of the last
     * unit and picks the first enemy that is neither that unit nor already recorded, and the chain
     * stops when none is found. Damage grows by one per hop, so with amount 5 it runs 25, 26, 27,
     * 28, 29.
     */
    public static void chainTargets(Creature self, int amount)
    {
      Vector target = new Vector();
      Unit last = self;  
       
    for(int i1=0;i1<amount;i1++)
    {
      
      Vector t = Rng.shuffle(Game.player.unitsInRange(last.getCell(), 1), null);
            
      int range = 25;       
      Unit target2 = null;
      int found = 0;
    
      for(int i2=0;i2<t.size();i2++)
      {      
        target2 = (Unit) t.elementAt(i2);

	 if(Game.world.relation(self.subtype, target2.subtype) >= 0)
	     continue;
	 
	 if(target2.id == last.id)
	     continue;
	     
          // skip units already hit by this chain
          int ally = -1;
          for(int i3=0;i3<target.size();i3++)
          { 
            ally = ((Unit) target.elementAt(i3)).id;
	    if(ally == target2.id)
	      break;
	  }      
          if(ally == target2.id)
	      continue;

        found=1;
	 break;
      }
      if(found==0)
         return;
		 
	if(target2 == null)
	   return;
	// last moves to the chosen unit even when canBeHit rejects it, so the next hop searches around
	// that unit.
	last = target2;
    if(last.canBeHit(self, range))
    {
    
     if(last instanceof Creature && last.canMove())
      {
         self.attack((Creature) last, range+i1, SpriteIds.lightningEffect);  
         ((Creature) last).showEffect();
      }
     // Only units that canBeHit accepts are recorded, so a missed unit can be picked again on a
     // later hop.
     target.addElement(last);  
     }
    }    
   }

    /**
     * Like stun, chain, poison and disarm below, this affects only moving creatures whose relation
     * to the caster is below 0.
     */
    public static void holdNearby(Creature self, int range)
    {
      Vector t = Game.player.unitsInRange(self.getCell(), range);   

      for(int i=0;i<t.size();i++)
      {
         Unit u = (Unit) t.elementAt(i);
	 if(Game.world.relation(self.subtype, u.subtype) >= 0) // ally
	     continue;
	 if( !(u instanceof Creature) || !u.canMove())
	    continue;
	 ((Creature) u).hold();
      }
    }

    public static void stunNearby(Creature self, int range)
    {
      Vector t = Game.player.unitsInRange(self.getCell(), range);   

      for(int i=0;i<t.size();i++)
      {
         Unit u = (Unit) t.elementAt(i);
	if(Game.world.relation(self.subtype, u.subtype) >= 0) // ally
	     continue;
	if( !(u instanceof Creature) || !u.canMove())
	    continue;
	
	((Creature) u).stun();
      }
    }
    
    public static void chainNearby(Creature self, int range)
     {
      Vector t = Game.player.unitsInRange(self.getCell(), range);   

      for(int i=0;i<t.size();i++)
      {
         Unit u = (Unit) t.elementAt(i);
	 if(Game.world.relation(self.subtype, u.subtype) >= 0) // ally
	     continue;

	 if( !(u instanceof Creature) || !u.canMove())
	  continue;
	((Creature) u).chain();
      }
    }


    public static void makeSelfInvincible(Creature self)
     {
      self.makeInvincible();
     }
     
    public static void assistAllies(Creature self, int range)
     {
      Vector t = Game.player.unitsInRange(self.getCell(), range);   

      for(int i=0;i<t.size();i++)
      {
         Unit u = (Unit) t.elementAt(i);
	 
	// Relation 0 counts as friendly here, while healAllies needs a relation above 0.
	if(Game.world.relation(self.subtype, u.subtype) < 0) // enemy
	  continue;
	
	 if( !(u instanceof Creature) || !u.canMove())
	       continue;	
	
	 if(u.id == self.id)   
	   continue;

        ((Creature) u).makeInvincible();
	((Creature) u).master = self;
      }
    }

    /**
     * dissolveCast is set before the monster check, so the flag is raised even when no monster of
     * type 33 is present and nothing dissolves.
     */
    public static void dissolveAll(Creature self, int range)
     {
       Vector v = Game.player.units();

       GameFlags.dissolveCast = true;
       
       if(Game.engine.monster == null || Game.engine.monster.type != 33)
          return;
    
        // Scans every unit from units(), regardless of distance, and dissolves only moving
        // creatures whose flags equal exactly 120.
        for(int i=0;i<v.size();i++)
	{ 
	  Unit u = (Unit) v.elementAt(i);
	 
	  if(u.flags != 120)
	     continue;     

	 if(!(u instanceof Creature) || !u.canMove())
	     continue;     
		
	((Creature) u).dissolve();
	((Creature) u).showEffect();
      } 
   } 
    
    public static void cureSelf(Creature self)
    {
     self.recover();
    }

    public static void poisonNearby(Creature self, int range)
    {
     if(self == null)
        return;
     
     Vector vv = Game.player.unitsInRange(self.getCell(), range);   
    
     if(vv == null)
       return;
       
     for(int i=0;i<vv.size();i++)
      {
         Unit u = (Unit) vv.elementAt(i);
	 if(u == null)
	  continue;
	  if(Game.world.relation(self.subtype, u.subtype) >= 0) // ally
	     continue;
	
	if( !(u instanceof Creature) || !u.canMove())
	    continue;
	
	((Creature) u).poison();
      } 
    }
    
    
    public static void disarmNearby(Creature self, int range)
    {
     Vector t = Game.player.unitsInRange(self.getCell(), range);   

      for(int i=0;i<t.size();i++)
      {
         Unit u = (Unit) t.elementAt(i);
	 
	 if(Game.world.relation(self.subtype, u.subtype) >= 0) // ally
	     continue;
        
	if( !(u instanceof Creature) || !u.canMove())
	   continue;	

	((Creature) u).disarm();
      }
     }
    
        public static void teleportParty(Creature self)
     {    
        Game.redrawUnits();
     }

     public static void returnHome(Creature self)
     {
       // Moves to the first level of site 13, the old shrine.
       Game.tryMove(Game.world.sites[13].position.plus(new Point(0, 0, 1)));
     }

}
