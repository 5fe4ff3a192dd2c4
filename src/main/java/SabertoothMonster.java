/**
 * A subtype 6 creature with sight 5, health 12 plus its level and armor 0 at every level. Any
 * damage it takes sets GameFlags.sabertoothAlerted before the base class applies it.
 */
public final class SabertoothMonster extends Creature {
	public SabertoothMonster() {
		super();
		resetFields();
		subtype = 6;
		spriteId = SpriteIds.sabertoothSprite();
		name = "Sabertooth";
		sightRange = 5;
		behaviors = new ActionProvider[] { new AdjacentAttackBehavior(),
				new AttackBehavior(),
				new ApproachBehavior(),
				new GuardBehavior() };
		behaviorWeights = new int[] { 0, 0, 1, 2 };
	}

	public void setLevel(int level) {
		super.setLevel(level);
		maxHealth = 12 + level;
		armor = 0;
	}

	public int takeDamage(int damage) {
		GameFlags.sabertoothAlerted = true;
		return super.takeDamage(damage);
	}
}
