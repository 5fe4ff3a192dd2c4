/**
 * Tracks that can't be taken. They describe a direction and a freshness read from the world's
 * tracks map at the hero's previous position. A stored direction of 0 falls back to 1 plus the
 * item's seed mod 9. Freshness 0 says the maker is near, 1 adds "fresh", other values below 4 add
 * "somewhat fresh", and higher values give only the direction.
 */
public final class TracksItem extends Item {
	/**
	 * Picks the direction shown when the world has none recorded; drawn anew for each item.
	 */
	int seed;

	public TracksItem() {
		super();
		initTracks();
	}

	public void initTracks() {
		super.initDefaults();

		name = "Tiny tracks.";
		type = 21;
		wieldSlot = mainSlot = SpriteIds.tracksSprite();
		seed = Rng.next();
	}

	public boolean canTake() {
		return false;
	}

	public String getExtraInfo() {
		int direction = Game.world.tracks.getValue(Game.player.getHero().previousPosition);
		if (direction == 0) {
			direction = 1 + (seed % 9);
		}
		int freshness = Game.world.tracks.getVariant(Game.player.getHero().previousPosition);
		if (freshness == 0) {
			return "Their originator must still be in the vicinity.";
		}
		String val = "They lead to the " + Point.directionName(direction);
		if (freshness == 1) {
			val += " and seem to be fresh!";
		} else if (freshness < 4) {
			val += " and seem to be somewhat fresh!";
		}
		return val;
	}
}
