/**
 * Builds the load-game dialog on the MenuStack from an action code. Code -1 or 0 lists five slots,
 * each showing text derived from its save's last-modified value, as codes 621 to 625. A slot code
 * loads that slot and reports success or failure, and code 1 closes two menu levels. The static
 * errorMessage carries failure text from the load into the report.
 */
public final class LoadMenu implements Dialog {

    public LoadMenu() {
    }

    public void performAction(int parameter) {
        MenuStack.reset();

        if (parameter == -1 || parameter == 0) {
            // With a hero present its sprite heads the graphic; otherwise a sprite group is loaded
            // and a placeholder plus an empty sprite stand in for it.
            if (Game.player.getHero() != null) {
                MenuStack.addGraphic(
                        new int[]{
                                Game.player.getHero().spriteId,
                                SpriteIds.loadSprite(),
                                SpriteIds.slotSprite()
                        });
            } else {
                SpriteIds.loadGroup(26);
                MenuStack.addGraphic(
                        new int[]{
                                SpriteIds.placeholderSprite(),
                                SpriteIds.emptySprite(), SpriteIds.loadSprite(), SpriteIds.slotSprite()
                        });
            }
            MenuStack.addLabel("Load:");
            MenuStack.addOption(" Back", -1);
            // Each slot label takes text from the last-modified value of its "pN_1" entry, and its
            // option code is 620 plus the slot number.
            long s = Game.display.lastModified("p1_1");
            MenuStack.addOption(" Slot 1 " + Rng.slotText(s), 621);
            s = Game.display.lastModified("p2_1");
            MenuStack.addOption(" Slot 2 " + Rng.slotText(s), 622);
            s = Game.display.lastModified("p3_1");
            MenuStack.addOption(" Slot 3 " + Rng.slotText(s), 623);
            s = Game.display.lastModified("p4_1");
            MenuStack.addOption(" Slot 4 " + Rng.slotText(s), 624);
            s = Game.display.lastModified("p5_1");
            MenuStack.addOption(" Slot 5 " + Rng.slotText(s), 625);
            return;
        }

        // Codes 621 to 629 are slot loads, and the slot is the code minus 620, so 623 loads slot
        // 3.
        int slot = 620;
        if (parameter > slot && parameter < slot + 10) {
            // Cleared before loading so that only text set during this attempt can show up in the
            // failure report.
            errorMessage = "";
            if (Game.loadGame(parameter - slot)) {
                MenuStack.addIcon(SpriteIds.successSprite());
                MenuStack.addLabel("Loaded");
                // Back with code 1 reaches the branch below that closes two menu levels.
                MenuStack.addOption(" Back", 1);
            } else {
                MenuStack.addIcon(SpriteIds.failureSprite());
                MenuStack.addLabel("Load failed");
                if (errorMessage != null) {
                    MenuStack.addLabel(errorMessage);
                }
                // Back with code 0 rebuilds the slot list so another slot can be tried.
                MenuStack.addOption(" Back", 0);
            }
            return;
        }

        if (parameter == 1) {
            MenuStack.pop();
            MenuStack.pop();
        }

    }

    /**
     * Read after a failed load and shown only when it is not null.
     */
    public static String errorMessage;
}
