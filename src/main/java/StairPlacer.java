/*
 * Collects every cell of the selected layer whose value is neither 0 nor Action.FULL, then stores
 * a copy of one chosen at random as the screen's selected item; with no such cell the selected
 * item is left unchanged.
 */
import java.util.Vector;

public final class StairPlacer implements ScreenHandler {

    public void handle(Action action, GameScreen state) {
        Vector cells = new Vector();
        Point position = new Point(0, 0);
        position.x = 0;
        while (position.x < action.getWidth()) {
            position.y = 0;
            while (position.y < action.getHeight()) {
                int type = action.valueAt(state.selectedIndex, position);
                if (type != 0 && type != Action.FULL) {
                    // Copied because position is reused across iterations.
                    cells.addElement(position.copy());
                }
                position.y++;
            }
            position.x++;
        }
        chooseCell(state, cells);
    }

    private void chooseCell(GameScreen state, Vector cells) {
        if (cells.size() == 0) {
            return;
        }
        state.selectedItem = ((Point) cells.elementAt(Rng.next() % cells.size())).copy();
    }

}
