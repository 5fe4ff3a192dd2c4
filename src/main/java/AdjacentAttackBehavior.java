/**
 * Bumps the creature into its target when they are adjacent and returns 1; returns 0 with no
 * target or none adjacent.
 */
public final class AdjacentAttackBehavior implements ActionProvider {

    public AdjacentAttackBehavior() {
    }

    public int act(Creature npc) {
        if (npc.target == null) {
            return 0;
        }

        if (npc.isAdjacentTo(npc.target)) {
            if (npc.bumpInto(npc.target) == 3) {
            }
            return 1;
        }
        return 0;
    }

}
