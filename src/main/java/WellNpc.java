/**
 * A well that can't be activated or hit, and whose action only pops the menu. After loading, a
 * non-negative odd column gets the alternate sprite and every other column the normal one.
 */
public final class WellNpc extends Unit {
	public WellNpc() {
		super();
		resetFields();
		name = "Well";
		active = true;
	}

	public void onLoaded() {
		// The sprite alternates with the column
		switch (1 + (position.x % 2)) {
			case 2:
				spriteId = SpriteIds.wellSpriteAlt();
				break;
			default:
				spriteId = SpriteIds.wellSprite();
				break;
		}
	}

	public boolean activate(Unit other, int power) {
		return false;
	}

	public boolean canBeHit(Unit target, int range) {
		return false;
	}

	public void performAction(int option) {
		MenuStack.pop();
	}
}
