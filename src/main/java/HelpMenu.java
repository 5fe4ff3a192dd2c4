final class HelpMenu implements Dialog{
	/**
	 * Pages keyed by option: -1 and 0 show the index, 1 controls, 5 menu, 9 shortcuts. Each page's
	 * Back returns to 0; other values leave an empty, reset menu.
	 */
	public void showHelpPage(int i) {
		Menu.reset();
		if (i == -1 || i == 0) {
			Menu.addLabel("Help");
			Menu.addLabel("For further tips visit:");
			Menu.addLabel("http://www.game-tips.example/");
			Menu.addOption("  Back", -1);
			Menu.addOption("  Controls", 1);
			Menu.addOption("  Menu", 5);
			Menu.addOption("  Shortcuts", 9);
		}
		if (i == 1) {
			Menu.addLabel("Use direction keys or numpad to move or browse the menu. Use '5' or 'Return' to rest/pick up an item or select menu entries. To attack enemies or talk to people move towards them. ");
			Menu.addOption("Back", 0);
		}
		if (i == 5) {
			Menu.addLabel("Use 'Escape' to enter/leave the menu. Select inventory to browse through the items you have or environment for browsing items on the ground. Select system if you want to save, load or exit the game.");
			Menu.addOption("Back", 0);
		}
		if (i == 9) {
			Menu.addLabel("Define 'H', 'J' and 'K' as short cuts to environment, inventory or inventory items. E.g: select an apple and press 'H'. By pressing 'H' during the game you will now automatically access an apple, if available.");
			Menu.addOption("Back", 0);
		}
	}
}
