/**
 * Game flags that are reset, saved and loaded together.
 */
public final class GameFlags implements Savable {
	/**
	 * Field order here does not matter. The write and read order below does.
	 */
	static boolean guardThanked;
	static boolean gateOpened;
	static boolean wolfAlerted;
	static boolean keyedFlag2;
	static boolean keyedFlag3;
	static boolean keyedFlag4;
	static boolean obeliskDestroyed;
	static boolean kathiresFallen;
	static boolean koboldQuest;
	static boolean obeliskRemarkMade;
	static boolean blackKnightKilled;
	static boolean scrollCraftingOffered;
	static boolean dissolveCast;
	static boolean savedFlag13;
	static boolean sabertoothAlerted;
	static boolean savedFlag15;
	static boolean savedFlag16;
	static boolean savedFlag17;

	/**
	 * This returns true if any of the three flags reachable by id is set.
	 */
	public static boolean anyActive() {
		if (GameFlags.keyedFlag2) {
			return true;
		}
		if (GameFlags.keyedFlag3) {
			return true;
		}
		if (GameFlags.keyedFlag4) {
			return true;
		}
		return false;
	}

	// Only flags 2 to 4 can be read and set by id
	public boolean getFlag(int id) {
		switch (id) {
			case 2:
				return keyedFlag2;
			case 3:
				return keyedFlag3;
			case 4:
				return keyedFlag4;
			default:
				return false;
		}
	}

	/**
	 * It returns the stored value, so false means either an unknown id or a stored false.
	 */
	public boolean setFlag(int id, boolean value) {
		switch (id) {
			case 2:
				keyedFlag2 = value;
				return keyedFlag2;
			case 3:
				keyedFlag3 = value;
				return keyedFlag3;
			case 4:
				keyedFlag4 = value;
				return keyedFlag4;
			default:
				return false;
		}
	}

	/**
	 * All 18 flags are cleared, not just those reachable by id.
	 */
	public void resetFlags() {
		guardThanked = false;
		gateOpened = false;
		wolfAlerted = false;
		keyedFlag2 = false;
		keyedFlag3 = false;
		keyedFlag4 = false;
		koboldQuest = false;
		blackKnightKilled = false;
		obeliskDestroyed = false;
		kathiresFallen = false;
		obeliskRemarkMade = false;
		scrollCraftingOffered = false;
		dissolveCast = false;
		savedFlag13 = false;
		sabertoothAlerted = false;
		savedFlag15 = false;
		savedFlag16 = false;
		savedFlag17 = false;
	}

	/**
	 * It writes 18 booleans in a fixed order that load must read back identically. A new
	 * flag must be added to both methods at the same spot.
	 */
	public boolean save(SaveWriter writer) {
		writer.writeBoolean(guardThanked);
		writer.writeBoolean(gateOpened);
		writer.writeBoolean(wolfAlerted);
		// The keyed flags sit between wolfAlerted and koboldQuest in the stream.
		writer.writeBoolean(keyedFlag2);
		writer.writeBoolean(keyedFlag3);
		writer.writeBoolean(keyedFlag4);
		writer.writeBoolean(koboldQuest);
		writer.writeBoolean(blackKnightKilled);
		writer.writeBoolean(obeliskDestroyed);
		writer.writeBoolean(kathiresFallen);
		writer.writeBoolean(obeliskRemarkMade);
		writer.writeBoolean(scrollCraftingOffered);
		writer.writeBoolean(dissolveCast);
		writer.writeBoolean(savedFlag13);
		writer.writeBoolean(sabertoothAlerted);
		writer.writeBoolean(savedFlag15);
		writer.writeBoolean(savedFlag16);
		writer.writeBoolean(savedFlag17);
		return true;
	}

	/**
	 * It reads in exactly the order save writes and always returns true.
	 */
	public boolean load(DataReader reader) {
		guardThanked = reader.readBoolean();
		gateOpened = reader.readBoolean();
		wolfAlerted = reader.readBoolean();
		keyedFlag2 = reader.readBoolean();
		keyedFlag3 = reader.readBoolean();
		keyedFlag4 = reader.readBoolean();
		koboldQuest = reader.readBoolean();
		blackKnightKilled = reader.readBoolean();
		obeliskDestroyed = reader.readBoolean();
		kathiresFallen = reader.readBoolean();
		obeliskRemarkMade = reader.readBoolean();
		scrollCraftingOffered = reader.readBoolean();
		dissolveCast = reader.readBoolean();
		savedFlag13 = reader.readBoolean();
		sabertoothAlerted = reader.readBoolean();
		savedFlag15 = reader.readBoolean();
		savedFlag16 = reader.readBoolean();
		savedFlag17 = reader.readBoolean();
		return true;
	}
}
