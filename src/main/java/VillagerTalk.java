/**
 * A villager creature that picks one of four sprites and one of two behavior sets at random when
 * built. Its talk menu depends first on a force value at the hero's previous position, then on its
 * sprite. performAction ignores its stage: each call rebuilds an icon, one label and a single
 * Goodbye option with value -1.
 */
public final class VillagerTalk extends Creature
{
    public VillagerTalk()
    {
        resetFields();
        subtype = 1;


        // Remainder 0, or any remainder outside 1..3, falls to the default sprite.
        switch( Rng.next() % 4 )
        {
            case 1:
                spriteId = SpriteIds.villagerSpriteA();
                break;
            case 2:
                spriteId = SpriteIds.villagerSpriteB();
                break;
            case 3:
                spriteId = SpriteIds.villagerSpriteC();
                break;

            default:
                spriteId = SpriteIds.villagerSpriteD();
                break;
        }

        name = "Man";

        // Half the villagers get the nine-entry set with attack, approach and flee behaviors. The
        // rest get a six-entry set with DigAction and no attack entries.
        if((Rng.next() % 2) == 0)
            behaviors = new ActionProvider[] {
                new AdjacentAttackBehavior(),
                new RandomChanceBehavior2(),
                new ApproachBehavior(),
                new AttackBehavior(),
                new FleeBehavior(),
                new RandomChanceBehavior2(),
                new RandomChanceBehavior2(),
                new RandomChanceBehavior2(),
                new RandomMoveTask()
            };
        else
            behaviors = new ActionProvider[] {
                new RandomChanceBehavior2(),
                new DigAction(),
                new RandomChanceBehavior2(),
                new RandomChanceBehavior2(),
                new RandomChanceBehavior2(),
                new RandomMoveTask()
            };
    }
 
    @Override
    public void performAction(int stage)
    {
        MenuStack.reset();
        MenuStack.addIcon(spriteId);
        // This is checked before the sprite: below 50, every villager gives the same line and the
        // method returns early.
        if(Game.world.forceMap.valueAt(1,Game.player.getHero().previousPosition)<50)
        {
                MenuStack.addLabel(" We already lost so many to the attacks. We won't hold out much longer." );
                MenuStack.addOption(" Goodbye.", -1);
                return;
        }
        else if ( spriteId == SpriteIds.citizenSprite )
        {
            // Each talk draws again, so repeated talks can give either line.
            if ( ( Rng.next() % 2 ) == 0 )
            {
                MenuStack.addLabel("I hope the other cities still withstand.");
                MenuStack.addOption(" Goodbye.", -1);
                
            }
            else
            {
                MenuStack.addLabel(" They outnumber us so much - if we were their main " +
                        "target we'd be dead already.");
                MenuStack.addOption(" Goodbye.", -1);
                
            }
        }
        else if ( spriteId == SpriteIds.newsSprite )
        {

            
            // Concatenating with empty strings turns the rumor into a String, whatever its type.
            MenuStack.addLabel(""+Messages.rumor+"");
            MenuStack.addOption(" Goodbye.",-1);
        }
        else if ( spriteId == SpriteIds.smithSprite )
        {
            // The coin flip is checked first, so on an even draw the swords line shows even after
            // the knight is killed; the knight is mentioned only on odd draws.
            if ( ( Rng.next() % 2 ) == 0 )
            {
                MenuStack.addLabel("They say the amazons make the best swords.");
                MenuStack.addOption(" Goodbye.", -1);
            }
            else if (Game.round - 200 > Game.world.dangerLevel && !GameFlags.blackKnightKilled)
            {
                // Reached on an odd draw while the knight lives and the round exceeds dangerLevel
                // by more than 200, for example round 450 with dangerLevel 240.
                MenuStack.addLabel("They say that one of the wizards hired some " +
                        "invincible black knight. The knight supposedly betrayed " +
                        "his whole order for a part of whatever they are after.");
                MenuStack.addOption(" Goodbye.", -1);
            }
            else if (GameFlags.blackKnightKilled == true)
            {
                MenuStack.addLabel("Say, is it true that you killed that black knight? " +
                        "With heroes like you we might still stand a chance.");
                MenuStack.addOption(" Goodbye.", -1);
            }
            else
            {
                MenuStack.addLabel("I hope we'll all survive this.");
                MenuStack.addOption(" Goodbye.", -1);
            }
        }
        else if ( spriteId == SpriteIds.hunterSprite )
        {
            // The site is checked for null before its type is read. Type 1 picks one of two lines
            // at random; anything else gives the hint about Noeres.
            if(Game.engine.monster!=null && Game.engine.monster.type==1)
            {
            if ( ( Rng.next() % 2 ) == 0 )
            {
                MenuStack.addLabel("Unless you are a well " +
                        "armored warrior I'd stay " +
                        "away " +
                    
                        "from caves. Wolves and " +
                        "sabertooths will ferociously defend their " +
                        "territory.");
                MenuStack.addOption(" Goodbye.", -1);
            }
            else
            {


                MenuStack.addLabel("I wonder what happens if one of the wizards actually gets the artifact " +
                        "or " +
                        "whatever they are after. I doubt they'd regain their sense though.");
                MenuStack.addOption(" Goodbye.", -1);
            }
            }
            else
            {
                MenuStack.addLabel("The wizard in Noeres didn't go insane as the others. " +
                        "He should know more about those ruins.");
                MenuStack.addOption(" Goodbye.", -1);
            }
        }
        else
        {
            // Any sprite that matches none of the four compared above gets this line.
            MenuStack.addLabel("I hope we'll all survive this.");
            MenuStack.addOption(" Goodbye.", -1);
            
        }
    }
   
}
