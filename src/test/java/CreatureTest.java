/*
 * Drives creatures through a fresh game made before each test, with a level 5 hero at (5, 5) as
 * the party's hero. Units are added to Game.player and act through bumpInto, endTurn and their own
 * calls; the tests then read back health, experience, gold, loot and inventory. One test writes
 * the party to the record named by SAVE and reads it into a new Party.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CreatureTest {

    /** The save record of this test, in the working directory as shack keeps it. */
    static final File SAVE = new File("keyesave_creaturetest_1");

    Hero hero;

    @BeforeEach
    void newGame() throws Exception {
        PlayTest.startGame();
        Game.unloadGame();
        hero = new Hero(1);
        Game.player.setHero(hero);
        hero.setLevel(5);
        hero.position = new Point(5, 5);
    }

    @Test
    void aHeroHitsAnAdjacentEnemyWhichFightsBackUntilItDiesAndLeavesItsLoot() {
        BatMonster bat = new BatMonster();
        bat.setLevel(15);
        bat.position = new Point(6, 5);
        bat.gold = 7;
        bat.inventory.addItem(new FoodItem(2));
        Game.player.add(bat);
        assertEquals(16, bat.health);
        // Heavy armour keeps the bat's hits at 1 or 2, so the hero outlasts it.
        hero.armor = 200;
        hero.target = bat;

        int result = 0;
        // bumpInto returns 3 on the killing blow and 1 on a blow that leaves the target standing,
        // as the later tests assert. The loop stops at 3 or after 50 turns, and endTurn between
        // blows lets the bat strike back.
        for (int turn = 0; turn < 50 && result != 3; turn++) {
            result = hero.bumpInto(bat);
            Game.player.endTurn();
        }

        assertEquals(3, result);
        assertFalse(bat.canMove());
        assertTrue(hero.health < hero.maxHealth, "the bat fought back");
        assertEquals(1, hero.kills);
        // Ten experience per level of the victim: 10 × 15 = 150.
        assertEquals(150, hero.getExperience());
        assertEquals(7, hero.gold);
        // findSlot finds an item on the bat's cell, so its loot lies there, while unitAt no longer
        // returns the dead bat.
        assertNotEquals(-1, Game.units.findSlot(new Point(6, 5)));
        assertNull(Game.player.unitAt(6, 5), "the dead do not block");
        assertNull(hero.attacker);
    }

    @Test
    void aTurnTakesTheFirstBehaviourThatActsAndHeldOrStunnedCreaturesDoNotAct() {
        List<String> calls = new ArrayList<>();
        OrcNpc orc = new OrcNpc();
        orc.setLevel(3);
        // The first behaviour returns 0 and the turn goes on; the second returns 1, which ends the
        // turn, so the third is never called.
        orc.behaviors = new ActionProvider[] { c -> { calls.add("a"); return 0; }, c -> { calls.add("b"); return 1; },
                c -> { calls.add("c"); return 1; } };
        Game.player.add(orc);

        Game.player.endTurn();
        assertEquals(List.of("a", "b"), calls);

        calls.clear();
        // Two turns follow, one with the orc held and one after recover and stun; calls stays
        // empty through both.
        orc.hold();
        Game.player.endTurn();
        orc.recover();
        orc.stun();
        Game.player.endTurn();
        assertEquals(List.of(), calls);

        KoboldNpc kobold = new KoboldNpc();
        kobold.hold();
        kobold.chain();
        assertFalse(kobold.isHeld(), "a kobold resists Hold");
        assertTrue(kobold.move(1, 0), "nor Chain");
    }

    // Below level 6 too, an orc takes up the gear of its loot where it holds nothing of that kind.
    @Test
    void anOrcTakesUpTheGearOfItsLoot() {
        // Each pass makes and restocks a fresh orc, giving twenty inventories to check.
        for (int i = 0; i < 20; i++) {
            OrcNpc orc = new OrcNpc();
            orc.setLevel(3);
            orc.restock();
            Vector<Item> items = orc.inventory.getItems();
            for (Item item : items) {
                boolean gear = item.isWeapon() || item.isArmor() || item.isWearable() || item.isRemovable();
                // A gear item passes if the orc holds some item whose four kind flags all match
                // it, the item itself included.
                assertTrue(!gear || items.stream().anyMatch(held -> held.holder == orc && held.isWeapon() == item.isWeapon()
                        && held.isArmor() == item.isArmor() && held.isWearable() == item.isWearable()
                        && held.isRemovable() == item.isRemovable()), item.name + " lies unused");
            }
        }
    }

    @Test
    void aSavedPartyWithAHurtCreatureLoadsBackTheSame() {
        hero.gold = 42;
        hero.previousPosition = new Point(3, 4, -1);
        SwordWeapon sword = new SwordWeapon(3);
        hero.giveItem(sword);
        OrcNpc orc = new OrcNpc();
        orc.setLevel(8);
        orc.position = new Point(7, 9);
        Game.player.add(orc);
        // The orc is saved 11 below its maximum, so the load must keep current health apart from
        // maximum health.
        orc.health -= 11;

        SaveWriter writer = new SaveWriter(Game.display, "creaturetest_");
        Game.player.save(writer);
        assertTrue(writer.finish());

        // A new Party makes load rebuild every unit, so the assertSame on the sword's holder
        // checks a restored link.
        Game.player = new Party();
        assertTrue(Game.player.load(new DataReader(Game.display, "creaturetest_")));
        SAVE.delete();

        Hero loaded = Game.player.getHero();
        assertEquals(42, loaded.gold);
        assertTrue(loaded.previousPosition.sameAs(new Point(3, 4, -1)));
        assertEquals(hero.health, loaded.health);
        Item item = loaded.inventory.getItemAt(0);
        assertEquals(22, item.type);
        assertSame(loaded, item.holder, "the sword is wielded again");
        Unit unit = Game.player.getMember(1);
        assertTrue(unit instanceof OrcNpc);
        OrcNpc back = (OrcNpc) unit;
        assertEquals(8, back.getLevel());
        assertEquals(orc.health, back.health);
        assertEquals(orc.maxHealth - 11, back.health);
        assertTrue(back.position.sameAs(new Point(7, 9)));
    }

    @Test
    void aHitDoesOneToOnePlusPowerSquaredOverPowerDefenceAndOne() {
        OrcNpc orc = new OrcNpc();
        orc.setLevel(10);
        Game.player.add(orc);
        // Level 5 and strength 10 against armour 10: 1 + 15 * 15 / 26, so 9 at most.
        assertEquals(15, hero.attackValue(orc));
        assertEquals(10, orc.defenseValue(hero));
        int least = 99;
        int most = 0;
        for (int hit = 0; hit < 400; hit++) {
            // Health is reset to 500 before every blow so none kills and bumpInto keeps returning
            // 1.
            orc.health = 500;
            assertEquals(1, hero.bumpInto(orc));
            least = Math.min(least, 500 - orc.health);
            most = Math.max(most, 500 - orc.health);
        }
        assertEquals(1, least);
        // Over 400 blows both ends must appear: 1, and 225 / 26 + 1 = 9 with integer division.
        assertEquals(9, most);
    }

    @Test
    void aKillGivesTenExperiencePerLevelAndThreeHundredMakeLevelSix() {
        OrcNpc orc = new OrcNpc();
        orc.setLevel(30);
        orc.gold = 5;
        Game.player.add(orc);
        orc.health = 1;

        assertEquals(3, hero.bumpInto(orc));

        assertEquals(300, hero.getExperience());
        // 300 experience (10 × 30) lifts level 5 to 6, strength goes from 10 to 11, and maximum
        // health becomes 6 × 10 + 11 × 2 = 82, with health refilled to it.
        assertEquals(6, hero.getLevel());
        assertEquals(11, hero.strength);
        assertEquals(6 * 10 + 11 * 2, hero.maxHealth);
        assertEquals(hero.maxHealth, hero.health);
        assertEquals(5, hero.gold);
    }
}
