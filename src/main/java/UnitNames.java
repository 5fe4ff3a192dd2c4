/**
 * Plural names of the troops a world cell can hold, by the side (unit subtype) the force map
 * reports for it: 1 the defenders, 2 the orcs, 3 the knights, 5 the ants, 6 the animals.
 */
public final class UnitNames {
    public static String nameOf(int side) {
        switch (side) {
            case 0: return "Nobody";
            case 1: return "Guards";
            case 2: return "Orcs";
            case 3: return "Knights";
            case 5: return "Ants";
            case 6: return "Wolves";
            default: return "Troops";
        }
    }
}
