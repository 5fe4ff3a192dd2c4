/**
 * A wizard creature with combat stats set at level-up and a menu-driven conversation.
 * performAction rebuilds the menu on every call from the stage value of the chosen option. Topics
 * form chains such as 500→501→510→511, 610→620→630 and 610→6→7, and options with value 0 lead back
 * to the main topics. Two chains of ifs split the stages: the first builds the main menu and lore
 * answers and returns, and the second covers wands, tower locations and scrolls. Any stage left
 * unmatched goes to the Spells ingredient calls. Two flags set during talk, koboldQuest and
 * scrollCraftingOffered, carry over to later calls.
 */
public final class WizardNortoril extends Creature
{
    public WizardNortoril()
    {
        resetFields();
        name = "Wizard";
        spriteId = SpriteIds.wizardSprite();

        behaviors = new ActionProvider[] {
            new IdleBehavior(),
            new RandomVanishBehavior(),
            new AdjacentAttackBehavior(),
            new RandomChanceBehavior2(),
            new ApproachBehavior(),
            new AttackBehavior(),
            new FleeBehavior(),
            new RandomChanceBehavior2(),
            new RandomChanceBehavior2(),
            new RandomChanceBehavior2(),
            new RandomChanceBehavior2(),
            new WanderingAction()
        };
        initBehaviors();

        behaviorWeights = new int[] { 0, 0, 1, 2 };
        colorId = SpriteIds.wizardColorId;
    }

    @Override
    public void setLevel( int level )
    {
        // The base level-up and equipCarried run first, so the health and armor set below replace
        // whatever they computed. With randomBonus() returning 3, maxHealth is 21 and armor is
        // 101.
        super.setLevel( level );
        equipCarried();
        maxHealth = 15 + randomBonus() * 2;
        armor = 95 + randomBonus() * 2;
    }

    @Override
    public int takeDamage( int damage )
    {
        return super.takeDamage(damage);
    }

    @Override
    public void performAction(int stage)
    {
        // Every call starts from an empty menu with the wizard's icon.
        MenuStack.reset();
        MenuStack.addIcon( spriteId );
        
        // This is checked before the stage, so the remark interrupts whatever topic was chosen,
        // once: the flag is set here and later calls skip it. Its option leads to stage 0, the
        // main topics.
        if ( GameFlags.obeliskDestroyed && !GameFlags.obeliskRemarkMade )
        {
            MenuStack.addLabel("Nortoril the Wizard");
            MenuStack.addLabel("You destroyed the obelisk - didn't you? I can't blame " +
                    "you. It might have been a smart move. I should have " +
                    "considered it myself." +
                    " Perhaps I was too used to the power it gave.");
            MenuStack.addOption( "...", 0 );
            GameFlags.obeliskRemarkMade = true;
            return;
        }

        // Stage 0 and stage -1 both build the main topic list.
        if ( stage == 0 || stage == -1 )
        {
            MenuStack.addLabel("Nortoril the Wizard");

            MenuStack.addLabel(" Please tell me about...");
            MenuStack.addOption(" Nevermind.",-1);

            MenuStack.addOption(" ... the ruins",500);
            MenuStack.addOption(" ... the wizards.",610);
            MenuStack.addOption(" ... their towers.",4);
            MenuStack.addOption(" ... wands.",699);

            // The safety question appears only when the hero's previous position has a nonzero z.
            if ( Game.player.getHero().previousPosition.z != 0)
                MenuStack.addOption("  Are we safe here?",600);
            // Shown only after stage 7 has set scrollCraftingOffered; it leads to stage 5.
            if ( GameFlags.scrollCraftingOffered )
                MenuStack.addOption("  I need a scroll.",5);
            return;

        }
        else if ( stage == 500 )
        {
            MenuStack.addLabel(" I don't know much either. They could be the remnants " +
                    "of an ancient temple. One thing is sure though, anybody " +
                    "who'd want to explore the ruins should better be " +
                    "well prepared.");
            MenuStack.addOption(" Why is that?",501);
            return;

        }
        else if ( stage == 501 )
        {
            MenuStack.addLabel("Well for one there are the minions of my wizard colleagues eager to " +
                    "bring their masters whatever the ruins hold. " +
                    "Additionally the ruins are said to be protected by invincible spirits.");
            MenuStack.addOption(" Spirits?",510);
            return;

        }
        else if ( stage == 510 )
        {
                MenuStack.addLabel("A few adventurers started to explore the " +
                        "cave. One of those making it out " +
                        "alive told me of " +
                        "hostile elemental spirits " +
                        "they encountered who " +
                        "seemed to be immune to their weapons.");
            MenuStack.addOption(" Immune to their weapons?",511);
            MenuStack.addOption(" I see.",0);
            return;
            
        }
        else if ( stage == 511 )
        {
            // Set as soon as this answer is shown, whichever option follows; showing it again sets
            // it again with no other effect.
            GameFlags.koboldQuest = true;
            
            MenuStack.addLabel("The elementals are bound to other planes. You would need a " +
                    "special spell to make the spirits vulnerable. You need to find a Kobold - " +
                    "they " +
                    "are intimately familiar with these matters.");
            MenuStack.addOption(" A Kobold?",512);
            MenuStack.addOption(" Anything else?",513);
            return;
        }
        else if ( stage == 512 )
        {

            MenuStack.addLabel("Their homes are inaccessible to humans, but they do business with " +
                    "the fairies. Ask them.");
            
            MenuStack.addOption(" Thanks.",0);
            return;
        }
        else if ( stage == 513 )
        {

            MenuStack.addLabel("I was also told that they turn themselves invisible for short periods" +
                    " of time.");

            MenuStack.addOption(" Thanks.",0);
            return;
        }
        else if ( stage == 6 )
        {

            MenuStack.addLabel("The power of each of them far exceeds my own. " +
                    "I'm just a humble researcher - Raising the dead or " +
                    "manipulating the living isn't my profession.");
            MenuStack.addOption(" Thanks.",0);
            // Option 7 is the only stage that sets scrollCraftingOffered, reached through 610 and
            // then 6.
            MenuStack.addOption(" Can you help in other ways?",7);
            return;
            

        }
        else if ( stage == 7 )
        {
            MenuStack.addLabel("I will gladly help with any knowledge I may possess and if you " +
                    "are able to get hold of the necessary ingredients I can craft scrolls.");
            // From here on, the main menu adds the scroll request.
            GameFlags.scrollCraftingOffered = true;
            MenuStack.addOption(" Thanks.",0);
            return;

        }
        else if ( stage == 600 )
        {
            MenuStack.addLabel("For the time being I can prevent them from entering the " +
                    "tower. This kind of magic is my area of expertise - more " +
                    "than theirs anyway.");
            MenuStack.addOption(" Thanks.",0);
            return;

        }
        else if ( stage == 610 )
        {
            MenuStack.addLabel("All three of them are powerful wizards. They were known " +
                    "for their plots but those were mostly against each other. " +
                    "Up to this they never attacked anyone openly.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" More powerful than you?",6);
            MenuStack.addOption(" What makes them do this?",620);
            return;

        }
        else if ( stage == 620 )
        {
            MenuStack.addLabel("The prospect of whatever they suspect to be found in this " +
                    "ruins. The way that they turn blind to everything else - " +
                    "it must be something very powerful.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" What do you think?",630);
            return;

        }
        else if ( stage == 630 )
        {
            MenuStack.addLabel("The ruins might contain Kamyran's Eye, an ancient artifact of " +
                    "fabled power. Little is known about it. Our three madmen " +
                    "might know more than we do however.");
            MenuStack.addOption(" Thanks.",0);
            return;
            

        }
        else if ( stage == 699 )
        {
            MenuStack.addLabel("Wands are powerful weapons.");
            // continues with the wand overview
            stage = 700;
        }


        // A new if rather than else if: stage 699 arrives here as 700 after adding its own label,
        // and stages handled in the first chain never arrive because each one returns.
        if ( stage == 700 )
        {

            MenuStack.addLabel(" There are witch wands, fairy wands and wizard wands. " +
                    "Wizard wands are the most, witch wands the least powerful.");
            // Stages 701 to 703 link to each other, each offering the two other wand kinds besides
            // Thanks.
            MenuStack.addOption(" Witch wands?",701);
            MenuStack.addOption(" Fairy wands?",702);
            MenuStack.addOption(" Wizard wands?",703);

        }
        else if ( stage == 701 )
        {
            MenuStack.addLabel("Witch wands are relatively simple. They have a fixed spell " +
                    "and a limited amount of charges. They are little more than " +
                    "scrolls with multiple charges.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" Fairy wands?",702);
            MenuStack.addOption(" Wizard wands?",703);

        }
        else if ( stage == 702 )
        {
            MenuStack.addLabel("The fairies were the first to create wands that are able to " +
                    "absorb energy from their environment and thus be recharged.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" Absorb energy?",710);
            MenuStack.addOption(" Witch wands?",701);
            MenuStack.addOption(" Wizard wands?",703);

        }
        else if ( stage == 703 )
        {
            MenuStack.addLabel("An enchantress discovered how to clear a wand and allow " +
                    "it to acquire a new spell when absorbing. " +
                    "These wands became known as wizard wands.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" A new spell?",720);
            MenuStack.addOption(" Witch wands?",701);
            MenuStack.addOption(" Fairy wands?",702);

        }
        else if ( stage == 710 )
        {
            MenuStack.addLabel("Put some scrolls on the ground and command your wand to absorb. " +
                    "The wand will destroy the scrolls and acquire their energy. " +
                    "The energy  will be available as new charges.");
            MenuStack.addOption( "...",711 );
        }
        else if ( stage == 711 )
        {
            // The charge limit is read from Wand each time this panel is built.
            MenuStack.addLabel(" A wand can usually hold no more than " + Wand.maxCharges() +
                    " charges. The wand might also absorb " +
                    "other things besides scrolls.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" Other things?",730);
            // Option 700 reopens the overview without the opening line that 699 adds.
            MenuStack.addOption(" What types were there again?",700);

        }
        else if ( stage == 720 )
        {
            MenuStack.addLabel("If you absorb energy with a cleared wand the signature " +
                    " of two identical scrolls will become imprinted " +
                    "in the wizard wand.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" What types were there again?",700);

        }
        else if ( stage == 730 )
        {
            MenuStack.addLabel("Wands, Potions, Gems and other items might also affect " +
                    "the process.");
            MenuStack.addOption(" Thanks.",0);
            MenuStack.addOption(" What types were there again?",700);

        }


        else if ( stage == 4 )
        {
            // The locations go to stages 12, 13 and 14, and each one returns here through option
            // 4.
            MenuStack.addLabel("Do you happen to know where to find ...");
            MenuStack.addOption(" Nevermind.",0);
            MenuStack.addOption("  the red wizard?",12);
            MenuStack.addOption("  the blue wizard?",13);
            MenuStack.addOption("  the black wizard?",14);

        }
        else if ( stage == 12 )
        {
            // The text comes from world state; stages 12, 13 and 14 pass 3, 4 and 5.
            MenuStack.addLabel( Game.world.describe( 3 ) );
            MenuStack.addOption("Thank you.",4);

        }
        else if ( stage == 13 )
        {
            MenuStack.addLabel( Game.world.describe( 4 ) );
            MenuStack.addOption("Thank you.",4);

        }
        else if ( stage == 14 )
        {
            MenuStack.addLabel( Game.world.describe( 5 ) );
            MenuStack.addOption("Thank you.",4);

        }


        else if ( stage == 5 )
        {
            MenuStack.addLabel( "I can make the following potions:" );
            MenuStack.addOption(" I changed my mind.",0);

            Spells.showScrolls();

        }
        else
        {
            // Any stage matched by neither chain lands here and is passed with false to both
            // Spells calls, first the request display and then the ingredient handling.
            Spells.showIngredientRequest( stage, false );
            Spells.giveIngredients( stage, false );
        }
    }
}
