/**
 * Text on the display: word-wrapped rows in the menu panel, and the labels of the status bar.
 */
public final class Text {

    /** Right edge of the menu panel over the 17x17 view. */
    private static final int PANEL_RIGHT = 540;

    private static Storage display;

    /**
     * Only keeps the display: text can be measured once the first frame is being drawn.
     */
    public static void init(Storage newDisplay, String pathPrefix) {
        display = newDisplay;
    }

    /**
     * Draws text from (x, y) wrapped at the panel's right edge, in the display's colour code
     * style. Returns the height drawn, at least one line.
     */
    public static int draw(int x, int y, String text, int style) {
        int lineHeight = display.textHeight();
        if (text == null) {
            return lineHeight;
        }
        String[] words = text.split(" ", -1);
        String line = "";
        int lines = 0;
        for (int i = 0; i < words.length; i++) {
            String candidate = i == 0 ? words[i] : line + " " + words[i];
            if (i > 0 && !line.trim().isEmpty() && x + display.textWidth(candidate) > PANEL_RIGHT) {
                display.drawText(line, x, y + lines * lineHeight, style);
                lines++;
                candidate = words[i];
            }
            line = candidate;
        }
        display.drawText(line, x, y + lines * lineHeight, style);
        return (lines + 1) * lineHeight;
    }

    /**
     * One row naming a value. The flag marks menu rows; both kinds read the same.
     */
    public static String label(String name, String value, boolean menu) {
        return name + " " + value;
    }
}
