/**
 * Succeeds with a one in four chance.
 */
public final class RandomChanceBehavior2 implements ActionProvider {
	public int act(Creature source) {
		// It returns 1 when the remainder mod 4 is 0, otherwise 0.
		if (Rng.next() % 4 != 0) {
			return 0;
		}
		return 1;
	}
}
