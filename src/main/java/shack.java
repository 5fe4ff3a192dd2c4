/*
 * Runs the game in a Swing window and serves as its Storage backend. Key presses become numeric
 * commands handed to Game, and painting renders Game's view into an offscreen buffer through the
 * drawing methods here. The graphics field, which every drawing and text-measuring method uses, is
 * assigned by beginFrame during paint. main calls setup, then Game.startGame, then createFrame.
 * Save data lives in files prefixed keyesave_ in the working directory, and a static scale factor
 * changed with F7 and F8 resizes both the window and the drawing.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

public final class shack extends JPanel implements Storage {

    /**
     * Offscreen picture that is kept between frames and recreated only when the panel size
     * changes.
     */
    private BufferedImage bufImage;
    private Font font;
    /**
     * Loaded images; a sprite handle is an index into this list, given out in load order by
     * findFile.
     */
    private Vector images;

    /**
     * Registered with the focus manager in setup, it sees key events whatever component has focus,
     * and it returns true for every event. Only presses act: the key is mapped to a command,
     * passed to Game.handleCommand, and the panel repaints. A key with no mapping still sends
     * command 0, and so do F7 and F8 after rescaling.
     */
    KeyEventDispatcher keyDispatcher = new KeyEventDispatcher() {
        public boolean dispatchKeyEvent(java.awt.event.KeyEvent e) {
            if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED) {
                int keyCode = e.getKeyCode();
                int command = mapKeyToDirection(keyCode);

                // Command 99 advances a game tick instead of being handled as a command, and it
                // does not repaint.
                if (command == 99) {
                    Game.onTick();
                    return true;
                }

                Game.handleCommand(command);
                shack.this.repaint();
            }
            return true;
        }
    };

    /**
     * Direction codes read the keypad row by row from the top: 1 2 3 is north-west, north,
     * north-east; 4 5 6 is west, centre, east; 7 8 9 is south-west, south, south-east. So numpad 7
     * gives 1 and numpad 1 gives 7. Arrows, digits, numpad keys and letter keys share these codes,
     * while 10 to 14 serve named keys.
     */
    private int mapKeyToDirection(int keyCode) {
        switch (keyCode) {
            case java.awt.event.KeyEvent.VK_ENTER:
            case java.awt.event.KeyEvent.VK_5:
            case java.awt.event.KeyEvent.VK_S:
            case java.awt.event.KeyEvent.VK_NUMPAD5:
                return 5; // centre

            case java.awt.event.KeyEvent.VK_ESCAPE:
            case java.awt.event.KeyEvent.VK_M:
                return 10;

            case java.awt.event.KeyEvent.VK_LEFT:
            case java.awt.event.KeyEvent.VK_4:
            case java.awt.event.KeyEvent.VK_A:
            case java.awt.event.KeyEvent.VK_NUMPAD4:
            case java.awt.event.KeyEvent.VK_KP_LEFT:
                return 4; // west

            case java.awt.event.KeyEvent.VK_UP:
            case java.awt.event.KeyEvent.VK_8:
            case java.awt.event.KeyEvent.VK_W:
            case java.awt.event.KeyEvent.VK_NUMPAD8:
            case java.awt.event.KeyEvent.VK_KP_UP:
                return 2; // north

            case java.awt.event.KeyEvent.VK_RIGHT:
            case java.awt.event.KeyEvent.VK_6:
            case java.awt.event.KeyEvent.VK_D:
            case java.awt.event.KeyEvent.VK_NUMPAD6:
            case java.awt.event.KeyEvent.VK_KP_RIGHT:
                return 6; // east

            case java.awt.event.KeyEvent.VK_DOWN:
            case java.awt.event.KeyEvent.VK_2:
            case java.awt.event.KeyEvent.VK_X:
            case java.awt.event.KeyEvent.VK_NUMPAD2:
            case java.awt.event.KeyEvent.VK_KP_DOWN:
                return 8; // south

            case java.awt.event.KeyEvent.VK_1:
            case java.awt.event.KeyEvent.VK_Y:
            case java.awt.event.KeyEvent.VK_NUMPAD1:
                return 7; // south-west

            case java.awt.event.KeyEvent.VK_3:
            case java.awt.event.KeyEvent.VK_C:
            case java.awt.event.KeyEvent.VK_NUMPAD3:
                return 9; // south-east

            case java.awt.event.KeyEvent.VK_7:
            case java.awt.event.KeyEvent.VK_Q:
            case java.awt.event.KeyEvent.VK_NUMPAD7:
                return 1; // north-west

            case java.awt.event.KeyEvent.VK_9:
            case java.awt.event.KeyEvent.VK_E:
            case java.awt.event.KeyEvent.VK_NUMPAD9:
                return 3; // north-east

            case java.awt.event.KeyEvent.VK_H:
                return 12;

            case java.awt.event.KeyEvent.VK_J:
                return 13;

            case java.awt.event.KeyEvent.VK_K:
                return 14;

            case java.awt.event.KeyEvent.VK_N:
                return 11;

            case java.awt.event.KeyEvent.VK_F7:
                increaseScale();
                return 0;

            case java.awt.event.KeyEvent.VK_F8:
                decreaseScale();
                return 0;

            default:
                return 0;
        }
    }

    /**
     * This must run before findFile or any drawing, because it creates the font and the image list
     * that those methods use.
     */
    public void setup() {

        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addKeyEventDispatcher(keyDispatcher);

        font = new Font("Arial", 0, 21);
        images = new Vector();
    }

    public void selectSlot(int i) {
    }

    /**
     * Blocks until the image has loaded; a load failure is swallowed and the image is stored
     * anyway. The returned index is the handle used by spriteWidth, spriteHeight and drawSprite.
     */
    public int findFile(String fileName) {
        // getResource looks the name up on the class path through this class; a name without a
        // leading slash is taken relative to its package.
        URL url = getClass().getResource(fileName);
        Image image = getToolkit().getImage(url);
        try {
            MediaTracker mediatracker = new MediaTracker(this);
            mediatracker.addImage(image, 0);
            mediatracker.waitForID(0);
        } catch (Exception _ex) {
        }
        // Nothing removes entries, so a handle stays valid once given out.
        images.addElement(image);
        return images.size() - 1;
    }

    /**
     * Sets the clip from x, y, width, height; clearClip() removes it.
     */
    public void setClip(int i, int j, int k, int l) {
        graphics.setClip(new Rectangle(i, j, k, l));
    }

    public void clearClip() {
        graphics.setClip(null);
    }

    public int spriteWidth(int i) {
        // A negative handle means no sprite: its size is 0, and drawSprite draws nothing for it.
        if (i < 0) {
            return 0;
        }
        return ((Image) images.elementAt(i)).getWidth(this);
    }

    public int spriteHeight(int i) {
        if (i < 0) {
            return 0;
        }
        return ((Image) images.elementAt(i)).getHeight(this);
    }

    public int textWidth(String t) {
        // Measured with the panel font in the current graphics' render context, so a frame must
        // have begun first; the width is truncated to whole pixels.
        java.awt.geom.Rectangle2D bounds = font.getStringBounds(t, graphics
                .getFontRenderContext());
        return (int) bounds.getWidth();
    }

    /**
     * The width of "m" serves as the width of a single character.
     */
    public int charWidth() {
        return textWidth("m");
    }

    /**
     * Height of "h", used by drawString as the line height.
     */
    public int textHeight() {
        java.awt.geom.Rectangle2D bounds = font.getStringBounds("h", graphics
                .getFontRenderContext());
        return (int) bounds.getHeight();
    }

    /**
     * Draws with colour code k and no mirroring.
     */
    public void drawText(String s, int i, int j, int k) {
        drawString(s, i, j, k, 0);
    }

    public void drawString(String s, int i, int j, int k, int l) {
        // k picks the colour: 0 red, 2 green, 3 orange, anything else white.
        switch (k) {
            default:
                graphics.setColor(Color.WHITE);
                break;

            case 0:
                graphics.setColor(Color.RED);
                break;

            case 2:
                graphics.setColor(Color.GREEN);
                break;

            case 3:
                graphics.setColor(Color.ORANGE);
                break;
        }
        // j is the top of the text, so the baseline drops by one text height.
        int j1 = j + textHeight();
        int i1 = i;
        if (l == 1) {
            // With l == 1, x is mirrored around 500: x = 100 draws at 400.
            i1 = 500 - i1;
        }
        // beginFrame gives each frame a fresh graphics, so the font is set on every call.
        graphics.setFont(font);
        graphics.drawString(s, i1, j1);
    }

    public void drawSprite(int i, int j, int k) {
        if (i < 0) {
            return;
        } else {
            graphics.drawImage((Image) images.elementAt(i), j, k, this);
            return;
        }
    }

    public void fillRect(int i, int j, int k, int l) {
    }

    public void flush() {
    }

    /**
     * Fixed logical size of 800 x 600, whatever the window size or scale.
     */
    public int screenWidth() {
        return 800;
    }

    public int screenHeight() {
        return 600;
    }

    /**
     * File.lastModified gives 0 when the save file does not exist.
     */
    public long lastModified(String filename) {
        File file = new File("keyesave_" + filename);
        return file.lastModified();
    }

    /**
     * The file name is built from the two numbers: saveData(3, 7, d) writes keyesave_3_7.
     */
    public boolean saveData(int i, int j, byte[] abyte0) {
        return saveBytes("" + i + "_" + j, abyte0);
    }

    /**
     * Returns true only if open, write and close all succeed; null data writes nothing and returns
     * false. Opening replaces any existing file of that name.
     */
    public boolean saveBytes(String filename, byte[] data) {
        if (data == null) {
            return false;
        }
        FileOutputStream fileoutputstream;
        try {
            fileoutputstream = new FileOutputStream("keyesave_" + filename);
        } catch (FileNotFoundException _ex) {
            return false;
        }
        try {
            fileoutputstream.write(data);
        } catch (IOException _ex) {
            // After a failed write, the stream is still closed before false is returned.
            try {
                fileoutputstream.close();
            } catch (IOException _ex2) {
            }
            return false;
        }
        try {
            fileoutputstream.close();
        } catch (IOException _ex) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the file is missing or when sizing, reading or closing fails. Otherwise
     * the array is sized from available() and filled by a single read call.
     */
    public byte[] loadBytes(String filename) {
        byte dabyte[] = null;
        FileInputStream fileinputstream;
        try {
            fileinputstream = new FileInputStream("keyesave_" + filename);
        } catch (FileNotFoundException _ex) {
            return dabyte;
        }
        try {
            dabyte = new byte[fileinputstream.available()];
        } catch (IOException _ex) {
            try {
                fileinputstream.close();
            } catch (IOException _ex2) {
            }
            return dabyte;
        }
        try {
            fileinputstream.read(dabyte);
        } catch (IOException _ex) {
            try {
                fileinputstream.close();
            } catch (IOException _ex2) {
            }
            return null;
        }
        try {
            fileinputstream.close();
        } catch (IOException _ex) {
            return null;
        }
        return dabyte;
    }

    /**
     * There is no upper bound: from 1.0, one F7 gives 1.2 and a window of 960 x 750.
     */
    private void increaseScale() {
        scale += 0.2;
        applyScale();
    }

    private void decreaseScale() {
        // It stops at 0.2, the smallest step above nothing.
        scale = Math.max(0.2, scale - 0.2);
        applyScale();
    }

    /**
     * frame must already exist; createFrame sets it before its own call here.
     */
    private void applyScale() {
        // The window fits the scaled picture, with the 30 pixels that createFrame adds; validate lays
        // the panel out at once, so the repaint after the key draws at the new size.
        frame.setSize(new Dimension((int) Math.round(screenWidth() * scale), (int) Math.round(screenHeight() * scale) + 30));
        frame.validate();
    }

    /**
     * The buffer is reused while the size stays the same. A new Graphics2D is made on every call
     * and scaled, so Game keeps drawing in 800 x 600 units. The caller disposes it.
     */
    public Graphics2D beginFrame(int width, int height) {
        if (bufImage == null || bufImage.getWidth() != width || bufImage.getHeight() != height) {
            bufImage = (BufferedImage) createImage(width, height);
        }
        graphics = bufImage.createGraphics();
        graphics.setBackground(getBackground());
        graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        // At scale 1.2, a sprite drawn at x 100 lands on pixel 120.
        if (scale != 1.0) {
            graphics.scale(scale, scale);
        }
        return graphics;
    }

    /**
     * Order matters here. beginFrame sets graphics, Game.renderView draws through this object's
     * methods into the buffer, that graphics is disposed, and only then is the finished buffer
     * copied to the screen in one draw.
     */
    @Override
    public void paint(Graphics g) {
        Dimension dimension = getSize();
        graphics = beginFrame(dimension.width, dimension.height);
        Game.renderView();
        graphics.dispose();
        g.drawImage(bufImage, 0, 0, this);
    }

    public void createFrame() {
        frame = new JFrame("Kamyran's Eye");

        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window exits with status 0; exit() exits with status 1.
                System.exit(0);
            }
        });

        // The panel fills the centre of the frame's content pane.
        frame.getContentPane().add("Center", this);
        frame.pack();
        // The frame is 30 pixels taller than the 800 x 600 reported by screenWidth and screenHeight.
        frame.setSize(new Dimension(screenWidth(), screenHeight() + 30));
        // At a scale of 1.0 this sets the same size again; any other scale replaces the size just
        // set.
        applyScale();
        frame.show();
    }

    public void exit() {
        System.exit(1);
    }

    /**
     * Game.startGame runs before the window exists; the frame, and with it the first paint, comes
     * after it returns.
     */
    public static void main(String args[]) {
        shack app = new shack();
        app.setup();
        Game.startGame(app, "");
        app.createFrame();
    }

    /**
     * The drawing context for the current frame, replaced in each beginFrame; it stays null until
     * the first paint.
     */
    private Graphics2D graphics = null;
    /**
     * Static, so every shack instance shares it; it starts at 1.0, the unscaled 800 x 600.
     */
    private static double scale = 1.0;
    JFrame frame;
}
