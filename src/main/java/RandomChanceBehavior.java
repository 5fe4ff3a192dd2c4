/**
 * Returns 1 on about one turn in five when the target is adjacent, otherwise 0; it takes no action
 * itself.
 */
public final class RandomChanceBehavior implements ActionProvider {

    public RandomChanceBehavior() {
    }

    public int act(Creature npc) {
        if (npc.target == null) {
            return 0;
        }

        if (!npc.isAdjacentTo(npc.target)) {
            return 0;
        }
        if (Rng.next() % 5 != 0) {
            return 0;
        }
        return 1;
    }

}
