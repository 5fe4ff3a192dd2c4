/**
 * Every reply depends on the player's combat state, this knight's health or the kathiresFallen
 * flag. The option argument is never read.
 */
public final class KnightNpc extends Creature {
	public KnightNpc() {
		super();
		resetFields();
		subtype = 1;
		SpriteIds.loadGroup(30);
		spriteId = SpriteIds.knightSprite;
		name = "Knight";
		behaviors = new ActionProvider[] { new PatrolBehavior(), new AdjacentAttackBehavior(), new RandomChanceBehavior2(),
				new AttackBehavior(),
				new FleeBehavior(), new RandomChanceBehavior2(), new RandomChanceBehavior2(), new RandomChanceBehavior2(),
				new WanderingAction() };
		behaviorWeights = new int[] { 0, 0, 1, 2, 3 };
	}

	public void setLevel(int level) {
		super.setLevel(level);
	}

	public void spawn() {
	}

	public void talk(int option) {
		menu.reset();
		menu.addIcon(spriteId);
		// Combat replies come first, so kathiresFallen is only checked outside combat.
		if (Game.player.isInCombat()) {
			// Below 30 health the knight offers three answers, and each one closes with -1.
			if (health < 30) {
				menu.addLabel(" We are not gonna make it.");
				menu.addOption("  We will.", -1);
				menu.addOption("  At least we fought.", -1);
				menu.addOption("  What does it matter in the end.", -1);
			} else {
				menu.addLabel(" Later!");
				menu.addOption("  Alright", -1);
			}
			return;
		}
		if (GameFlags.kathiresFallen) {
			menu.addLabel("Kathires has fallen. We are all doomed.");
			menu.addOption(" Goodbye.", -1);
			return;
		}
		menu.addLabel(" Talk to the paladin.");
		menu.addOption("  Alright", -1);
	}
}
