/*
 * Scans every cell of the action's grid for the selected layer. Each nonzero cell has about a one
 * in five chance of becoming a spawn point, and each zero-valued neighbor in directions 2, 8, 4
 * and 6 becomes a candidate location. The screen's selected item is cleared, then equippedSlots is
 * filled from locations and backpackSlots from spawns, using copies of the points.
 */
import java.util.Vector;

public final class SpawnPlacer
        implements
        ScreenHandler {

    public void handle(Action action, GameScreen screen) {
        Vector locations = new Vector();
        Vector spawns = new Vector();
        Point position = new Point(0, 0);

        if (action == null || screen == null) {
            return;
        }

        for (position.x = 0; position.x < action.getWidth(); position.x++) {
            for (position.y = 0; position.y < action.getHeight(); position.y++) {

                int type = action.valueAt(screen.selectedIndex, position);
                if (type == 0) {
                    continue;
                }
                if (Rng.next() % 5 == 0) {
                    // Copied because the loop keeps changing position.
                    spawns.addElement(position.copy());
                }
                // A neighbor bordering several nonzero cells is added once for each of them, which
                // raises its odds in the random pick.
                if (action.valueAt(screen.selectedIndex, position.neighbor(2)) == 0) {
                    locations.addElement(position.neighbor(2));
                }
                if (action.valueAt(screen.selectedIndex, position.neighbor(8)) == 0) {
                    locations.addElement(position.neighbor(8));
                }
                if (action.valueAt(screen.selectedIndex, position.neighbor(4)) == 0) {
                    locations.addElement(position.neighbor(4));
                }
                if (action.valueAt(screen.selectedIndex, position.neighbor(6)) == 0) {
                    locations.addElement(position.neighbor(6));
                }
            }

        }

        screen.selectedItem = null;
        fillArray(screen.equippedSlots, locations);
        fillArray(screen.backpackSlots, spawns);
    }

    private void fillArray(Point cells[], Vector cells2) {
        // An empty source leaves the array as it was.
        if (cells2.size() == 0) {
            return;
        }

        if (cells2.size() >= cells.length) {
            for (int i = 0; i < cells.length; i++) {
                cells[i] = ((Point) cells2.elementAt(i)).copy();
            }

        }
        // Each slot gets a copy of a randomly chosen point, so repeats can happen, e.g. two points
        // spread over five slots.
        for (int i = 0; i < cells.length; i++) {
            cells[i] = ((Point) cells2.elementAt(Rng.next() % cells2.size())).copy();
        }

    }

}
