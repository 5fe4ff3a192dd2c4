/**
 * Defines the wolf creature with a wider sight range and its behaviors; health scales as 5 plus
 * level, so level 3 gives 8, and any damage taken sets the world's wolfAlerted flag before normal
 * damage handling.
 */
public final class WolfUnit
        extends Creature {

    public WolfUnit() {
        resetFields();
        subtype = 6;
        spriteId = SpriteIds.wolfSprite();
        name = "Wolf";
        sightRange = 5;
        behaviors = new ActionProvider[]{new AdjacentAttackBehavior(), new AttackBehavior(), new ApproachBehavior(),
                new GuardBehavior()};
        behaviorWeights = new int[]{0, 1, 1, 2};
    }

    @Override
    public void setLevel(int i) {
        super.setLevel(i);
        maxHealth = 5 + i;
        armor = 0;
    }

    @Override
    public int takeDamage(int damage) {
        Game.world.flags.wolfAlerted = true;
        return super.takeDamage(damage);
    }

}
