/**
 * Returns 1 whenever the target is adjacent, and on about one call in 25 also moves the creature
 * to (-5,-5,-5); otherwise 0.
 */
public final class RandomVanishBehavior
        implements
        ActionProvider {

    public RandomVanishBehavior() {
    }

    public int act(Creature npc) {
        if (npc.target == null) {
            return 0;
        }
        if (!npc.isAdjacentTo(npc.target)) {
            return 0;
        }
        if (Rng.next() % 25 == 0) {
            npc.position.x = -5;
            npc.position.y = -5;
            npc.position.z = -5;
        }
        return 1;
    }
}
