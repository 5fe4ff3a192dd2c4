/**
 * A soldier named "Knight" with the knight sprite and behaviours, and dialogue keyed on option. At
 * -1 or 0 in combat it gives a despairing line below 30 health and an urge to concentrate
 * otherwise. Out of combat it offers option 1, which only says it can't give directions and
 * returns to 0, and option 3, a situation report. The report counts forces near the hero's
 * previous position: 0 ends with an all-clear, 4 opens with a grim line, and any other count with
 * a neutral one. It then names the troop type on each neighbour in directions 2, 4, 6 and 8. Other
 * options pop the menu.
 */
public final class SoldierNpc extends Creature {
	public SoldierNpc() {
		super();
		resetFields();
		subtype = 1;
		SpriteIds.loadGroup(30);
		spriteId = SpriteIds.knightSprite;
		name = "Knight";
		behaviors = new ActionProvider[] { new PatrolTurn(), new AdjacentAttackBehavior(), new RandomChanceBehavior2(),
				new AttackBehavior(),
				new FleeBehavior(), new RandomChanceBehavior2(), new RandomChanceBehavior2(), new RandomChanceBehavior2(),
				new WanderingAction() };
		behaviorWeights = new int[] { 0, 0, 1, 2, 3 };
	}

	public void setLevel(int level) {
		super.setLevel(level);
	}

	public void restock() {
	}

	public void performAction(int option) {
		MenuStack.reset();
		MenuStack.addIcon(spriteId);
		switch (option) {
			case -1:
			case 0:
				if (Game.player.isInCombat()) {
					if (health < 30) {
						MenuStack.addLabel(" We are not gonna make it.");
						MenuStack.addOption("  We will.", -1);
						MenuStack.addOption("  At least we fought.", -1);
						MenuStack.addOption("  What does it matter in the end.", -1);
					} else {
						MenuStack.addLabel(" Concentrate on the battle!");
						MenuStack.addOption("  Alright", -1);
					}
				} else {
					MenuStack.addLabel("I have been sent here to assist with the defense of the small villages. How can I help you?");
					MenuStack.addOption(" Goodbye.", -1);
					MenuStack.addOption("  How do I get to...", 1);
					MenuStack.addOption("  What is the situation?", 3);
				}
				break;
			case 1:
				MenuStack.addLabel("I'm from the Northern provinces and probably the last one to ask where anything is in this valley.");
				MenuStack.addOption(" I see.", 0);
				break;
			case 3:
				MenuStack.addLabel("The situation?");
				Point previousPosition = Game.player.getHero().previousPosition;
				if ((Game.world.forceMap.countNearby(previousPosition, 1)) == 0) {
					MenuStack.addLabel("There are no enemies in the immediate vicinity.");
					MenuStack.addOption("Thanks.", 0);
					return;
				}
				if (Game.world.forceMap.countNearby(previousPosition, 1) == 4) {
					MenuStack.addLabel("Doesn't look good.");
				} else {
					MenuStack.addLabel("Last reports say:");
				}
				String scentDescription;
				String directionName;
				// Report on the four directions 2, 4, 6 and 8
				for (int side = 1; side <= 4; side++) {
					scentDescription = UnitNames.nameOf(Game.world.forceMap.getTroopType(previousPosition.neighbor(side * 2)));
					directionName = Point.directionName(side * 2);
					MenuStack.addLabel(" " + scentDescription + " in the " + " " + directionName + ",");
				}
				MenuStack.addOption("Thanks.", 0);
				break;
			default:
				MenuStack.pop();
				break;
		}
	}
}
