/**
 * A spell-casting item defined by a spell id (type2), a charge count and a tier of 1 to 3.
 * Together these set its value, quality, name and sprite through refreshStats. Its menu offers
 * Cast at every tier, Absorb Environment from tier 2 and Clear at tier 3. Absorbing consumes items
 * on the hero's cell to add charges, and an empty tier 3 wand can learn a spell from them. save
 * writes three fields after the superclass data, and load reads them back and recomputes the
 * stats.
 */
public final class Wand extends Item {

    int type2;
    int charges;
    int tier;

    /**
     * A default wand has no spell, type2 -1; charges and tier are not set here.
     */
    public Wand() {
        reset();
    }

    public Wand(int quality, int spellType, int charges2, int tier2) {
        reset();
        type2 = spellType;
        charges = charges2;
        tier = tier2;
        refreshStats();
    }

    public void refreshStats() {
        // Value rises with tier and charges, e.g. tier 2 with 3 charges gives 600 + 800 + 180 =
        // 1580; quality puts the tier in the hundreds plus the spell id.
        value = 600 + tier * 400 + charges * 60;
        quality = tier * 100 + type2;
        name = "Wand " + Spells.spellName(type2);
        // Tiers other than 2 and 3 are stored as 1, so the sprite always matches the stored tier.
        switch (tier) {
            case 2:
                tier = 2;
                wieldSlot = mainSlot = SpriteIds.tier2WandSprite();
                break;

            case 3:
                tier = 3;
                wieldSlot = mainSlot = SpriteIds.tier3WandSprite();
                break;

            default:
                tier = 1;
                wieldSlot = mainSlot = SpriteIds.tier1WandSprite();
                break;
        }
    }

    public void reset() {
        super.initDefaults();
        name = "Wand";
        type = 20;
        type2 = -1;
    }

    @Override
    public boolean isWeapon() {
        return true;
    }

    @Override
    public int getAttack(Unit target, Unit israndom) {
        // A fixed attack of 3 while held, 0 otherwise; the units passed in are not consulted.
        if (holder == null) {
            return 0;
        }

        return 3;
    }

    @Override
    public int getDefense(Unit attacker, Unit defender) {
        if (holder == null) {
            return 0;
        }

        return 2;
    }

    public int getCharges() {
        return charges;
    }

    public int getSpellId() {
        return type2;
    }

    /**
     * Compares only spell ids, so two empty wands, both -1, count as the same type.
     */
    public boolean isSameType(Wand w) {
        if (w.getSpellId() == type2) {
            return true;
        }
        return false;
    }

    @Override
    public String getExtraInfo() {
        return "Charges: " + charges;
    }

    @Override
    public void onMenuOpen() {
        // Options accumulate by tier: tier 1 stops after Cast and tier 2 after Absorb Environment.
        MenuStack.addOption("  Cast", 103);
        if (tier == 1) {
            return;
        }
        MenuStack.addOption("  Absorb Environment", 102);
        if (tier == 2) {
            return;
        }
        MenuStack.addOption("  Clear", 101);
    }

    @Override
    public void performAction(int i) {
        // Clear works only at tier 3, and the code becomes 0 so no later branch acts on it before
        // super.performAction.
        if (i == 101 && tier == 3) {
            type2 = -1;
            name = "Wand " + Spells.spellName(type2);
            i = 0;
        }

        if (i == 103) {
            zap(Game.player.getHero());
        }

        // Scans slots on the hero's cell; starting each search at currentIndex + 1 avoids
        // revisiting a slot, and -1 ends the loop.
        if (i == 102 && tier >= 2) {
            int currentIndex = -1;
            int factor = 0;
            // Counts type 14 items per quality, which serves as the index, so qualities must stay
            // below 30.
            int mods[] = new int[30];

            // consume the items lying on the player's cell and turn them into charges
            while ((currentIndex = Game.units.findSlotFrom(Game.player.getHero().position, currentIndex + 1)) != -1) {
                Item temp = Game.units.getItemAt(currentIndex);
                if (temp == null) {
                    continue;
                }
                // Each type 14 item adds one charge and counts toward learning a spell.
                if (temp.type == 14) {
                    mods[temp.quality]++;
                    factor++;
                    // open marks the item as consumed by the absorb; every handled type sets it.
                    temp.open = true;
                    continue;
                }
                // A wand of the same spell hurts the hero for 10 to 29 and gives nothing; another
                // wand yields half its charges rounded down, plus 2 if odd, so 5 charges give 4
                // and 4 give 2.
                if (temp.type == 20) {
                    if (((Wand) temp).isSameType(this)) {
                        Game.player.getHero().takeDamage(10 + Rng.next() % 20);
                        temp.open = true;
                        continue;
                    }
                    int temp2 = ((Wand) temp).getCharges();
                    if (temp2 % 2 == 0) {
                        factor += temp2 / 2;
                    } else {
                        factor += temp2 / 2 + 2;
                    }
                    temp.open = true;
                    continue;
                }
                // Quality 6 adds one charge, and quality above 7 adds one on about a third of
                // items.
                if (temp.type == 19) {
                    if (temp.quality == 6) {
                        factor++;
                    }
                    if (temp.quality > 7 && Rng.next() % 3 == 0) {
                        factor++;
                    }
                    temp.open = true;
                    continue;
                }
                // Quality 4 items have about a one in five chance to hurt the hero for 20 to 39
                // and cast flamegrip on the hero.
                if (temp.type == 13) {
                    if (temp.quality == 4 && Rng.next() % 5 == 0) {
                        Game.player.getHero().takeDamage(20 + Rng.next() % 20);
                        Spells.castSpell(Game.player.getHero(), Spells.FLAMEGRIP);
                    }
                    temp.open = true;
                    continue;
                }
                // Among the remaining types only type 15 is marked; others are left untouched.
                if (temp.type != 15) {
                    continue;
                }
                temp.open = true;
            }
            charges += factor;
            // The total is capped at maxCharges, e.g. 5 held plus 4 absorbed gives 7.
            if (charges > maxCharges()) {
                charges = maxCharges();
            }
            // An empty tier 3 wand takes the spell at the lowest quality index with at least two
            // type 14 items and pays 2 charges; those items already added at least 2, so charges
            // stay non-negative.
            if (type2 == -1 && tier == 3) {
                for (int j = 0; j < mods.length; j++) {
                    if (mods[j] < 2) {
                        continue;
                    }
                    type2 = Spells.ALL_SPELL_IDS[j];
                    name = "Wand " + Spells.spellName(type2);
                    charges -= 2;
                    break;
                }

            }
        }
        // Runs for every code, after any handling above.
        super.performAction(i);
    }

    public static int maxCharges() {
        return 7;
    }

    public void zap(Creature c) {
        // With no charges nothing happens and the menus stay open; otherwise one charge is spent
        // and three menu levels close.
        if (charges == 0) {
            return;
        }
        Spells.castSpell(c, type2);
        charges--;
        MenuStack.pop();
        MenuStack.pop();
        MenuStack.pop();
    }

    @Override
    public boolean save(SaveWriter b) {
        // Fields follow the superclass data. load must read the same three in this order.
        super.save(b);
        b.writeInt(type2);
        b.writeInt(charges);
        b.writeInt(tier);
        return true;
    }

    @Override
    public boolean load(DataReader b) {
        super.load(b);
        type2 = b.readInt();
        charges = b.readInt();
        tier = b.readInt();
        // Recomputes value, quality, name and sprite, which this method does not read from the
        // data itself.
        refreshStats();
        return true;
    }
}
