/**
 * Builds a fireplace unit whose sprite is its state: construction picks one of four sprites from
 * Rng.next() % 4, with remainder 0 giving the plain fireplace sprite. activate, once the unit can
 * move, leaves the flames and glow sprites alone, turns the cold sprite into the plain one and any
 * other into the burning one, and returns false on every path. It can't be hit while cold or
 * broken. Choosing a menu action heals the hero by 2 only while flames or glow show, then closes
 * the menu.
 */
public final class Fireplace extends Unit {

    public Fireplace() {
        super();
        resetFields();
        name = "Fireplace";
        active = true;
        int pick = Rng.next() % 4;
        switch (pick) {
        case 1: spriteId = SpriteIds.fireplaceAshesSprite(); break;
        case 2: spriteId = SpriteIds.fireplaceBurningSprite(); break;
        case 3: spriteId = SpriteIds.fireplaceEmbersSprite(); break;
        default: spriteId = SpriteIds.fireplaceSprite();
        }
    }

    @Override
    public boolean activate(Unit u, int strength) {
        if (!canMove()) return false;

        if (spriteId == SpriteIds.fireplaceFlames) return false;

        if (spriteId == SpriteIds.fireplaceGlow) return false;

        if (spriteId == SpriteIds.fireplaceCold)
            spriteId = SpriteIds.fireplaceSprite();
        else
            spriteId = SpriteIds.fireplaceBurningSprite();

        return false;
    }

    @Override
    public boolean canBeHit(Unit u, int strength) {
        if (spriteId == SpriteIds.fireplaceCold) return false;
        if (spriteId == SpriteIds.fireplaceBroken) return false;
        return true;
    }

    @Override
    public void performAction(int dir) {
        if (spriteId == SpriteIds.fireplaceFlames || spriteId == SpriteIds.fireplaceGlow) {
            Game.player.getHero().heal(2);
        }
        MenuStack.pop();
    }
}
