/**
 * Shows the opening story as a chain of five panels, each with an icon, a text and one option
 * whose value is the next stage. The order is 0 or -1, then 10, 20, 30 and 40, and finally 99,
 * which closes the dialog. Each call resets the menu first, so only the current panel is shown,
 * and a stage outside this chain leaves the menu empty.
 */
final class IntroStory implements Dialog
{
    public void performAction( int stage )
    {
        MenuStack.reset();

        if ( stage == 0 || stage == -1 )
        {
            // Sprite group 31 is loaded on the first panel and released only at stage 99, so it
            // stays loaded for the whole sequence.
            SpriteIds.loadGroup(31);
            MenuStack.addIcon(SpriteIds.farmerIcon);
            MenuStack.addLabel("One early spring day a local farmer stumbled over the " +
                    "entrance to an ancient ruin.");
            MenuStack.addOption(" Continue...",10);

        }
        else if ( stage == 10 )
        {
            MenuStack.addIcon(SpriteIds.ruinsIcon );
            MenuStack.addLabel("They say that those surviving the wounds inflicted by " +
                    "its spirit guardians brought mysterious artifacts and never seen " +
                    "before riches.");
            MenuStack.addOption(" Continue...",20);


        }
        else if ( stage == 20 )
        {
            MenuStack.addIcon(SpriteIds.wizardsIcon );
            MenuStack.addLabel("Clues about its history sparked the interest of three " +
                    "powerful wizards. Blinded by their greed for its magical " +
                    "powers they sent their minions to " +
                    "gain control over the underground ruins.");
            MenuStack.addOption(" Continue...",30);


        }
        else if ( stage == 30 )
        {
            MenuStack.addIcon(SpriteIds.battleIcon );
            MenuStack.addLabel("Their battle against each other continues to lay waste to " +
                    "large areas of the valley and their mercenaries pillage and plunder.");
            MenuStack.addOption(" Continue...",40);


        }
        else if ( stage == 40 )
        {
            MenuStack.addIcon(SpriteIds.bellsIcon );
            MenuStack.addLabel("You are awakened by the bells of the city guard.");
            // This option goes straight to 99, the closing stage.
            MenuStack.addOption(" Continue...",99);

           

        }
        else if ( stage == 99 )
        {
            SpriteIds.releaseGroup(31);
            // The group is released before the dialog is popped.
            MenuStack.pop();

        }
    }
}
