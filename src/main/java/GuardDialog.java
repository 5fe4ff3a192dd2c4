/**
 * A guard creature whose conversation page is rebuilt from scratch on every call to performAction,
 * with the option value of the previous answer choosing the page. The constructor picks a sprite
 * and a fixed behaviour list, and setLevel then overrides health and armour and may swap the final
 * behaviour. The dialogue reads shared game state, such as whether the player is in combat, the
 * world flags and the force maps, to pick its lines. The sprite chosen at construction also
 * decides the guard's title in every greeting.
 */
public final class GuardDialog extends Creature {

   public GuardDialog() {
      this.resetFields();
      this.subtype = 1;
      this.name = "Guard";
      // The null checks on engine and its monster come first, so the type test never reads a
      // missing object; when either is absent the random branch below is used.
      if(Game.engine != null && Game.engine.monster != null && Game.engine.monster.type == 222) {
         this.spriteId = SpriteIds.getSpecialSprite();
      } else {
         // Only a remainder of 1 gives the city sprite; every other remainder falls to the
         // default.
         switch(Rng.next() % 3) {
         case 1:
            this.spriteId = SpriteIds.getCitySprite();
            break;
         default:
            this.spriteId = SpriteIds.getDefaultSprite();
         }
      }

      // setLevel replaces the last slot, so CycleEffect has to stay at the end of this array.
      this.behaviors = new ActionProvider[]{new RandomChanceBehavior(), new AdjacentAttackBehavior(), new AttackBehavior(), new AssistBehavior(), new RandomChanceBehavior2(), new RandomChanceBehavior2(), new RandomChanceBehavior2(), new CycleEffect()};
   }

   @Override
   public void setLevel(int wave) {
      super.setLevel(wave);
      // This runs after super.setLevel, so these values override whatever the parent set; wave 5
      // gives 15 + 10 = 25.
      this.maxHealth = 15 + 2 * wave;
      this.armor = 10;
      // At wave 11 the guard gets 37 health, 10 armour and a WanderTurn in place of CycleEffect. A
      // later call only replaces the same slot again, and the array length never changes.
      if(wave > 10) {
         this.behaviors[this.behaviors.length - 1] = new WanderTurn();
      }

   }

   // -1 and 0 open the greeting; any other value is the id of the chosen answer
   @Override
   public void performAction(int option) {
      // Clearing the stack first means each call shows exactly the page built below and nothing
      // left over from the previous page.
      MenuStack.reset();
      if(option == -1 || option == 0) {
         MenuStack.addIcon(this.spriteId);
         // The title follows the sprite picked in the constructor, and any sprite other than the
         // two named guards is labelled as an officer.
         if(this.spriteId == SpriteIds.VILLAGE_GUARD) {
            MenuStack.addLabel("A Village Guard");
         } else if(this.spriteId == SpriteIds.CITY_GUARD) {
            MenuStack.addLabel("A City Guard");
         } else {
            MenuStack.addLabel("A City Guard Officer");
         }

         // In combat the guard offers no topics, and every reply carries -1, which this method
         // turns back into the greeting.
         if(Game.player.isInCombat()) {
            // A guard at 29 health shows the despairing line and three replies, while one at 30
            // only calls for help.
            if(this.health < 30) {
               MenuStack.addLabel(" We are not gonna make it.");
               MenuStack.addOption("  We will.", -1);
               MenuStack.addOption("  At least we fought.", -1);
               MenuStack.addOption("  What does it matter in the end.", -1);
            } else {
               MenuStack.addLabel(" No time for talking. Help to fend them off!");
               MenuStack.addOption("  Alright", -1);
            }

         } else {
            // The thank-you page needs a kill by the hero, an active monster group with no enemies
            // left and a clear guardThanked flag. Setting the flag as soon as the page is shown
            // makes later visits fall through to the normal topic list.
            if(Game.player.heroHasKilled() && !Game.world.flags.guardThanked && Game.engine.monster != null && Game.engine.monster.enemiesLeft == 0) {
               MenuStack.addLabel(" Thanks for the help. I\'m afraid that wasn\'t the last of them though.");
               MenuStack.addOption("  What is going on?", 1000);
               MenuStack.addOption("  What can we do?", 2000);
               MenuStack.addOption("  Goodbye.", -1);
               Game.world.flags.guardThanked = true;
            } else {
               MenuStack.addOption(" Goodbye.", -1);
               MenuStack.addOption("  How do I get to...", 1);
               MenuStack.addOption("  Any news?", 2);
               MenuStack.addOption("  What is the situation?", 3);
               MenuStack.addOption("  What is going on?", 1000);
               MenuStack.addOption("  What can we do?", 2000);
            }

         }
      } else {
         int value;
         String text;
         // The lore pages add no icon, and the separate if chain below matches neither 1000 nor
         // 2000, so only one page is built per call.
         if(option == 1000) {
            MenuStack.addLabel("Surely you\'ve heard - after the discovery of those ruins three wizards have hired armies who try to gain control and by the way loot and kill without remorse. We barely manage to defend ourselves.");
            MenuStack.addOption(" Goodbye.", -1);
            MenuStack.addOption("  What can we do?", 2000);
         } else if(option == 2000) {
            MenuStack.addLabel("Kill the wizards. Ha, if only we could. A small troop of knights tries to but they are as outnumbered as we are. Beyond that it might help if some tried to find out more about the ruins. Nortoril the wizard of Noeres would be the one to ask.");
            MenuStack.addOption(" Goodbye.", -1);
         }

         // Each destination in the directions submenu maps to an option id from 111 to 114, and
         // Nevermind returns 0, which rebuilds the greeting.
         if(option == 1) {
            MenuStack.addIcon(this.spriteId);
            MenuStack.addLabel("How do I get to...");
            MenuStack.addOption(" Nevermind.", 0);
            MenuStack.addOption("  Kamyran", 111);
            MenuStack.addOption("  Noeres", 112);
            MenuStack.addOption("  Telabel", 113);
            MenuStack.addOption("  The ancient Ruins", 114);
         } else if(option == 2) {
            MenuStack.addIcon(this.spriteId);
            // Every test in this news chain makes a fresh draw, so each later rumour is reached
            // only after all the earlier flips failed. If every flip fails, the answer depends on
            // the current monster's force map.
            if(Rng.next() % 2 == 0) {
               // Troop strength at the hero's previous position is matched against thresholds 5,
               // 40, 80 and 100; a value of 60 fails the first two tests and gives the line about
               // losing their best men.
               value = Game.world.forceMap.valueAt(1, Game.player.getHero().previousPosition);
               if(value < 5) {
                  MenuStack.addLabel("There are few of us left. I don\'t expect us to survive the next attack.");
               } else if(value < 40) {
                  MenuStack.addLabel("We are at less than a quarter of our original manning. The city will fall soon.");
               } else if(value < 80) {
                  MenuStack.addLabel("We lost a few of our best men but we are not beaten yet.");
               } else if(value < 100) {
                  MenuStack.addLabel("Our defenses are intact so far.");
               } else {
                  MenuStack.addLabel("For the most part we have things under control here.");
               }

               MenuStack.addOption("  Goodbye.", -1);
            } else if(Rng.next() % 2 == 0 && GameFlags.anyActive()) {
               MenuStack.addLabel("Seems like someone is showing those wizards the way to the other side. Perhaps not all hope is lost.");
               MenuStack.addOption("  Goodbye.", 0);
            } else if(Rng.next() % 2 == 0) {
               MenuStack.addLabel("Kathires, the Paladin, leads a small troop of knights against the wizards. Haven\'t heard from them in a while however.");
               MenuStack.addOption("  Goodbye.", 0);
            } else if(Rng.next() % 2 == 0) {
               MenuStack.addLabel("There seems to be no limit to the reinforcements the wizards are getting.");
               MenuStack.addOption("  Goodbye.", 0);
            } else if(Rng.next() % 2 == 0) {
               MenuStack.addLabel("The wizards are sending ever stronger and stronger troops against each other. I wouldn\'t want to know what they have lined up in their towers.");
               MenuStack.addOption("  Goodbye.", 0);
            } else if(Game.engine.monster == null) {
               MenuStack.addLabel(" Haven\'t heard anything.");
               MenuStack.addOption("  Goodbye.", 0);
            } else if(Game.engine.monster.forceMap == null) {
               MenuStack.addLabel(" We don\'t have information about anything but the surrounding area.");
               MenuStack.addOption("  Goodbye.", 0);
            } else {
               // regionOf's result is passed to directionName, which turns it into the direction
               // text the scouts report.
               value = Game.engine.monster.forceMap.regionOf(Game.player.getHero().previousPosition);
               MenuStack.addLabel(" Scouts have reported a big battle nearby in the  " + Point.directionName(value) + ".");
               MenuStack.addOption("Thank you.", 0);
            }
         } else if(option == 3) {
            MenuStack.addIcon(this.spriteId);
            MenuStack.addLabel("The situation?");
            Point position = Game.player.getHero().previousPosition;
            // A count of 0 ends the page with the quiet report. A count of 4 picks the grim
            // heading and any other count the neutral one, and both are followed by the
            // four-direction list.
            if(Game.world.forceMap.countNearby(position, 1) == 0) {
               MenuStack.addLabel("Our scouts report that no enemies are in the area. Let\'s hope it stays that way.");
               MenuStack.addOption("Thanks.", 0);
            } else {
               if(Game.world.forceMap.countNearby(position, 1) == 4) {
                  MenuStack.addLabel("Doesn\'t look good.");
               } else {
                  MenuStack.addLabel("Last reports say:");
               }

               // Multiplying i by 2 yields codes 2, 4, 6 and 8, the straight neighbours, and each
               // adds a line naming the troop type reported in that cell.
               for(int i = 1; i <= 4; ++i) {
                  text = UnitNames.nameOf(Game.world.forceMap.getTroopType(position.neighbor(i * 2)));
                  String area = Point.directionName(i * 2);
                  MenuStack.addLabel(" " + text + " " + "in the " + (" " + area) + ",");
               }

               MenuStack.addOption("Thanks.", 0);
            }
         } else if(option == 111) {
            MenuStack.addIcon(this.spriteId);
            text = Game.world.describe(0);
            MenuStack.addLabel(text);
            MenuStack.addOption("Thank you.", 1);
         } else if(option == 112) {
            MenuStack.addIcon(this.spriteId);
            text = Game.world.describe(1);
            MenuStack.addLabel(text);
            MenuStack.addOption("Thank you.", 1);
         } else if(option == 113) {
            MenuStack.addIcon(this.spriteId);
            text = Game.world.describe(2);
            MenuStack.addLabel(text);
            MenuStack.addOption("Thank you.", 1);
         } else if(option == 114) {
            MenuStack.addIcon(this.spriteId);
            text = Game.world.describe(6);
            MenuStack.addLabel(text);
            MenuStack.addOption("Thank you.", 1);
         }

      }
   }
}
