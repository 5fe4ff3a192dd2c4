/**
 * Builds the system menu. Input -1 or 0 lists Back and five options, each option pushes its own
 * screen, and Exit unwinds the stack to the title screen.
 */
final class SystemMenu implements Dialog
{

 
  public void performAction(int input)
   {
     MenuStack.reset();
     // Option ids 61, 62, 63, 65 and 69 are handled below; any other input leaves the menu empty
     // after the reset.
     if(input == -1 || input == 0)
	{
	  MenuStack.addIcon(SpriteIds.systemIcon());
	  MenuStack.addLabel("System:");
          MenuStack.addOption(" Back", -1);
	  MenuStack.addOption("  Save", 61);
          MenuStack.addOption("  Load", 62);	 
	  MenuStack.addOption("  Help", 69);	
	  MenuStack.addOption("  About", 63);
	  MenuStack.addOption("  Exit", 65);
	}
      else if( input == 61)
	{
            MenuStack.push(new SaveMenu());	    
	}
       else if(input == 62)
        {
            MenuStack.push(new LoadMenu());	    
	}
      else if(input == 63)
	{
            MenuStack.push(new AboutMenu());	    
	}
       else if(input == 65)
        {
            // Exit pops three screens before pushing TitleMenu. If the menu depth changes, the
            // number of pops must change with it.
            MenuStack.pop();
            MenuStack.pop();
            MenuStack.pop();	    
	    MenuStack.push(new TitleMenu());
	}
      
      else if(input == 69)
        {
            MenuStack.push(new HelpMenu());	    
	}
      
	
    }

}
