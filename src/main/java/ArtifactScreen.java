/**
 * Shows the final choice over the artifact: stage 0 or -1 builds a panel with two options, and
 * choosing 10 or 20 pops this screen and pushes the matching ending. The pop comes before the
 * push, so the ending replaces this screen instead of stacking above it.
 */
public final class ArtifactScreen extends Unit
{
    public ArtifactScreen()
    {
        resetFields();
        spriteId = SpriteIds.artifactSprite();
        name = "Artifact";
    }

    @Override
    public void performAction(int stage)
    {
        MenuStack.reset();

        if ( stage == 0 || stage == -1 )
        {
            MenuStack.addIcon(spriteId);
            MenuStack.addLabel("The power that radiates from the artifact leaves no room " +
                    "for doubt. This is what the wizards were after: an enclosed orb " +
                    "of glass the size of your palm - shining brighter than daylight.");
            MenuStack.addOption("Take possession of it.",10);
            MenuStack.addOption("Destroy it.",20);
            

        }
        else if ( stage == 10 )
        {
            MenuStack.pop();
            MenuStack.push( new EndingScreen(EndingScreen.ENDING_ARTIFACT) );

        }
        else if ( stage == 20 )
        {
            MenuStack.pop();
            MenuStack.push( new EndingScreen(EndingScreen.ENDING_ORB) );

        }
    }
}
