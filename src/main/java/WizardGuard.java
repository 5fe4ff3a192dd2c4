public final class WizardGuard extends Creature
{
    public WizardGuard()
    {
        resetFields();
        name = "Wizard";

        behaviors = new ActionProvider[] {

            new RandomSpellBehavior(),
            new RandomSpellBehavior(),
            new ChanceIdleTask(),
            new IdleBehavior(),
            new AdjacentAttackBehavior(),
            new RandomChanceBehavior2(),
            new ApproachBehavior(),
            new AttackBehavior(),
            new FleeBehavior(),
            new RandomChanceBehavior2(),
            new RandomChanceBehavior2(),
            new WanderingAction()
        };
    }

    @Override
    public void onLoaded()
    {
        // Only subtypes 2, 3 and 4 set a sprite. Any other subtype leaves spriteId unchanged.
        if (subtype == 2 ) spriteId = SpriteIds.blueWizardSprite();
        else if (subtype == 3 ) spriteId = SpriteIds.redWizardSprite();
        else if (subtype == 4 ) spriteId = SpriteIds.blackWizardSprite();
        
    }

    @Override
    public void initItems()
    {
           // The wand spell is drawn from Spells.scrollIds, with the same other arguments as the
           // wand added in restock.
           giveItem( new Wand(1, Spells.scrollIds[ Rng.next() % Spells.scrollIds.length ], 5, 3));
    }

    @Override
    public void restock()
    {
        // The loop bound calls nextRandom on every check, so the count is not one draw from 3 to
        // 8. The loop stops at the first i that reaches the freshly drawn bound: at least 3 items,
        // at most 8.
        for (int i = 0; i < 3 + (Rng.next() % 6) ; i++)
            inventory.addItem(
                ItemFactory.createCommon(1 + (Rng.next() % 10), this, -1)
                );
        inventory.addItem(new Wand(1, Spells.scrollIds[ Rng.next() % Spells.scrollIds.length ], 5, 3));
        equipCarried();
    }

    @Override
    public void setLevel( int level )
    {
        super.setLevel( level );
        equipCarried();
        
        // For example, level 2 with a remainder of 100 gives 2 * 151 + 100 = 402 gold.
        gold = level * 151 + Rng.next() % 175;
        maxHealth = 35;
        armor = 15;
    }

    @Override
    public int takeDamage(int damage)
    {
        
        // The flag for this subtype is set by the hit that defeats the wizard, before the check. Once
        // all three defeat flags hold, ending 2 is pushed and 1 is returned instead of the base damage.
        if (invincibleTime == 0 && damage >= health)
            Game.world.flags.setFlag(subtype, true);
        
       if(GameFlags.keyedFlag2 && GameFlags.keyedFlag3 && GameFlags.keyedFlag4)
        {
            MenuStack.push(new EndingScreen(2));
            return 1;

        }


        return super.takeDamage(damage);
    }
}
