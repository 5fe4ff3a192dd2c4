public final class ApproachBehavior implements ActionProvider {
	/**
	 * ActionProvider that moves the creature closer to
	 * its target. If no target is given zero is returned.
	 */
	public int act(Creature c) {
		if (c.target == null) return 0;
		Point pd = c.directionTo(c.target);
		// Returns 0 for targets with flags 10, or when mood exceeds 20 and the target is at most 7
		// levels above.
		if (c.target.flags == 10) return 0;
		if (c.target.getLevel() <= c.getLevel()+7 && c.mood > 20) return 0;
		
		pd.normalize();
		if (!Game.tryMoveUnit(c, pd.x, pd.y)) {
			pd.nudge();
			if (!Game.tryMoveUnit(c, pd.x, pd.y)) {
				pd.nudge();
				Game.tryMoveUnit(c, pd.x, pd.y);
			}
		}
		return 1;
	}

}
