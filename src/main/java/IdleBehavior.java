/**
 * Stands still while the creature has no target (returns 1, ending the turn); with a target it
 * lets the later behaviours act.
 */
public final class IdleBehavior implements ActionProvider {
    public int act(Creature creature) {
        if (creature.target == null) {
            return 1;
        }
        return 0;
    }
}
