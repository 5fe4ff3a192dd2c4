/**
 * Holds 9 equipped-slot and 15 backpack-slot positions, which reset sets to null, and a selection.
 * dispatch passes each non-null action with this screen to the installed ScreenHandler and does
 * nothing while none is set. save and load read and write nothing and report success.
 */
public final class GameScreen implements Savable {

    Point[] equippedSlots;
    Point selectedItem;
    Point[] backpackSlots;
    int selectedIndex = -1;
    int capacity = 50;
    int count;
    ScreenHandler handler = null;

    public GameScreen() {
        equippedSlots = new Point[9];
        backpackSlots = new Point[15];
        reset();
    }

    public void reset() {
        selectedItem = null;
        for (int i = 0; i < equippedSlots.length; i++) equippedSlots[i] = null;
        for (int i = 0; i < backpackSlots.length; i++) backpackSlots[i] = null;
    }

    public void dispatch(Action action) {
        if (handler == null) return;
        if (action == null) return;
        handler.handle(action, this);
    }

    public boolean save(SaveWriter stream) {
        return true;
    }

    public boolean load(DataReader stream) {
        return true;
    }

}
