final class MainMenu2 implements Dialog {
    public void onSelect(int parameter) {
        menu.reset();
        // Every branch starts from an emptied, locked menu.
        menu.locked = true;

        if (parameter == -1 || parameter == 0) {
            // Sprite groups 36 and 26 are loaded before the title icons are added.
            SpriteIds.loadGroup(36);
            SpriteIds.loadGroup(26);
            menu.addIcon(SpriteIds.titleSprite());
            menu.addLabel("Kamyran\'s Eye");
            menu.addLabel(" ");
            menu.addOption(" New Game", 1);
            menu.addOption(" View Intro", 3);
            menu.addOption(" Load Game", 2);
            menu.addOption(" Help", 9);
            menu.addOption(" About", 4);
            menu.addOption(" Quit", 5);
            return;
        }

        // This test must come before the "> 100" branch, or 111 would be taken as difficulty 11.
        if (parameter == 111) {
            menu.pop();
            game.restartLevel(78);
            return;
        }

        // Options 101..103 encode difficulty 1..3.
        if (parameter == 1) {
            menu.addIcon(SpriteIds.difficultySprite);
            menu.addLabel("Difficulty:");
            menu.addOption(" Back", 0);
            for (int i = 1; i <= 3; i++) {
                menu.addOption("  " + game.difficultyName(i), 100 + i);
            }

            return;
        }

        // Any other code above 100 sets difficulty to code minus 100. Back returns to the
        // difficulty list through 1.
        if (parameter > 100) {
            game.difficulty = parameter - 100;
            SpriteIds.loadGroup(26);
            menu.addGraphic(
                    new int[]{
                            SpriteIds.femaleSprite, SpriteIds.maleSprite
                    });
            menu.addLabel("Character: ");
            menu.addOption(" Back", 1);
            menu.addOption("  Female", 12);
            menu.addOption("  Male", 11);
            return;
        }

        // 12 (Female) restarts level 1 and 11 (Male) level 2, after the menu swaps to the new-game
        // screen.
        if (parameter == 12) {
            menu.pop();
            menu.push(new NewGameScreen());
            game.display.reset();
            game.restartLevel(1);
            return;
        }

        if (parameter == 11) {
            menu.pop();
            menu.push(new NewGameScreen());
            game.display.reset();
            game.restartLevel(2);
            return;
        }

        if (parameter == 2) {
            menu.push(new LoadMenu());
            return;
        }

        if (parameter == 3) {
            menu.push(new IntroStory());
            return;
        }

        if (parameter == 4) {
            menu.push(new AboutMenu());
            return;
        }

        if (parameter == 9) {
            menu.push(new HelpMenu());
            return;
        }

        // Codes with no branch here, such as 5, end with the menu cleared and a graphics flush.
        game.flushGraphics();
    }

}
