/**
 * A club whose quality picks its name and alternate sprite: 1 is a Hammer, 2 or 3 a Morningstar,
 * and any other value is reset to quality 0 as a Wooden Club. With a holder, attack is 3 plus
 * twice the quality, plus 5 against a target whose flags equal 30, and defense is 2. Without a
 * holder both are 0.
 */
public final class ClubWeapon extends Item {
	public ClubWeapon(int quality) {
		super();
		initClub();
		setQuality(quality);
	}

	public void setQuality(int newQuality) {
		super.setQuality(newQuality);
		switch (newQuality) {
			case 1:
				quality = 1;
				name = "Hammer";
				altSlot = SpriteIds.hammerSprite();
				break;
			case 2:
			case 3:
				name = "Morningstar";
				altSlot = SpriteIds.morningstarSprite();
				break;
			default:
				quality = 0;
				name = "Wooden Club";
				altSlot = SpriteIds.woodenClubSprite();
				break;
		}
	}

	public void initClub() {
		super.initDefaults();
		name = "Club";
		type = 3;
	}

	public boolean isWeapon() {
		return true;
	}

	public int getAttack(Unit attacker, Unit target) {
		if (holder == null) {
			return 0;
		}
		int attackValue = 3 + (quality * 2);
		// Bonus against targets with flags 30
		if (target.flags == 30) {
			attackValue += 5;
		}
		return attackValue;
	}

	public int getDefense(Unit attacker, Unit target) {
		if (holder == null) {
			return 0;
		}
		return 2;
	}
}
