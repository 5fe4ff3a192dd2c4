/**
 * Builds a weapon item of type 2 whose quality picks its name and icon: 2 gives a Viable Axe, 3 a
 * Battleaxe, and any other value is reset to 1 as a Crude Axe. initAxe runs before setQuality
 * because initDefaults resets quality to 1. Attack is 3 + 2 × quality (9 at quality 3) and defense
 * is 2, both 0 unless a creature holds it.
 */
public final class Axe extends Item {

    public Axe(int quality) {
        super();
        initAxe();
        setQuality(quality);
    }

    @Override
    public void setQuality(int q) {
        super.setQuality(q);
        switch (quality) {
        case 2:
            name = "Viable Axe";
            altSlot = SpriteIds.axeIcon();
            break;
        case 3:
            name = "Battleaxe";
            altSlot = SpriteIds.battleaxeIcon();
            break;
        default:
            quality = 1;
            name = "Crude Axe";
            altSlot = SpriteIds.axeIcon();
            break;
        }
    }

    public void initAxe() {
        super.initDefaults();
        name = "Axe";
        type = 2;
    }

    @Override
    public boolean isWeapon() {
        return true;
    }

    @Override
    public int getAttack(Unit owner, Unit target) {
        if (holder == null) return 0;
        return 3 + quality * 2;
    }

    @Override
    public int getDefense(Unit owner, Unit target) {
        if (holder == null) return 0;
        return 2;
    }
}
