/**
 * Holds a map site's data and builds its levels. buildLevel makes an Engine for a level number and
 * chooses the sector type, state ids and generator from type, seed and that number. placeMarkers
 * then reruns tryPlaceMarkers with up to 20 salts until a marker is missing or their distance is
 * -1 or over 10. count's sign and size decide which levels get each marker: count 3 gives down
 * markers on levels 0 to 2 and up markers on every level above 0. Per-level arrays override marker
 * points and sprites. Status bytes, one per |count|, start at 120.
 */
public final class Monster implements CellHolder, Savable {

	public class StatusSlot {
		byte value;
	}

	String name;
	int type;
	/**
	 * The site's second type, set with its other data: Camp and ChestAction pick loot by it on
	 * the surface and by type below.
	 */
	int altType;
	int startIndex;
	int count;
	int baseValue;
	int level;
	int targetId = -1;
	int rollOffset;
	int lastAction;
	boolean active;
	int seed;
	Point position;
	int firstSeenTurn;
	int noticeTurn;
	int hitTurn;
	int birthTurn;
	int lastVisibleTurn;
	boolean awake;
	boolean canMove;
	int rangeNormal;
	int rangeAlt;
	Point patrolPoint;
	Point homePoint;
	Point lastPoint;
	Point[] anchorPoints;
	Point[] altPoints;
	int[] downMarkerSprites;
	int[] upMarkerSprites;
	int defaultDownMarkerSprite;
	int defaultUpMarkerSprite;
	StatusSlot[] statusSlots;
	/** The force map a town's guards read their reports from; null elsewhere. */
	Action forceMap;
	/** Troops of the wizards beside the town when the hero came. */
	int enemiesLeft;

	public void initStatus() {
		statusSlots = new StatusSlot[Math.abs(count)];
		for (int i = 0; i < statusSlots.length; ++i) {
			statusSlots[i] = new StatusSlot();
			statusSlots[i].value = 120;
		}
	}

	public int compareTo(Monster other) {
		return birthTurn - other.birthTurn;
	}

	public int distanceCost(Point target) {
		return baseValue + Math.abs(target.z) * level;
	}

	public Point getCell() {
		if (position == null) {
			return new Point(-1, -1);
		}
		return position;
	}

	public void setCell(Point pos) {
		position = pos;
	}

	boolean hasDownMarker(int threshold) {
		if (count == 0) {
			return 1 == 0;
		}
		if (count > 0) {
			if (threshold < 0) {
				return 1 == 0;
			}
			if (threshold < count) {
				return 1 == 1;
			}
			if (threshold > count) {
				return 1 == 0;
			}
			return 1 == 0;
		}
		if (threshold == 0) {
			return 1 == 0;
		}
		if (threshold > 0) {
			return 1 == 0;
		}
		if (threshold < count) {
			return 1 == 0;
		}
		return 1 == 1;
	}

	boolean hasUpMarker(int threshold) {
		if (count == 0) {
			return 1 == 0;
		}
		if (count > 0) {
			if (threshold > 0) {
				return 1 == 1;
			}
			if (threshold < 0) {
				return 1 == 0;
			}
			return 1 == 0;
		}
		if (threshold > 0) {
			return 1 == 0;
		}
		if (threshold > count) {
			return 1 == 1;
		}
		return 1 == 0;
	}

	Monster() {
		baseValue = 0;
		level = 0;
		firstSeenTurn = -1;
		noticeTurn = -1;
		hitTurn = -1;
		birthTurn = -1;
		lastVisibleTurn = -1;
		patrolPoint = null;
		homePoint = null;
		lastPoint = null;
		anchorPoints = null;
		altPoints = null;
		downMarkerSprites = null;
		upMarkerSprites = null;
		defaultDownMarkerSprite = -1;
		defaultUpMarkerSprite = -1;
		awake = 1 == 1;
		canMove = 1 == 1;
		rangeNormal = -1;
		rangeAlt = -1;
		seed = -1;
		lastAction = -1;
	}

	public int getRange(int mode) {
		int value = 15;
		if (rangeNormal != -1) {
			value = rangeNormal;
		}
		if (mode != 0 && rangeAlt != -1) {
			value = rangeAlt;
		}
		return value;
	}

	public void updateVisibility() {
		lastVisibleTurn = Game.round;
		if (birthTurn == -1) {
			birthTurn = Game.round;
		}
		if (firstSeenTurn == -1
				&& Game.world.forceMap.valueAt(targetId, position) == 0) {
			firstSeenTurn = Game.round;
		}
	}

	public int getStatus(int slot) {
		int index = Math.abs(slot);
		if (index == 0) {
			return 0;
		}
		index--;
		if (statusSlots == null) {
			return 0;
		} else if (index >= statusSlots.length) {
			return 0;
		} else if (statusSlots[index] == null) {
			return 0;
		}
		byte value = statusSlots[index].value;
		if (value < 15) {
			statusSlots[index].value = 0;
			return 0;
		}
		return value;
	}

	public void damageStatus(int slot, int type, int amount) {
		int index = Math.abs(slot);
		if (index == 0) {
			return;
		}
		index--;
		if (statusSlots == null) {
			return;
		} else if (index >= statusSlots.length) {
			return;
		}
		StatusSlot status = statusSlots[index];
		if (status == null) {
			return;
		}
		if (Game.player.countLiving(type) == 0) {
			status.value = 0;
			return;
		}
		status.value -= amount;
		if (status.value < 0) {
			status.value = 0;
		}
	}

	Engine buildLevel(int mode) {
		Engine attack = new Engine();
		attack.attach(this, mode);
		switch (type) {
		case 2:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 28;
			attack.showEdges = 1 == 0;
			// This path breaks to the shared placeMarkers below, while maze and swamp call it
			// and return directly.
			if (mode == count && (seed + count) % 3 == 0) {
				CaveGenerator.generate(attack, seed + mode * 123 + targetId,
						null);
				break;
			}
			switch (seed % 3) {
			case 1:
				MazeGenerator.generate(attack, seed + mode * 123 + rollOffset,
						null);
				placeMarkers(attack, mode);
				return attack;
			default:
				SwampGenerator.generate(attack, seed + mode * 123 + targetId,
						null);
				placeMarkers(attack, mode);
				return attack;
			}
		case 33:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 4;
			if (mode >= -2) {
				MapDecorator.generateMap(attack, seed + mode * 123, null);
				break;
			} else if (mode >= -4) {
				LakeGenerator.generate(attack, seed + mode * 123, null);
				attack.showEdges = 1 == 0;
				break;
			} else if (mode >= -9) {
				HillGenerator.generate(attack, seed + mode * 123, null);
				attack.showEdges = 1 == 0;
				break;
			} else {
				CrossGenerator.generate(attack, seed + mode * 123, null);
				attack.showEdges = 1 == 0;
				break;
			}
		case 44:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 4;
			RoomMapGenerator.generate(attack, seed + mode * 999, null);
			break;
		case 55:
		case 111:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 4;
			attack.stateIds[2] = 0;
			DungeonGenerator.generate(attack, seed + mode * 23 + 4, null);
			break;
		case 66:
		case 77:
		case 555:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 27;
			DungeonGenerator.generate(attack, seed + mode * 123, null);
			break;
		case 88:
			int[] extra = new int[10];
			for (int j = 1; j < extra.length; ++j) {
				extra[j] = 1;
			}
			if (mode == 1) {
				attack.sectorType = 2;
				attack.stateIds[0] = 10;
				attack.stateIds[1] = 0;
				attack.stateIds[2] = 2;
				attack.stateIds[3] = 13;
				attack.stateIds[4] = 13;
				attack.stateIds[5] = 22;
				RuinsGenerator.generate(attack, seed, extra);
				attack.phase = -1;
			}
			if (mode == 2) {
				attack.sectorType = 5;
				attack.stateIds[0] = 5;
				attack.stateIds[1] = 35;
				attack.stateIds[2] = 30;
				attack.stateIds[3] = 31;
				attack.stateIds[4] = 33;
				TowerGenerator.generate(attack, seed, extra);
				attack.showEdges = 1 == 0;
			}
			break;
		case 99:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 4;
			attack.stateIds[2] = 0;
			DungeonGenerator.generate(attack, seed + mode * 1273 + 4, null);
			break;
		case 444:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 6;
			ClearingMapGenerator.generate(attack, seed + mode * 12 + birthTurn, null);
			attack.showEdges = 1 == 0;
			break;
		default:
			attack.sectorType = 5;
			attack.stateIds[0] = 5;
			attack.stateIds[1] = 4;
			NoiseMapGenerator.generate(attack, seed + mode * 123, null);
			break;
		}
		placeMarkers(attack, mode);
		return attack;
	}

	// Retries with different salts while both points are set and at most 10 apart.
	public void placeMarkers(Engine attack, int mode) {
		for (int i = 0; i < 20; ++i) {
			tryPlaceMarkers(attack, mode, seed + i * 1024);
			if (attack.downMarker == null || attack.upMarker == null) {
				break;
			}
			int d = attack.downMarker.distanceTo(attack.upMarker);
			if (d == -1 || d > 10) {
				break;
			}
		}
	}

	public void tryPlaceMarkers(Engine attack, int mode, int salt) {
		attack.downMarker = null;
		attack.upMarker = null;
		int i = Math.abs(mode);
		Point p = null;
		if (hasDownMarker(mode)) {
			p = new Point(0, 0);
			if (anchorPoints == null || anchorPoints.length <= i
					|| anchorPoints[i] == null) {
				attack.computePoint(p, salt + i * 37 + 39);
			} else {
				p = anchorPoints[i];
			}
			if (downMarkerSprites == null || downMarkerSprites.length <= i
					|| downMarkerSprites[i] == -1) {
				attack.downMarkerSprite = defaultDownMarkerSprite;
			} else {
				// An override of -2 rolls a terrain tile from stateIds[5]. An override of -1 falls
				// back to defaultDownMarkerSprite.
				if (downMarkerSprites[i] == -2) {
					Game.terrain.buildState(attack.stateIds[5]);
					attack.downMarkerSprite = Game.terrain.nextState(attack.stateIds[5], 4);
				} else {
					attack.downMarkerSprite = downMarkerSprites[i];
				}
			}
			attack.downMarker = p;
			attack.setVariant(p.x, p.y, 0);
		}
		if (hasUpMarker(mode)) {
			p = new Point(0, 0);
			if (altPoints == null || altPoints.length <= i
					|| altPoints[i] == null) {
				attack.computePoint(p, salt + mode * 37 + 359);
			} else {
				p = altPoints[i];
			}
			if (upMarkerSprites == null || upMarkerSprites.length <= i
					|| upMarkerSprites[i] == -1) {
				attack.upMarkerSprite = defaultUpMarkerSprite;
			} else {
				attack.upMarkerSprite = upMarkerSprites[i];
			}
			attack.upMarker = p;
			attack.setVariant(p.x, p.y, 0);
		}
	}

	/**
	 * Field order must match load exactly. One status byte is written per |count|.
	 */
	public boolean save(SaveWriter out) {
		position.write(out);
		out.writeInt(seed);
		out.writeInt(baseValue);
		out.writeInt(level);
		out.writeInt(count);
		out.writeInt(firstSeenTurn);
		out.writeInt(noticeTurn);
		out.writeInt(hitTurn);
		out.writeInt(birthTurn);
		out.writeInt(lastVisibleTurn);
		for (int i = 0; i < Math.abs(count); ++i) {
			out.writeByte(statusSlots[i].value);
		}
		return 1 == 1;
	}

	public boolean load(DataReader in) {
		position.read(in);
		seed = in.readInt();
		baseValue = in.readInt();
		level = in.readInt();
		count = in.readInt();
		firstSeenTurn = in.readInt();
		noticeTurn = in.readInt();
		hitTurn = in.readInt();
		birthTurn = in.readInt();
		lastVisibleTurn = in.readInt();
		initStatus();
		for (int i = 0; i < Math.abs(count); ++i) {
			statusSlots[i].value = in.readByte();
		}
		return 1 == 1;
	}
}
