/**
 * A tunnel unit with flags 440. At -1 or 0 its menu offers escape through the cave. Option 1 pops
 * the menu and pushes the tunnel ending screen. Other options leave the reset menu empty.
 */
public final class TunnelObject extends Unit {
	public TunnelObject() {
		super();
		resetFields();
		spriteId = SpriteIds.tunnelSprite;
		name = "Tunnel";
		flags = 440;
	}

	public void performAction(int option) {
		MenuStack.reset();
		switch (option) {
			case -1:
			case 0:
				MenuStack.addIcon(spriteId);
				MenuStack.addLabel("You remember hearing about this cave. A smugglers route through the mountains. You could escape unnoticed and abandon everyone. ");
				MenuStack.addOption(" Go ahead", 1);
				MenuStack.addOption(" Stay and fight", -1);
				break;
			case 1:
				MenuStack.pop();
				MenuStack.push(new EndingScreen(EndingScreen.ENDING_TUNNEL));
				break;
		}
	}
}
