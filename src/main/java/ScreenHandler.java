/**
 * Receives actions dispatched by a GameScreen, together with that screen.
 */
public interface ScreenHandler {
    void handle(Action action, GameScreen screen);
}
