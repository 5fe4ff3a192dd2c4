final class DemoMessage implements Dialog
{

  public void onSelect(int input)
   {
     DialogScreen.reset();
     // Only -1 and 0 draw anything. Any other input leaves the screen reset and empty.
     if(input == -1 || input == 0)
	{ 
	  DialogScreen.addIcon(Sprites.demoIcon());
	  DialogScreen.addLabel("Demoversion");
	  DialogScreen.addLabel("Can't leave Demo-area. To explore the rest of the world get the full version at http://demo-game.example/.");
          DialogScreen.addOption("Back", -1);
	}
      
	
    }

}
