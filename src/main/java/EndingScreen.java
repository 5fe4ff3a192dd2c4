/** Ending conditions for game */
final class EndingScreen implements Dialog {
    /**
     * Sprite drawn above the text; addIcon adds no row when it is -1.
     */
    int imageId;
    String text;
    /**
     * Optional first page; when null, the first view goes straight to text and the Score option.
     */
    String extraText;

    public static final int ENDING_TUNNEL = 1;
    public static final int ENDING_WIZARD = 2;
    public static final int ENDING_ARTIFACT = 3;
    public static final int ENDING_ORB = 4;

    public EndingScreen(int ending) {
        // -11 asks for a random ending: one plus the remainder of Rng.next() by 4, so a remainder
        // of 2 gives ENDING_ARTIFACT.
        if (ending == -11)
            ending = 1 + Rng.next() % 4;
        // Any ending number outside 1 to 4 keeps these defaults and shows "error" with the default
        // image.
        text = "error";
        extraText = null;
        imageId = -1;

        switch (ending) {
        case ENDING_TUNNEL:
            imageId = SpriteIds.tunnelEndingImage();
            text = "You pass through the tunnel to the other side - a world untouched "
                    + "by the ill fate that struck your valley. "
                    + "Your thoughts wander back to those you left behind only to leap forward "
                    + "to the new life that awaits you.";
            break;
        // The wizard and orb endings set extraText, so they show two pages; the other endings show
        // text alone.
        case ENDING_WIZARD:
            extraText = "The Wizard tumbles under the fury of your attacks - the expression of shock "
                    + "on his face being his last. "
                    + "Stepping over corpses you make your way home to what is left of Kamyran.";
            text = "The Madmen slain and the promise of power destroyed, their henchmen scatter "
                    + "and flee with the loot of plundered villages - knights on their trails.";
            imageId = SpriteIds.wizardEndingImage();
            break;
        case ENDING_ARTIFACT:
            imageId = SpriteIds.artifactEndingImage();
            text = "You take the artifact and hold it in front of you to study the patterns "
                    + "within the light - which seem to get brighter and brighter. "
                    + "You set out to unlock it's secrets and harness it's power.";
            break;
        case ENDING_ORB:
            imageId = SpriteIds.orbEndingImage();
            extraText = "You felt the urge the moment you saw it: Without hesitation you shatter "
                    + "the orb in the artifacts center with your sword.  "
                    + "You tumble and fall as in a rapid burst the source of light within it shoots upwards as if set free.";
            text = "It's movement becomes gentler then, it's contours blurred.  "
                    + "Just a moment later it has disappeared completely, leaving nothing but an "
                    + "inexplicable feeling of gratitude within you.";
            break;
        default:
            imageId = SpriteIds.defaultEndingImage();
            break;
        }
    }

    /**
     * Flow: -1 shows extraText (or text), then "..." sends 2 to show text, "Score" sends 111, and
     * 1 returns to TitleMenu.
     */
    public void performAction(int action) {
        // Each action rebuilds the page from an empty list.
        MenuStack.reset();

        if (action == 111) {
            MenuStack.addLabel("Congratulations!");
            MenuStack.addLabel("You reached one of the game's ends.");
            // Without an engine the page holds only the two labels, and confirming on a label
            // closes the screen.
            if (Game.engine == null) return;
            Game.showStats();

        } else if (action == 1) {
            // Replaces this screen with the title menu, which builds its first page during push,
            // and then releases a sprite group.
            MenuStack.pop();
            MenuStack.push(new TitleMenu());

            SpriteIds.releaseGroup(69);

        } else {
            MenuStack.addIcon(imageId);
            // Action -1 or 0 shows extraText first when there is one; a positive action, such as 2
            // from the "..." option, or a null extraText shows text with the Score option.
            if (extraText == null || action > 0) {
                MenuStack.addLabel(text);
                MenuStack.addOption(" Score", 111);
            } else {
                MenuStack.addLabel(extraText);
                MenuStack.addOption("...", 2);
            }
        }
    }
}
