/**
 * Item writes its state through handleKey and reads it back through handleClick in the same order.
 */
public interface InputListener {
    public abstract boolean handleKey(SaveWriter writer);
    public abstract boolean handleClick(DataReader reader);
}
