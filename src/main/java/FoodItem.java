/**
 * A food item whose quality, clamped to 1..5, sets its price, its name and what it does when used.
 * Using it heals 2 + 3 × quality and adds an effect that depends on quality. It is consumable, and
 * unequipping runs the same effects again through onEquip.
 */
public final class FoodItem extends Item
{
    public FoodItem()
    {
        initFood();
    }
    
    public FoodItem(int value)
    {
        initFood();
        if ( value < 1 )
            value = 1;
        if ( value > 5 )
            value = 5;
        this.quality = value;
        // Quality 3 gives 20 + 2 × 6 = 32; quality 5 gives 44.
        this.value = 20 + ( this.quality - 1 ) * 6;
        this.name = nameForQuality(this.quality);
    }

    public void initFood()
    {
        super.initDefaults();
        name = "Food";
        type = 13;
        mainSlot = SpriteIds.foodSprite();
    }

    public static String nameForQuality(int value)
    {
        switch(value)
        {
            case 2:
                return "Apple";
            case 3:
                return "Bread";
            case 4:
                return "Some Liquid";
            case 5:
                return "Chocolate";
        }
        // Quality 1, and any value outside 2..5, falls through to this name.
        return "Bottle of Water";
    }

    @Override
    public boolean isConsumable()
    {
        return true;
    }

    @Override
    public void onUnequip(Creature creature)
    {
        onEquip(creature);
    }

    @Override
    public void onEquip(Creature creature)
    {
        int strength = 2 + this.quality * 3;
        if ( this.quality == 1 )
            creature.clearPoison();
            
        if ( this.quality == 4 )
            creature.recover();
            
        // Quality 5 heals 5 here and 17 below, 22 in all.
        if ( this.quality == 5 )
            creature.heal(5);

        creature.heal(strength);
        open = true;
    }
    
}
