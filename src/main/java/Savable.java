/**
 * Item writes its state through save and reads it back through load in the same order.
 */
public interface Savable {
    public abstract boolean save(SaveWriter writer);
    public abstract boolean load(DataReader reader);
}
