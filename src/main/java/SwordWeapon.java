/**
 * A sword where qualities 2 to 5 pick one of four named variants with their sprites; any other
 * value is forced to quality 1, the Crude Sword. With a holder, attack is 3 plus twice the quality
 * and defense is 2 plus the quality, so a Knight Sword gives 13 and 7. Without a holder both are
 * 0.
 */
public final class SwordWeapon extends Item {
	public SwordWeapon(int quality) {
		super();
		initSword();
		setQuality(quality);
	}

	public void setQuality(int newQuality) {
		super.setQuality(newQuality);
		switch (newQuality) {
			case 2:
				name = "Viable Sword";
				altSlot = SpriteIds.viableSwordSprite();
				break;
			case 3:
				name = "Champion Blade";
				altSlot = SpriteIds.championBladeSprite();
				break;
			case 4:
				name = "Amazon Sword";
				altSlot = SpriteIds.amazonSwordSprite();
				break;
			case 5:
				name = "Knight Sword";
				altSlot = SpriteIds.knightSwordSprite();
				break;
			default:
				quality = 1;
				name = "Crude Sword";
				altSlot = SpriteIds.crudeSwordSprite();
				break;
		}
	}

	public void initSword() {
		super.initDefaults();
		name = "Sword";
		type = 22;
	}

	public boolean isWeapon() {
		return true;
	}

	public int getAttack(Unit attacker, Unit target) {
		if (holder == null) {
			return 0;
		}
		return 3 + (quality * 2);
	}

	public int getDefense(Unit attacker, Unit target) {
		if (holder == null) {
			return 0;
		}
		return 2 + (quality);
	}
}
