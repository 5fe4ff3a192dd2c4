/**
 * Sets up a knight creature with subtype 3, the hero sprite, nine behaviors with weights, a sword
 * and a shield. Health is stage * 20 plus Rng.next() % 30, while max health stays 30 and armor 20.
 * Its own act does nothing, and any damage taken sets the world's blackKnightKilled flag before
 * being applied.
 */
public final class KnightHero extends Creature {

	public KnightHero() {
		resetFields();
		subtype = 3;
		spriteId = SpriteIds.heroSprite();
		name = "Knight";
		behaviors = new ActionProvider[] { new PatrolTurn(),
				new AdjacentAttackBehavior(), new RandomChanceBehavior2(),
				new AttackBehavior(), new FleeBehavior(),
				new RandomChanceBehavior2(), new RandomChanceBehavior2(),
				new RandomChanceBehavior2(), new WanderingAction() };
		behaviorWeights = new int[] { 0, 0, 1, 2 };
	}

	@Override
	public void setLevel(int stage) {
		super.setLevel(stage);
		health = stage * 20 + Rng.next() % 30;
		maxHealth = 30;
		armor = 20;
	}

	@Override
	public void initItems() {
		super.initItems();
		giveItem(new SwordWeapon(5));
		giveItem(new ShieldItem(6));
	}

	@Override
	public void act() {
	}

	@Override
	public int takeDamage(int amount) {
		Game.world.flags.blackKnightKilled = true;
		return super.takeDamage(amount);
	}
}
