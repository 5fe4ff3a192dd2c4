/**
 * With a target set, each act call has a one-in-fifteen chance to cast lightning at it if visible;
 * only that returns 1.
 */
public final class ChanceEffect implements ActionProvider {

    public ChanceEffect() {
    }

    public int act(Creature creature) {
        if (creature.target == null) {
            return 0;
        }
        if (Rng.next() % 15 != 0) {
            return 0;
        }
        if (creature.canSee(creature.target)) {
            Spells.castSpell(creature, Spells.LIGHTNING);
            return 1;
        } else {
            return 0;
        }
    }
}
