/** Simple menu that shows short text message */
final class MessageScreen implements Dialog {

    String message;
    int icon = SpriteIds.messageIcon();

    public MessageScreen(String message) {
        super();
        this.message = message;
    }

    /**
     * Actions -1 and 0 draw the message with stats, and 1 replaces this screen with TitleMenu.
     * Other values leave an empty menu.
     */
    public void performAction(int action) {
        MenuStack.reset();
        if (action == -1 || action == 0) {
            MenuStack.addIcon(icon);
            MenuStack.addLabel(message);
            Game.showStats();
            return;
        } else if (action == 1) {
            MenuStack.pop();
            MenuStack.push(new TitleMenu());
        }
    }
}
