public final class AntMonster extends Creature {
	public AntMonster() {
		super();
		resetFields();
		subtype = 5;
		SpriteIds.loadGroup(25);
		name = "Ant";
		sightRange = 2;
		behaviors = new ActionProvider[] { new AdjacentAttackBehavior(),
				new AttackBehavior(),
				new FleeBehavior(),
				new RandomChanceBehavior2(),
				new CycleEffect() };
		behaviorWeights = new int[] { 0, 0, 1, 2, };
	}

	public void setLevel(int level) {
		super.setLevel(level);
		// Levels above 30 use the large sprite.
		if (level > 30) {
			spriteId = SpriteIds.antSpriteLarge();
		} else {
			spriteId = SpriteIds.antSprite();
		}
		// Level 10 gives 22 health and 25 armor.
		maxHealth = 12 + level;
		armor = 15 + level;
	}

	public int takeDamage(int damage) {
		// Attacking stamps the current round on the sector's site, if there is one.
		if (Game.engine.monster != null) {
			Game.engine.monster.hitTurn = Game.round;
		}
		return super.takeDamage(damage);
	}
}
