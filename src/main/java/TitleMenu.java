/**
 * Drives the title screen and new-game flow from action codes, resetting and locking the menu on
 * every call. Code -1 or 0 shows the main options. Code 1 lists the three difficulties as codes
 * 101 to 103, and a code above 100 stores the difficulty and asks for a character. Code 12 or 11
 * replaces this dialog with the new-game screen and starts a game with argument 1 or 2. Load,
 * intro, about and help push their own dialogs.
 */
final class TitleMenu implements Dialog {
    public void performAction(int parameter) {
        MenuStack.reset();
        MenuStack.locked = true;

        if (parameter == -1 || parameter == 0) {
            SpriteIds.loadGroup(36);
            SpriteIds.loadGroup(26);
            MenuStack.addIcon(SpriteIds.titleSprite());
            MenuStack.addLabel("Kamyran\'s Eye");
            MenuStack.addLabel(" ");
            MenuStack.addOption(" New Game", 1);
            MenuStack.addOption(" View Intro", 3);
            MenuStack.addOption(" Load Game", 2);
            MenuStack.addOption(" Help", 9);
            MenuStack.addOption(" About", 4);
            MenuStack.addOption(" Quit", 5);
            return;
        }

        // Must come before the code > 100 branch, which would otherwise take 111 as a difficulty.
        if (parameter == 111) {
            MenuStack.pop();
            Game.newGame(78);
            return;
        }

        if (parameter == 1) {
            MenuStack.addIcon(SpriteIds.difficultySprite);
            MenuStack.addLabel("Difficulty:");
            MenuStack.addOption(" Back", 0);
            for (int i = 1; i <= 3; i++) {
                MenuStack.addOption("  " + Game.difficultyName(i), 100 + i);
            }

            return;
        }

        // Any code above 100 except 111 lands here, e.g. 102 sets difficulty 2.
        if (parameter > 100) {
            Game.difficulty = parameter - 100;
            SpriteIds.loadGroup(26);
            MenuStack.addGraphic(
                    new int[]{
                            SpriteIds.femaleSprite, SpriteIds.maleSprite
                    });
            MenuStack.addLabel("Character: ");
            // Back with 1 returns to the difficulty list.
            MenuStack.addOption(" Back", 1);
            MenuStack.addOption("  Female", 12);
            MenuStack.addOption("  Male", 11);
            return;
        }

        // Female passes 1 and male passes 2 to Game.newGame; the display is flushed after the new
        // screen is pushed.
        if (parameter == 12) {
            MenuStack.pop();
            MenuStack.push(new NewGameScreen());
            Game.display.flush();
            Game.newGame(1);
            return;
        }

        if (parameter == 11) {
            MenuStack.pop();
            MenuStack.push(new NewGameScreen());
            Game.display.flush();
            Game.newGame(2);
            return;
        }

        if (parameter == 2) {
            MenuStack.push(new LoadMenu());
            return;
        }

        if (parameter == 3) {
            MenuStack.push(new IntroStory());
            return;
        }

        if (parameter == 4) {
            MenuStack.push(new AboutMenu());
            return;
        }

        if (parameter == 9) {
            MenuStack.push(new HelpMenu());
            return;
        }

        // Codes with no branch here, such as 5 (Quit), end the program.
        Game.quit();
    }

}
