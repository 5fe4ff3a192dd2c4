/*
 * Builds each site level the way Monster.buildLevel does and checks the maps it yields.
 * buildTerrain makes one StateMachine, shared by every map, over a proxy Storage. level() fills a
 * fresh GameMap's palette and calls the generator for a site type, mode and seed; joined() floods
 * the passable cells from one point. The first test builds every level twice per seed, compares
 * the two, checks each cell against palette and terrain, and checks that the down and up markers
 * are joined; the second checks rectangle bounds and clipping.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The site levels as Monster.buildLevel builds them: level() repeats buildLevel's palette and
 * generator call for each site type and mode.
 */
class GeneratorTest {

    static StateMachine terrain;

    @BeforeAll
    static void buildTerrain() {
        // findFile answers 0, 1, 2 and so on, one new id per call; any other Storage method
        // throws, failing the setup.
        int[] nextId = { 0 };
        SpriteIds.init((Storage) Proxy.newProxyInstance(Storage.class.getClassLoader(),
                new Class<?>[] { Storage.class }, (proxy, method, args) -> {
                    if (method.getName().equals("findFile")) {
                        return nextId[0]++;
                    }
                    throw new UnsupportedOperationException(method.getName());
                }), "");
        // Built once for the class and handed to every map through map.terrain.
        terrain = new StateMachine();
        terrain.ensureBuilt();
    }

    /** {site type, mode} for every branch of buildLevel that builds a map. */
    static final int[][] LEVELS = { { 2, 1 }, { 2, 3 }, { 33, -1 }, { 33, -3 }, { 33, -6 }, { 33, -12 },
            { 44, 1 }, { 55, 1 }, { 66, 2 }, { 88, 1 }, { 88, 2 }, { 99, 1 }, { 444, 1 }, { 7, 1 } };

    /** buildLevel with count 3, targetId -1, rollOffset 0 and birthTurn -1, as a new Monster has. */
    static GameMap level(int type, int mode, int seed) {
        GameMap map = new GameMap();
        map.terrain = terrain;
        // extra[0] stays 0 and extra[1..9] become 1; only the ruins and tower generators receive
        // it.
        int[] extra = new int[10];
        Arrays.fill(extra, 1, 10, 1);
        switch (type) {
        case 2:
            palette(map, 5, 28);
            // For type 2, mode 3 and seed 3, (3 + 3) % 3 is 0 so the cave gets 3 + 369 - 1 = 371;
            // mode 1 and seed 4 give 4 % 3 = 1, so the maze gets 4 + 123 = 127.
            if (mode == 3 && (seed + 3) % 3 == 0) {
                CaveGenerator.generate(map, seed + mode * 123 - 1, null);
            } else if (seed % 3 == 1) {
                MazeGenerator.generate(map, seed + mode * 123, null);
            } else {
                SwampGenerator.generate(map, seed + mode * 123 - 1, null);
            }
            break;
        case 33:
            palette(map, 5, 4);
            // The four type-33 modes in LEVELS, -1, -3, -6 and -12, reach the four branches one
            // each.
            if (mode >= -2) {
                MapDecorator.generateMap(map, seed + mode * 123, null);
            } else if (mode >= -4) {
                LakeGenerator.generate(map, seed + mode * 123, null);
            } else if (mode >= -9) {
                HillGenerator.generate(map, seed + mode * 123, null);
            } else {
                CrossGenerator.generate(map, seed + mode * 123, null);
            }
            break;
        case 44:
            palette(map, 5, 4);
            RoomMapGenerator.generate(map, seed + mode * 999, null);
            break;
        case 55:
            palette(map, 5, 4, 0);
            DungeonGenerator.generate(map, seed + mode * 23 + 4, null);
            break;
        case 66:
            palette(map, 5, 27);
            DungeonGenerator.generate(map, seed + mode * 123, null);
            break;
        case 88:
            if (mode == 1) {
                palette(map, 10, 0, 2, 13, 13, 22);
                RuinsGenerator.generate(map, seed, extra);
            } else {
                palette(map, 5, 35, 30, 31, 33);
                TowerGenerator.generate(map, seed, extra);
            }
            break;
        case 99:
            palette(map, 5, 4, 0);
            DungeonGenerator.generate(map, seed + mode * 1273 + 4, null);
            break;
        case 444:
            palette(map, 5, 6);
            ClearingMapGenerator.generate(map, seed + mode * 12 - 1, null);
            break;
        default:
            palette(map, 5, 4);
            NoiseMapGenerator.generate(map, seed + mode * 123, null);
        }
        return map;
    }

    /** The first palette entries, as buildLevel sets them before the generator runs. */
    static void palette(GameMap map, int... stateIds) {
        // Only the first stateIds.length entries change; the rest keep what the GameMap had, and
        // more ids than the palette holds would throw.
        System.arraycopy(stateIds, 0, map.stateIds, 0, stateIds.length);
    }

    /** The cells joined to from through passable straight steps. */
    static boolean[][] joined(GameMap map, Point from) {
        // The queue holds 40 × 40 = 1600 cells, enough because each cell is marked seen before it
        // is queued, so none is queued twice. isPassable must reject off-map neighbours, since
        // seen is indexed by them.
        boolean[][] seen = new boolean[40][40];
        Point[] queue = new Point[1600];
        int size = 0;
        seen[from.x][from.y] = true;
        queue[size++] = from;
        for (int i = 0; i < size; i++) {
            // Directions 2, 4, 6 and 8 are the four straight steps; diagonals do not join cells
            // here.
            for (int dir = 2; dir <= 8; dir += 2) {
                Point next = queue[i].neighbor(dir);
                if (map.isPassable(next) && !seen[next.x][next.y]) {
                    seen[next.x][next.y] = true;
                    queue[size++] = next;
                }
            }
        }
        return seen;
    }

    @Test
    void everySiteLevelIsRepeatableUsesOnlyItsPaletteAndJoinsItsMarkers() {
        for (int[] level : LEVELS) {
            // Fourteen levels times twelve seeds, each map built twice from scratch.
            for (int seed = 1; seed <= 12; seed++) {
                String name = "type " + level[0] + " mode " + level[1] + " seed " + seed;
                GameMap map = level(level[0], level[1], seed);
                GameMap again = level(level[0], level[1], seed);
                // Types and variants must match cell for cell, so a level depends only on its
                // type, mode and seed.
                assertTrue(Arrays.deepEquals(map.types, again.types), name);
                assertTrue(Arrays.deepEquals(map.variants, again.variants), name);
                terrain.expandAll(map.stateIds);
                Point cell = new Point(0, 0);
                for (cell.x = 0; cell.x < 40; cell.x++) {
                    for (cell.y = 0; cell.y < 40; cell.y++) {
                        int type = map.getValue(cell);
                        // Every cell's value must index the palette.
                        assertTrue(type >= 0 && type < map.stateIds.length, name);
                        // Game draws each cell this way; an invalid state or variant throws.
                        terrain.targetFor(map.getTile(cell), map.getVariant(cell));
                        terrain.nextState(map.getTile(cell), map.getVariant(cell));
                    }
                }
                // The salts tryPlaceMarkers gives the down and the up marker on its first try.
                Point down = new Point(0, 0);
                Point up = new Point(0, 0);
                // The down salt uses the mode's absolute value and the up salt the signed mode:
                // mode -3 and seed 1 give 1 + 111 + 39 = 151 and 1 - 111 + 359 = 249.
                map.computePoint(down, seed + Math.abs(level[1]) * 37 + 39);
                map.computePoint(up, seed + level[1] * 37 + 359);
                assertTrue(map.isPassable(down) && map.isPassable(up), name);
                // Both markers must be passable and the up marker must be reachable from the down
                // marker.
                assertTrue(joined(map, down)[up.x][up.y], name);
            }
        }
    }

    @Test
    void filledRectanglesAndOutlinesIncludeTheirBoundsAndClipAtTheEdge() {
        GameMap map = new GameMap();
        map.fill(1);
        // fillRect includes both corners and clips: (-3, -3) to (1, 1) paints only (0, 0) to (1,
        // 1).
        map.fillRect(2, -3, -3, 1, 1);
        map.drawRect(3, 36, 36, 42, 42);
        assertEquals(2, map.getValue(new Point(0, 0)));
        assertEquals(2, map.getValue(new Point(1, 1)));
        assertEquals(1, map.getValue(new Point(2, 1)));
        // The outline's corner (36, 36) and its sides are drawn; the cells inside keep their type.
        assertEquals(3, map.getValue(new Point(36, 36)));
        assertEquals(3, map.getValue(new Point(39, 36)));
        assertEquals(3, map.getValue(new Point(36, 39)));
        assertEquals(1, map.getValue(new Point(37, 37)));
        // (39, 39) keeps 1 because the outline's far sides lie at 42, off the map; a cell outside
        // the map reads -1.
        assertEquals(1, map.getValue(new Point(39, 39)));
        assertEquals(-1, map.getValue(new Point(40, 39)));
    }
}
