/**
 * Builds the save-game dialog from an action code: -1 or 0 shows the hero graphic and five slots
 * with their saved-time text as codes 611 to 615, and a slot code saves there and reports success
 * or failure.
 */
public final class SaveMenu implements Dialog {
    public void performAction(int parameter) {
        MenuStack.reset();
        if (parameter == -1 || parameter == 0) {
            // Reads the hero's sprite, so a hero must exist when this list is built.
            MenuStack.addGraphic(
                    new int[]{
                            Game.player.getHero().spriteId,
                            SpriteIds.saveSprite(),
                            SpriteIds.slotSprite()
                    });
            MenuStack.addLabel("Save:");
            MenuStack.addOption(" Back", -1);
            // The "pN_1" names match those LoadMenu reads, so both menus show the same slot text.
            long s = Game.display.lastModified("p1_1");
            MenuStack.addOption(" Slot 1 " + Rng.slotText(s), 611);
            s = Game.display.lastModified("p2_1");
            MenuStack.addOption(" Slot 2 " + Rng.slotText(s), 612);
            s = Game.display.lastModified("p3_1");
            MenuStack.addOption(" Slot 3 " + Rng.slotText(s), 613);
            s = Game.display.lastModified("p4_1");
            MenuStack.addOption(" Slot 4 " + Rng.slotText(s), 614);
            s = Game.display.lastModified("p5_1");
            MenuStack.addOption(" Slot 5 " + Rng.slotText(s), 615);
            return;
        }

        int slot = 610;
        // Codes 611 to 619 save to the slot given by the code minus 610, e.g. 612 saves slot 2.
        if ((parameter > slot) && (parameter < (slot + 10))) {
            if (Game.saveGame(parameter - slot)) {
                MenuStack.addIcon(SpriteIds.successSprite());
                MenuStack.addLabel("Saved");
                // Both Back codes, -1 here and 0 after a failure, rebuild the slot list.
                MenuStack.addOption(" Back", -1);
            } else {
                MenuStack.addIcon(SpriteIds.failureSprite());
                MenuStack.addLabel("Save failed");
                MenuStack.addOption(" Back", 0);
            }
            return;
        }
    }
}
