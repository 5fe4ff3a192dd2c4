import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of play (issue 9) as a user does them: key codes of shack.mapKeyToDirection go through
 * Game.handleCommand on the real shack, each followed by a frame (Game.renderView), from a new
 * game chosen in the main menu. A site is reached as Game.updateLevel builds it; a unit is put
 * beside the hero before the hero walks into it.
 */
class PlayTest {

    static final shack app = new shack();
    static final BufferedImage screen = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);

    static {
        app.setup();
    }

    Hero hero;

    @BeforeEach
    void newGame() throws Exception {
        startGame();
        startFromMainMenu();
    }

    /** The program's start on the real shack, with a fixed random seed and a frame to draw on. */
    static void startGame() throws Exception {
        Field shared = Rng.class.getDeclaredField("shared");
        shared.setAccessible(true);
        ((Random) shared.get(null)).setSeed(9);
        // Sprite ids outlive a storage: every sprite is handed back and found again through this one.
        SpriteIds.init(app, "");
        SpriteIds.loadGroup(0);
        SpriteIds.releaseGroup(0);
        Game.startGame(app, "");
        Field graphics = shack.class.getDeclaredField("graphics");
        graphics.setAccessible(true);
        graphics.set(app, screen.createGraphics());
    }

    /** Title, New Game, Normal, Female. */
    void startFromMainMenu() {
        if (Game.turnPhase == -1) {
            keys(5);
        }
        keys(5, 8, 8, 5, 8, 5);
        hero = Game.player.getHero();
    }

    static void keys(int... codes) {
        for (int code : codes) {
            Game.handleCommand(code);
            Game.renderView();
        }
    }

    static Vector entries() throws Exception {
        Field field = MenuStack.class.getDeclaredField("entries");
        field.setAccessible(true);
        Vector entries = (Vector) field.get(null);
        return MenuStack.hasScreens() && entries != null ? entries : new Vector();
    }

    /** The text of the open page, one entry a line (icons have none). */
    static String page() throws Exception {
        StringBuilder text = new StringBuilder();
        for (Object entry : entries()) {
            if (((ItemData) entry).name != null) {
                text.append(((ItemData) entry).name).append('\n');
            }
        }
        return text.toString();
    }

    /** Moves the selection down to the entry that starts with text, and selects it. */
    static void pick(String text) throws Exception {
        Field index = MenuStack.class.getDeclaredField("selectedIndex");
        index.setAccessible(true);
        for (int i = 0; i < 40; i++) {
            ItemData entry = (ItemData) entries().elementAt(index.getInt(null));
            if (entry.name != null && entry.name.trim().startsWith(text)) {
                keys(5);
                return;
            }
            keys(8);
        }
        fail(text + " is not on the page:\n" + page());
    }

    void goTo(int site, int z) {
        Point cell = Game.world.sites[site].position;
        goTo(new Point(cell.x, cell.y, z));
    }

    void goTo(Point worldCell) {
        hero.previousPosition = worldCell.copy();
        Game.updateLevel();
    }

    /** Floor that nothing stands or lies on, and no stair. */
    static boolean free(Point cell) {
        Engine sector = Game.engine;
        return sector.isPassable(cell) && Game.player.unitAt(cell.x, cell.y) == null && Game.units.findSlot(cell) == -1
                && !cell.sameAs(sector.getUpMarker()) && !cell.sameAs(sector.getDownMarker());
    }

    static Point find(Predicate<Point> wanted) {
        for (int x = 0; x < GameMap.SIZE; x++) {
            for (int y = 0; y < GameMap.SIZE; y++) {
                if (wanted.test(new Point(x, y))) {
                    return new Point(x, y);
                }
            }
        }
        throw new AssertionError("no such cell");
    }

    /** The key (a keypad direction code) toward a free neighbour of cell, or 0. */
    static int freeSide(Point cell) {
        for (int dir = 1; dir <= 9; dir++) {
            if (dir != 5 && free(cell.neighbor(dir))) {
                return dir;
            }
        }
        return 0;
    }

    /** Puts unit on a free cell beside the hero (moved to some room first if need be); returns the side. */
    int place(Unit unit) {
        if (freeSide(hero.position) == 0) {
            hero.position = find(c -> free(c) && freeSide(c) != 0);
        }
        int dir = freeSide(hero.position);
        unit.position = hero.position.neighbor(dir);
        return dir;
    }

    /** Puts unit beside the hero and walks into it; returns the key. */
    int bump(Unit unit) {
        int dir = place(unit);
        keys(dir);
        return dir;
    }

    static <T> T member(Class<T> kind) {
        for (Object unit : Game.player.units()) {
            if (kind.isInstance(unit)) {
                return kind.cast(unit);
            }
        }
        throw new AssertionError("no " + kind.getName() + " here");
    }

    static <T extends Item> T carried(T item) {
        Game.player.getHero().inventory.addItem(item);
        return item;
    }

    /** Walks off the sector's edge in direction key (2, 4, 6 or 8) from a free cell on it. */
    void cross(int key) {
        int last = GameMap.SIZE - 1;
        hero.position = find(c -> free(c) && (key == 2 ? c.y == 0 : key == 8 ? c.y == last : key == 4 ? c.x == 0 : c.x == last));
        keys(key);
    }

    /** The colour of a placeholder sprite. */
    static int colour(int sprite) throws Exception {
        return ImageIO.read(PlayTest.class.getResource("/" + sprite + ".png")).getRGB(0, 0);
    }

    /** The centre of a world map cell, as Game.drawGrid draws it. */
    static int worldMapPixel(int x, int y) {
        return screen.getRGB(567 + x * 5 + 2, 253 + y * 5 + 2);
    }

    // Row 6: walk, blocked by walls; 5 rests.
    @Test
    void walkingStopsAtWallsAndRestingTakesATurn() {
        Point start = find(c -> free(c) && free(c.neighbor(4)) && Game.engine.contains(c.x + 1, c.y)
                && !Game.engine.isPassable(c.neighbor(6)));
        hero.position = start.copy();
        keys(6);
        assertTrue(hero.position.sameAs(start), "the wall blocks");
        keys(4);
        assertTrue(hero.position.sameAs(start.neighbor(4)));
        int round = Game.round;
        keys(5);
        assertEquals(round + 1, Game.round);
        assertTrue(hero.position.sameAs(start.neighbor(4)));
    }

    // Row 7: walking off the east edge enters the next world cell at its west edge; the maps
    // show the visited cells and the hero.
    @Test
    void theEastEdgeLeadsToTheNextWorldCellAndTheMapsFollow() throws Exception {
        Point from = find(c -> Game.world.isWalkable(c) && Game.world.isWalkable(c.neighbor(6)) && c.x > 0);
        goTo(from);
        cross(6);
        assertTrue(hero.previousPosition.sameAs(from.neighbor(6)));
        assertTrue(hero.position.x < GameMap.SIZE / 2, "arrives on the west side");
        assertTrue(Game.world.isExplored(from.x + 1, from.y));
        assertEquals(colour(129), worldMapPixel(from.x + 1, from.y), "the hero on the world map");
        assertEquals(colour(128), worldMapPixel(from.x + 2, from.y), "a cell not visited");

        cross(4);
        assertTrue(hero.previousPosition.sameAs(from));
        assertTrue(hero.position.x >= GameMap.SIZE / 2, "arrives on the east side");
        assertEquals(colour(129), worldMapPixel(from.x, from.y));
        assertNotEquals(colour(128), worldMapPixel(from.x + 1, from.y), "a visited cell");
        assertNotEquals(colour(129), worldMapPixel(from.x + 1, from.y));
        int dot = screen.getRGB(567 + hero.position.x * 5 + 2, 23 + hero.position.y * 5 + 2);
        assertEquals(colour(111), dot, "the hero on the sector map");
    }

    // Row 27: F7/F8 reach the game as command 0 after the scale changed; the next frame goes into a
    // new, empty buffer and is drawn whole: the status bar and both maps.
    @Test
    void aZoomKeyDrawsTheNextFrameWhole() {
        keys(5);
        screen.createGraphics().clearRect(0, 0, 800, 600);
        keys(0);
        assertNotEquals(0xff000000, screen.getRGB(7, 560), "the status bar");
        assertNotEquals(0xff000000, screen.getRGB(567 + 2, 23 + 2), "the sector map");
        assertNotEquals(0xff000000, worldMapPixel(0, 0), "the world map");
    }

    // Row 8: the down marker leads into the site's first level, its up marker back out. The hero
    // arrives on the marker, or beside it when someone stands there.
    @Test
    void stairsLeadIntoASiteAndBackOut() {
        goTo(7, 0);
        Point down = Game.engine.getDownMarker().copy();
        int side = freeSide(down);
        hero.position = down.neighbor(side);
        keys(10 - side);
        assertEquals(1, hero.previousPosition.z);
        Point up = Game.engine.getUpMarker();
        assertTrue(hero.position.isWithin(up, 1));

        if (hero.position.sameAs(up)) {
            keys(freeSide(up));
        }
        keys(5 + up.x - hero.position.x + 3 * (up.y - hero.position.y));
        assertEquals(0, hero.previousPosition.z);
        assertTrue(hero.position.isWithin(down, 1));
    }

    // Row 10: a wolf attacks, the hero kills it, the kill counts.
    @Test
    void aWolfAttacksAndTheHeroKillsIt() {
        goTo(9, 1);
        WolfUnit wolf = member(WolfUnit.class);
        int key = place(wolf);
        keys(5);
        assertSame(hero, wolf.target);
        assertTrue(hero.health < hero.maxHealth, "the wolf bites");
        for (int turn = 0; turn < 60 && wolf.canMove(); turn++) {
            hero.health = hero.maxHealth;
            keys(key);
        }
        assertFalse(wolf.canMove());
        assertEquals(1, hero.kills);
        assertEquals(wolf.getLevel() * 10, hero.getExperience());
    }

    // Row 10: a badly hurt orc steps away; a wizard casts at the hero.
    @Test
    void aHurtOrcFleesAndAWizardCasts() {
        goTo(16, 0);
        OrcNpc orc = member(OrcNpc.class);
        hero.position = find(c -> free(c) && free(c.offset(1, 0)) && free(c.offset(2, 0)));
        orc.position = hero.position.offset(1, 0);
        orc.target = hero;
        orc.health = 1;
        for (int turn = 0; turn < 10 && orc.isAdjacentTo(hero); turn++) {
            keys(5);
        }
        assertFalse(orc.isAdjacentTo(hero));

        goTo(3, -3);
        WizardGuard wizard = member(WizardGuard.class);
        place(wizard);
        for (int turn = 0; turn < 200 && hero.effect != SpriteIds.lightningEffect; turn++) {
            wizard.target = hero;
            hero.health = hero.maxHealth;
            keys(5);
        }
        assertEquals(SpriteIds.lightningEffect, hero.effect);
    }

    // Row 11: death, the killer named, the stats, then the main menu.
    @Test
    void aKilledHeroSeesItsKillerAndThenTheMainMenu() throws Exception {
        goTo(9, 1);
        WolfUnit wolf = member(WolfUnit.class);
        place(wolf);
        hero.health = 1;
        for (int turn = 0; turn < 30 && hero.canMove(); turn++) {
            keys(5);
        }
        assertFalse(hero.canMove());
        keys(6);
        assertTrue(page().startsWith("You were killed by Wolf (" + wolf.getLevel() + ")\n Difficulty: Normal\n"), page());
        pick("Main Menu");
        assertTrue(page().contains(" New Game"));
    }

    // Row 12: creatures come in on sector changes and now and then at random.
    @Test
    void creaturesArriveOnSectorChangesAndAtRandom() {
        Point from = find(c -> Game.world.isWalkable(c) && Game.world.isWalkable(c.neighbor(6))
                && Game.world.siteAt(c.x, c.y) == null && Game.world.siteAt(c.x + 1, c.y) == null);
        goTo(from);
        int arrivals = 0;
        for (int i = 0; i < 30; i++) {
            cross(hero.previousPosition.x == from.x ? 6 : 4);
            arrivals += Game.player.units().size() - 1;
        }
        assertTrue(arrivals > 0);

        goTo(from);
        hero.position = find(PlayTest::free);
        for (int turn = 0; turn < 5000 && Game.player.units().size() == 1; turn++) {
            hero.health = hero.maxHealth;
            keys(5);
        }
        assertTrue(Game.player.getMember(1) instanceof Creature);
    }

    // Row 14: wield, wear, remove, consume, drop; the weight and the equipped mark.
    @Test
    void theInventoryWieldsWearsRemovesConsumesAndDrops() throws Exception {
        Item sword = carried(ItemFactory.create(22, 3));
        Item helmet = carried(ItemFactory.create(11, 2));
        Item food = carried(ItemFactory.create(13, 2));
        hero.position = find(PlayTest::free);
        keys(10);
        pick("Inventory");
        assertTrue(page().contains("Inventory   5/90"), page());
        pick(sword.name);
        pick("Wield");
        assertSame(hero, sword.holder);
        assertTrue(page().contains("{" + sword.name));
        pick("Back");
        pick(helmet.name);
        pick("Wear");
        assertSame(hero, helmet.holder);
        pick("Remove");
        assertNull(helmet.holder);
        pick("Drop");
        assertSame(Game.units, helmet.owner);
        assertTrue(helmet.position.sameAs(hero.position));
        hero.health = 10;
        pick(food.name);
        pick("Consume");
        assertEquals(18, hero.health);
        assertEquals(-1, hero.inventory.indexOfItem(food));
        assertTrue(page().startsWith("Inventory   2/90\n Back\n{" + sword.name), page());
    }

    // Row 15: the environment lists what lies on the hero's cell; take.
    @Test
    void theEnvironmentTakesWhatLiesHere() throws Exception {
        hero.position = find(PlayTest::free);
        Item bread = ItemFactory.create(13, 3);
        bread.setCell(hero.position.copy());
        Game.units.addItem(bread);
        keys(10);
        pick("Environment");
        assertTrue(page().contains("Bread"));
        pick("Bread");
        pick("Take");
        assertSame(hero.inventory, bread.owner);
        assertFalse(page().contains("Bread"));
    }

    // Row 18: buy and sell at a merchant; gold moves, "You'd need N".
    @Test
    void aMerchantBuysAndSells() throws Exception {
        MerchantNpc merchant = member(MerchantNpc.class);
        Item sword = ItemFactory.create(22, 2);
        merchant.inventory.addItem(sword);
        hero.gold = 100;
        bump(merchant);
        pick("Buy");
        pick(sword.name);
        pick("Buy for " + sword.getBuyPrice());
        assertTrue(page().contains(" You'd need " + sword.getBuyPrice()), page());
        pick("Back");
        hero.gold = 1000;
        pick("Buy for");
        assertSame(hero.inventory, sword.owner);
        assertEquals(1000 - sword.getBuyPrice(), hero.gold);
        pick("Back");
        pick("Sell");
        pick(sword.name);
        // A merchant with all 100 slots taken refuses it: the hero keeps the sword and gets no gold.
        Vector<Item> filler = new Vector<>();
        for (Item item = new Item(); merchant.inventory.addItem(item); item = new Item()) {
            filler.add(item);
        }
        pick("Sell for " + sword.getSellPrice());
        assertSame(hero.inventory, sword.owner);
        assertEquals(1000 - sword.getBuyPrice(), hero.gold);
        filler.forEach(merchant.inventory::removeItem);
        pick(sword.name);
        pick("Sell for " + sword.getSellPrice());
        assertSame(merchant.inventory, sword.owner);
        assertEquals(1000 - sword.getBuyPrice() + sword.getSellPrice(), hero.gold);
    }

    void talk(Unit unit, String says) throws Exception {
        hero.position = find(c -> free(c) && freeSide(c) != 0);
        bump(unit);
        assertTrue(MenuStack.hasScreens());
        assertTrue(page().contains(says), unit.getClass().getName() + ":\n" + page());
        keys(10);
        assertFalse(MenuStack.hasScreens());
    }

    // Row 19: every kind of inhabitant talks.
    @Test
    void everyKindOfInhabitantTalks() throws Exception {
        talk(member(GuardDialog.class), "How do I get to...");
        talk(member(VillagerTalk.class), " Goodbye.");
        talk(member(SoldierNpc.class), "I have been sent here");
        goTo(1, 0);
        talk(member(WizardNortoril.class), "Nortoril the Wizard");
        talk(member(VillagerDialogue.class), "");
        talk(member(HunterNpc.class), "Trying to keep out of all this mess");
        goTo(8, 0);
        talk(member(KnightDialogue.class), "Kathires the Paladin");
        talk(member(KnightNpc.class), "Talk to the paladin.");
        goTo(15, 0);
        talk(member(Witch.class), "A Witch");
        goTo(19, 1);
        talk(member(Hermit.class), "Menorsar the Hermit");
    }

    // Row 19: the wizard's and the hermit's pages follow the quest flags; the trapped kobold
    // gives the dissolve scroll.
    @Test
    void questsSetFlagsThatChangePages() throws Exception {
        goTo(19, 1);
        bump(member(Hermit.class));
        assertFalse(page().contains("Looking for kobolds."));
        keys(10);
        goTo(1, 0);
        bump(member(WizardNortoril.class));
        assertFalse(page().contains("I need a scroll."));
        pick("... the wizards.");
        pick("More powerful than you?");
        pick("Can you help in other ways?");
        pick("Thanks.");
        assertTrue(page().contains("I need a scroll."));
        pick("... the ruins");
        pick("Why is that?");
        pick("Spirits?");
        pick("Immune to their weapons?");
        assertTrue(GameFlags.koboldQuest);
        keys(10);
        goTo(19, 1);
        bump(member(Hermit.class));
        pick("Looking for kobolds.");
        String warren = Point.directionName(Game.world.forceMap.regionOf(Game.world.sites[14].position));
        assertTrue(page().contains("I have a friend among them"));
        assertTrue(page().contains("venture to the " + warren + "."), page());
        keys(10);

        goTo(14, 2);
        KoboldNpc kobold = member(KoboldNpc.class);
        kobold.position = find(c -> free(c) && free(c.neighbor(4)));
        for (Point stone : new Point[] { kobold.position.offset(-1, -1), kobold.position.offset(1, -1),
                kobold.position.offset(0, 1) }) {
            Item quartz = ItemFactory.createPlant(7);
            quartz.setCell(stone);
            Game.units.addItem(quartz);
        }
        hero.position = kobold.position.neighbor(4);
        keys(6);
        assertTrue(page().contains("Oh no I'm trapped."), page());
        pick("A dissolve scroll");
        pick("No.");
        pick("Fine.");
        assertEquals("Scroll Dissolve", ((Item) hero.inventory.getItems().elementAt(0)).name);
    }

    void craft(Unit maker, String ask, int row, boolean potion, String spell) throws Exception {
        String kind = potion ? "Potion" : "Scroll";
        int[][] recipes = potion ? Spells.potionIngredients() : Spells.scrollIngredients();
        for (int gem : recipes[row]) {
            if (gem != 0) {
                carried(ItemFactory.createPlant(gem));
            }
        }
        bump(maker);
        pick(ask);
        pick(spell);
        pick("Give ingredients");
        assertTrue(page().contains("Here is your " + kind + ". " + spell), page());
        assertEquals(1, hero.inventory.getItems().size(), "the ingredients are used up");
        assertEquals(kind + " " + spell, ((Item) hero.inventory.getItems().elementAt(0)).name);
        hero.inventory.clearAll();
        keys(10);
    }

    // Row 20: potions at the witch and the hermit, scrolls at the wizard.
    @Test
    void theWitchTheHermitAndTheWizardCraft() throws Exception {
        goTo(15, 0);
        craft(member(Witch.class), "I need a potion.", 0, true, "Strength");
        goTo(19, 1);
        craft(member(Hermit.class), "You prepare potions?", 1, true, "Agility");
        goTo(1, 0);
        GameFlags.scrollCraftingOffered = true;
        craft(member(WizardNortoril.class), "I need a scroll.", 2, false, "Hold");

        bump(member(WizardNortoril.class));
        pick("I need a scroll.");
        pick("Hold");
        pick("Give ingredients");
        assertTrue(page().startsWith("You haven't brought me "), page());
    }

    // Row 21: a potion heals, a scroll burns, a wand casts, absorbs and is cleared.
    @Test
    void potionsScrollsAndWands() throws Exception {
        goTo(9, 1);
        WolfUnit wolf = member(WolfUnit.class);
        place(wolf);
        carried(ItemFactory.create(15, 0));
        hero.health = 10;
        keys(10);
        pick("Inventory");
        pick("Potion Heal");
        pick("Drink");
        assertEquals(60, hero.health);
        assertFalse(MenuStack.hasScreens());

        carried(ItemFactory.createScroll(0));
        keys(10);
        pick("Inventory");
        pick("Scroll Flamegrip");
        pick("Cast");
        assertFalse(wolf.canMove(), "40 burns");
        assertTrue(hero.kills > 0);

        Wand wand = carried(new Wand(1, Spells.HOLD, 2, 3));
        Item scroll = ItemFactory.createScroll(4);
        scroll.setCell(hero.position.copy());
        Game.units.addItem(scroll);
        keys(10);
        pick("Inventory");
        pick("Wand Hold");
        pick("Absorb Environment");
        assertTrue(page().contains("Charges: 3"));
        pick("Clear");
        assertTrue(page().contains("Wand None"));
        pick("Cast");
        assertEquals(2, wand.getCharges());
        assertFalse(MenuStack.hasScreens());
    }

    // Row 22: camp, chest, fireplace, well and tracks on the map.
    @Test
    void campsChestsFireplacesWellsAndTracks() throws Exception {
        goTo(8, 0);
        Camp camp = member(Camp.class);
        for (int i = 0; i < 20 && camp.canMove(); i++) {
            bump(camp);
            assertFalse(MenuStack.hasScreens());
        }
        assertFalse(camp.canMove(), "a camp is spent");

        goTo(17, 1);
        ChestAction chest = member(ChestAction.class);
        for (int i = 0; i < 20 && chest.canMove(); i++) {
            hero.health = hero.maxHealth;
            bump(chest);
        }
        assertFalse(chest.canMove(), "a chest is spent");

        goTo(15, 0);
        Fireplace fire = member(Fireplace.class);
        fire.spriteId = SpriteIds.fireplaceBurningSprite();
        hero.health = 10;
        bump(fire);
        assertEquals(12, hero.health);

        goTo(0, 0);
        Point at = hero.position.copy();
        bump(member(WellNpc.class));
        assertTrue(hero.position.sameAs(at));
        assertFalse(MenuStack.hasScreens());

        TracksItem tracks = new TracksItem();
        tracks.setCell(hero.position.copy());
        Game.units.addItem(tracks);
        keys(5);
        assertTrue(page().matches("(?s).*Tiny tracks\\.\n(They lead to the |Their originator).*"), page());
    }

    // Row 22: the ruins' gate holds the way up shut until the levers open it.
    @Test
    void theLeverRoomOpensTheRuinsGate() throws Exception {
        goTo(6, 1);
        Point up = Game.engine.getUpMarker().copy();
        int side = freeSide(up);
        hero.position = up.neighbor(side);
        keys(10 - side);
        assertEquals(1, hero.previousPosition.z, "the gate is shut");

        // The levers start closed; the answer is found on the board, then pulled on the page.
        LeverBoard board = member(LeverRoom.class).board;
        int goal = answers(board).get(0);
        board.setLeversFromBits(0);
        board.updateGates();
        bump(member(LeverRoom.class));
        for (int lever = 0; lever < LeverBoard.leverCount; lever++) {
            if ((goal >> lever & 1) != 0) {
                pick("Lever " + (lever + 1));
            }
        }
        assertTrue(page().contains("Gate opens."));
        pick("Leave.");
        hero.position = up.neighbor(side);
        keys(10 - side);
        assertEquals(0, hero.previousPosition.z);
    }

    /** Every lever state (bit i: lever i open) that opens all gates. */
    static List<Integer> answers(LeverBoard board) {
        List<Integer> answers = new ArrayList<>();
        for (int state = 0; state < 1 << LeverBoard.leverCount; state++) {
            for (int lever = 0; lever < LeverBoard.leverCount; lever++) {
                board.setLever(lever, (state >> lever & 1) != 0);
            }
            board.updateGates();
            if (board.allGatesOpen()) {
                answers.add(state);
            }
        }
        return answers;
    }

    // A lever room is made with one to four answers, none of them a single lever, and counts them.
    @Test
    void aLeverRoomHasOneToFourAnswersOfMoreThanOneLever() {
        for (int room = 0; room < 20; room++) {
            LeverBoard board = new LeverRoom().board;
            List<Integer> answers = answers(board);
            assertTrue(answers.size() >= 1 && answers.size() <= 4, answers.toString());
            assertTrue(answers.stream().allMatch(state -> Integer.bitCount(state) > 1), answers.toString());
            assertEquals(answers.size(), board.countSolutions());
        }
    }

    // Row 19: a guard thanks the hero once for a kill in a town with no enemies beside it.
    @Test
    void aGuardThanksForTheHelpOnlyOnce() throws Exception {
        OrcNpc orc = new OrcNpc();
        orc.setLevel(1);
        Game.player.add(orc);
        orc.health = 1;
        bump(orc);
        assertFalse(orc.canMove());
        Game.engine.monster.enemiesLeft = 0;
        GuardDialog guard = member(GuardDialog.class);
        talk(guard, "Thanks for the help.");
        assertTrue(GameFlags.guardThanked);
        talk(guard, "How do I get to...");
    }

    void ending(String... path) throws Exception {
        for (String choice : path) {
            pick(choice);
        }
        assertTrue(page().startsWith("Congratulations!\nYou reached one of the game's ends.\n Difficulty: Normal\n"));
        pick("Main Menu");
        assertTrue(page().contains(" New Game"));
        startFromMainMenu();
    }

    // Row 25: the tunnel, the wizards, taking and destroying the artifact; Score; main menu.
    @Test
    void theFourEndings() throws Exception {
        goTo(7, 1);
        bump(member(TunnelObject.class));
        ending("Go ahead", "Score");

        // A hit that leaves a wizard standing brings no ending; the third wizard defeated does.
        for (int tower = 3; tower <= 5; tower++) {
            goTo(tower, -3);
            WizardGuard wizard = member(WizardGuard.class);
            bump(wizard);
            assertFalse(page().contains("The Wizard tumbles"), "wizard " + tower + " stands");
            wizard.health = 1;
            bump(wizard);
        }
        assertTrue(page().contains("The Wizard tumbles"));
        ending("...", "Score");

        goTo(6, 2);
        bump(member(ArtifactScreen.class));
        ending("Take possession of it.", "Score");

        goTo(6, 2);
        bump(member(ArtifactScreen.class));
        ending("Destroy it.", "...", "Score");
    }

    // Row 29: the war moves on with the sector changes; the guards report the force map.
    @Test
    void theWorldTurnsAndTheGuardsReportIt() throws Exception {
        Point town = Game.world.sites[0].position;
        int out = 2;
        while (!Game.world.isWalkable(town.neighbor(out))) {
            out += 2;
        }
        for (int i = 0; i < 24; i++) {
            hero.health = hero.maxHealth;
            cross(hero.previousPosition.sameAs(town) ? out : 10 - out);
        }
        int forces = 0;
        for (int side = 2; side <= 4; side++) {
            for (int x = 0; x < GameMap.SIZE; x++) {
                for (int y = 0; y < GameMap.SIZE; y++) {
                    forces += Game.world.forceMap.valueAt(side, new Point(x, y));
                }
            }
        }
        assertTrue(forces > 3 * 9 * Action.FULL, "the wizards' troops spread");

        goTo(0, 0);
        bump(member(GuardDialog.class));
        pick("What is the situation?");
        StringBuilder report = new StringBuilder();
        for (int dir = 2; dir <= 8; dir += 2) {
            report.append(" ").append(UnitNames.nameOf(Game.world.forceMap.getTroopType(town.neighbor(dir))))
                    .append(" in the  ").append(Point.directionName(dir)).append(",\n");
        }
        if (Game.world.forceMap.countNearby(town, 1) > 0) {
            assertTrue(page().contains(report), page());
        } else {
            assertTrue(page().contains("no enemies are in the area"), page());
        }
    }
}
