/**
 * The sector the hero is in: the grid of GameMap plus what the game reads about the sector, that
 * is the site it belongs to, its background state, the up and down markers with their sprites and
 * the gate that can hold a marker shut.
 */
public class Engine extends GameMap {

    /** The site this sector is a level of; null when it belongs to none. */
    Monster monster;
    /** The level of the site, as Monster.createAttack got it. */
    int depth;
    /** The state that fills most of the sector; the mini-map leaves those cells out. */
    public int sectorType = 2;
    /** Whether wall and water cells get edge tokens where they meet the plane's floor. */
    public boolean showSolver = true;
    /**
     * The gate: -1 holds the up marker shut and 1 the down marker, until the lever room sets it
     * back to 0.
     */
    public int phase;
    /** The down marker (to depth + 1) and the up marker (to depth - 1); null when there is none. */
    Point primaryPoint;
    Point secondaryPoint;
    /** The sprites drawn on the down and on the up marker. */
    int tile = -1;
    int strength = -1;

    public Engine() {
        terrain = Game.terrain;
    }

    void attach(Monster site, int level) {
        monster = site;
        depth = level;
    }

    /** The down marker, or a cell off the grid (x -1) when the sector has none. */
    public Point getDownMarker() {
        return primaryPoint != null ? primaryPoint : new Point(-1, -1);
    }

    /** The up marker, or a cell off the grid (x -1) when the sector has none. */
    public Point getUpMarker() {
        return secondaryPoint != null ? secondaryPoint : new Point(-1, -1);
    }

    public int getDownMarkerSprite() {
        return tile;
    }

    public int getUpMarkerSprite() {
        return strength;
    }

    /** Whether the marker lies on the grid, so there is one to draw. */
    public boolean isMarked(Point marker) {
        return contains(marker.x, marker.y);
    }

    /**
     * For the four straight neighbours, north, east, south and west, whether the cell shows the
     * plane's state; StateMachine.selectTokens reads them as the occupied lanes.
     */
    public boolean[] getGateStates(Point cell, int plane) {
        return new boolean[] { getTile(cell.neighbor(2)) == plane, getTile(cell.neighbor(6)) == plane,
                getTile(cell.neighbor(8)) == plane, getTile(cell.neighbor(4)) == plane };
    }

    /**
     * For the four corners, north-west, north-east, south-east and south-west, whether the cell
     * shows the plane's state; StateMachine.selectTokens reads them as the open lanes.
     */
    public boolean[] getLeverStates(Point cell, int plane) {
        return new boolean[] { getTile(cell.neighbor(1)) == plane, getTile(cell.neighbor(3)) == plane,
                getTile(cell.neighbor(9)) == plane, getTile(cell.neighbor(7)) == plane };
    }
}
