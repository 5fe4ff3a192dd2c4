// chest unit
public final class ChestAction extends Unit {

  /**
   * While true, activate advances the open/stop cycle; when false it does nothing.
   */
  public boolean enabled;

  /**
   * resetFields runs first, and then the name, flags and the closed-chest sprite are set on top of
   * whatever it assigns.
   */
  public ChestAction() {
    resetFields();
    name = "Chest";
    active = true;
    enabled = true;
    spriteId = SpriteIds.chest();
    flags = 420;
  }

  @Override
  public void onLoaded() {
  }

  @Override
  public boolean canMove() {
    // The chest is present while spriteId is not negative; stop sets -1, which turns this false
    // and so blocks both hits and activation for good.
    if (spriteId > -1) {
      return true;
    }
    return false;
  }

  @Override
  public boolean canBeHit(Unit unit, int i) {
    if (!canMove()) {
      return false;
    }
    // Only a closed chest that is still present can be hit.
    if (isOpen()) {
      return false;
    }
    return true;
  }

  // drops a random item at the chest's position
  public void spawnItem() {
    Monster m = Game.engine.monster;
    // rnd picks the loot table from the engine's monster: type when the hero's previous z is
    // nonzero, altType when it is zero; with no monster it stays 0 and falls to the default table.
    int rnd = 0;
    if (Game.player.getHero().previousPosition.z != 0) {
      if (m != null) {
        rnd = m.type;
      }
    } else if (m != null) {
      rnd = m.altType;
    }
    Item item;
    switch (rnd) {
      default:
        // Default table: one draw in five gives a rare item of level 1 + Rng.next() % 3 (1 to 3
        // for a non-negative draw), otherwise a common item of level 1 to 5.
        if (Rng.next() % 5 == 0) {
          item = ItemFactory.createRare(1 + Rng.next() % 3, null, -1);
        } else {
          item = ItemFactory.createCommon(1 + Rng.next() % 5, null, -1);
        }
        break;

      case 2:
        // Table 2 is an even split between a plant of kind 1 to 11 and a common item of level 1 to
        // 7.
        if (Rng.next() % 2 == 0) {
          item = ItemFactory.createPlant(1 + Rng.next() % 11);
        } else {
          item = ItemFactory.createCommon(1 + Rng.next() % 7, null, -1);
        }
        break;

      case 44:
        item = ItemFactory.createPlant(6);
        break;
    }
    // The item goes on the chest's cell and is then added to the game's units.
    item.setCell(position.copy());
    Game.units.addItem(item);
  }

  public void open() {
    spriteId = SpriteIds.openChest();
  }

  public boolean isOpen() {
    if (spriteId == SpriteIds.openChestId) {
      return true;
    }
    return false;
  }

  public void stop() {
    spriteId = -1;
  }

  /**
   * Each call is one step: a closed chest either drops an item and vanishes (one time in four) or
   * opens; an open chest counts a tick and vanishes once waitTicks exceeds 3 + Rng.next() % 5, a
   * limit drawn anew on each call (so at 8 ticks it always goes); a vanished chest does nothing.
   */
  @Override
  public boolean activate(Unit unit, int i) {
    if (!enabled) {
      return false;
    }
    // i1 ends up 1 only for a present, closed chest, because the open case returns early.
    int i1;
    if (!canMove()) {
      i1 = 0;
    } else {
      if (isOpen()) {
        waitTicks++;
        if (waitTicks > 3 + Rng.next() % 5) {
          stop();
        }
        return false;
      }
      i1 = 1;
    }
    if (i1 != 0) {
      if (Rng.next() % 4 == 0) {
        spawnItem();
        stop();
      } else {
        open();
      }
    }
    return false;
  }

  @Override
  public void performAction(int i) {
    // Runs one activate step with no actor and then pops one menu.
    activate(null, 0);
    MenuStack.pop();
  }
  /**
   * Counts activate calls made while the chest is open; nothing resets it.
   */
  int waitTicks = 0;
}
