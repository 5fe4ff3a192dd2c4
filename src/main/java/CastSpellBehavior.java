/**
 * Defines a behavior for casting spells.
 */
public final class CastSpellBehavior implements ActionProvider {
	public int act(Creature source) {
		if (source.target == null) {
			return 0;
		}
		// With a target, about one call in fifteen casts spell 8 and returns 1.
		if (Rng.next() % 15 != 0) {
			return 0;
		}
		Spells.castSpell(source, Spells.FLAMEGRIP);
		return 1;
	}
}
