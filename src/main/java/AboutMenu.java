/** About page: the title and Back, reached from the main menu and the System screen. */
final class AboutMenu implements Dialog {
    public void performAction(int action) {
        MenuStack.reset();
        MenuStack.addIcon(SpriteIds.titleSprite());
        MenuStack.addLabel("Kamyran\'s Eye");
        MenuStack.addLabel("A tile-based adventure.");
        MenuStack.addOption(" Back", -1);
    }
}
