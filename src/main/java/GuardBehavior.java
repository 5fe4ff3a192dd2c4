/**
 * Territory of wolves and sabertooths: the cell of the first call is home. More than 3 cells away
 * the creature heads back, otherwise it takes a random step around. Always returns 0, like the
 * other movers at the end of a list.
 */
public final class GuardBehavior implements ActionProvider {
    Point home = null;

    public int act(Creature creature) {
        if (home == null) {
            home = creature.position.copy();
        }
        Point step;
        if (creature.position.isWithin(home, 3)) {
            step = new Point(Rng.next() % 3 - 1, Rng.next() % 3 - 1);
        } else {
            step = creature.position.delta(home);
        }
        Game.tryMoveUnit(creature, step.x, step.y);
        return 0;
    }
}
