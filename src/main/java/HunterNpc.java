/**
 * A hunter, subtype 1, whose dialogue is rebuilt from a reset menu on each call. Option -1 or 0
 * shows the greeting with replies leading to 1 or 2. Option 1 tells of the blocked pass and
 * appends the world's direction string for 7. Option 2 wishes luck. Any other option leaves only
 * the icon.
 */
public final class HunterNpc extends Creature {
	public HunterNpc() {
		super();
		resetFields();
		subtype = 1;
		spriteId = SpriteIds.hunterSprite();
		name = "Hunter";
		behaviors = new ActionProvider[] { new PatrolTurn(), new AdjacentAttackBehavior(),
				new RandomChanceBehavior2(),
				new ApproachBehavior(),
				new AttackBehavior(),
				new FleeBehavior(),
				new RandomChanceBehavior2(),
				new WanderingAction() };
	}

	public void performAction(int option) {
		MenuStack.reset();
		MenuStack.addIcon(spriteId);
		switch (option) {
			case -1:
			case 0:
				MenuStack.addLabel(" Trying to keep out of all this mess as well, don't you?.");
				MenuStack.addOption(" Would be nice.", 1);
				MenuStack.addOption(" No, I'm trying to put an end to it.", 2);
				MenuStack.addOption(" Goodbye.", -1);
				break;
			case 1:
				MenuStack.addLabel(" A rock slide has blocked the pass. Those damn wizards. But there is a cave which leads to the other side somewhere " +
						Game.world.directionTo(7) + ".");
				MenuStack.addOption(" Thanks.", -1);
				break;
			case 2:
				MenuStack.addLabel(" Really? Well then good luck.");
				MenuStack.addOption(" Goodbye.", -1);
				break;
		}
	}
}
