/*
 * Checks that every sprite id SpriteIds resolves through a shack storage names a loaded image of
 * positive size. It covers each default, symbol and transition target a StateMachine can give, the
 * named fields of a group while it is loaded and their reset to -1 after release, and every public
 * static int field once group 0 is loaded. One storage is built in a static block and shared by
 * all tests. Before each test SpriteIds is bound to it again and group 0 is released, so no handle
 * from another storage or test survives.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpriteIdsTest {

    /** The program's own storage: findFile loads the classpath image, spriteWidth/spriteHeight give its size. */
    static final shack images = new shack();

    static {
        images.setup();
    }

    /** Sprite ids outlive a storage: every group is loaded again through this one. */
    @BeforeEach
    void loadThroughThisStorage() {
        // init comes first so that the release and any later loads go through this storage.
        SpriteIds.init(images, "");
        SpriteIds.releaseGroup(0);
    }

    static void assertImage(int handle, String what) {
        // A handle passes only if it is non-negative and the storage gives its image a positive
        // width and height; the message carries the handle on failure.
        assertTrue(handle >= 0 && images.spriteWidth(handle) > 0 && images.spriteHeight(handle) > 0, what + " -> " + handle);
    }

    @Test
    void everyStateASectorCanNameDrawsLoadedImagesAndTheTablesWrapAsDocumented() {
        SpriteIds.init(images, "");
        StateMachine terrain = new StateMachine();
        terrain.ensureBuilt();
        // The ids start as 0 to 35 and pass through expandAll, so the loop checks them as
        // expandAll leaves them.
        int[] ids = new int[36];
        for (int i = 0; i < ids.length; i++) ids[i] = i;
        terrain.expandAll(ids);

        for (int id : ids) {
            // States 3, 8 and 20 have no default image and must give -1; every other state must
            // give a loaded image.
            if (id == 3 || id == 8 || id == 20) {
                assertEquals(-1, terrain.defaultTarget(id));
                continue;
            }
            assertImage(terrain.defaultTarget(id), "default of " + id);
            // Two hundred variants per state reach past the length of the tables that targetFor
            // and nextState pick from by variant.
            for (int variant = 0; variant < 200; variant++) {
                int symbol = terrain.targetFor(id, variant);
                // 17 and 18 have no case in buildState, so no symbol of their own.
                if (symbol != -1 || (id != 17 && id != 18)) assertImage(symbol, "symbol of " + id);
                int target = terrain.nextState(id, variant);
                // -1 means no transition for this variant, so only real targets are checked.
                if (target != -1) assertImage(target, "target of " + id);
            }
        }
        // These pin single entries: state 0 gives its symbol for any variant, state 7 draws state
        // 9's symbol, and states 1, 10, 19 and 4 pick between their targets, or -1, by variant.
        assertEquals(SpriteIds.STATE0_SYMBOL, terrain.targetFor(0, 12345));
        assertEquals(SpriteIds.STATE9_SYMBOL, terrain.targetFor(7, 2));
        assertEquals(SpriteIds.STATE1_TARGET_0, terrain.nextState(1, 73));
        assertEquals(-1, terrain.nextState(1, 79));
        assertEquals(SpriteIds.STATE10_TARGET_1, terrain.nextState(10, 3));
        assertEquals(SpriteIds.STATE10_TARGET_0, terrain.nextState(10, 9));
        assertEquals(SpriteIds.STATE19_TARGET_1, terrain.nextState(19, 5));
        assertEquals(SpriteIds.STATE19_TARGET_0, terrain.nextState(19, 6));
        assertEquals(-1, terrain.nextState(4, 69));
    }

    @Test
    void aGroupSetsItsNamedFieldsWhenLoadedAndResetsThemWhenReleased() {
        SpriteIds.init(images, "");
        // Releasing first keeps the test from depending on whether group 31 was already loaded.
        SpriteIds.releaseGroup(31);
        SpriteIds.loadGroup(31);
        assertImage(SpriteIds.farmerIcon, "farmerIcon");
        // The getters return the same handle as the named fields while the group is loaded.
        assertEquals(SpriteIds.getSprite106(), SpriteIds.farmerIcon);
        assertEquals(SpriteIds.getSprite110(), SpriteIds.bellsIcon);
        SpriteIds.releaseGroup(31);
        assertEquals(-1, SpriteIds.farmerIcon);
        assertEquals(-1, SpriteIds.bellsIcon);

        // Names compared with each other share a sprite: either villager class finds the hunter.
        SpriteIds.loadGroup(37);
        // Once group 37 is loaded, the hunter handle must be a real image before the shared-name
        // checks below compare against it.
        assertImage(SpriteIds.hunterSprite, "hunterSprite");
        assertEquals(SpriteIds.hunterSprite, SpriteIds.villagerSpriteD());
        assertEquals(SpriteIds.hunterSprite, SpriteIds.worker());
        assertEquals(SpriteIds.hunterSprite, SpriteIds.hunterSprite());
        SpriteIds.releaseGroup(37);
        assertEquals(-1, SpriteIds.hunterSprite);
        // citizenSprite is also reset by releasing group 37, so it belongs to that group too.
        assertEquals(-1, SpriteIds.citizenSprite);
    }

    @Test
    void loadingEveryGroupResolvesEverySpriteAndEveryName() throws Exception {
        SpriteIds.init(images, "");
        SpriteIds.loadGroup(0);
        for (Field f : SpriteIds.class.getFields()) {
            // Only static int fields are checked, and the GROUP_ fields are skipped, as they are
            // not required to be image handles.
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && !f.getName().startsWith("GROUP_")) {
                assertImage(f.getInt(null), f.getName());
            }
        }
    }
}
