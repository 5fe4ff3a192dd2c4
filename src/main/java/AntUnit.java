/**
 * Defines the ant creature: the constructor sets its subtype, name, short sight range, behaviors
 * and their weights, and setLevel sets a sprite, health and armor that do not depend on the level.
 */
public final class AntUnit
        extends Creature {

    public AntUnit() {
        resetFields();
        subtype = 5;
        name = "Ant";
        sightRange = 2;
        behaviors = new ActionProvider[]{new AdjacentAttackBehavior(), new AttackBehavior(), new FleeBehavior(),
                new RandomChanceBehavior2(), new CycleEffect()};
        behaviorWeights = new int[]{0, 0, 1, 2};
    }

    @Override
    public void setLevel(int i) {
        super.setLevel(i);
        spriteId = SpriteIds.antSprite();
        maxHealth = 12;
        armor = 15;
    }
}
