/** The page shown while a new world is built; Game.newGame pops it when the world is ready. */
final class NewGameScreen implements Dialog {
    public void performAction(int action) {
        MenuStack.reset();
        MenuStack.addLabel("Creating world...");
    }
}
