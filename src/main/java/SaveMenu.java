public final class SaveMenu implements Dialog {
    public void onSelect(int parameter) {
        menu.reset();
        // Both -1 and 0 redraw the slot list. Option codes 611..615 carry the slot as code minus
        // 610.
        if (parameter == -1 || parameter == 0) {
            menu.addGraphic(
                    new int[]{
                            game.player.getCreature().spriteId,
                            SpriteIds.saveSprite(),
                            SpriteIds.slotSprite()
                    });
            menu.addLabel("Save:");
            menu.addOption(" Back", -1);
            // Each slot's summary comes from record "pN_1", where N is the slot number.
            String s = game.display.readRecord("p1_1");
            menu.addOption(" Slot 1 " + Rng.slotText(s), 611);
            s = game.display.readRecord("p2_1");
            menu.addOption(" Slot 2 " + Rng.slotText(s), 612);
            s = game.display.readRecord("p3_1");
            menu.addOption(" Slot 3 " + Rng.slotText(s), 613);
            s = game.display.readRecord("p4_1");
            menu.addOption(" Slot 4 " + Rng.slotText(s), 614);
            s = game.display.readRecord("p5_1");
            menu.addOption(" Slot 5 " + Rng.slotText(s), 615);
            return;
        }

        int slot = 610;
        // Codes 611..619 are accepted, so saveGame receives 1..9.
        if ((parameter > slot) && (parameter < (slot + 10))) {
            if (game.saveGame(parameter - slot)) {
                menu.addIcon(SpriteIds.successSprite());
                menu.addLabel("Saved");
                menu.addOption(" Back", -1);
            } else {
                menu.addIcon(SpriteIds.failureSprite());
                menu.addLabel("Save failed");
                // Both Back codes lead back to the slot list.
                menu.addOption(" Back", 0);
            }
            return;
        }
    }
}
