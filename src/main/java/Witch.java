/**
 * Defines a witch creature with a fixed set of behaviours and a dialogue menu. performAction
 * rebuilds the MenuStack screen for each choice id: 0 or -1 shows the greeting, 5 lists potions, 2
 * picks a random chat line, and 7 and 6 chain a two-step hint. Choices other than 0 and -1 also
 * pass through the shared Spells ingredient handlers.
 */
public final class Witch extends Creature{

    public Witch(){

        resetFields();

		name = "Witch";
        spriteId = SpriteIds.getWitchSprite();
        subtype = 1;

        behaviors = new ActionProvider[]{
            new AdjacentAttackBehavior(),
            new RandomChanceBehavior2(),
            new ApproachBehavior(),
            new AttackBehavior(),
            new FleeBehavior(),
            new RandomChanceBehavior2(),
            new RandomChanceBehavior2(),
            new RandomMoveTask() };

        colorId = SpriteIds.WITCH_ICON;

    }

    /**
     * Empty override, so the witch does nothing on its own turn.
     */
    @Override
    public void act(){
    }

    @Override
    public void performAction(int choice){

		// The screen is cleared first, so each choice id rebuilds the dialogue from nothing.
		MenuStack.reset();

        MenuStack.addIcon(spriteId);

        if (choice == -1 || choice == 0){

            MenuStack.addLabel("A Witch");

            MenuStack.addOption( " Goodbye.", -1);
            MenuStack.addOption( "  I need a potion.", 5);
            MenuStack.addOption( "  Chat", 2);

            return;

        }else if (choice == 5){

            MenuStack.addLabel("I can make the following potions:");
            MenuStack.addOption( " I changed my mind.", 0);
            Spells.showPotions();

        }

        // Reached by every choice except 0 and -1, so Spells decides what to add for
        // ingredient-related ids such as those offered by showPotions.
        Spells.showIngredientRequest( choice, true);
        Spells.giveIngredients( choice, true);

        if (choice == 2){

            switch (Rng.next()%7){
                default:

                    MenuStack.addLabel("Different Herbs grow in different areas. Some grow near the sea, some near the mountains, some in deserts...");

                    MenuStack.addOption( "Thanks.", 0);

                    break;
                case 1:

                    // Roll 1 reuses the kobold trap hint by switching to choice 7, which the next
                    // block shows.
                    choice = 7;

                    break;
                case 2:

                    MenuStack.addLabel("A Kobold is able to resist both Chain and Hold Spells. There is a way to trap them though.");

                    MenuStack.addOption( "Goodbye.", 0);
                    MenuStack.addOption( " Tell me more.", 7);

                    break;
                case 3:

                    MenuStack.addLabel("The giant ants people have been seeing seem to attack just for themselves. If there is any connection to the ruin battles it appears to me as accidental.");

                    MenuStack.addOption( "Goodbye.", 0);

                    break;
                case 4:

                    MenuStack.addLabel("The nature of the elementals appears to be a purely defensive one from what I heard. They don't seem to be a threat by themselves unless one enters the ruins.");

                    MenuStack.addOption( "Goodbye.", 0);

                    break;
                case 5:

                    MenuStack.addLabel("Most potion ingredients should not be eaten raw.");

                    MenuStack.addOption( "Goodbye.", 0);

                    break;
                case 6:

                    MenuStack.addLabel("Interesting times, aren't they?");

                    MenuStack.addOption( "Goodbye.", 0);

                    break;
            }

        }

        // Option 6 on this screen chains to the final part of the hint.
        if (choice == 7){

            MenuStack.addLabel("It is possible to trap a kobold with three quartz crystals. Forces him to become visible and prevents him from moving.");
            MenuStack.addOption( "Goodbye.", 0);
            MenuStack.addOption( " Tell me more.", 6);

        }

        if (choice == 6){

            MenuStack.addLabel("Just drop them on the ground one step away from where you want to trap him in the following pattern: One in the Northwest, next in the Northeast, last one a step to the South.");
            MenuStack.addOption( "Thanks.", 0);

        }

    }

}
