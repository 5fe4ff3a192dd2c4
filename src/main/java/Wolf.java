public final class Wolf extends Creature {

    public Wolf() {
        super();
        resetFields();
        subtype = 6;
        spriteId = SpriteIds.wolfSprite();
        name = "Wolf";
        sightRange = 4;
        behaviors = new ActionProvider [] {
            new AdjacentAttackBehavior(),
            new AttackBehavior(),
            new ApproachBehavior(),
            new GuardBehavior()
        };
        // Weights match behaviors by index: adjacent attack gets 0 and guard gets 2.
        behaviorWeights = new int [] { 0, 1, 1, 2 };
    }

    @Override
    public void setLevel(int strike) {
        // These values are set after the base setLevel so they override whatever it assigns.
        super.setLevel(strike);
        maxHealth = 15;
        armor = 0;
    }
}
