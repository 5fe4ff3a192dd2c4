/**
 * A weapon item of type 4. Qualities 2 to 4 pick the name and sprite, and any other value resets
 * to quality 1. Attack and defense both depend on target.flags and are 0 when no one holds it.
 */
public final class SpearItem extends Item {
	public SpearItem(int _quality) {
		initSpear();
		setQuality(_quality);
	}
	
	public void setQuality(int _quality) {
		super.setQuality(_quality);
		switch(_quality) {
		case 2:
			name = "Spear";
			altSlot = SpriteIds.spear(); 
			break;
		case 3:
			name = "Halberd";
			altSlot = SpriteIds.halberd();
			break;
		case 4:
			name = "Amazon Spear";
			altSlot = SpriteIds.amazonSpear();
			break;
		default:
			quality = 1;
			name = "Spear";
			altSlot = SpriteIds.spear();
			break;
		}
	}
	
	public void initSpear() {
		super.initDefaults();
		name = "Spear";
		type = 4;
	}
	
	public boolean isWeapon() {return true;}
	
	public int getAttack(Unit wielder, Unit target) {
		if (holder == null) return 0;	
		// For example, quality 3 gives 9, which drops to 4 against flags 30 and rises to 14
		// against flags 100, 280, 90 or 270.
		int value = 3+quality*2;
		if (target.flags == 30) return value-5;
		if (target.flags == 100 || target.flags == 280) return value+5;	
		if (target.flags == 90 || target.flags == 270) return value+5;
		return value;
    }	

	public int getDefense(Unit target, Unit attacker) {
		if (holder == null) return 0;	
		int value = 2;
		// From the base of 2, flags 30 gives 1, flags 100 or 280 give 4, and flags 90 or 270 also
		// give 4.
		if (target.flags == 30) return value/2;
		if (target.flags == 100 || target.flags == 280) return value+2;	
		if (target.flags == 90 || target.flags == 270) return value*2;
		return value;
	}
}
