/**
 * Reached by MenuStack's key combo on the System screen. It offers what no other menu reaches:
 * a random ending and the test start (TitleMenu's option 111).
 */
final class DebugMenu implements Dialog {
    public void performAction(int action) {
        MenuStack.reset();
        if (action == 1) {
            // Like the other endings, it starts from an empty stack, so its Main Menu leaves none
            // of the game menus beneath.
            MenuStack.pop();
            MenuStack.pop();
            MenuStack.pop();
            MenuStack.push(new EndingScreen(-11));
            return;
        }
        if (action == 2) {
            // Closes this menu, the System screen and the game menu before the test start.
            MenuStack.pop();
            MenuStack.pop();
            MenuStack.pop();
            new TitleMenu().performAction(111);
            return;
        }
        MenuStack.addLabel("Debug");
        MenuStack.addOption(" Back", -1);
        MenuStack.addOption(" Random ending", 1);
        MenuStack.addOption(" Test start", 2);
    }
}
