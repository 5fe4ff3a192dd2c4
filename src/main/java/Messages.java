/**
 * Talk that goes around the villages; the news villager repeats the current rumor.
 */
public final class Messages {
    public static String rumor = "They say the wizards found something in the ruins that none of them wants the others to have.";
}
