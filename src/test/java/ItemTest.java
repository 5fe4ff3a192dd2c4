/*
 * Checks items in a fresh game with a level 5 hero at (5, 5): a full bag's refusal, a save and
 * load of one item of each class, stack counting and the inventory page, and price limits.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemTest {

    static final File SAVE = new File("keyesave_itemtest_1");
    Hero hero;

    @BeforeEach
    void newGame() throws Exception {
        PlayTest.startGame();
        Game.unloadGame();
        hero = new Hero(2);
        Game.player.setHero(hero);
        hero.setLevel(5);
        hero.position = new Point(5, 5);
    }

    @Test
    void aFullBagRefusesAPickUp() {
        // Forty-five axes leave the bag full, so the apple's pick-up must fail.
        for (int i = 0; i < 45; i++) {
            hero.inventory.addItem(new Axe(1));
        }
        FoodItem apple = new FoodItem(2);
        apple.setCell(hero.position.copy());
        Game.units.addItem(apple);

        apple.performAction(1);

        // The refused apple stays owned by Game.units, where it was placed.
        assertSame(Game.units, apple.owner);
    }

    @Test
    void anItemOfEachTypeSavesAndLoadsBackTheSame() {
        // One item of each class, in an order load must keep; index 9 is the wand, spell 17 with 4
        // charges.
        Item[] items = { new Axe(3), new ClubWeapon(0), new SpearItem(4), new HelmetItem(3), new ShieldItem(6),
                new FoodItem(5), new ScrollItem(10), new PotionItem(5), new PlantItem(11), new Wand(1, 17, 4, 3),
                new TracksItem(), new SwordWeapon(5) };
        ItemBag bag = new ItemBag();
        for (Item item : items) {
            bag.addItem(item);
        }
        SaveWriter writer = new SaveWriter(Game.display, "itemtest_");
        bag.save(writer);
        writer.finish();

        ItemBag loaded = new ItemBag();
        assertTrue(loaded.load(new DataReader(Game.display, "itemtest_")));
        SAVE.delete();

        Vector back = loaded.getItems();
        assertEquals(items.length, back.size());
        for (int i = 0; i < items.length; i++) {
            Item item = (Item) back.elementAt(i);
            assertSame(items[i].getClass(), item.getClass());
            assertEquals(items[i].type, item.type);
            assertEquals(items[i].quality, item.quality);
        }
        Wand wand = (Wand) back.elementAt(9);
        assertEquals(17, wand.getSpellId());
        assertEquals(4, wand.getCharges());
    }

    @Test
    void aStackIsCountedByTypeAndQualityAndListedOnce() throws Exception {
        for (int i = 0; i < 3; i++) {
            hero.inventory.addItem(ItemFactory.create(15, 1));
        }
        hero.inventory.addItem(ItemFactory.create(15, 2));
        Item sword = ItemFactory.create(22, 1);
        hero.inventory.addItem(sword);

        // The same type with another quality is counted apart.
        assertEquals(3, hero.inventory.countItems(15, 1));
        assertEquals(1, hero.inventory.countItems(15, 2));
        // A stackable thing weighs 1, anything else 2.
        assertEquals(6, hero.inventory.getWeight());
        MenuStack.push(hero.inventory);
        // The title shows weight over capacity, Back comes first, then one row per stack, with its
        // count in parentheses for the stack of three, then the sword.
        assertEquals("Inventory   6/90\n Back\n Potion Strength(3)\n Potion Agility\n " + sword.name + "\n",
                PlayTest.page());
    }

    @Test
    void pricesStayWithinTheirLimits() {
        Item item = ItemFactory.create(13, 1);
        // Each row is value, buy price, sell price: buy is value × 3 / 2 (14 gives 21, 120 gives
        // 180) but never below 20 or above 9999, and sell equals value but never below 10 or above
        // 8888.
        int[][] valueBuySell = { { 5, 20, 10 }, { 13, 20, 13 }, { 14, 21, 14 }, { 120, 180, 120 }, { 8888, 9999, 8888 },
                { 9000, 9999, 8888 } };
        for (int[] price : valueBuySell) {
            item.value = price[0];
            assertEquals(price[1], item.getBuyPrice(), "buy at value " + price[0]);
            assertEquals(price[2], item.getSellPrice(), "sell at value " + price[0]);
        }
    }
}
