import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemTest {

    Map<String, byte[]> saved = new HashMap<>();
    Hero hero;

    @BeforeEach
    void newGame() {
        Game.startGame(CreatureTest.storage(saved), "");
        Game.unloadGame();
        hero = new Hero(2);
        Game.player.setHero(hero);
        hero.setLevel(5);
        hero.position = new Point(5, 5);
    }

    @Test
    void buyingNeedsTheFullPriceAndThenMovesTheItemAndTheGold() {
        MerchantNpc merchant = new MerchantNpc();
        SwordWeapon sword = new SwordWeapon(2);
        merchant.inventory.addItem(sword);
        merchant.performAction(2);

        hero.gold = 100;
        sword.performAction(4);
        assertSame(merchant.inventory, sword.owner);
        assertEquals(100, hero.gold);

        hero.gold = 200;
        sword.performAction(4);
        assertSame(hero.inventory, sword.owner);
        assertEquals(200 - 180, hero.gold);
    }

    @Test
    void aFullBagRefusesAPickUp() {
        for (int i = 0; i < 45; i++) {
            hero.inventory.addItem(new Axe(1));
        }
        FoodItem apple = new FoodItem(2);
        apple.setCell(hero.position.copy());
        Game.units.addItem(apple);

        apple.performAction(1);

        assertSame(Game.units, apple.owner);
    }

    @Test
    void anItemOfEachTypeSavesAndLoadsBackTheSame() {
        Item[] items = { new Axe(3), new ClubWeapon(0), new SpearItem(4), new HelmetItem(3), new ShieldItem(6),
                new FoodItem(5), new ScrollItem(10), new PotionItem(5), new PlantItem(11), new Wand(1, 17, 4, 3),
                new TracksItem(), new SwordWeapon(5) };
        ItemBag bag = new ItemBag();
        for (Item item : items) {
            bag.addItem(item);
        }
        SaveWriter writer = new SaveWriter(CreatureTest.storage(saved), "p1_");
        bag.handleKey(writer);
        writer.finish();

        ItemBag loaded = new ItemBag();
        assertTrue(loaded.handleClick(new DataReader(CreatureTest.storage(saved), "p1_")));

        Vector back = loaded.getItems();
        assertEquals(items.length, back.size());
        for (int i = 0; i < items.length; i++) {
            Item item = (Item) back.elementAt(i);
            assertSame(items[i].getClass(), item.getClass());
            assertEquals(items[i].type, item.type);
            assertEquals(items[i].quality, item.quality);
        }
        Wand wand = (Wand) back.elementAt(9);
        assertEquals(17, wand.getType());
        assertEquals(4, wand.getCharges());
    }

    @Test
    void drinkingAPotionAndReadingAScrollCastTheirSpells() {
        Item potion = ItemFactory.create(15, 0);
        hero.inventory.addItem(potion);
        hero.health -= 40;
        potion.performAction(11);
        assertEquals(hero.maxHealth, hero.health, "Heal");
        assertEquals(-1, hero.inventory.indexOfItem(potion), "used up");

        OrcNpc orc = new OrcNpc();
        orc.setLevel(3);
        orc.position = new Point(6, 5);
        Game.player.act(orc);
        Item scroll = ItemFactory.createScroll(2);
        hero.inventory.addItem(scroll);
        scroll.performAction(11);
        assertTrue(orc.isSleeping(), "Hold");
    }

    @Test
    void aWandAbsorbsAScrollOnTheHerosCell() {
        Wand wand = new Wand(1, 8, 2, 2);
        hero.giveItem(wand);
        ScrollItem scroll = new ScrollItem(3);
        scroll.setCell(hero.position.copy());
        Game.units.addItem(scroll);

        wand.performAction(102);

        assertEquals(3, wand.getCharges());
        assertEquals(-1, Game.units.findSlot(hero.position));
    }

    @Test
    void theLeversCanOpenTheGate() {
        GameFlags.flagN = false;
        LeverRoom room = new LeverRoom();
        LeverBoard board = room.board;
        int solution = -1;
        for (int state = 0; state < 256 && solution == -1; state++) {
            for (int lever = 0; lever < LeverBoard.leverCount; lever++) {
                board.setLever(lever, (state & (1 << lever)) != 0);
            }
            board.updateGates();
            if (board.allGatesOpen()) {
                solution = state;
            }
        }
        assertNotEquals(-1, solution);
        for (int lever = 0; lever < LeverBoard.leverCount; lever++) {
            board.setLever(lever, false);
        }

        for (int lever = 0; lever < LeverBoard.leverCount; lever++) {
            if ((solution & (1 << lever)) != 0) {
                room.performAction(10 + lever);
            }
        }

        assertTrue(board.allGatesOpen());
        assertTrue(GameFlags.flagN);
    }
}
