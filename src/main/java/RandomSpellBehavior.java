/**
 * About one turn in fifteen with a target, it casts lightning at an adjacent target or flamegrip
 * otherwise and returns 1; else 0.
 */
public final class RandomSpellBehavior implements ActionProvider {

    public RandomSpellBehavior() {
    }

    public int act(Creature npc) {
        if (npc.target == null) {
            return 0;
        }
        if (Rng.next() % 15 != 0) {
            return 0;
        }
        if (npc.isAdjacentTo(npc.target)) {
            Spells.castSpell(npc, Spells.LIGHTNING);
            return 1;
        }
        Spells.castSpell(npc, Spells.FLAMEGRIP);
        return 1;
    }

}
