/**
 * Builds the in-game main menu and its subpages, each call rebuilding the entries after
 * MenuStack.reset. -1 or 0 shows the root options; 1 and 2 push the hero's inventory or Game.units
 * as new screens, and 6 pushes a SystemMenu. 4 shows the character page, where options 41 to 44
 * store action minus 41 as the hero's priority (42 gives 1 for Strength, 43 gives 2, 44 gives 3,
 * 41 gives 0 for none) and redraw it, marking the chosen row with a leading "{" and showing each
 * stat as value plus bonus. 5 closes the menu and toggles Game.turnPhase, where 2 becomes 1 and
 * any other value becomes 2. Other values, such as 3, leave an empty menu.
 */
final class MainMenu implements Dialog {

    public void performAction(int action) {
        MenuStack.reset();

        if (action == -1 || action == 0) {
            MenuStack.addIcon(Game.player.getHero().spriteId);
            MenuStack.addLabel("");
            MenuStack.addOption(" Resume Game", -1);
            MenuStack.addOption("  Inventory", 1);
            MenuStack.addOption("  Environment", 2);
            MenuStack.addOption("  Character", 4);
            MenuStack.addOption("  Map", 5);
            MenuStack.addOption("  System", 6);

        } else if (action == 1) { // inventory
            MenuStack.push(Game.player.getHero().inventory);

        } else if (action == 2) {
            MenuStack.push(Game.units);

        } else if (action == 4 || action > 40 && action < 50) { // priority
            if (action > 40)
                Game.player.getHero().priority = action - 41;

            MenuStack.addIcon(Game.player.getHero().spriteId);
            MenuStack.addLabel("Character   " + Game.difficultyName(Game.difficulty));
            MenuStack.addLabel("Choose priority");
            MenuStack.addOption("Back", 0);

            Hero player = Game.player.getHero();
            {
                String str;
                if (player.priority == 1)
                    str = "{";
                else
                    str = " ";
                MenuStack.addOption(str + "Strength", "" + player.strength + "+" + player.strengthBonus(), 42);
            }
            {
                String str;
                if (player.priority == 2)
                    str = "{";
                else
                    str = " ";
                MenuStack.addOption(str + "Constitution", "" + player.constitution + "+" + player.constitutionBonus(), 43);
            }
            {
                String str;
                if (player.priority == 3)
                    str = "{";
                else
                    str = " ";
                MenuStack.addOption(str + "Agility", "" + player.agility + "+" + player.agilityBonus(), 44);
            }
            {
                String str;
                if (player.priority == 0)
                    str = "{";
                else
                    str = " ";
                MenuStack.addOption(str + "No Priority", 41);
            }

        } else if (action == 5) { // map
            MenuStack.pop();
            if (Game.turnPhase == 2)
                Game.turnPhase = 1;
            else
                Game.turnPhase = 2;

        } else if (action == 6) { // system
            MenuStack.push(new SystemMenu());
        }
    }
}
