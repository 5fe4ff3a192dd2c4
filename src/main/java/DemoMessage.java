/**
 * Shows the demo notice with a single Back option when opened with input -1 or 0; any other input
 * leaves the menu empty after the reset.
 */
final class DemoMessage implements Dialog
{

  public void performAction(int input)
   {
     MenuStack.reset();
     if(input == -1 || input == 0)
	{ 
	  MenuStack.addIcon(SpriteIds.demoIcon());
	  MenuStack.addLabel("Demoversion");
	  MenuStack.addLabel("Can't leave Demo-area. To explore the rest of the world get the full version at http://demo-game.example/.");
          MenuStack.addOption("Back", -1);
	}
      
	
    }

}
