import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CreatureTest {

    /** Named byte records in memory; every image is found as id 1. */
    static Storage storage(Map<String, byte[]> saved) {
        return (Storage) Proxy.newProxyInstance(Storage.class.getClassLoader(), new Class<?>[] { Storage.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "saveBytes": saved.put((String) args[0], (byte[]) args[1]); return true;
                        case "loadBytes": return saved.get(args[0]);
                        case "findFile": return 1;
                        case "flush": return null;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    Map<String, byte[]> saved = new HashMap<>();
    Hero hero;

    @BeforeEach
    void newGame() {
        Game.startGame(storage(saved), "");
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
        Game.player.act(bat);
        assertEquals(16, bat.health);
        // Heavy armour keeps the bat's hits at 1 or 2, so the hero outlasts it.
        hero.armor = 200;
        hero.target = bat;

        int result = 0;
        for (int turn = 0; turn < 50 && result != 3; turn++) {
            result = hero.getDamage(bat);
            Game.player.endTurn();
        }

        assertEquals(3, result);
        assertFalse(bat.canMove());
        assertTrue(hero.health < hero.maxHealth, "the bat fought back");
        assertEquals(1, hero.kills);
        assertEquals(150, hero.getExperience());
        assertEquals(7, hero.gold);
        assertNotEquals(-1, Game.units.findSlot(new Point(6, 5)));
        assertNull(Game.player.unitAt(6, 5), "the dead do not block");
        assertNull(hero.attacker);
    }

    @Test
    void aTurnTakesTheFirstBehaviourThatActsAndHeldOrStunnedCreaturesDoNotAct() {
        List<String> calls = new ArrayList<>();
        OrcNpc orc = new OrcNpc();
        orc.setLevel(3);
        orc.behaviors = new ActionProvider[] { c -> { calls.add("a"); return 0; }, c -> { calls.add("b"); return 1; },
                c -> { calls.add("c"); return 1; } };
        Game.player.act(orc);

        Game.player.endTurn();
        assertEquals(List.of("a", "b"), calls);

        calls.clear();
        orc.hold();
        Game.player.endTurn();
        orc.recover();
        orc.stun();
        Game.player.endTurn();
        assertEquals(List.of(), calls);

        KoboldNpc kobold = new KoboldNpc();
        kobold.hold();
        kobold.chain();
        assertFalse(kobold.isSleeping(), "a kobold resists Hold");
        assertTrue(kobold.move(1, 0), "nor Chain");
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
        Game.player.act(orc);
        orc.health -= 11;

        SaveWriter writer = new SaveWriter(storage(saved), "p1_");
        Game.player.save(writer);
        assertTrue(writer.finish());

        Game.player = new Party();
        assertTrue(Game.player.load(new DataReader(storage(saved), "p1_")));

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
}
