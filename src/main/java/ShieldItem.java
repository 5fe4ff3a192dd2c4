/**
 * A shield armor item of type 12. Quality 1 to 6 picks its name and sprite, and any other quality
 * falls back to a quality 1 wooden shield. While held it gives 2 plus quality defense, and 0
 * otherwise.
 */
public final class ShieldItem extends Item {
	public ShieldItem(int _quality) {
		initShield();
		setQuality(_quality);
	}
		
	public void setQuality(int _quality) {
		super.setQuality(_quality);
		switch (_quality) {
		// Case order doesn't matter, so 2 to 6 still match; values such as 0 or 7 land here.
		default:
			// This overrides the value super.setQuality just stored.
			quality = 1;
			name = "Wooden Shield";
			altSlot = SpriteIds.woodenShield();
			break;
		case 2:
			name = "Metal Shield";
			altSlot = SpriteIds.metalShield();
			break;
		case 3:
			name = "Kite Shield";
			altSlot = SpriteIds.kiteShield();
			break;
		case 4:
			name = "Dragon Shield";
			altSlot = SpriteIds.dragonShield();
			break;
		case 5:
			name = "Amazon Shield";
			altSlot = SpriteIds.amazonShield();
			break;	
		case 6:
			name = "Knight Shield";
			altSlot = SpriteIds.knightShield();
			break;
		}
	}
	
	public void initShield() {
		super.initDefaults();
		name = "Shield";
		type = 12;
	}
	
	public boolean isArmor() {return true;}
	
	public int getDefense(Unit target, Unit attacker) {
		if (holder == null) return 0;
		return 2+quality;
	}
}
