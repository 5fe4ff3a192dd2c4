/*
 * Builds and checks a lever-and-gate puzzle. resetBoard must run first to create the levers and
 * gates. randomizeGates then has each gate pick levers that must be open and levers that must be
 * closed, and updateGates recomputes every gate's satisfied flag from the current lever states.
 * countSolutions and hasTrivialSolution test settings by changing levers and rerunning
 * updateGates. The random source is static, so all boards share the one seeded by the latest
 * constructor.
 */
import java.util.Random;

public final class LeverBoard {

	public class Lever {
		public boolean open = false;
		public int pressCount = 0;
	}

	public static int leverCount = 8;
	public static int gateCount = 8;
	private static Random random;

	public static int nextAbsRandom() {
		return Math.abs(random.nextInt()) & 0x7fffffff;
	}

	Lever levers[];
	Gate gates[];
	/**
	 * Lever i is open only when bit i of the state is set, so state 3 opens levers 0 and 1.
	 * leverCount must stay at 9 or below.
	 */
	private static final int[] levelBits = { 1, 2, 4, 8, 16, 32, 64, 128, 256 };

	public LeverBoard(int seed) {
		random = new Random(seed);
	}

	public void toggleLever(int z) {
		levers[z].open = !levers[z].open;
	}

	public void setLever(int z, boolean val) {
		levers[z].open = val;
	}

	public boolean isLeverOpen(int z) {
		return levers[z].open;
	}

	public boolean isGateOpen(int z) {
		return gates[z].satisfied;
	}

	/**
	 * Entries of -1 are empty slots and are skipped, so an all-empty list always passes.
	 */
	public boolean allLeversMatch(int[] targets, boolean val) {
		for (int i = 0; i < targets.length; ++i) {
			if (targets[i] != -1 && levers[targets[i]].open != val) {
				return false;
			}
		}
		return 1 == 1;
	}

	public class Gate {
		public boolean satisfied;
		public int[] leverTargets = new int[5];
		public int[] leverTargetsAlt = new int[5];

		public Gate() {
			for (int i = 0; i < leverTargets.length; ++i) {
				leverTargets[i] = -1;
			}
			for (int i = 0; i < leverTargetsAlt.length; ++i) {
				leverTargetsAlt[i] = -1;
			}
		}

		/**
		 * A negative val picks the must-be-closed list, and any other val picks the must-be-open
		 * list. A full list, or a lever already in it, is left alone. Otherwise idx goes into the
		 * first empty slot and val becomes that lever's pressCount.
		 */
		public void addTarget(int idx, int val) {
			int[] targets = null;
			if (val < 0) {
				targets = leverTargetsAlt;
			} else {
				targets = leverTargets;
			}
			if (targets[targets.length - 1] != -1) {
				return;
			}
			int i = 0;
			for (i = 0; i < targets.length; ++i) {
				if (targets[i] == idx) {
					return;
				}
				if (targets[i] == -1) {
					break;
				}
			}
			// i is the first empty slot here; the full case returned earlier, so i is below the
			// list length.
			targets[i] = idx;
			levers[idx].pressCount = val;
		}

		public void mutate() {
			// Each list gets up to four draws, which may repeat. A gate can end with both lists
			// empty, and it then counts as satisfied for any lever state.
			int amt = nextAbsRandom() % 5;
			int idx = 0;
			for (int i = 0; i < amt; ++i) {
				idx = nextAbsRandom() % levers.length;
				// pressCount records which way some gate already needs this lever, so a lever
				// needed closed is never added to an open list and vice versa.
				if (levers[idx].pressCount != -1) {
					addTarget(idx, 1);
				}
			}
			amt = nextAbsRandom() % 5;
			for (int i = 0; i < amt; ++i) {
				idx = nextAbsRandom() % levers.length;
				if (levers[idx].pressCount != 1) {
					addTarget(idx, -1);
				}
			}
		}

		public void checkSatisfied() {
			if (allLeversMatch(leverTargets, 1 == 1)
					&& allLeversMatch(leverTargetsAlt, 1 == 0)) {
				satisfied = 1 == 1;
			} else {
				satisfied = 1 == 0;
			}
		}
	}

	public void updateGates() {
		for (int i = 0; i < gates.length; ++i) {
			gates[i].checkSatisfied();
		}
	}

	public boolean allGatesOpen() {
		for (int i = 0; i < gates.length; ++i) {
			if (!gates[i].satisfied) {
				return 1 == 0;
			}
		}
		return 1 == 1;
	}

	// Each lever is open when its bit mask is fully set in the state.
	public void setLeversFromBits(int state) {
		for (int i = 0; i < levers.length; ++i) {
			if ((state & levelBits[i]) == levelBits[i]) {
				levers[i].open = 1 == 1;
			} else {
				levers[i].open = 1 == 0;
			}
		}
	}

	public void resetBoard() {
		levers = new Lever[leverCount];
		for (int i = 0; i < levers.length; ++i) {
			levers[i] = new Lever();
		}
		gates = new Gate[gateCount];
		for (int i = 0; i < gates.length; ++i) {
			gates[i] = new Gate();
		}
	}

	public void randomizeGates() {
		for (int i = 0; i < gates.length; ++i) {
			gates[i].mutate();
		}
	}

	/**
	 * Loads each state from 0 to 256 as a lever bitmask (5 opens levers 0 and 2) and counts the
	 * states that open every gate. The levers are left as state 256 sets them, all closed when
	 * leverCount is 8.
	 */
	public int countSolutions() {
		int total = 0;
		for (int s = 0; s <= 256; ++s) {
			setLeversFromBits(s);
			updateGates();
			if (allGatesOpen()) {
				++total;
			}
		}
		return total;
	}

	/**
	 * Each lever is toggled twice, so lever states are unchanged on a false result. The gate flags
	 * are worked out anew after each toggle.
	 */
	public boolean hasTrivialSolution() {
		for (int i = 0; i < levers.length; ++i) {
			toggleLever(i);
			updateGates();
			if (allGatesOpen()) {
				return 1 == 1;
			}
			toggleLever(i);
			updateGates();
			if (allGatesOpen()) {
				return 1 == 1;
			}
		}
		return 1 == 0;
	}
}
