/*
 * Keeps a static stack of Dialog screens plus the entry list of the top one, and draws and drives
 * that list. A screen fills entries in its performAction, normally after reset: labels, icons and
 * graphics carry value -2, options the value sent back when chosen. push calls performAction(-1)
 * at once, while pop clears entries so render asks the new top screen to rebuild with -1.
 * handleKeyPress moves the selection and routes confirm, back and shortcut keys, and
 * updateSelection settles the index on a selectable entry. init must run first, since screens and
 * shortcuts are null before it.
 */
import java.util.Vector;

public final class MenuStack {

    private static Vector screens;
    private static int selectedIndex;
    /**
     * Entries of the top screen; while null, addEntry drops new entries and render treats the
     * screen as needing a rebuild.
     */
    private static Vector entries;
    public static boolean wrap;
    /**
     * When true the back key does not close the screen; reset clears it.
     */
    public static boolean locked;
    /**
     * When true every icon row with text advances by the icon's height; when false only the first
     * row does and the rest use the text height.
     */
    public static boolean showTop;
    /**
     * Three shortcut slots, each holding {type, quality}, written by keys 12, 13 and 14.
     */
    public static int [][] shortcuts;
    public static int currentType;
    public static int currentQuality;
    /**
     * Reset to 0; a shortcut key equal to it closes the screen instead of binding.
     */
    public static int lastKey;

    public static int[] getShortcut(int index) {
        if (index < 0)
            return null;
        if (index >= shortcuts.length)
            return null;
        return shortcuts[index];
    }

    /**
     * Index 0 is left at -1 for the caller; slot 0 marks index 1, slot 2 index 2 and slot 1 index
     * 3. This overload compares type alone.
     */
    public static int[] getShortcutIcons(int type) {
        int[] ar = new int[shortcuts.length + 1];
        for (int i = 0; i < ar.length; i++) ar[i] = -1;

        if (type == shortcuts[0][0])
            ar[1] = SpriteIds.firstShortcutIcon();

        if (type == shortcuts[2][0])
            ar[2] = SpriteIds.thirdShortcutIcon();

        if (type == shortcuts[1][0])
            ar[3] = SpriteIds.secondShortcutIcon();

        return ar;
    }

    /**
     * Same layout as getShortcutIcons, but both type and quality must match.
     */
    public static int[] getShortcutIcons(Item item) {
        int[] ar = new int[shortcuts.length + 1];
        for (int i = 0; i < ar.length; i++) ar[i] = -1;

        if (item.type == shortcuts[0][0] && item.quality == shortcuts[0][1])
            ar[1] = SpriteIds.firstShortcutIcon();

        if (item.type == shortcuts[2][0] && item.quality == shortcuts[2][1])
            ar[2] = SpriteIds.thirdShortcutIcon();

        if (item.type == shortcuts[1][0] && item.quality == shortcuts[1][1])
            ar[3] = SpriteIds.secondShortcutIcon();

        return ar;
    }

    public static boolean recordShortcut(int slot) {
        // Keys 12 to 14 map to slots 0 to 2. The slot is overwritten even when no item is current,
        // storing type -1, and false then tells the caller not to redraw.
        int position = slot - 12;
        shortcuts[position][0] = currentType;
        shortcuts[position][1] = currentQuality;
        if (currentType == -1) return false;
        return true;
    }

    public static void setCurrentType(int type) {
        currentType = type;
    }

    public static void setCurrentItem(Item item) {
        // A null item clears the type but keeps the previous quality.
        if (item == null) {
            currentType = -1;
            return;
        }
        currentType = item.type;
        currentQuality = item.quality;
    }

    public static void init() {
        screens = new Vector();
        entries = null;
        selectedIndex = -1;
        wrap = true;
        shortcuts = new int [3][2];
    }

    public static void resetItems() {
        entries = new Vector();
    }

    /**
     * Screens call this first in performAction, so each call starts from an empty list with no
     * selection and default flags.
     */
    public static void reset() {
        resetItems();
        selectedIndex = -1;
        wrap = true;
        currentType = -1;
        locked = false;
        lastKey = 0;
        showTop = true;
    }

    public static void push(Dialog screen) {
        screens.addElement(screen);
        peek().performAction(-1);
    }

    public static void pop() {
        if (screens.size() == 0) return;
        screens.removeElementAt(screens.size() - 1);
        selectedIndex = -1;
        // Clearing entries makes the next render ask the new top screen to rebuild.
        entries = null;
    }

    static boolean hasScreens() {
        if (screens.size() == 0) return false;
        return true;
    }

    private static Dialog peek() {
        if (screens.size() == 0) return null;
        return (Dialog) screens.elementAt(screens.size() - 1);
    }

    public static void addLabel(String text) {
        ItemData entry = new ItemData();
        entry.name = text;
        // -2 marks a row that can't be selected; confirming on it closes the screen.
        entry.value = -2;
        addEntry(entry);
    }

    public static void addItem(int icon, String text, int value) {
        ItemData entry = new ItemData();
        entry.name = text;
        // The icon is stored in count, so 0 means no icon when drawing.
        entry.count = icon;
        entry.value = value;
        addEntry(entry);
    }

    public static void addItem(int icon, String text) {
        ItemData entry = new ItemData();
        entry.name = text;
        entry.count = icon;
        entry.value = -2;
        addEntry(entry);
    }

    public static void addOption(String text, int value) {
        ItemData entry = new ItemData();
        entry.name = text;
        entry.value = value;
        addEntry(entry);
    }

    public static void addOption(String text, String extra, int value) {
        ItemData entry = new ItemData();
        entry.name = text;
        entry.description = extra;
        entry.value = value;
        addEntry(entry);
    }

    public static void addGraphic(int[] entries) {
        ItemData entry = new ItemData();
        entry.ingredients = entries;
        entry.value = -2;
        addEntry(entry);
    }

    public static void addIcon(int icon) {
        // -1 means no image, so no row is added.
        if (icon == -1) return;
        ItemData entry = new ItemData();
        entry.count = icon;
        entry.value = -2;
        addEntry(entry);
    }

    public static void addEntry(ItemData entry) {
        if (entries == null)
            return;
        entries.addElement(entry);
    }

    private static ItemData getEntry(int index) {
        if (index < 0) return null;
        if (index >= entries.size()) return null;
        return (ItemData) entries.elementAt(index);
    }

    /**
     * Clamps the selection: past the end it wraps to 0, or to the last entry if wrap is off. From
     * a label it moves to the first selectable entry, or to the last entry when moving up without
     * wrapping. With no selectable entry it stays on a label; with no entry at all it is -1.
     */
    private static void updateSelection() {
        if (entries == null || entries.size() == 0) {
            selectedIndex = -1;
            return;
        }

        boolean wrapped = false;
        // A negative index, from reset or from moving up past the top, restarts at 0 and counts as
        // a wrap.
        if (selectedIndex < 0) {
            selectedIndex = 0;
            wrapped = true;
        }
        if (selectedIndex >= entries.size()) {
            if (wrap) {
                wrapped = true;
                selectedIndex = 0;
            }
            else
                selectedIndex = entries.size() - 1;
        }

        if (getEntry(selectedIndex) != null && getEntry(selectedIndex).value != -2)
            return;

        // Example with wrap on and entries [label, label, A, B]: from -1 the index becomes 0,
        // wrapped, and lands on A; moving up from A gives 1, not wrapped and before A, so it jumps
        // to B.
        for (int i = 0; i < entries.size(); i++) {
            if (getEntry(i).value > -2) {
                if (selectedIndex < i && wrap && wrapped == false)
                    selectedIndex = entries.size() - 1;
                else
                    selectedIndex = i;
                return;
            }
        }
    }

    public static void render() {
        if (peek() == null) return;

        // The page is rebuilt lazily after pop or init; a screen whose -1 action creates no list
        // through reset or resetItems is popped.
        if (entries == null) {
            peek().performAction(-1);
            // for screen transitions
            if (entries == null) {
                pop();
                return;
            }
        }

        updateSelection();

        int y = 0;
        int limit = 20;
        int high, low;
        // At most 20 rows are drawn: with 30 entries and index 15, rows 5 to 24 show; near the end
        // the window can run past the last entry, and those missing rows are skipped.
        if (entries.size() > limit) {
            if (selectedIndex > (limit / 2)) {
                low = selectedIndex - limit / 2;
                high = low + limit;
            }
            else {
                low = 0;
                high = limit;
            }
        } else {
            low = 0;
            high = entries.size();
        }

        Point pos = new Point(0, 0);
        pos.x = 8;
        pos.y = 8;

        for (int i = low; i < high; i++) {
            ItemData entry = getEntry(i);
            if (entry == null)
                continue;

            int style = 1;
            if (i == selectedIndex)
                style = 2;

            // A graphic row draws its sprites side by side and takes 26 pixels, as does an icon
            // row without text.
            if (entry.count == 0 && entry.ingredients != null) {
                int tx = 0;
                for (int j = 0; j < entry.ingredients.length; j++) {
                    Game.display.drawSprite(entry.ingredients[j], pos.x + tx, pos.y + y);
                    tx += Game.display.spriteWidth(entry.ingredients[j]);
                }
                y += 26;
            } else if (entry.count != 0) {
                Game.display.drawSprite(entry.count, pos.x, pos.y + y);
                if (entry.name == null) {
                    y += 26;
                } else {
                    int h = Text.draw(pos.x + 24, pos.y + y, entry.name, style);
                    if (showTop || i == 0)
                        y += Game.display.spriteHeight(entry.count);
                    else
                        y += h;
                }
            } else if (entry.count == 0) {
                // A text row advances by the height Text.draw returns; the optional description is
                // drawn at the row's start.
                int h = Text.draw(pos.x, pos.y + y, entry.name, style);
                if (entry.description != null)
                    Game.display.drawString(entry.description, pos.x, pos.y + y, style, 1);
                y += h;
            }
       }
    }

    /**
     * Progress through the key sequence that opens the debug menu.
     */
    private static int comboCount;

    public static int handleKeyPress(int keyCode) {
        // key combination on the System screen opens the debug menu
        if (keyCode == 4) {
            // Example: key 4 twice at index 3 brings the count to 2, then key 6 four times at
            // index 4 brings it to 6, which resets it and pushes DebugMenu if the second entry is
            // the System: label; a key 4 or 6 press that breaks the pattern resets it.
            if (selectedIndex == 3 && comboCount < 2)
                comboCount++;
            else
                comboCount = 0;
            return 1;
        }
        if (keyCode == 6) {
            if (comboCount < 2) {
                comboCount = 0;
                return 1;
            }

            if (selectedIndex != 4) {
                comboCount = 0;
                return 1;
            }
            comboCount++;
            if (comboCount == 6) {
                comboCount = 0;

                if (((ItemData) entries.elementAt(1)).name != "System:")
                    return 1;

                push(new DebugMenu());
                return 1;
            }

            return 1;
        }
        // Up and down only move the index, which may reach -1 or pass the end until
        // updateSelection settles it.
        if (keyCode == 2) {
            selectedIndex--;
            return 1;
        }
        if (keyCode == 8) {
            selectedIndex++;
            return 1;
        }

        // With no entries, or on value -1 or a label, confirm closes the screen, so it never
        // passes -1; any other value goes to the top screen's performAction.
        if (keyCode == 5) {
            updateSelection();
            if (selectedIndex == -1) {
                pop();
                return 1;
            }
            int value = ((ItemData) entries.elementAt(selectedIndex)).value;

            if (value == -1) {
                pop();
                return 1;
            }

            if (value == -2) {
                pop();
                return 1;
            }

            peek().performAction(value);
            return 1;
        }

        if (keyCode == 10) {
            if (!locked)
                pop();
            return 1;
        }

        if (keyCode == 12 || keyCode == 13 || keyCode == 14) {
            // Pressing the key equal to lastKey closes the screen; otherwise the current item is
            // bound to that slot, and the screen redraws with -1 only if an item was current.
            if (lastKey == keyCode)
                pop();
            else {
                if (recordShortcut(keyCode))
                    peek().performAction(-1);
            }
            return 1;
        }

        // Every key, handled or not, returns 1.
        return 1;
    }
}
