final class MainMenu3 implements Dialog
{

 
  public void onSelect(int input)
   {
     DialogScreen.reset();
     // Both -1 and 0 show the menu. The values 61, 62, 63, 65 and 69 match the options added
     // below.
     if(input == -1 || input == 0)
	{
	  DialogScreen.addIcon(Sprites.systemIcon());
	  DialogScreen.addLabel("System:");
          DialogScreen.addOption(" Back", -1);
	  DialogScreen.addOption("  Save", 61);
          DialogScreen.addOption("  Load", 62);	 
	  DialogScreen.addOption("  Help", 69);	
	  DialogScreen.addOption("  About", 63);
	  DialogScreen.addOption("  Exit", 65);
	}
      else if( input == 61)
	{
            DialogScreen.push(new SaveMenu());	    
	}
       else if(input == 62)
        {
            DialogScreen.push(new LoadMenu());	    
	}
      else if(input == 63)
	{
            DialogScreen.push(new AboutMenu());	    
	}
       else if(input == 65)
        {
            // Exit pops three screens before pushing MainMenu2. If the menu depth changes, the
            // number of pops must change with it.
            DialogScreen.pop();
            DialogScreen.pop();
            DialogScreen.pop();	    
	    DialogScreen.push(new MainMenu2());
	}
      
      else if(input == 69)
        {
            DialogScreen.push(new HelpMenu());	    
	}
      
	
    }

}
