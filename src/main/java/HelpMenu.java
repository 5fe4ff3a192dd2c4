/**
 * Builds the help pages on the menu stack. Each call first resets the stack, then fills the page
 * chosen by i: -1 or 0 gives the index, whose options carry codes 1, 5 and 9, and those codes give
 * the controls, menu and shortcut texts. Each of those three pages has a Back option of 0 that
 * leads to the index again. Any other code leaves the menu empty.
 */
final class HelpMenu implements Dialog{
	public void performAction(int i) {
		MenuStack.reset();
		if (i == -1 || i == 0) {
			MenuStack.addLabel("Help");
			MenuStack.addLabel("For further tips visit:");
			MenuStack.addLabel("http://www.game-tips.example/");
			MenuStack.addOption("  Back", -1);
			MenuStack.addOption("  Controls", 1);
			MenuStack.addOption("  Menu", 5);
			MenuStack.addOption("  Shortcuts", 9);
		}
		if (i == 1) {
			MenuStack.addLabel("Use direction keys or numpad to move or browse the menu. Use '5' or 'Return' to rest/pick up an item or select menu entries. To attack enemies or talk to people move towards them. ");
			MenuStack.addOption("Back", 0);
		}
		if (i == 5) {
			MenuStack.addLabel("Use 'Escape' to enter/leave the menu. Select inventory to browse through the items you have or environment for browsing items on the ground. Select system if you want to save, load or exit the game.");
			MenuStack.addOption("Back", 0);
		}
		if (i == 9) {
			MenuStack.addLabel("Define 'H', 'J' and 'K' as short cuts to environment, inventory or inventory items. E.g: select an apple and press 'H'. By pressing 'H' during the game you will now automatically access an apple, if available.");
			MenuStack.addOption("Back", 0);
		}
	}
}
