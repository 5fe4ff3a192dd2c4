public final class LeverRoom extends Unit {

	LeverBoard board;

	public LeverRoom() {
		resetFields();
		SpriteIds.loadGroup(11);
		spriteId = SpriteIds.newSpriteId();
		name = "Levers";
		board = new LeverBoard(Rng.next());
		// Regenerate until the puzzle has 1 to 4 solutions and is neither
		// already solved nor solvable with a single lever.
		int s;
		// countSolutions leaves the gate flags at its last state, and allGatesOpen reads them.
		do {
			board.resetBoard();
			board.randomizeGates();
			s = board.countSolutions();
		} while (s == 0 || s > 4 || board.allGatesOpen()
				|| board.hasTrivialSolution());
		// A gate opened earlier keeps the engine phase at 0 for this new room.
		if (Game.world == null) {
		} else if (Game.world.flags.gateOpened == true) {
			Game.engine.phase = 0;
		}
	}

	@Override
	public void performAction(int menuId) {
		MenuStack.resetItems();
		// Item ids of 10 and up select lever menuId - 10. Leave uses -1.
		if (menuId >= 10) {
			board.toggleLever(menuId - 10);
			board.updateGates();
			// Phase 0 counts as solved too. Solving sets both phase 0 and gateOpened, so later visits
			// show the gate open.
			if (board.allGatesOpen()
					|| (Game.engine != null && Game.engine.phase == 0)) {
				if (Game.engine != null) {
					Game.engine.phase = 0;
				}
				MenuStack.addIcon(SpriteIds.gateIcon);
				MenuStack.addLabel("Gate opens.");
				MenuStack.addOption("Leave.", -1);
				if (Game.world == null) {
				} else {
					Game.world.flags.gateOpened = true;
				}
				return;
			}
		}
		if (board.allGatesOpen() || Game.world.flags.gateOpened) {
		} else {
			String status = "";
			board.updateGates();
			// Slot 0 is the lever icon, slots 1 to 8 show one gate each and slot 9 is the leave
			// icon. This fits a gateCount of 8.
			int[] grid = new int[10];
			grid[0] = SpriteIds.leverIcon;
			for (int i = 1; i <= LeverBoard.gateCount; ++i) {
				if (board.isGateOpen(i - 1)) {
					grid[i] = SpriteIds.leverOnIcon;
				} else {
					grid[i] = SpriteIds.leverOffIcon;
				}
			}
			grid[9] = SpriteIds.leaveIcon;
			MenuStack.addGraphic(grid);
			for (int i = 0; i < LeverBoard.leverCount; ++i) {
				// The id 10 + i matches the decoding above. The label shows 'O' for open and 'I'
				// for closed.
				MenuStack.addItem(
						board.isLeverOpen(i) ? SpriteIds.checkedIcon
								: SpriteIds.uncheckedIcon,
						" Lever " + (i + 1) + "  " + (board.isLeverOpen(i) ? 'O' : 'I'),
						10 + i);
			}
			MenuStack.addOption("Leave.", -1);
			return;
		}
		MenuStack.addIcon(SpriteIds.gateIcon);
		MenuStack.addLabel("Gate is already open.");
		MenuStack.addOption("Leave.", -1);
	}
}
