/**
 * The sector the hero is in: the grid of GameMap plus what the game reads about the sector, that
 * is the site it belongs to, its background state, the up and down markers with their sprites and
 * the gate that can hold a marker shut.
 */
public class Engine extends GameMap {

    /** The site this sector is a level of; null when it belongs to none. */
    Monster monster;
    /** The level of the site, as Monster.buildLevel got it. */
    int depth;
    /** The state that fills most of the sector; the mini-map leaves those cells out. */
    public int sectorType = 2;
    /** Whether wall and water cells get edge tokens where they meet the plane's floor. */
    public boolean showEdges = true;
    /**
     * The gate: -1 holds the up marker shut and 1 the down marker, until the lever room sets it
     * back to 0.
     */
    public int phase;
    /** The down marker (to depth + 1) and the up marker (to depth - 1); null when there is none. */
    Point downMarker;
    Point upMarker;
    /** The sprites drawn on the down and on the up marker. */
    int downMarkerSprite = -1;
    int upMarkerSprite = -1;

    public Engine() {
        terrain = Game.terrain;
    }

    void attach(Monster site, int level) {
        monster = site;
        depth = level;
    }

    /** The down marker, or a cell off the grid (x -1) when the sector has none. */
    public Point getDownMarker() {
        return downMarker != null ? downMarker : new Point(-1, -1);
    }

    /** The up marker, or a cell off the grid (x -1) when the sector has none. */
    public Point getUpMarker() {
        return upMarker != null ? upMarker : new Point(-1, -1);
    }

    public int getDownMarkerSprite() {
        return downMarkerSprite;
    }

    public int getUpMarkerSprite() {
        return upMarkerSprite;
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

    /**
     * Moves a unit that stands on a blocked cell, or on another unit's, to the nearest free
     * passable one. A unit past the edge is left for Game.wrapPosition.
     */
    public void settleUnit(Unit unit, Actor[] actors) {
        if (!contains(unit.position.x, unit.position.y)) {
            return;
        }
        settle(unit, unit.position, actors, Game.units);
    }

    /**
     * The same for an item on the ground; items may share a cell.
     */
    public void settleItem(Item item, Actor[] actors) {
        settle(item, item.position, actors, item.owner);
    }

    /**
     * Places a unit on a free passable cell within radius of the sector's centre.
     */
    public void placeNearCentre(Unit unit, int radius, Actor[] actors) {
        Point centre = new Point(getWidth() / 2, getHeight() / 2);
        unit.position = centre.offset(Rng.next() % (2 * radius + 1) - radius, Rng.next() % (2 * radius + 1) - radius);
        settle(unit, unit.position, actors, Game.units);
    }

    /**
     * The free passable cell nearest to position, where a unit arriving through the edge of
     * direction code dir ends up; with no actors, only the terrain counts.
     */
    public Point arrivalCell(int dir, Point position, Actor[] actors) {
        return nearestFree(position, actors == null ? new Actor[0] : actors, Game.units);
    }

    /**
     * A creature arriving in a level appears on any free passable cell.
     */
    public void spawnCreature(Creature creature) {
        creature.position = new Point(Rng.next() % getWidth(), Rng.next() % getHeight());
        settle(creature, creature.position, new Actor[] { Game.player }, null);
    }

    /**
     * A creature arriving on the surface comes in at the edge of its direction code (1..9, 5 the
     * centre).
     */
    public void spawnCreature(Creature creature, int slot) {
        Point step = Point.forDirection(slot);
        creature.position = new Point((step.x + 1) * (getWidth() - 1) / 2, (step.y + 1) * (getHeight() - 1) / 2);
        settle(creature, creature.position, new Actor[] { Game.player }, null);
    }

    /**
     * A random passable cell of the current sector, as a target to wander to; kind -1 takes any.
     */
    public static Point randomTarget(int kind) {
        Engine engine = Game.engine;
        return engine.nearestFree(new Point(Rng.next() % engine.getWidth(), Rng.next() % engine.getHeight()),
                new Actor[0], null);
    }

    private void settle(CellHolder thing, Point from, Actor[] actors, Actor own) {
        // Off the grid while searching, so the thing does not count as taking its own cell.
        thing.setCell(new Point(-1, -1));
        thing.setCell(nearestFree(from, actors, own));
    }

    /**
     * Searches squares of growing size around from; from itself when nothing is free.
     */
    private Point nearestFree(Point from, Actor[] actors, Actor own) {
        for (int radius = 0; radius < getWidth(); radius++) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    Point cell = from.offset(dx, dy);
                    if ((Math.abs(dx) == radius || Math.abs(dy) == radius) && isFree(cell, actors, own)) {
                        return cell;
                    }
                }
            }
        }
        return from.copy();
    }

    private boolean isFree(Point cell, Actor[] actors, Actor own) {
        if (!isPassable(cell)) {
            return false;
        }
        for (int i = 0; i < actors.length; i++) {
            if (actors[i] != own && !actors[i].isFreeAt(cell)) {
                return false;
            }
        }
        return true;
    }
}
