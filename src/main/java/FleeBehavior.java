/**
 * Below a third of its health a creature steps away from its target, trying one turn aside when
 * blocked. 0 when it has no target or is not hurt that much.
 */
public final class FleeBehavior implements ActionProvider {
    public int act(Creature creature) {
        if (creature.target == null) {
            return 0;
        }
        if (creature.health * 3 >= creature.maxHealth) {
            return 0;
        }
        Point away = creature.target.directionTo(creature);
        if (away.x == 0 && away.y == 0) {
            return 0;
        }
        if (!Game.tryMoveUnit(creature, away.x, away.y)) {
            away.nudge();
            if (!Game.tryMoveUnit(creature, away.x, away.y)) {
                return 0;
            }
        }
        return 1;
    }
}
