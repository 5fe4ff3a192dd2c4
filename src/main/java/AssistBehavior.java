/*
 * Gives a creature with no target one taken from units around it. On an odd random draw it
 * shuffles the ids from the player's nearby-unit lookup and tries them in turn. The first visible,
 * movable creature whose relation to the source is zero or lower becomes the target; failing that,
 * that creature's own movable target is tested the same way. It returns 1 once a target is set and
 * 0 otherwise.
 */
import java.util.Vector;

public final class AssistBehavior implements ActionProvider {
	public int act(Creature source) {
		if (source.target != null) {
			return 0;
		}
		if (Rng.next() % 2 == 0) {
			return 0;
		}
		Vector<Integer> allies = Game.player.collectNearbyIds(source.id, source.getSightRange());
		// Shuffling makes the pick independent of the order the lookup returns ids in.
		allies = Rng.shuffle(allies, null);
		int uid;
		Unit result;
		Creature ally;
		for (int i = 0; i < allies.size(); i++) {
			uid = allies.elementAt(i).intValue();
			result = Game.player.getMember(uid);
			if (result == null) {
			} else {
				if (!result.hidden && result.isCreature()) {
					ally = (Creature) result;
					if (!ally.canMove()) {
						continue;
					} else {
						// Join the ally itself, or the ally's target
						if (Game.world.relation(source.subtype, ally.subtype) <= 0) {
							source.target = ally;
							return 1;
						}
						if (ally.target != null && ally.target.canMove() &&
								Game.world.relation(source.subtype, ally.target.subtype) <= 0) {
							source.target = ally.target;
							return 1;
						}
					}
				}
			}
		}
		return 0;
	}
}
