import java.util.Random;

/**
 * The world (Game.world): the 40x40 world map, the sites on it, the story flags, the force map
 * of the wizards' war and the tracks their troops leave. It builds the sector the hero is in,
 * fills it with its inhabitants and moves the war on.
 */
public final class Config {

    /** Type, level count (negative: levels go up) and world-map type to stand on, by site id. */
    private static final int[][] SITES = {
            { 222, 0 }, { 1, 0 }, { 222, 0 }, { 44, -3 }, { 44, -3 }, { 44, -3 }, { 88, 2 }, { 2, 1 },
            { 3, 0 }, { 2, 1 }, { 33, -2 }, { 77, 2 }, { 2, 1 }, { 444, 1 }, { 99, 2 }, { 3, 0 },
            { 3, 0 }, { 66, 2 }, { 55, 3 }, { 2, 1 } };

    private static final String[] SITE_NAMES = { "Kamyran", "Noeres", "Telabel", "The red wizard's tower",
            "The blue wizard's tower", "The black wizard's tower", "The ancient Ruins", "The cave pass",
            "The knights' camp", "The wolves' den", "The ant hill", "The black knight's keep", "The sabertooth's lair",
            "The old shrine", "The kobolds' warren", "The witch's hut", "The orc camp", "The swamp", "The mine",
            "The hermit's cave" };

    /** The wizard's side (creature subtype) by tower: red 3, blue 2, black 4. */
    private static final int[] TOWER_SIDES = { 3, 2, 4 };

    public int seed;
    public GameFlags flags = new GameFlags();
    public Action forceMap = new Action();
    /** Per world cell: the direction code troops left by, and (variant) the ticks since. */
    public GameMap tracks = new GameMap();
    /** The round after which word of the black knight gets around, less 200. */
    public int dangerLevel;
    /**
     * The world map. WorldMapGenerator keeps only the area joined to the centre, so it is joined by
     * the cells isWalkable lets the hero enter, rocks among them.
     */
    GameMap map = new GameMap() {
        public boolean isPassable(Point cell) {
            return getValue(cell) >= 2;
        }
    };
    Monster[] sites = new Monster[SITES.length];
    private int[][] visited = new int[GameMap.SIZE][GameMap.SIZE];

    public Config() {
        this(1 + Rng.next() % 1000000);
    }

    /**
     * The same seed gives the same world.
     */
    public Config(int seed) {
        this.seed = seed;
        flags.resetFlags();
        Random random = new Random(seed);
        dangerLevel = Rng.next(random) % 100;
        map.terrain = Game.terrain;
        WorldMapGenerator.generateMap(map, seed);
        // The stair sprites are pieces of the building state, read before any sector expands it.
        Game.terrain.buildState(22);
        for (int id = 0; id < sites.length; id++) {
            Monster site = new Monster();
            site.name = SITE_NAMES[id];
            site.type = SITES[id][0];
            site.count = SITES[id][1];
            site.seed = Rng.next(random) % 100000;
            site.targetId = id >= 3 && id <= 5 ? TOWER_SIDES[id - 3] : 1;
            site.defaultDownMarkerSprite = Game.terrain.nextState(22, 4);
            site.defaultUpMarkerSprite = Game.terrain.nextState(22, 5);
            if (site.type == 1 || site.type == 222) {
                site.forceMap = forceMap;
            }
            site.initStatus();
            do {
                site.position = new Point(3 + Rng.next(random) % 34, 3 + Rng.next(random) % 34);
            } while (!isWalkable(site.position) || siteAt(site.position.x, site.position.y) != null);
            sites[id] = site;
            // Each town holds the valley's defenders, each tower its wizard's troops.
            if (site.forceMap != null || id <= 5) {
                for (int dir = 1; dir <= 9; dir++) {
                    forceMap.setValue(site.targetId, site.position.neighbor(dir), Action.FULL);
                }
            }
        }
    }

    /** The site on a world cell, or null. */
    Monster siteAt(int x, int y) {
        for (int id = 0; id < sites.length; id++) {
            if (sites[id] != null && sites[id].position.x == x && sites[id].position.y == y) {
                return sites[id];
            }
        }
        return null;
    }

    /** Where a new hero starts: the home town. */
    public Point getStart() {
        return sites[0].position.copy();
    }

    /**
     * The sector of a world cell: z 0 is the surface, any other z a level of the site there.
     */
    public Engine buildEngine(Point cell) {
        Monster site = siteAt(cell.x, cell.y);
        if (site != null && cell.z != 0) {
            return site.buildLevel(cell.z);
        }
        Engine sector = new Engine();
        // TerrainPainter numbers the borders like a numeric keypad (8 is the top); each takes the
        // neighbouring world cell's type when that is forest or water.
        int[] borders = new int[10];
        for (int pad = 1; pad <= 9; pad++) {
            int dir = pad > 6 ? pad - 6 : pad < 4 ? pad + 6 : pad;
            borders[pad] = Math.max(0, map.getValue(cell.neighbor(dir)));
        }
        int sectorSeed = seed + cell.x * 101 + cell.y * 7919;
        if (site == null) {
            MapDecorator.generateMap(sector, sectorSeed, borders);
        } else if (site.type == 1 || site.type == 222 || site.type == 3) {
            MapBuilder.generateMap(sector, sectorSeed, borders);
        } else if (site.count < 0) {
            TerrainGeneratorA.generateLevel(sector, sectorSeed, borders);
        } else {
            TerrainGeneratorB.generateLevel(sector, sectorSeed, borders);
        }
        if (site != null) {
            sector.attach(site, 0);
            site.placeMarkers(sector, 0);
        }
        return sector;
    }

    public void markCell(int x, int y, int value) {
        if (map.contains(x, y)) {
            visited[x][y] = value;
        }
    }

    public boolean isExplored(int x, int y) {
        return map.contains(x, y) && visited[x][y] != 0;
    }

    /** The state id of a world cell. */
    public int getTile(int x, int y) {
        return map.getTile(x, y);
    }

    /**
     * The explored sites on the world map: an up marker for those whose levels go up, else a down
     * marker.
     */
    public void drawSiteMarkers(int scale, int x, int y) {
        for (int id = 0; id < sites.length; id++) {
            Point cell = sites[id].position;
            if (isExplored(cell.x, cell.y)) {
                Game.display.drawSprite(sites[id].count < 0 ? SpriteIds.UP_MARKER : SpriteIds.DOWN_MARKER,
                        x + cell.x * scale, y + cell.y * scale);
            }
        }
    }

    public boolean isOnMap(int x, int y) {
        return map.contains(x, y);
    }

    /**
     * On the surface any cell but forest (0) and water (1); below or above it, a level the site
     * there has.
     */
    public boolean isWalkable(Point cell) {
        if (cell.z == 0) {
            return map.getValue(cell) >= 2;
        }
        Monster site = siteAt(cell.x, cell.y);
        if (site == null) {
            return false;
        }
        return site.count > 0 ? cell.z >= 1 && cell.z <= site.count : cell.z <= -1 && cell.z >= site.count;
    }

    /**
     * One step of the war, stronger with the difficulty; the tracks age by one.
     */
    public void tick() {
        for (int x = 0; x < GameMap.SIZE; x++) {
            for (int y = 0; y < GameMap.SIZE; y++) {
                tracks.setVariant(x, y, tracks.getVariant(new Point(x, y)) + 1);
            }
        }
        forceMap.advance(new GameScreen(), tracks, 10 * Game.difficulty);
    }

    /**
     * Above 0 the sides are friends, below 0 enemies: every side fights every other.
     */
    public int relation(int side, int other) {
        return side == other ? 1 : -1;
    }

    /** Where a site lies as seen from the hero's world cell, as "to the north" and so on. */
    public String directionTo(int id) {
        Point step = Game.player.getHero().previousPosition.delta(sites[id].position);
        if (step.x == 0 && step.y == 0) {
            return "right here";
        }
        return "to the " + Point.directionName(5 + step.x + 3 * step.y);
    }

    public String describe(int id) {
        return SITE_NAMES[id] + " lies " + directionTo(id) + ".";
    }

    /**
     * A creature that comes in from the world cell in direction slot: troops where the force map
     * holds any, else now and then an animal; null for nobody.
     */
    public Creature getCreature(int slot) {
        Point cell = Game.player.getHero().previousPosition;
        int level = 1 + Game.difficulty + Math.abs(cell.z) * 2;
        int side = forceMap.getTroopType(cell.neighbor(slot));
        Creature creature = null;
        if (side != 0 && Rng.next() % Action.FULL < forceMap.valueAt(side, cell.neighbor(slot))) {
            creature = side == 3 ? new KnightHero() : new OrcNpc();
            creature.subtype = side;
        } else if (Rng.next() % 3 == 0) {
            switch (cell.z == 0 ? Rng.next() % 4 : 4) {
            case 0: creature = new WolfUnit(); break;
            case 1: creature = new AntMonster(); break;
            case 2: creature = new SabertoothMonster(); break;
            default: creature = new BatMonster(); break;
            }
        }
        if (creature != null) {
            prepare(creature, level);
        }
        return creature;
    }

    private void prepare(Creature creature, int level) {
        creature.setLevel(level);
        creature.initItems();
        creature.restock();
        creature.onLoaded();
    }

    /**
     * Restores the sector's inhabitants to the party: the people of a town, the dwellers of a
     * site's level and the objects that belong there.
     */
    public void syncParty(Party party) {
        Point cell = party.getHero().previousPosition;
        Monster site = siteAt(cell.x, cell.y);
        if (site == null) {
            return;
        }
        int id = 0;
        while (sites[id] != site) {
            id++;
        }
        int level = 1 + Game.difficulty + Math.abs(cell.z) * 2;
        boolean top = cell.z == site.count;
        if (cell.z == 0) {
            site.enemiesLeft = forceMap.countNearby(site.position, 1);
        }
        switch (cell.z == 0 ? id : 100 + id) {
        case 0:
        case 2:
            add(party, new GuardDialog(), level, 0);
            add(party, new GuardDialog(), level, 0);
            add(party, new VillagerTalk(), level, 0);
            add(party, new VillagerTalk(), level, 0);
            add(party, new SoldierNpc(), level, 0);
            add(party, new MerchantNpc(), level, 0);
            add(party, id == 0 ? new WellNpc() : new Fireplace(), level, 0);
            break;
        case 1:
            add(party, new WizardNortoril(), level, 1);
            add(party, new GuardDialog(), level, 0);
            add(party, new VillagerDialogue(), level, 0);
            add(party, new VillagerDialogue(), level, 0);
            add(party, new HunterNpc(), level, 0);
            add(party, new MerchantNpc(), level, 0);
            add(party, new WellNpc(), level, 0);
            break;
        case 8:
            add(party, new KnightDialogue(), level, 0);
            add(party, new KnightNpc(), level, 0);
            add(party, new KnightNpc(), level, 0);
            add(party, new Camp(), level, 5);
            break;
        case 9:
            add(party, new WolfUnit(), level, 0);
            break;
        case 15:
            add(party, new Witch(), level, 0);
            add(party, new Fireplace(), level, 0);
            break;
        case 16:
            add(party, new OrcNpc(), level, 0);
            add(party, new OrcNpc(), level, 0);
            add(party, new Camp(), level, 1 + Rng.next() % 5);
            break;
        case 103:
        case 104:
        case 105:
            add(party, top ? new WizardGuard() : new OrcNpc(), level, TOWER_SIDES[id - 3]);
            add(party, top ? new ChestAction() : new OrcNpc(), level, top ? 0 : TOWER_SIDES[id - 3]);
            break;
        case 106:
            add(party, top ? new ArtifactScreen() : new LeverRoom(), level, 0);
            add(party, new BatMonster(), level, 0);
            break;
        case 107:
            add(party, new TunnelObject(), level, 0);
            add(party, new BatMonster(), level, 0);
            break;
        case 109:
            add(party, new WolfUnit(), level, 0);
            add(party, new WolfUnit(), level, 0);
            break;
        case 110:
            add(party, new AntMonster(), level, 0);
            add(party, new AntMonster(), level, 0);
            break;
        case 111:
            add(party, top ? new KnightHero() : new OrcNpc(), level, 3);
            break;
        case 112:
            add(party, new SabertoothMonster(), level, 0);
            break;
        case 113:
            add(party, new Fireplace(), level, 0);
            add(party, new Camp(), level, 2);
            break;
        case 114:
            add(party, top ? new KoboldNpc() : new OrcNpc(), level, 0);
            break;
        case 117:
        case 118:
            add(party, new BatMonster(), level, 0);
            add(party, new ChestAction(), level, 0);
            break;
        case 119:
            add(party, new Hermit(), level, 0);
            break;
        default:
            break;
        }
    }

    /**
     * Adds a new inhabitant; subtype 0 keeps the class's own.
     */
    private void add(Party party, Unit unit, int level, int subtype) {
        if (subtype != 0) {
            unit.subtype = subtype;
        }
        if (unit instanceof Creature) {
            prepare((Creature) unit, level);
        } else {
            unit.onLoaded();
        }
        party.add(unit);
    }

    /**
     * Puts the inhabitants around the sector's centre; Engine then settles each on a free cell.
     */
    public void placeParty(Party party) {
        for (int id = 1; id < party.units().size(); id++) {
            Unit unit = party.getMember(id);
            unit.position = new Point(10 + Rng.next() % 21, 10 + Rng.next() % 21);
            unit.onLoaded();
        }
    }

    /**
     * Troops that passed a surface cell leave tracks there.
     */
    public void addTracks(ItemBag items) {
        Point cell = Game.player.getHero().previousPosition;
        if (cell.z == 0 && tracks.getValue(cell) > 0) {
            Item item = new TracksItem();
            item.position = new Point(Rng.next() % GameMap.SIZE, Rng.next() % GameMap.SIZE);
            items.addItem(item);
        }
    }

    /**
     * The seed, from which the map and the sites are made again, and each site's own state.
     */
    public void saveWorld(SaveWriter writer) {
        writer.writeInt(seed);
        for (int id = 0; id < sites.length; id++) {
            sites[id].save(writer);
        }
    }

    public boolean loadWorld(DataReader reader) {
        Config world = new Config(reader.readInt());
        seed = world.seed;
        map = world.map;
        sites = world.sites;
        for (int id = 0; id < sites.length; id++) {
            sites[id].load(reader);
            if (sites[id].forceMap != null) {
                sites[id].forceMap = forceMap;
            }
        }
        return reader.isValid();
    }

    public void saveState(SaveWriter writer) {
        writer.writeInt(dangerLevel);
        writer.writeInt(Game.difficulty);
        writer.writeIntMatrix(visited);
        flags.save(writer);
        forceMap.save(writer);
        writer.writeIntMatrix(tracks.types);
        writer.writeIntMatrix(tracks.variants);
    }

    public boolean loadState(DataReader reader) {
        dangerLevel = reader.readInt();
        Game.difficulty = reader.readInt();
        visited = reader.readIntMatrix();
        flags.load(reader);
        if (!forceMap.load(reader)) {
            return false;
        }
        tracks.types = reader.readIntMatrix();
        tracks.variants = reader.readIntMatrix();
        return reader.isValid() && visited != null && tracks.types != null && tracks.variants != null;
    }
}
