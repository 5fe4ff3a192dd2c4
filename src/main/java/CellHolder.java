/**
 * Gives anything holding a grid cell a position test: isWithin compares the stored cell with p
 * through sameAs.
 */
public interface CellHolder {
	Point getCell();
	void setCell(Point cell);

	default boolean isWithin(Point p) {
		return getCell().sameAs(p);
	}
}
