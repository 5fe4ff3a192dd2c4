/**
 * Moves a creature toward a target from Engine.randomTarget(-1), picked again when unset or when
 * Rng.next() % 30 is 0. A blocked step is nudged and tried up to three times in all, with a
 * one-in-ten roll after each failure that drops the target instead. Every path returns 0.
 */
public final class WanderingAction implements ActionProvider {

	Point currentTarget = null;

	WanderingAction() {
	}

	public int act(Creature actor) {
		if (currentTarget == null || Rng.next() % 30 == 0) {
			currentTarget = Engine.randomTarget(-1);
		}
		Point step = actor.position.delta(currentTarget);
		if (step == null) {
			return 0;
		}
		if (!Game.tryMoveUnit(actor, step.x, step.y)) {
			if (Rng.next() % 10 == 0) {
				currentTarget = null;
				return 0;
			}
			step.nudge();
			if (!Game.tryMoveUnit(actor, step.x, step.y)) {
				if (Rng.next() % 10 == 0) {
					currentTarget = null;
					return 0;
				}
				step.nudge();
				Game.tryMoveUnit(actor, step.x, step.y);
			}
		}
		return 0;
	}
}
