import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The menus driven as a user drives them: each key code of shack.mapKeyToDirection goes through
 * Game.handleCommand, then the frame is painted as the window paints it after every key (this
 * moves a fresh page's selection onto its first option). Saves go through the real shack storage.
 */
class MenuTest {

    static final int UP = 2, DOWN = 8, SELECT = 5, MENU = 10;

    /** The slots these tests use; a save already there is put back afterwards. */
    static final File[] SLOTS = { new File("keyesave_p1_1"), new File("keyesave_p5_1") };
    byte[][] kept = new byte[SLOTS.length][];

    static final shack app = new shack();

    static {
        app.setup();
    }

    @BeforeEach
    void start() throws Exception {
        for (int i = 0; i < SLOTS.length; i++) {
            kept[i] = SLOTS[i].exists() ? Files.readAllBytes(SLOTS[i].toPath()) : null;
            SLOTS[i].delete();
        }
        // Sprite ids outlive a storage (other tests use their own): load them through this one.
        SpriteIds.init(app, "");
        SpriteIds.releaseGroup(0);
        Game.startGame(app, "");
        // What shack.paint does before Game.renderView, without a window.
        Field graphics = shack.class.getDeclaredField("graphics");
        graphics.setAccessible(true);
        graphics.set(app, new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).createGraphics());
    }

    @AfterEach
    void restoreSlots() throws Exception {
        for (int i = 0; i < SLOTS.length; i++) {
            SLOTS[i].delete();
            if (kept[i] != null) {
                Files.write(SLOTS[i].toPath(), kept[i]);
            }
        }
    }

    static void press(int... keys) {
        for (int key : keys) {
            Game.handleCommand(key);
            Game.renderView();
        }
    }

    /** The rows of the page on top, as the last paint built them. */
    static String page() throws Exception {
        Field field = MenuStack.class.getDeclaredField("entries");
        field.setAccessible(true);
        StringBuilder rows = new StringBuilder();
        for (Object entry : (Vector<?>) field.get(null)) {
            rows.append(((ItemData) entry).name).append('|');
        }
        return rows.toString();
    }

    /** Title, main menu, New Game, Normal, Female. */
    static void newGame() throws Exception {
        press(SELECT);
        assertTrue(page().contains(" New Game|"));
        press(SELECT, DOWN, DOWN, SELECT);
        assertTrue(page().contains("Character: |"));
        press(DOWN, SELECT);
    }

    /** From play: Esc, then the sixth row of the game menu. */
    static void openSystem() throws Exception {
        press(MENU, DOWN, DOWN, DOWN, DOWN, DOWN, SELECT);
        assertTrue(page().contains("System:|"));
    }

    @Test
    void theTitleLeadsThroughNewGameIntoARunningGame() throws Exception {
        newGame();
        assertFalse(MenuStack.hasScreens());
        assertEquals(2, Game.difficulty);
        assertEquals(1, Game.player.getHero().mode);
        assertNotNull(Game.engine);
        // 5 in play rests a turn (nothing lies on the start cell); walking could run into a
        // villager and open its page.
        press(SELECT);
        assertEquals(1, Game.round);
        press(MENU);
        assertTrue(page().contains(" Resume Game|"));
        press(SELECT);
        assertFalse(MenuStack.hasScreens());
    }

    @Test
    void slotOneGivesBackTheGameSavedInIt() throws Exception {
        newGame();
        press(SELECT, SELECT);
        Hero saved = Game.player.getHero();
        Point position = saved.position.copy();
        Point cell = saved.previousPosition.copy();
        int round = Game.round;

        openSystem();
        press(DOWN, SELECT);
        assertTrue(page().contains(" Slot 1 (empty)|"));
        press(DOWN, SELECT);
        assertTrue(page().contains("Saved|"));
        press(SELECT, DOWN, SELECT);
        assertTrue(page().contains(" Slot 1 " + Rng.slotText(SLOTS[0].lastModified()) + "|"));
        assertFalse(page().contains(" Slot 1 (empty)|"));

        // Change the game: rest three turns, make strength the priority on the character page, and
        // play on Hard.
        Game.difficulty = 3;
        press(SELECT, SELECT, MENU, SELECT, SELECT, SELECT);
        press(MENU, DOWN, DOWN, DOWN, SELECT, DOWN, SELECT);
        assertEquals(1, Game.player.getHero().priority);
        assertEquals(round + 3, Game.round);

        // Back to the game menu's list, then System > Load > Slot 1.
        press(SELECT, DOWN, DOWN, DOWN, DOWN, DOWN, SELECT);
        assertTrue(page().contains("System:|"));
        press(DOWN, DOWN, SELECT);
        assertTrue(page().startsWith("null|Load:|"));
        press(DOWN, SELECT);
        assertTrue(page().contains("Loaded|"));
        press(SELECT);
        assertTrue(page().contains(" Resume Game|"));
        press(SELECT);
        assertFalse(MenuStack.hasScreens());

        Hero loaded = Game.player.getHero();
        assertNotSame(saved, loaded);
        assertEquals(round, Game.round);
        assertEquals(2, Game.difficulty);
        assertEquals(0, loaded.priority);
        assertTrue(loaded.position.sameAs(position));
        assertTrue(loaded.previousPosition.sameAs(cell));
        press(SELECT);
        assertEquals(round + 1, Game.round);
    }

    @Test
    void anEmptySlotSaysLoadFailedAndKeepsTheGame() throws Exception {
        newGame();
        Hero hero = Game.player.getHero();
        Engine engine = Game.engine;
        openSystem();
        press(DOWN, DOWN, SELECT);
        press(UP, SELECT);
        assertTrue(page().contains("Load failed|"));
        press(SELECT);
        assertTrue(page().contains(" Slot 5 (empty)|"));
        press(SELECT, SELECT, SELECT);
        assertFalse(MenuStack.hasScreens());
        assertSame(hero, Game.player.getHero());
        assertSame(engine, Game.engine);

        // From the title, where there is no game yet.
        Game.startGame(Game.display, "");
        press(SELECT, DOWN, DOWN, SELECT, UP, SELECT);
        assertTrue(page().contains("Load failed|"));
        press(SELECT);
        assertTrue(page().startsWith("null|Load:|"));
    }

    @Test
    void exitLeavesTheGameForTheMainMenu() throws Exception {
        newGame();
        openSystem();
        press(DOWN, DOWN, DOWN, DOWN, DOWN, SELECT);
        assertTrue(page().contains(" New Game|"));
        // The main menu is locked: Esc does not close it.
        press(MENU);
        assertTrue(page().contains(" New Game|"));
        press(SELECT, DOWN, DOWN, SELECT, DOWN, SELECT);
        assertFalse(MenuStack.hasScreens());
    }
}
