import java.util.Vector;

/**
 * Engages: without a target, takes the nearest hostile creature in sight; then steps toward a
 * target in sight (into it when adjacent, which attacks). 0 when no target is in sight.
 */
public final class AttackBehavior implements ActionProvider {
    public int act(Creature creature) {
        if (creature.target == null) {
            Vector near = Game.player.unitsInRange(creature.position, creature.getSightRange());
            int best = -1;
            for (int i = 0; i < near.size(); i++) {
                Unit unit = (Unit) near.elementAt(i);
                if (unit == creature || !unit.isCreature() || !unit.canMove() || unit.hidden) {
                    continue;
                }
                if (Game.world.relation(creature.subtype, unit.subtype) >= 0) {
                    continue;
                }
                int distance = creature.position.distanceTo(unit.position);
                if (best == -1 || distance < best) {
                    best = distance;
                    creature.target = (Creature) unit;
                }
            }
        }
        if (creature.target == null || !creature.canSee(creature.target)) {
            return 0;
        }
        Point step = creature.directionTo(creature.target);
        if (!Game.tryMoveUnit(creature, step.x, step.y)) {
            step.nudge();
            Game.tryMoveUnit(creature, step.x, step.y);
        }
        return 1;
    }
}
