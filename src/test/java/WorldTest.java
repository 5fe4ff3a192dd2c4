/*
 * Drives the world as the program starts it: a shack storage, SpriteIds bound to it,
 * Game.startGame, then Game.newGame(1), once for the whole class. Tests check that a Config built
 * from the same seed gives the same map and site sectors, that each site's stairs form a walkable
 * chain down or up and back, that one tick changes the force map, and that saveWorld and saveState
 * round-trip through a storage slot byte for byte. Game.world is shared by the tests, so the save
 * test resets the flag it sets. The save slot file is deleted before and after all tests.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The world (issue 7) as the program drives it: shack's storage, Game.startGame, a new game.
 */
class WorldTest {

    /** A slot name no real save uses. */
    static final File SAVE = new File("keyesave_worldtest_1");

    @BeforeAll
    static void startANewGame() {
        // Removes a slot left by an earlier run before the game touches storage.
        SAVE.delete();
        shack app = new shack();
        app.setup();
        // Sprite ids outlive a storage: every group is loaded again through this one.
        SpriteIds.init(app, "");
        SpriteIds.releaseGroup(0);
        Game.startGame(app, "");
        Game.newGame(1);
    }

    @AfterAll
    static void deleteSave() {
        SAVE.delete();
    }

    @Test
    void theSameSeedMakesTheSameWorld() {
        Config one = new Config(4242);
        Config two = new Config(4242);
        assertArrayEquals(one.map.types, two.map.types);
        assertArrayEquals(one.map.variants, two.map.variants);
        for (int id = 0; id < one.sites.length; id++) {
            assertTrue(one.sites[id].position.sameAs(two.sites[id].position), one.sites[id].name);
            // Builds the first level in the site's direction: z is 1 for a site going down, -1
            // going up, and 0 for a site with no levels.
            Point cell = new Point(one.sites[id].position.x, one.sites[id].position.y, Integer.signum(one.sites[id].count));
            assertArrayEquals(one.buildEngine(cell).types, two.buildEngine(cell).types, one.sites[id].name);
        }
        // A neighbouring seed must give a different map, so the map really depends on the seed.
        assertFalse(Arrays.deepEquals(one.map.types, new Config(4243).map.types));
    }

    @Test
    void everySiteIsReachedByStairsFromItsSurfaceAndBack() {
        // Checks the running game's world and three fresh seeds.
        for (Config world : new Config[] { Game.world, new Config(1), new Config(2), new Config(3) }) {
            for (Monster site : world.sites) {
                // A count of 0 means the site has no levels, so it has no stairs to follow.
                if (site.count == 0) {
                    continue;
                }
                // Game.tryStep: the down marker leads to z + 1, the up marker to z - 1.
                int step = Integer.signum(site.count);
                Engine here = world.buildEngine(new Point(site.position.x, site.position.y, 0));
                Point arrival = null;
                // Walks from the surface one level at a time towards count: with count -2 it
                // visits z 0 and -1, ending on level -2.
                for (int z = 0; z != site.count; z += step) {
                    String where = "seed " + world.seed + ", " + site.name + ", z " + z;
                    Point onward = step > 0 ? here.getDownMarker() : here.getUpMarker();
                    assertTrue(here.isPassable(onward), where);
                    assertTrue(Game.display.spriteWidth(step > 0 ? here.getDownMarkerSprite() : here.getUpMarkerSprite()) > 0, where);
                    // From the second level on, the stair the hero arrived by must be joined to
                    // the onward stair inside that level.
                    if (arrival != null) {
                        assertTrue(joined(here, arrival, onward), where);
                    }
                    // The world must report the next level walkable before it is built.
                    assertTrue(world.isWalkable(new Point(site.position.x, site.position.y, z + step)), where);
                    here = world.buildEngine(new Point(site.position.x, site.position.y, z + step));
                    // The arrival on the new level is the opposite marker: going down, the hero
                    // comes out at the up marker.
                    arrival = step > 0 ? here.getUpMarker() : here.getDownMarker();
                    assertTrue(here.isPassable(arrival), where + " back");
                }
                // On the last level the marker that would lead further is not marked, and the
                // level beyond is not walkable.
                assertFalse(here.isMarked(step > 0 ? here.getDownMarker() : here.getUpMarker()), site.name);
                assertFalse(world.isWalkable(new Point(site.position.x, site.position.y, site.count + step)), site.name);
            }
        }
    }

    /** Whether the hero can walk from one cell to the other, a step (diagonal too) at a time. */
    static boolean joined(Engine sector, Point from, Point to) {
        // Breadth-first search over the sector; seen is indexed by x then y and sized to the
        // sector.
        boolean[][] seen = new boolean[sector.getWidth()][sector.getHeight()];
        java.util.ArrayDeque<Point> open = new java.util.ArrayDeque<>();
        open.add(from);
        seen[from.x][from.y] = true;
        while (!open.isEmpty()) {
            Point cell = open.poll();
            if (cell.x == to.x && cell.y == to.y) {
                return true;
            }
            // Tries each of neighbor's directions 1 to 9 from the current cell.
            for (int dir = 1; dir <= 9; dir++) {
                Point next = cell.neighbor(dir);
                // Marking a cell when it is queued keeps each cell in the queue at most once, so
                // the search ends on any sector.
                if (sector.isPassable(next) && !seen[next.x][next.y]) {
                    seen[next.x][next.y] = true;
                    open.add(next);
                }
            }
        }
        return false;
    }

    @Test
    void aTickMovesTheWar() {
        // Seed 5 puts rocks on the centre (20,20): the world map must still keep room for the sites.
        Config world = new Config(5);
        // The forces are copied into a fresh array before the tick, so the comparison is of values
        // before and after.
        int[][][] before = forces(world.forceMap);
        world.tick();
        assertFalse(Arrays.deepEquals(before, forces(world.forceMap)));
    }

    static int[][][] forces(Action forceMap) {
        // One value per side and cell, read through valueAt for every cell of the map.
        int[][][] values = new int[Action.SIDES][GameMap.SIZE][GameMap.SIZE];
        for (int side = 0; side < Action.SIDES; side++) {
            for (int x = 0; x < GameMap.SIZE; x++) {
                for (int y = 0; y < GameMap.SIZE; y++) {
                    values[side][x][y] = forceMap.valueAt(side, new Point(x, y));
                }
            }
        }
        return values;
    }

    @Test
    void aSavedWorldLoadsBackEqual() {
        Config world = Game.world;
        world.tick();
        world.tick();
        // The mark and flag are set after the ticks so the saved state holds them.
        world.markCell(5, 6, 1);
        world.flags.setFlag(3, true);
        byte[] saved = save(world);

        // Built from another seed, so its map and flag 3 differ until the load overwrites them.
        Config loaded = new Config(world.seed + 1);
        assertFalse(loaded.flags.getFlag(3));
        // Reads the slot worldtest_1 that save just wrote.
        DataReader reader = new DataReader(Game.display, "worldtest_");
        // loadWorld then loadState, in the same order save wrote them.
        assertTrue(loaded.loadWorld(reader));
        assertTrue(loaded.loadState(reader));
        assertEquals(world.seed, loaded.seed);
        assertArrayEquals(world.map.types, loaded.map.types);
        assertTrue(loaded.isExplored(5, 6));
        assertTrue(loaded.flags.getFlag(3));
        // After loading, the first site refers to the Config's own force map, not a copy.
        assertSame(loaded.forceMap, loaded.sites[0].forceMap);
        // Saving the loaded world again must give exactly the same bytes.
        assertArrayEquals(saved, save(loaded));
        // Undoes the flag, since Game.world is shared with the other tests.
        world.flags.setFlag(3, false);
    }

    static byte[] save(Config world) {
        SaveWriter writer = new SaveWriter(Game.display, "worldtest_");
        world.saveWorld(writer);
        world.saveState(writer);
        assertTrue(writer.finish());
        // Returns the slot's whole content so two saves can be compared byte for byte.
        return Game.display.loadBytes("worldtest_1");
    }
}
