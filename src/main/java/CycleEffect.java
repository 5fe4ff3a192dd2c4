/**
 * Walks a creature one step per act call in a held direction (2, 4, 6 or 8), drawn at start or on
 * one call in thirty, and turned by Point.nextDirection when blocked or on one move in fifteen.
 */
public final class CycleEffect implements ActionProvider {

    public CycleEffect() {
        currentLevel = 0;
    }

    public int act(Creature creature) {
        if (currentLevel == 0 || Rng.next() % 30 == 0) {
            currentLevel = (Rng.next() % 4 + 1) * 2;
        }
        Point point = Point.forDirection(currentLevel);
        if (point == null) {
            return 1;
        }
        if (!Game.tryMoveUnit(creature, point.x, point.y)) {
            currentLevel = Point.nextDirection(currentLevel);
        } else if (Rng.next() % 15 == 0) {
            currentLevel = Point.nextDirection(currentLevel);
        }
        return 1;
    }
    int currentLevel;
}
