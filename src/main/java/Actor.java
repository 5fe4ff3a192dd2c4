/**
 * A set of things on the sector grid (the party's units, the ground items) that Engine consults,
 * through Game's actors array, when it places units and items.
 */
public interface Actor {
    /**
     * True when nothing of this set stands on pos.
     */
    boolean isFreeAt(Point pos);
}
