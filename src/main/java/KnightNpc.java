/**
 * A knight with patrol, attack, flee and wander behaviours whose talk ignores the option and
 * depends on state. While the player is in combat it gives a despairing line below 30 health, and
 * "Later!" otherwise. Outside combat it gives the doom line once kathiresFallen is set, and
 * otherwise points to the paladin. Every reply passes -1, and setLevel and restock add nothing to
 * the base class.
 */
public final class KnightNpc extends Creature {
	public KnightNpc() {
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
		if (Game.player.isInCombat()) {
			if (health < 30) {
				MenuStack.addLabel(" We are not gonna make it.");
				MenuStack.addOption("  We will.", -1);
				MenuStack.addOption("  At least we fought.", -1);
				MenuStack.addOption("  What does it matter in the end.", -1);
			} else {
				MenuStack.addLabel(" Later!");
				MenuStack.addOption("  Alright", -1);
			}
			return;
		}
		if (GameFlags.kathiresFallen) {
			MenuStack.addLabel("Kathires has fallen. We are all doomed.");
			MenuStack.addOption(" Goodbye.", -1);
			return;
		}
		MenuStack.addLabel(" Talk to the paladin.");
		MenuStack.addOption("  Alright", -1);
	}
}
