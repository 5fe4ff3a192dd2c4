/**
 * A page on MenuStack: performAction builds its entries, with -1 for the first page.
 */
public interface Dialog {
    void performAction(int action);
}
