public final class LoadMenu implements Dialog {

    public LoadMenu() {
    }

    public void onSelect(int parameter) {
        menu.reset();

        if (parameter == -1 || parameter == 0) {
            // Without a current creature, as from the title, it loads group 26 and shows a
            // placeholder.
            if (game.player.getCreature() != null) {
                menu.addGraphic(
                        new int[]{
                                game.player.getCreature().spriteId,
                                SpriteIds.loadSprite(),
                                SpriteIds.slotSprite()
                        });
            } else {
                SpriteIds.loadGroup(26);
                menu.addGraphic(
                        new int[]{
                                SpriteIds.placeholderSprite(),
                                SpriteIds.emptySprite(), SpriteIds.loadSprite(), SpriteIds.slotSprite()
                        });
            }
            menu.addLabel("Load:");
            menu.addOption(" Back", -1);
            String s = game.display.readRecord("p1_1");
            menu.addOption(" Slot 1 " + Rng.slotText(s), 621);
            s = game.display.readRecord("p2_1");
            menu.addOption(" Slot 2 " + Rng.slotText(s), 622);
            s = game.display.readRecord("p3_1");
            menu.addOption(" Slot 3 " + Rng.slotText(s), 623);
            s = game.display.readRecord("p4_1");
            menu.addOption(" Slot 4 " + Rng.slotText(s), 624);
            s = game.display.readRecord("p5_1");
            menu.addOption(" Slot 5 " + Rng.slotText(s), 625);
            return;
        }

        // Codes 621..629 map to slots 1..9 for loadGame.
        int slot = 620;
        if (parameter > slot && parameter < slot + 10) {
            // The message is static. Clearing it stops an earlier failure's text showing; an empty
            // message still adds a blank label.
            errorMessage = "";
            if (game.loadGame(parameter - slot)) {
                menu.addIcon(SpriteIds.successSprite());
                menu.addLabel("Loaded");
                // Back code 1 pops twice, closing this menu and the one beneath it.
                menu.addOption(" Back", 1);
            } else {
                menu.addIcon(SpriteIds.failureSprite());
                menu.addLabel("Load failed");
                if (errorMessage != null) {
                    menu.addLabel(errorMessage);
                }
                menu.addOption(" Back", 0);
            }
            return;
        }

        // Closes this menu and its parent after a successful load.
        if (parameter == 1) {
            menu.pop();
            menu.pop();
        }

    }

    public static String errorMessage;
}
