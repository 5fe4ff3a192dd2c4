/*
 * A creature behavior that steps toward the first herb plant in sight and picks it up when
 * standing on it, then rests for 16 calls through cooldown. While it searches, the creature is
 * hidden.
 */
import java.util.Vector;

public final class ItemFetcher implements ActionProvider{
	int cooldown;

	public int act(Creature c) {
		if (cooldown > 0) {
			cooldown--;
			return 1;
		}
		// hidden is cleared only on a pickup, so a search that finds nothing and returns 0 leaves
		// the creature hidden.
		c.hidden = true;
		Vector nearby = Game.units.getItemsInRange(c.position, c.getSightRange());
		for (int i = 0; i < nearby.size(); i++) {
			Item plant = (Item) nearby.elementAt(i);
			if (plant == null) continue;
			if (plant.type != 19) continue;
			if (!((PlantItem) plant).isHerb()) continue;
			Point pd = c.position.delta(plant.position);
			if (pd.x == 0 && pd.y == 0) { // item is on current position.
				c.pickUp(plant);
				cooldown = 16;
				c.hidden = false;
				return 1;
			} else {
				// Up to three moves are tried, with pd nudged before each retry, and the call
				// returns 1 whether or not any move succeeded.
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
		return 0;
	}

}
