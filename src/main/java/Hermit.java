/**
 * Defines a creature with eight behaviors, three of them the same kind, and an empty act, so it
 * takes no action of its own here. performAction builds its dialogue: -1 or 0 shows a greeting
 * picked by Rng.next() % 5, where remainders 1 and 2 give specific lines and the rest "Yes?", plus
 * topics 5, 6 (only while GameFlags.koboldQuest is set) and 7; -1 ends the talk. Topic 6 names the
 * direction of the region that contains a world site. Topic 5 lists potions, with option 0
 * returning to the greeting. Any other value is handled as a service offer by
 * Spells.showIngredientRequest and then Spells.giveIngredients, both passed true.
 */
public final class Hermit extends Creature {

    public Hermit() {
        super();
        resetFields();
        spriteId = SpriteIds.hermitSprite();
        subtype = 1;
        behaviors = new ActionProvider [] {
            new AdjacentAttackBehavior(),
            new RandomChanceBehavior2(),
            new ApproachBehavior(),
            new AttackBehavior(),
            new FleeBehavior(),
            new RandomChanceBehavior2(),
            new RandomChanceBehavior2(),
            new RandomMoveTask()
        };
        colorId = SpriteIds.hermitColor;
    }

    @Override
    public void act() {
    }

    @Override
    public void performAction(int dir) {
         MenuStack.reset();
         MenuStack.addIcon(spriteId);

         if (dir == -1 || dir == 0) {
             MenuStack.addLabel("Menorsar the Hermit");
             switch (Rng.next() % 5) {
             case 1  : MenuStack.addLabel("Keep away from my mushrooms."); break;
             case 2  : MenuStack.addLabel("Don't anger the wolves."); break;
             default : MenuStack.addLabel("Yes?"); break;
             }
             MenuStack.addOption("  You prepare potions?", 5);
             if (GameFlags.koboldQuest)
                 MenuStack.addOption("  Looking for kobolds.", 6);
             MenuStack.addOption("  Problems with intruders?", 7);
             MenuStack.addOption(" Goodbye.", -1);
             return;
         }

         if (dir == 7) {
             MenuStack.addLabel("Nothing Taral and Torey can't handle.");
             MenuStack.addOption(" Good to hear.", -1);
             return;
         }

         if (dir==6) {
             // The hint names the part of the valley that holds the kobolds' warren (site 14).
             int town = Game.world.forceMap.regionOf(Game.world.sites[14].position);
             MenuStack.addLabel("I trust it's about serious matters... I have a friend among them "
                                + "who upon his last visit said that he'd venture to the "
                                + Point.directionName(town) + ". You should be able to find him there if you know how.");
             MenuStack.addOption(" Thanks a lot.", -1);
             return;
         }

         if (dir==5) {
             MenuStack.addLabel("I can make the following potions:");
             MenuStack.addOption(" I changed my mind.", 0);
             Spells.showPotions();
             return;
         }

         // Acting on their service offers...
         Spells.showIngredientRequest(dir, true);
         Spells.giveIngredients(dir, true);
    }
}
