/**
 * Lazily resolved image ids, loaded and released in numbered groups; group 0 means all groups.
 */
public class SpriteIds {
	/**
	 * Storage used by every getter to look up files and by releaseGroup to hand ids back through
	 * selectSlot. It stays null until init runs, so any call that has to resolve a file before
	 * then throws NullPointerException.
	 */
	static Storage resources;
	/**
	 * Prepended as is to "<n>.png" with no separator added, so any trailing slash must be part of
	 * the prefix. For example, the prefix "gfx/" and sprite 12 give "gfx/12.png".
	 */
	static String pathPrefix;

	/**
	 * Must run before any getter, loadGroup or releaseGroup call. It only stores the two
	 * references and resets no cached id, so ids resolved under an earlier Storage stay in their
	 * fields until releaseGroup clears them.
	 */
	public static void init(Storage resources, String pathPrefix) {
		SpriteIds.resources = resources;
		SpriteIds.pathPrefix = pathPrefix;
	}

	/**
	 * Group number that loadGroup and releaseGroup compare against. Group constants start at 1
	 * because 0 is the wildcard that matches every block. Group 1 covers sprite0 through sprite9.
	 */
	public static final int GROUP_1 = 1;
	/**
	 * loadGroup sets this flag before its fetches and releaseGroup clears it, and it gates both
	 * methods, so a repeated load or release of group 1 does nothing. It records that the group
	 * was requested, not that each file was found.
	 */
	public static boolean loadedGroup1 = false;

	/**
	 * Cached id for "0.png", where -1 means not resolved yet. Any value >= 0 is treated as
	 * resolved and returned without another lookup, and that includes 0.
	 */
	public static int sprite0 = -1;

	/**
	 * Cached id for "1.png". It is reached through getSprite1 or its alias chest(), and both share
	 * this one cache.
	 */
	public static int sprite1 = -1;

	/**
	 * Cached id for "2.png". getSprite2 and getSpecialSprite() fill and read it.
	 */
	public static int sprite2 = -1;

	public static int sprite3 = -1;

	/**
	 * Cached id for "4.png". The field itself has no alias; hermitSprite() is only a second
	 * accessor over it.
	 */
	public static int sprite4 = -1;

	public static int sprite5 = -1;

	/**
	 * Cached id for "6.png". Two accessors, merchant() and merchantSprite(), read this same field.
	 */
	public static int sprite6 = -1;

	public static int sprite7 = -1;

	/**
	 * Cached id for "8.png", returned through getSprite8 or wizardSprite().
	 */
	public static int sprite8 = -1;

	public static int sprite9 = -1;

	/**
	 * Group 2 holds a single file, sprite10, and it is the first group that fills an alias field.
	 */
	public static final int GROUP_2 = 2;
	public static boolean loadedGroup2 = false;

	/**
	 * Cached id for "10.png". No named accessor wraps it, so outside code reaches it through
	 * getSprite10 or the GRID_TILE copy.
	 */
	public static int sprite10 = -1;
	/**
	 * Snapshot of sprite10 taken only by loadGroup(2). getSprite10 never writes here, so if
	 * sprite10 is resolved only through its getter this field stays -1.
	 */
	public static int GRID_TILE = -1;

	/**
	 * Group 3 covers sprite11 to sprite14, which foodSprite(), potion(), scrollSprite() and
	 * tracksSprite() wrap.
	 */
	public static final int GROUP_3 = 3;
	public static boolean loadedGroup3 = false;

	/**
	 * Cached id for "11.png", also returned by foodSprite().
	 */
	public static int sprite11 = -1;

	public static int sprite12 = -1;

	public static int sprite13 = -1;

	public static int sprite14 = -1;

	/**
	 * Group 4 has one member, sprite15, which is also reached through getFrameSprite().
	 */
	public static final int GROUP_4 = 4;
	public static boolean loadedGroup4 = false;

	public static int sprite15 = -1;

	/**
	 * Group 5 owns no sprites. Loading or releasing it only flips loadedGroup5 and performs no
	 * lookup.
	 */
	public static final int GROUP_5 = 5;
	public static boolean loadedGroup5 = false;

	/**
	 * Group 6 covers sprite16 to sprite19, which mapFont(), menuFont(), buyIcon() and sellIcon()
	 * wrap.
	 */
	public static final int GROUP_6 = 6;
	public static boolean loadedGroup6 = false;

	/**
	 * Cached id for "16.png", returned through getSprite16 or mapFont().
	 */
	public static int sprite16 = -1;

	public static int sprite17 = -1;

	public static int sprite18 = -1;

	public static int sprite19 = -1;

	/**
	 * Group 7 is a run of fourteen files, sprite20 to sprite33. None has a named accessor or alias
	 * field, so callers use the numbered getters.
	 */
	public static final int GROUP_7 = 7;
	public static boolean loadedGroup7 = false;

	/**
	 * Cached id for "20.png", the first of group 7's fourteen ids.
	 */
	public static int sprite20 = -1;

	public static int sprite21 = -1;

	public static int sprite22 = -1;

	public static int sprite23 = -1;

	public static int sprite24 = -1;

	public static int sprite25 = -1;

	public static int sprite26 = -1;

	public static int sprite27 = -1;

	public static int sprite28 = -1;

	public static int sprite29 = -1;

	public static int sprite30 = -1;

	public static int sprite31 = -1;

	public static int sprite32 = -1;

	public static int sprite33 = -1;

	/**
	 * Group 8 covers sprite34 and sprite35, which missingIcon() and availableIcon() wrap.
	 */
	public static final int GROUP_8 = 8;
	public static boolean loadedGroup8 = false;

	public static int sprite34 = -1;

	public static int sprite35 = -1;

	/**
	 * Group 9 covers sprite36 and sprite37, which bat() and darkBat() return.
	 */
	public static final int GROUP_9 = 9;
	public static boolean loadedGroup9 = false;

	public static int sprite36 = -1;

	public static int sprite37 = -1;

	/**
	 * Group 10 covers sprite38 and sprite39, which orcChief() and orc() return.
	 */
	public static final int GROUP_10 = 10;
	public static boolean loadedGroup10 = false;

	public static int sprite38 = -1;

	public static int sprite39 = -1;

	/**
	 * Group 11 holds sprite40 plus seven more ids, each with its own alias field that
	 * loadGroup(11) fills.
	 */
	public static final int GROUP_11 = 11;
	public static boolean loadedGroup11 = false;

	/**
	 * Cached id for "40.png". newSpriteId() reads it, and loadGroup copies it into no alias field.
	 */
	public static int sprite40 = -1;

	public static int sprite41 = -1;
	/**
	 * Copy of sprite41 written by loadGroup(11) and reset to -1 by releaseGroup(11). Between those
	 * calls it can differ from sprite41 if sprite41 was re-resolved through getSprite41.
	 */
	public static int gateIcon = -1;

	public static int sprite42 = -1;
	/**
	 * Copy of sprite42 that only loadGroup(11) fills. The neighbouring leverOnIcon and
	 * leverOffIcon follow the same rule for sprite43 and sprite44.
	 */
	public static int leverIcon = -1;

	public static int sprite43 = -1;
	public static int leverOnIcon = -1;

	public static int sprite44 = -1;
	public static int leverOffIcon = -1;

	public static int sprite45 = -1;
	public static int leaveIcon = -1;

	public static int sprite46 = -1;
	/**
	 * checkedIcon copies sprite46 and uncheckedIcon copies sprite47. Both are set together in
	 * loadGroup(11) and cleared together in releaseGroup(11).
	 */
	public static int checkedIcon = -1;

	public static int sprite47 = -1;
	public static int uncheckedIcon = -1;

	/**
	 * Group 12 owns no sprites, so its load and release blocks only toggle loadedGroup12.
	 */
	public static final int GROUP_12 = 12;
	public static boolean loadedGroup12 = false;

	/**
	 * Group 13 has one member, sprite48, which is also returned by systemIcon().
	 */
	public static final int GROUP_13 = 13;
	public static boolean loadedGroup13 = false;

	public static int sprite48 = -1;

	/**
	 * Group 14 covers sprite49 to sprite51, which firstShortcutIcon(), secondShortcutIcon() and
	 * thirdShortcutIcon() return in that order.
	 */
	public static final int GROUP_14 = 14;
	public static boolean loadedGroup14 = false;

	public static int sprite49 = -1;

	public static int sprite50 = -1;

	public static int sprite51 = -1;

	/**
	 * Group 15 covers sprite52 to sprite55. None has a named accessor.
	 */
	public static final int GROUP_15 = 15;
	public static boolean loadedGroup15 = false;

	public static int sprite52 = -1;

	public static int sprite53 = -1;

	public static int sprite54 = -1;

	public static int sprite55 = -1;

	/**
	 * Group 16 covers sprite56 to sprite59, which are reached only through their numbered getters.
	 */
	public static final int GROUP_16 = 16;
	public static boolean loadedGroup16 = false;

	public static int sprite56 = -1;

	public static int sprite57 = -1;

	public static int sprite58 = -1;

	public static int sprite59 = -1;

	/**
	 * Group 17 covers sprite60 to sprite64, which loadSprite(), slotSprite(), successSprite(),
	 * failureSprite() and saveSprite() wrap in that order.
	 */
	public static final int GROUP_17 = 17;
	public static boolean loadedGroup17 = false;

	public static int sprite60 = -1;

	public static int sprite61 = -1;

	public static int sprite62 = -1;

	public static int sprite63 = -1;

	public static int sprite64 = -1;

	/**
	 * Group 18 covers sprite65 and sprite66. wellSpriteAlt() returns the lower number and
	 * wellSprite() the higher.
	 */
	public static final int GROUP_18 = 18;
	public static boolean loadedGroup18 = false;

	public static int sprite65 = -1;

	public static int sprite66 = -1;

	/**
	 * Group 19 covers sprite67 to sprite71, which are reached only through their numbered getters.
	 */
	public static final int GROUP_19 = 19;
	public static boolean loadedGroup19 = false;

	public static int sprite67 = -1;

	public static int sprite68 = -1;

	public static int sprite69 = -1;

	public static int sprite70 = -1;

	public static int sprite71 = -1;

	/**
	 * Group 20 covers sprite72 to sprite76, again with no named accessors.
	 */
	public static final int GROUP_20 = 20;
	public static boolean loadedGroup20 = false;

	public static int sprite72 = -1;

	public static int sprite73 = -1;

	public static int sprite74 = -1;

	public static int sprite75 = -1;

	public static int sprite76 = -1;

	/**
	 * Group 21 covers sprite77 to sprite79, which blueWizardSprite(), redWizardSprite() and
	 * blackWizardSprite() return.
	 */
	public static final int GROUP_21 = 21;
	public static boolean loadedGroup21 = false;

	public static int sprite77 = -1;

	public static int sprite78 = -1;

	public static int sprite79 = -1;

	/**
	 * Group 22 covers sprite80 and sprite81, which are reached only through their numbered
	 * getters.
	 */
	public static final int GROUP_22 = 22;
	public static boolean loadedGroup22 = false;

	public static int sprite80 = -1;

	public static int sprite81 = -1;

	/**
	 * Group 23 covers sprite82 to sprite85, which have no named accessors.
	 */
	public static final int GROUP_23 = 23;
	public static boolean loadedGroup23 = false;

	public static int sprite82 = -1;

	public static int sprite83 = -1;

	public static int sprite84 = -1;

	public static int sprite85 = -1;

	/**
	 * Group 24 covers sprite86 and sprite87.
	 */
	public static final int GROUP_24 = 24;
	public static boolean loadedGroup24 = false;

	public static int sprite86 = -1;

	public static int sprite87 = -1;

	/**
	 * Group 25 covers sprite88 and sprite89, which antSpriteLarge() and antSprite() return.
	 */
	public static final int GROUP_25 = 25;
	public static boolean loadedGroup25 = false;

	public static int sprite88 = -1;

	public static int sprite89 = -1;

	/**
	 * Group 26 covers sprite90 and sprite91, and each has an alias field that loadGroup(26) fills.
	 */
	public static final int GROUP_26 = 26;
	public static boolean loadedGroup26 = false;

	public static int sprite90 = -1;
	/**
	 * Copy of sprite90 written by loadGroup(26). The method placeholderSprite() reads the sprite90
	 * cache directly, not this field.
	 */
	public static int femaleSprite = -1;

	public static int sprite91 = -1;
	/**
	 * Copy of sprite91 written by loadGroup(26). emptySprite() reads the sprite91 cache directly.
	 */
	public static int maleSprite = -1;

	/**
	 * Group 27 is nine files, sprite92 to sprite100, with no accessors beyond the numbered
	 * getters.
	 */
	public static final int GROUP_27 = 27;
	public static boolean loadedGroup27 = false;

	public static int sprite92 = -1;

	public static int sprite93 = -1;

	public static int sprite94 = -1;

	public static int sprite95 = -1;

	public static int sprite96 = -1;

	public static int sprite97 = -1;

	public static int sprite98 = -1;

	public static int sprite99 = -1;

	public static int sprite100 = -1;

	/**
	 * Group 28 has one member, sprite101, which demoIcon() also returns.
	 */
	public static final int GROUP_28 = 28;
	public static boolean loadedGroup28 = false;

	public static int sprite101 = -1;

	/**
	 * Group 29 has one member, sprite102, which messageIcon() also returns.
	 */
	public static final int GROUP_29 = 29;
	public static boolean loadedGroup29 = false;

	public static int sprite102 = -1;

	/**
	 * Group 30 covers sprite103 to sprite105.
	 */
	public static final int GROUP_30 = 30;
	public static boolean loadedGroup30 = false;

	public static int sprite103 = -1;
	/**
	 * Copy of sprite103. The method knight() returns sprite104, not this id, so the two names
	 * point at different files.
	 */
	public static int knightSprite = -1;

	public static int sprite104 = -1;

	public static int sprite105 = -1;

	/**
	 * Group 31 covers sprite106 to sprite110, and each has an alias field.
	 */
	public static final int GROUP_31 = 31;
	public static boolean loadedGroup31 = false;

	public static int sprite106 = -1;
	/**
	 * Copy of sprite106 set by loadGroup(31). The method farmer() returns sprite159 from group 37,
	 * not this id.
	 */
	public static int farmerIcon = -1;

	public static int sprite107 = -1;
	public static int ruinsIcon = -1;

	public static int sprite108 = -1;
	public static int wizardsIcon = -1;

	public static int sprite109 = -1;
	public static int battleIcon = -1;

	public static int sprite110 = -1;
	public static int bellsIcon = -1;

	/**
	 * Group 32 covers sprite111 to sprite114, whose alias fields heroColor, objectColor, allyColor
	 * and creatureColor are filled in that order.
	 */
	public static final int GROUP_32 = 32;
	public static boolean loadedGroup32 = false;

	public static int sprite111 = -1;
	public static int heroColor = -1;

	public static int sprite112 = -1;
	public static int objectColor = -1;

	public static int sprite113 = -1;
	public static int allyColor = -1;

	public static int sprite114 = -1;
	public static int creatureColor = -1;

	/**
	 * Group 33 covers eleven files, sprite115 to sprite125, and each has an alias field.
	 */
	public static final int GROUP_33 = 33;
	public static boolean loadedGroup33 = false;

	public static int sprite115 = -1;
	/**
	 * Copy of sprite115 set by loadGroup(33) and reset by releaseGroup(33).
	 */
	public static int STATE0_FALLBACK = -1;

	public static int sprite116 = -1;
	public static int STATE1_FALLBACK = -1;

	public static int sprite117 = -1;
	public static int STATE2_FALLBACK = -1;

	public static int sprite118 = -1;
	/**
	 * In this group the alias names do not follow the file order: sprite118 feeds STATE5_FALLBACK
	 * and the next file, sprite119, feeds STATE4_FALLBACK.
	 */
	public static int STATE5_FALLBACK = -1;

	public static int sprite119 = -1;
	public static int STATE4_FALLBACK = -1;

	public static int sprite120 = -1;
	public static int STATE7_FALLBACK = -1;

	public static int sprite121 = -1;
	public static int STATE13_FALLBACK = -1;

	public static int sprite122 = -1;
	public static int STATE21_FALLBACK = -1;

	public static int sprite123 = -1;
	/**
	 * Copy of sprite123. The next two files go to TYPE1_TILE (sprite124) and DEFAULT_TILE
	 * (sprite125), so TYPE2 comes before TYPE1 in file order.
	 */
	public static int TYPE2_TILE = -1;

	public static int sprite124 = -1;
	public static int TYPE1_TILE = -1;

	public static int sprite125 = -1;
	public static int DEFAULT_TILE = -1;

	/**
	 * Group 34 covers sprite126 to sprite131, which feed the six alias fields from UP_MARKER to
	 * markerSprite.
	 */
	public static final int GROUP_34 = 34;
	public static boolean loadedGroup34 = false;

	public static int sprite126 = -1;
	public static int UP_MARKER = -1;

	public static int sprite127 = -1;
	public static int DOWN_MARKER = -1;

	public static int sprite128 = -1;
	/**
	 * Copy of sprite128 taken during loadGroup(34), next to the copies of the neighbouring
	 * markers.
	 */
	public static int UNEXPLORED_TILE = -1;

	public static int sprite129 = -1;
	public static int PLAYER_MARKER = -1;

	public static int sprite130 = -1;
	public static int itemSprite = -1;

	public static int sprite131 = -1;
	public static int markerSprite = -1;

	/**
	 * Group 35 covers twelve files, sprite132 to sprite143, and each has an alias field.
	 */
	public static final int GROUP_35 = 35;
	public static boolean loadedGroup35 = false;

	public static int sprite132 = -1;
	public static int inventoryFullIcon = -1;

	public static int sprite133 = -1;
	public static int tunnelSprite = -1;

	public static int sprite134 = -1;
	public static int flameEffect = -1;

	public static int sprite135 = -1;
	public static int lightningEffect = -1;

	public static int sprite136 = -1;
	public static int WITCH_ICON = -1;

	public static int sprite137 = -1;
	public static int hermitColor = -1;

	public static int sprite138 = -1;
	public static int knightColor = -1;

	public static int sprite139 = -1;
	public static int merchantColor = -1;

	public static int sprite140 = -1;
	public static int wizardColorId = -1;

	public static int sprite141 = -1;
	/**
	 * Copy of sprite141. getDefaultSprite() returns the same underlying id, but through the cache
	 * rather than through this field.
	 */
	public static int VILLAGE_GUARD = -1;

	public static int sprite142 = -1;
	/**
	 * Copy of sprite142. getCitySprite() reads the sprite142 cache that this field mirrors.
	 */
	public static int CITY_GUARD = -1;

	public static int sprite143 = -1;
	/**
	 * Copy of sprite143. The method openChest() reads the cache itself, so it keeps working even
	 * when group 35 was never loaded.
	 */
	public static int openChestId = -1;

	/**
	 * Group 36 covers sprite144, which titleSprite() returns, and sprite145, whose copy is
	 * difficultySprite.
	 */
	public static final int GROUP_36 = 36;
	public static boolean loadedGroup36 = false;

	public static int sprite144 = -1;

	public static int sprite145 = -1;
	public static int difficultySprite = -1;

	/**
	 * Group 37 covers sixteen files, sprite146 to sprite161. Several of them feed two alias fields
	 * at once.
	 */
	public static final int GROUP_37 = 37;
	public static boolean loadedGroup37 = false;

	public static int sprite146 = -1;
	/**
	 * Copy of sprite146. The method sandCamp() returns the same file through the cache.
	 */
	public static int campStores = -1;

	public static int sprite147 = -1;
	public static int campSupplies = -1;

	public static int sprite148 = -1;
	public static int campGoods = -1;

	public static int sprite149 = -1;
	public static int campProvisions = -1;

	public static int sprite150 = -1;
	public static int campTent = -1;
	/**
	 * campTent and campFire are filled by one chained assignment from sprite150 and cleared the
	 * same way, so they always hold the same value.
	 */
	public static int campFire = -1;

	public static int sprite151 = -1;
	public static int campRuins = -1;

	public static int sprite152 = -1;
	public static int campRubble = -1;

	public static int sprite153 = -1;
	public static int campDebris = -1;

	public static int sprite154 = -1;
	public static int fireplaceFlames = -1;

	public static int sprite155 = -1;
	public static int fireplaceGlow = -1;

	public static int sprite156 = -1;
	public static int fireplaceCold = -1;

	public static int sprite157 = -1;
	public static int fireplaceBroken = -1;

	public static int sprite158 = -1;
	public static int citizenSprite = -1;
	/**
	 * citizenSprite and minerSprite both copy sprite158, and the methods villagerSpriteA() and
	 * peasant() also reach that file.
	 */
	public static int minerSprite = -1;

	public static int sprite159 = -1;
	public static int newsSprite = -1;
	/**
	 * newsSprite and shepherdSprite both copy sprite159, which villagerSpriteB() and farmer()
	 * return.
	 */
	public static int shepherdSprite = -1;

	public static int sprite160 = -1;
	public static int smithSprite = -1;
	/**
	 * smithSprite and elderSprite both copy sprite160, which villagerSpriteC() and townsman()
	 * return.
	 */
	public static int elderSprite = -1;

	public static int sprite161 = -1;
	/**
	 * This field shares its name with the method hunterSprite(), which Java allows. Only
	 * loadGroup(37) writes the field, while the method always goes through getSprite161, so the
	 * two can disagree.
	 */
	public static int hunterSprite = -1;

	/**
	 * Group 38 owns no sprites, so its load and release blocks only flip loadedGroup38.
	 */
	public static final int GROUP_38 = 38;
	public static boolean loadedGroup38 = false;

	/**
	 * Group 39 has one member, sprite162, whose copy is STATE21_SYMBOL.
	 */
	public static final int GROUP_39 = 39;
	public static boolean loadedGroup39 = false;

	public static int sprite162 = -1;
	public static int STATE21_SYMBOL = -1;

	/**
	 * Group 40 covers sprite163 to sprite166, copied into STATE13_TARGET_0 to STATE13_TARGET_3.
	 */
	public static final int GROUP_40 = 40;
	public static boolean loadedGroup40 = false;

	public static int sprite163 = -1;
	public static int STATE13_TARGET_0 = -1;

	public static int sprite164 = -1;
	public static int STATE13_TARGET_1 = -1;

	public static int sprite165 = -1;
	public static int STATE13_TARGET_2 = -1;

	public static int sprite166 = -1;
	public static int STATE13_TARGET_3 = -1;

	/**
	 * Group 41 covers sprite167 and sprite168, copied into STATE6_SYMBOL and STATE35_SYMBOL.
	 */
	public static final int GROUP_41 = 41;
	public static boolean loadedGroup41 = false;

	public static int sprite167 = -1;
	public static int STATE6_SYMBOL = -1;

	public static int sprite168 = -1;
	public static int STATE35_SYMBOL = -1;

	/**
	 * Group 42 has one member, sprite169, copied into STATE4_SYMBOL.
	 */
	public static final int GROUP_42 = 42;
	public static boolean loadedGroup42 = false;

	public static int sprite169 = -1;
	public static int STATE4_SYMBOL = -1;

	/**
	 * Group 43 covers seventeen files, sprite170 to sprite186. The alias suffixes skip 5 and 10,
	 * so after STATE4_EXTRA_4 comes _6 and after _9 comes _11.
	 */
	public static final int GROUP_43 = 43;
	public static boolean loadedGroup43 = false;

	public static int sprite170 = -1;
	public static int STATE4_EXTRA_1 = -1;

	public static int sprite171 = -1;
	public static int STATE4_EXTRA_2 = -1;

	public static int sprite172 = -1;
	public static int STATE4_EXTRA_3 = -1;

	public static int sprite173 = -1;
	public static int STATE4_EXTRA_4 = -1;

	public static int sprite174 = -1;
	public static int STATE4_EXTRA_6 = -1;

	public static int sprite175 = -1;
	public static int STATE4_EXTRA_7 = -1;

	public static int sprite176 = -1;
	public static int STATE4_EXTRA_8 = -1;

	public static int sprite177 = -1;
	public static int STATE4_EXTRA_9 = -1;

	public static int sprite178 = -1;
	public static int STATE4_EXTRA_11 = -1;

	public static int sprite179 = -1;
	public static int STATE4_EXTRA_12 = -1;

	public static int sprite180 = -1;
	public static int STATE4_EXTRA_13 = -1;

	public static int sprite181 = -1;
	public static int STATE4_EXTRA_14 = -1;

	public static int sprite182 = -1;
	public static int STATE4_EXTRA_15 = -1;

	public static int sprite183 = -1;
	public static int STATE4_EXTRA_16 = -1;

	public static int sprite184 = -1;
	public static int STATE4_EXTRA_17 = -1;

	public static int sprite185 = -1;
	public static int STATE4_EXTRA_18 = -1;

	public static int sprite186 = -1;
	public static int STATE4_EXTRA_19 = -1;

	/**
	 * Group 44 has one member, sprite187. loadGroup copies it to STATE9_SYMBOL, while the method
	 * state34Target() returns the same file through the cache.
	 */
	public static final int GROUP_44 = 44;
	public static boolean loadedGroup44 = false;

	public static int sprite187 = -1;
	public static int STATE9_SYMBOL = -1;

	/**
	 * Group 45 owns no sprites; only its flag changes.
	 */
	public static final int GROUP_45 = 45;
	public static boolean loadedGroup45 = false;

	/**
	 * Group 46 covers sprite188 to sprite193, copied into STATE23_TARGET_0 to STATE23_TARGET_5.
	 */
	public static final int GROUP_46 = 46;
	public static boolean loadedGroup46 = false;

	public static int sprite188 = -1;
	public static int STATE23_TARGET_0 = -1;

	public static int sprite189 = -1;
	public static int STATE23_TARGET_1 = -1;

	public static int sprite190 = -1;
	public static int STATE23_TARGET_2 = -1;

	public static int sprite191 = -1;
	public static int STATE23_TARGET_3 = -1;

	public static int sprite192 = -1;
	public static int STATE23_TARGET_4 = -1;

	public static int sprite193 = -1;
	public static int STATE23_TARGET_5 = -1;

	/**
	 * Group 47 covers sprite194 to sprite199, copied into STATE24_TARGET_0 to STATE24_TARGET_5.
	 */
	public static final int GROUP_47 = 47;
	public static boolean loadedGroup47 = false;

	public static int sprite194 = -1;
	public static int STATE24_TARGET_0 = -1;

	public static int sprite195 = -1;
	public static int STATE24_TARGET_1 = -1;

	public static int sprite196 = -1;
	public static int STATE24_TARGET_2 = -1;

	public static int sprite197 = -1;
	public static int STATE24_TARGET_3 = -1;

	public static int sprite198 = -1;
	public static int STATE24_TARGET_4 = -1;

	public static int sprite199 = -1;
	public static int STATE24_TARGET_5 = -1;

	/**
	 * Group 48 covers sprite200 to sprite205, copied into STATE25_TARGET_0 to STATE25_TARGET_5.
	 */
	public static final int GROUP_48 = 48;
	public static boolean loadedGroup48 = false;

	public static int sprite200 = -1;
	public static int STATE25_TARGET_0 = -1;

	public static int sprite201 = -1;
	public static int STATE25_TARGET_1 = -1;

	public static int sprite202 = -1;
	public static int STATE25_TARGET_2 = -1;

	public static int sprite203 = -1;
	public static int STATE25_TARGET_3 = -1;

	public static int sprite204 = -1;
	public static int STATE25_TARGET_4 = -1;

	public static int sprite205 = -1;
	public static int STATE25_TARGET_5 = -1;

	/**
	 * Group 49 covers sprite206 to sprite211, copied into STATE26_TARGET_0 to STATE26_TARGET_5.
	 */
	public static final int GROUP_49 = 49;
	public static boolean loadedGroup49 = false;

	public static int sprite206 = -1;
	public static int STATE26_TARGET_0 = -1;

	public static int sprite207 = -1;
	public static int STATE26_TARGET_1 = -1;

	public static int sprite208 = -1;
	public static int STATE26_TARGET_2 = -1;

	public static int sprite209 = -1;
	public static int STATE26_TARGET_3 = -1;

	public static int sprite210 = -1;
	public static int STATE26_TARGET_4 = -1;

	public static int sprite211 = -1;
	public static int STATE26_TARGET_5 = -1;

	/**
	 * Group 50 covers sprite212 to sprite217, copied into STATE22_TARGET_0 to STATE22_TARGET_5.
	 */
	public static final int GROUP_50 = 50;
	public static boolean loadedGroup50 = false;

	public static int sprite212 = -1;
	public static int STATE22_TARGET_0 = -1;

	public static int sprite213 = -1;
	public static int STATE22_TARGET_1 = -1;

	public static int sprite214 = -1;
	public static int STATE22_TARGET_2 = -1;

	public static int sprite215 = -1;
	public static int STATE22_TARGET_3 = -1;

	public static int sprite216 = -1;
	public static int STATE22_TARGET_4 = -1;

	public static int sprite217 = -1;
	public static int STATE22_TARGET_5 = -1;

	/**
	 * Group 51 covers sprite218 to sprite220, copied into STATE1_TARGET_3 to STATE1_TARGET_5.
	 * Targets 0 to 2 of the same prefix belong to group 55.
	 */
	public static final int GROUP_51 = 51;
	public static boolean loadedGroup51 = false;

	public static int sprite218 = -1;
	public static int STATE1_TARGET_3 = -1;

	public static int sprite219 = -1;
	public static int STATE1_TARGET_4 = -1;

	public static int sprite220 = -1;
	public static int STATE1_TARGET_5 = -1;

	/**
	 * Group 52 covers sprite221 to sprite223. The aliases mix two prefixes: STATE15_TARGET_0 and
	 * _1, then STATE19_TARGET_0.
	 */
	public static final int GROUP_52 = 52;
	public static boolean loadedGroup52 = false;

	public static int sprite221 = -1;
	public static int STATE15_TARGET_0 = -1;

	public static int sprite222 = -1;
	public static int STATE15_TARGET_1 = -1;

	public static int sprite223 = -1;
	public static int STATE19_TARGET_0 = -1;

	/**
	 * Group 53 owns no sprites; only its flag is toggled.
	 */
	public static final int GROUP_53 = 53;
	public static boolean loadedGroup53 = false;

	/**
	 * Group 54 covers sprite224 and sprite225, copied into STATE16_TARGET_0 and _1.
	 */
	public static final int GROUP_54 = 54;
	public static boolean loadedGroup54 = false;

	public static int sprite224 = -1;
	public static int STATE16_TARGET_0 = -1;

	public static int sprite225 = -1;
	public static int STATE16_TARGET_1 = -1;

	/**
	 * Group 55 covers sprite226 to sprite231: STATE1_SYMBOL, STATE1_TARGET_0 to _2, then
	 * STATE14_TARGET_0 and _1.
	 */
	public static final int GROUP_55 = 55;
	public static boolean loadedGroup55 = false;

	public static int sprite226 = -1;
	public static int STATE1_SYMBOL = -1;

	public static int sprite227 = -1;
	public static int STATE1_TARGET_0 = -1;

	public static int sprite228 = -1;
	public static int STATE1_TARGET_1 = -1;

	public static int sprite229 = -1;
	public static int STATE1_TARGET_2 = -1;

	public static int sprite230 = -1;
	public static int STATE14_TARGET_0 = -1;

	public static int sprite231 = -1;
	public static int STATE14_TARGET_1 = -1;

	/**
	 * Group 56 covers seventeen files, sprite232 to sprite248. As in group 43, the STATE1_EXTRA
	 * suffixes skip 5 and 10.
	 */
	public static final int GROUP_56 = 56;
	public static boolean loadedGroup56 = false;

	public static int sprite232 = -1;
	public static int STATE1_EXTRA_1 = -1;

	public static int sprite233 = -1;
	public static int STATE1_EXTRA_2 = -1;

	public static int sprite234 = -1;
	public static int STATE1_EXTRA_3 = -1;

	public static int sprite235 = -1;
	public static int STATE1_EXTRA_4 = -1;

	public static int sprite236 = -1;
	public static int STATE1_EXTRA_6 = -1;

	public static int sprite237 = -1;
	public static int STATE1_EXTRA_7 = -1;

	public static int sprite238 = -1;
	public static int STATE1_EXTRA_8 = -1;

	public static int sprite239 = -1;
	public static int STATE1_EXTRA_9 = -1;

	public static int sprite240 = -1;
	public static int STATE1_EXTRA_11 = -1;

	public static int sprite241 = -1;
	public static int STATE1_EXTRA_12 = -1;

	public static int sprite242 = -1;
	public static int STATE1_EXTRA_13 = -1;

	public static int sprite243 = -1;
	public static int STATE1_EXTRA_14 = -1;

	public static int sprite244 = -1;
	public static int STATE1_EXTRA_15 = -1;

	public static int sprite245 = -1;
	public static int STATE1_EXTRA_16 = -1;

	public static int sprite246 = -1;
	public static int STATE1_EXTRA_17 = -1;

	public static int sprite247 = -1;
	public static int STATE1_EXTRA_18 = -1;

	public static int sprite248 = -1;
	public static int STATE1_EXTRA_19 = -1;

	/**
	 * Group 57 covers sprite249 to sprite252, copied into STATE10_TARGET_0 to STATE10_TARGET_3.
	 */
	public static final int GROUP_57 = 57;
	public static boolean loadedGroup57 = false;

	public static int sprite249 = -1;
	public static int STATE10_TARGET_0 = -1;

	public static int sprite250 = -1;
	public static int STATE10_TARGET_1 = -1;

	public static int sprite251 = -1;
	public static int STATE10_TARGET_2 = -1;

	public static int sprite252 = -1;
	public static int STATE10_TARGET_3 = -1;

	/**
	 * Group 58 covers sprite253 to sprite257, copied into STATE7_TARGET_0 to STATE7_TARGET_4.
	 */
	public static final int GROUP_58 = 58;
	public static boolean loadedGroup58 = false;

	public static int sprite253 = -1;
	public static int STATE7_TARGET_0 = -1;

	public static int sprite254 = -1;
	public static int STATE7_TARGET_1 = -1;

	public static int sprite255 = -1;
	public static int STATE7_TARGET_2 = -1;

	public static int sprite256 = -1;
	public static int STATE7_TARGET_3 = -1;

	public static int sprite257 = -1;
	public static int STATE7_TARGET_4 = -1;

	/**
	 * Group 59 covers sprite258 to sprite263, copied into STATE32_TARGET_0 to _5. Targets 6 and 7
	 * of that prefix sit in group 61 and load and release separately.
	 */
	public static final int GROUP_59 = 59;
	public static boolean loadedGroup59 = false;

	public static int sprite258 = -1;
	public static int STATE32_TARGET_0 = -1;

	public static int sprite259 = -1;
	public static int STATE32_TARGET_1 = -1;

	public static int sprite260 = -1;
	public static int STATE32_TARGET_2 = -1;

	public static int sprite261 = -1;
	public static int STATE32_TARGET_3 = -1;

	public static int sprite262 = -1;
	public static int STATE32_TARGET_4 = -1;

	public static int sprite263 = -1;
	public static int STATE32_TARGET_5 = -1;

	/**
	 * Group 60 has one member, sprite264, copied into STATE5_SYMBOL.
	 */
	public static final int GROUP_60 = 60;
	public static boolean loadedGroup60 = false;

	public static int sprite264 = -1;
	public static int STATE5_SYMBOL = -1;

	/**
	 * Group 61 covers sprite265 to sprite267: STATE32_TARGET_6 and _7, and STATE19_TARGET_1, whose
	 * _0 lives in group 52.
	 */
	public static final int GROUP_61 = 61;
	public static boolean loadedGroup61 = false;

	public static int sprite265 = -1;
	public static int STATE32_TARGET_6 = -1;

	public static int sprite266 = -1;
	public static int STATE32_TARGET_7 = -1;

	public static int sprite267 = -1;
	public static int STATE19_TARGET_1 = -1;

	/**
	 * Group 62 covers sprite268 to sprite271, copied into STATE27_TARGET_0 to STATE27_TARGET_3.
	 */
	public static final int GROUP_62 = 62;
	public static boolean loadedGroup62 = false;

	public static int sprite268 = -1;
	public static int STATE27_TARGET_0 = -1;

	public static int sprite269 = -1;
	public static int STATE27_TARGET_1 = -1;

	public static int sprite270 = -1;
	public static int STATE27_TARGET_2 = -1;

	public static int sprite271 = -1;
	public static int STATE27_TARGET_3 = -1;

	/**
	 * Group 63 has one member, sprite272, copied into STATE29_TARGET_1.
	 */
	public static final int GROUP_63 = 63;
	public static boolean loadedGroup63 = false;

	public static int sprite272 = -1;
	public static int STATE29_TARGET_1 = -1;

	/**
	 * Group 64 has one member, sprite273, copied into STATE0_SYMBOL.
	 */
	public static final int GROUP_64 = 64;
	public static boolean loadedGroup64 = false;

	public static int sprite273 = -1;
	public static int STATE0_SYMBOL = -1;

	/**
	 * Group 65 covers sprite274 to sprite279: STATE2_SYMBOL, then STATE2_TARGET_3 to
	 * STATE2_TARGET_7.
	 */
	public static final int GROUP_65 = 65;
	public static boolean loadedGroup65 = false;

	public static int sprite274 = -1;
	public static int STATE2_SYMBOL = -1;

	public static int sprite275 = -1;
	public static int STATE2_TARGET_3 = -1;

	public static int sprite276 = -1;
	public static int STATE2_TARGET_4 = -1;

	public static int sprite277 = -1;
	public static int STATE2_TARGET_5 = -1;

	public static int sprite278 = -1;
	public static int STATE2_TARGET_6 = -1;

	public static int sprite279 = -1;
	public static int STATE2_TARGET_7 = -1;

	/**
	 * Group 66 covers seventeen files, sprite280 to sprite296, copied into STATE2_EXTRA_1 to _19
	 * with suffixes 5 and 10 skipped.
	 */
	public static final int GROUP_66 = 66;
	public static boolean loadedGroup66 = false;

	public static int sprite280 = -1;
	public static int STATE2_EXTRA_1 = -1;

	public static int sprite281 = -1;
	public static int STATE2_EXTRA_2 = -1;

	public static int sprite282 = -1;
	public static int STATE2_EXTRA_3 = -1;

	public static int sprite283 = -1;
	public static int STATE2_EXTRA_4 = -1;

	public static int sprite284 = -1;
	public static int STATE2_EXTRA_6 = -1;

	public static int sprite285 = -1;
	public static int STATE2_EXTRA_7 = -1;

	public static int sprite286 = -1;
	public static int STATE2_EXTRA_8 = -1;

	public static int sprite287 = -1;
	public static int STATE2_EXTRA_9 = -1;

	public static int sprite288 = -1;
	public static int STATE2_EXTRA_11 = -1;

	public static int sprite289 = -1;
	public static int STATE2_EXTRA_12 = -1;

	public static int sprite290 = -1;
	public static int STATE2_EXTRA_13 = -1;

	public static int sprite291 = -1;
	public static int STATE2_EXTRA_14 = -1;

	public static int sprite292 = -1;
	public static int STATE2_EXTRA_15 = -1;

	public static int sprite293 = -1;
	public static int STATE2_EXTRA_16 = -1;

	public static int sprite294 = -1;
	public static int STATE2_EXTRA_17 = -1;

	public static int sprite295 = -1;
	public static int STATE2_EXTRA_18 = -1;

	public static int sprite296 = -1;
	public static int STATE2_EXTRA_19 = -1;

	/**
	 * Group 67 covers sprite297 to sprite301: STATE30_TARGET_0, STATE31_TARGET_0 to _2, and
	 * STATE33_TARGET_0.
	 */
	public static final int GROUP_67 = 67;
	public static boolean loadedGroup67 = false;

	public static int sprite297 = -1;
	public static int STATE30_TARGET_0 = -1;

	public static int sprite298 = -1;
	public static int STATE31_TARGET_0 = -1;

	public static int sprite299 = -1;
	public static int STATE31_TARGET_1 = -1;

	public static int sprite300 = -1;
	public static int STATE31_TARGET_2 = -1;

	public static int sprite301 = -1;
	public static int STATE33_TARGET_0 = -1;

	/**
	 * Group 68 covers sprite302, which getBackdrop() returns and which has no alias field, and
	 * sprite303, whose copy is HIDDEN_TILE.
	 */
	public static final int GROUP_68 = 68;
	public static boolean loadedGroup68 = false;

	public static int sprite302 = -1;

	public static int sprite303 = -1;
	public static int HIDDEN_TILE = -1;

	/**
	 * Group 69 covers sprite304 to sprite308, returned by the five ending-image accessors.
	 */
	public static final int GROUP_69 = 69;
	public static boolean loadedGroup69 = false;

	public static int sprite304 = -1;

	public static int sprite305 = -1;

	public static int sprite306 = -1;

	public static int sprite307 = -1;

	public static int sprite308 = -1;

	/**
	 * Group 70 owns no sprites; only its flag is toggled.
	 */
	public static final int GROUP_70 = 70;
	public static boolean loadedGroup70 = false;

	/**
	 * Group 71 covers sprite309 to sprite311, which ironHelm(), amazonHelm() and leatherCap()
	 * return.
	 */
	public static final int GROUP_71 = 71;
	public static boolean loadedGroup71 = false;

	public static int sprite309 = -1;

	public static int sprite310 = -1;

	public static int sprite311 = -1;

	/**
	 * Group 72 covers sprite312 to sprite317, which the six shield accessors return.
	 */
	public static final int GROUP_72 = 72;
	public static boolean loadedGroup72 = false;

	public static int sprite312 = -1;

	public static int sprite313 = -1;

	public static int sprite314 = -1;

	public static int sprite315 = -1;

	public static int sprite316 = -1;

	public static int sprite317 = -1;

	/**
	 * Group 73 covers thirteen files, sprite318 to sprite330, reached through the weapon accessors
	 * from axeIcon() to crudeSwordSprite().
	 */
	public static final int GROUP_73 = 73;
	public static boolean loadedGroup73 = false;

	public static int sprite318 = -1;

	public static int sprite319 = -1;

	public static int sprite320 = -1;

	public static int sprite321 = -1;

	public static int sprite322 = -1;

	public static int sprite323 = -1;

	public static int sprite324 = -1;

	public static int sprite325 = -1;

	public static int sprite326 = -1;

	public static int sprite327 = -1;

	public static int sprite328 = -1;

	public static int sprite329 = -1;

	public static int sprite330 = -1;

	/**
	 * Group 74 covers sprite331 to sprite333. The accessor names run tier2, tier3, tier1 in file
	 * order.
	 */
	public static final int GROUP_74 = 74;
	public static boolean loadedGroup74 = false;

	public static int sprite331 = -1;

	public static int sprite332 = -1;

	public static int sprite333 = -1;

	/**
	 * Group 75 covers eleven files, sprite334 to sprite344, reached through the accessors from
	 * fairystarSprite() to carnelianSprite().
	 */
	public static final int GROUP_75 = 75;
	public static boolean loadedGroup75 = false;

	public static int sprite334 = -1;

	public static int sprite335 = -1;

	public static int sprite336 = -1;

	public static int sprite337 = -1;

	public static int sprite338 = -1;

	public static int sprite339 = -1;

	public static int sprite340 = -1;

	public static int sprite341 = -1;

	public static int sprite342 = -1;

	public static int sprite343 = -1;

	public static int sprite344 = -1;

	/**
	 * Group 76 is the last group and has one member, sprite345, which errorSprite() returns.
	 */
	public static final int GROUP_76 = 76;
	public static boolean loadedGroup76 = false;

	public static int sprite345 = -1;

	/**
	 * Resolve-once lookup. The first call asks resources.findFile for pathPrefix + "0.png" and
	 * stores the answer, and later calls return the stored id. Every getSpriteN below has this
	 * same shape, differing only in its field and file number.
	 */
	public static int getSprite0() {
		// The test is >= 0 rather than != -1. A negative answer from findFile is stored but fails
		// this test, so the next call looks the file up again instead of keeping the failure. An
		// answer of 0 counts as resolved.
		if (sprite0 >= 0) {
			return sprite0;
		} else {
			// The assignment inside the return stores the id and returns it in one step. It relies
			// on init having set resources; otherwise it throws NullPointerException here.
			return sprite0 = resources.findFile(pathPrefix + "0.png");
		}
	}

	/**
	 * Alias accessor over the same cache as getSprite0. Calling either one resolves the file for
	 * both.
	 */
	public static int artifactSprite() { return getSprite0(); }

	public static int getSprite1() {
		if (sprite1 >= 0) {
			return sprite1;
		} else {
			return sprite1 = resources.findFile(pathPrefix + "1.png");
		}
	}

	/**
	 * Alias for getSprite1, so chest() and getSprite1 share a single lookup.
	 */
	public static int chest() { return getSprite1(); }

	public static int getSprite2() {
		if (sprite2 >= 0) {
			return sprite2;
		} else {
			return sprite2 = resources.findFile(pathPrefix + "2.png");
		}
	}

	public static int getSpecialSprite() { return getSprite2(); }

	public static int getSprite3() {
		if (sprite3 >= 0) {
			return sprite3;
		} else {
			return sprite3 = resources.findFile(pathPrefix + "3.png");
		}
	}

	public static int getWitchSprite() { return getSprite3(); }

	public static int getSprite4() {
		if (sprite4 >= 0) {
			return sprite4;
		} else {
			return sprite4 = resources.findFile(pathPrefix + "4.png");
		}
	}

	public static int hermitSprite() { return getSprite4(); }

	public static int getSprite5() {
		if (sprite5 >= 0) {
			return sprite5;
		} else {
			return sprite5 = resources.findFile(pathPrefix + "5.png");
		}
	}

	public static int kobold() { return getSprite5(); }

	public static int getSprite6() {
		if (sprite6 >= 0) {
			return sprite6;
		} else {
			return sprite6 = resources.findFile(pathPrefix + "6.png");
		}
	}

	/**
	 * merchant() and the following merchantSprite() both return sprite6. Whichever is called first
	 * triggers the only lookup.
	 */
	public static int merchant() { return getSprite6(); }

	public static int merchantSprite() { return getSprite6(); }

	/**
	 * The file name is the plain decimal number with no padding, so this builds "7.png", not
	 * "07.png".
	 */
	public static int getSprite7() {
		if (sprite7 >= 0) {
			return sprite7;
		} else {
			return sprite7 = resources.findFile(pathPrefix + "7.png");
		}
	}

	public static int sabertoothSprite() { return getSprite7(); }

	public static int getSprite8() {
		if (sprite8 >= 0) {
			return sprite8;
		} else {
			return sprite8 = resources.findFile(pathPrefix + "8.png");
		}
	}

	public static int wizardSprite() { return getSprite8(); }

	public static int getSprite9() {
		if (sprite9 >= 0) {
			return sprite9;
		} else {
			return sprite9 = resources.findFile(pathPrefix + "9.png");
		}
	}

	public static int wolfSprite() { return getSprite9(); }

	/**
	 * Resolves "10.png". Calling it does not refresh GRID_TILE; only loadGroup(2) copies into that
	 * field.
	 */
	public static int getSprite10() {
		if (sprite10 >= 0) {
			return sprite10;
		} else {
			return sprite10 = resources.findFile(pathPrefix + "10.png");
		}
	}

	/**
	 * First getter of group 3. foodSprite() below simply forwards to it.
	 */
	public static int getSprite11() {
		if (sprite11 >= 0) {
			return sprite11;
		} else {
			return sprite11 = resources.findFile(pathPrefix + "11.png");
		}
	}

	public static int foodSprite() { return getSprite11(); }

	public static int getSprite12() {
		if (sprite12 >= 0) {
			return sprite12;
		} else {
			return sprite12 = resources.findFile(pathPrefix + "12.png");
		}
	}

	public static int potion() { return getSprite12(); }

	public static int getSprite13() {
		if (sprite13 >= 0) {
			return sprite13;
		} else {
			return sprite13 = resources.findFile(pathPrefix + "13.png");
		}
	}

	public static int scrollSprite() { return getSprite13(); }

	public static int getSprite14() {
		if (sprite14 >= 0) {
			return sprite14;
		} else {
			return sprite14 = resources.findFile(pathPrefix + "14.png");
		}
	}

	public static int tracksSprite() { return getSprite14(); }

	/**
	 * Resolves "15.png", the only file of group 4, which getFrameSprite() also exposes.
	 */
	public static int getSprite15() {
		if (sprite15 >= 0) {
			return sprite15;
		} else {
			return sprite15 = resources.findFile(pathPrefix + "15.png");
		}
	}

	public static int getFrameSprite() { return getSprite15(); }

	/**
	 * First getter of group 6; mapFont() forwards to it.
	 */
	public static int getSprite16() {
		if (sprite16 >= 0) {
			return sprite16;
		} else {
			return sprite16 = resources.findFile(pathPrefix + "16.png");
		}
	}

	public static int mapFont() { return getSprite16(); }

	public static int getSprite17() {
		if (sprite17 >= 0) {
			return sprite17;
		} else {
			return sprite17 = resources.findFile(pathPrefix + "17.png");
		}
	}

	public static int menuFont() { return getSprite17(); }

	public static int getSprite18() {
		if (sprite18 >= 0) {
			return sprite18;
		} else {
			return sprite18 = resources.findFile(pathPrefix + "18.png");
		}
	}

	public static int buyIcon() { return getSprite18(); }

	public static int getSprite19() {
		if (sprite19 >= 0) {
			return sprite19;
		} else {
			return sprite19 = resources.findFile(pathPrefix + "19.png");
		}
	}

	public static int sellIcon() { return getSprite19(); }

	/**
	 * First of fourteen unwrapped group-7 getters, up to getSprite33. Each caches independently,
	 * so resolving one does not resolve the others.
	 */
	public static int getSprite20() {
		if (sprite20 >= 0) {
			return sprite20;
		} else {
			return sprite20 = resources.findFile(pathPrefix + "20.png");
		}
	}

	public static int getSprite21() {
		if (sprite21 >= 0) {
			return sprite21;
		} else {
			return sprite21 = resources.findFile(pathPrefix + "21.png");
		}
	}

	public static int getSprite22() {
		if (sprite22 >= 0) {
			return sprite22;
		} else {
			return sprite22 = resources.findFile(pathPrefix + "22.png");
		}
	}

	public static int getSprite23() {
		if (sprite23 >= 0) {
			return sprite23;
		} else {
			return sprite23 = resources.findFile(pathPrefix + "23.png");
		}
	}

	public static int getSprite24() {
		if (sprite24 >= 0) {
			return sprite24;
		} else {
			return sprite24 = resources.findFile(pathPrefix + "24.png");
		}
	}

	public static int getSprite25() {
		if (sprite25 >= 0) {
			return sprite25;
		} else {
			return sprite25 = resources.findFile(pathPrefix + "25.png");
		}
	}

	public static int getSprite26() {
		if (sprite26 >= 0) {
			return sprite26;
		} else {
			return sprite26 = resources.findFile(pathPrefix + "26.png");
		}
	}

	public static int getSprite27() {
		if (sprite27 >= 0) {
			return sprite27;
		} else {
			return sprite27 = resources.findFile(pathPrefix + "27.png");
		}
	}

	public static int getSprite28() {
		if (sprite28 >= 0) {
			return sprite28;
		} else {
			return sprite28 = resources.findFile(pathPrefix + "28.png");
		}
	}

	public static int getSprite29() {
		if (sprite29 >= 0) {
			return sprite29;
		} else {
			return sprite29 = resources.findFile(pathPrefix + "29.png");
		}
	}

	public static int getSprite30() {
		if (sprite30 >= 0) {
			return sprite30;
		} else {
			return sprite30 = resources.findFile(pathPrefix + "30.png");
		}
	}

	public static int getSprite31() {
		if (sprite31 >= 0) {
			return sprite31;
		} else {
			return sprite31 = resources.findFile(pathPrefix + "31.png");
		}
	}

	public static int getSprite32() {
		if (sprite32 >= 0) {
			return sprite32;
		} else {
			return sprite32 = resources.findFile(pathPrefix + "32.png");
		}
	}

	public static int getSprite33() {
		if (sprite33 >= 0) {
			return sprite33;
		} else {
			return sprite33 = resources.findFile(pathPrefix + "33.png");
		}
	}

	/**
	 * Resolves "34.png" for group 8; missingIcon() wraps it.
	 */
	public static int getSprite34() {
		if (sprite34 >= 0) {
			return sprite34;
		} else {
			return sprite34 = resources.findFile(pathPrefix + "34.png");
		}
	}

	public static int missingIcon() { return getSprite34(); }

	public static int getSprite35() {
		if (sprite35 >= 0) {
			return sprite35;
		} else {
			return sprite35 = resources.findFile(pathPrefix + "35.png");
		}
	}

	public static int availableIcon() { return getSprite35(); }

	/**
	 * Resolves "36.png" for group 9; bat() wraps it.
	 */
	public static int getSprite36() {
		if (sprite36 >= 0) {
			return sprite36;
		} else {
			return sprite36 = resources.findFile(pathPrefix + "36.png");
		}
	}

	public static int bat() { return getSprite36(); }

	public static int getSprite37() {
		if (sprite37 >= 0) {
			return sprite37;
		} else {
			return sprite37 = resources.findFile(pathPrefix + "37.png");
		}
	}

	public static int darkBat() { return getSprite37(); }

	/**
	 * Resolves "38.png" for group 10; orcChief() wraps it.
	 */
	public static int getSprite38() {
		if (sprite38 >= 0) {
			return sprite38;
		} else {
			return sprite38 = resources.findFile(pathPrefix + "38.png");
		}
	}

	public static int orcChief() { return getSprite38(); }

	public static int getSprite39() {
		if (sprite39 >= 0) {
			return sprite39;
		} else {
			return sprite39 = resources.findFile(pathPrefix + "39.png");
		}
	}

	public static int orc() { return getSprite39(); }

	/**
	 * Resolves "40.png", the first group-11 file and the only one there with a named accessor
	 * method.
	 */
	public static int getSprite40() {
		if (sprite40 >= 0) {
			return sprite40;
		} else {
			return sprite40 = resources.findFile(pathPrefix + "40.png");
		}
	}

	/**
	 * Returns the cached sprite40 id and, on first use, resolves it.
	 */
	public static int newSpriteId() { return getSprite40(); }

	/**
	 * Resolves "41.png". loadGroup(11) also copies the result into gateIcon, but calling this
	 * getter alone leaves gateIcon at -1.
	 */
	public static int getSprite41() {
		if (sprite41 >= 0) {
			return sprite41;
		} else {
			return sprite41 = resources.findFile(pathPrefix + "41.png");
		}
	}

	public static int getSprite42() {
		if (sprite42 >= 0) {
			return sprite42;
		} else {
			return sprite42 = resources.findFile(pathPrefix + "42.png");
		}
	}

	public static int getSprite43() {
		if (sprite43 >= 0) {
			return sprite43;
		} else {
			return sprite43 = resources.findFile(pathPrefix + "43.png");
		}
	}

	public static int getSprite44() {
		if (sprite44 >= 0) {
			return sprite44;
		} else {
			return sprite44 = resources.findFile(pathPrefix + "44.png");
		}
	}

	public static int getSprite45() {
		if (sprite45 >= 0) {
			return sprite45;
		} else {
			return sprite45 = resources.findFile(pathPrefix + "45.png");
		}
	}

	public static int getSprite46() {
		if (sprite46 >= 0) {
			return sprite46;
		} else {
			return sprite46 = resources.findFile(pathPrefix + "46.png");
		}
	}

	public static int getSprite47() {
		if (sprite47 >= 0) {
			return sprite47;
		} else {
			return sprite47 = resources.findFile(pathPrefix + "47.png");
		}
	}

	/**
	 * Resolves "48.png", the sole group-13 file; systemIcon() wraps it.
	 */
	public static int getSprite48() {
		if (sprite48 >= 0) {
			return sprite48;
		} else {
			return sprite48 = resources.findFile(pathPrefix + "48.png");
		}
	}

	public static int systemIcon() { return getSprite48(); }

	/**
	 * Resolves "49.png", the first of the three shortcut icons in group 14.
	 */
	public static int getSprite49() {
		if (sprite49 >= 0) {
			return sprite49;
		} else {
			return sprite49 = resources.findFile(pathPrefix + "49.png");
		}
	}

	public static int firstShortcutIcon() { return getSprite49(); }

	public static int getSprite50() {
		if (sprite50 >= 0) {
			return sprite50;
		} else {
			return sprite50 = resources.findFile(pathPrefix + "50.png");
		}
	}

	public static int secondShortcutIcon() { return getSprite50(); }

	public static int getSprite51() {
		if (sprite51 >= 0) {
			return sprite51;
		} else {
			return sprite51 = resources.findFile(pathPrefix + "51.png");
		}
	}

	public static int thirdShortcutIcon() { return getSprite51(); }

	/**
	 * First of four group-15 getters, sprite52 to sprite55, none with an alias.
	 */
	public static int getSprite52() {
		if (sprite52 >= 0) {
			return sprite52;
		} else {
			return sprite52 = resources.findFile(pathPrefix + "52.png");
		}
	}

	public static int getSprite53() {
		if (sprite53 >= 0) {
			return sprite53;
		} else {
			return sprite53 = resources.findFile(pathPrefix + "53.png");
		}
	}

	public static int getSprite54() {
		if (sprite54 >= 0) {
			return sprite54;
		} else {
			return sprite54 = resources.findFile(pathPrefix + "54.png");
		}
	}

	public static int getSprite55() {
		if (sprite55 >= 0) {
			return sprite55;
		} else {
			return sprite55 = resources.findFile(pathPrefix + "55.png");
		}
	}

	/**
	 * First of four group-16 getters, sprite56 to sprite59.
	 */
	public static int getSprite56() {
		if (sprite56 >= 0) {
			return sprite56;
		} else {
			return sprite56 = resources.findFile(pathPrefix + "56.png");
		}
	}

	public static int getSprite57() {
		if (sprite57 >= 0) {
			return sprite57;
		} else {
			return sprite57 = resources.findFile(pathPrefix + "57.png");
		}
	}

	public static int getSprite58() {
		if (sprite58 >= 0) {
			return sprite58;
		} else {
			return sprite58 = resources.findFile(pathPrefix + "58.png");
		}
	}

	public static int getSprite59() {
		if (sprite59 >= 0) {
			return sprite59;
		} else {
			return sprite59 = resources.findFile(pathPrefix + "59.png");
		}
	}

	/**
	 * Resolves "60.png" for group 17; loadSprite() wraps it.
	 */
	public static int getSprite60() {
		if (sprite60 >= 0) {
			return sprite60;
		} else {
			return sprite60 = resources.findFile(pathPrefix + "60.png");
		}
	}

	public static int loadSprite() { return getSprite60(); }

	public static int getSprite61() {
		if (sprite61 >= 0) {
			return sprite61;
		} else {
			return sprite61 = resources.findFile(pathPrefix + "61.png");
		}
	}

	public static int slotSprite() { return getSprite61(); }

	public static int getSprite62() {
		if (sprite62 >= 0) {
			return sprite62;
		} else {
			return sprite62 = resources.findFile(pathPrefix + "62.png");
		}
	}

	public static int successSprite() { return getSprite62(); }

	public static int getSprite63() {
		if (sprite63 >= 0) {
			return sprite63;
		} else {
			return sprite63 = resources.findFile(pathPrefix + "63.png");
		}
	}

	public static int failureSprite() { return getSprite63(); }

	public static int getSprite64() {
		if (sprite64 >= 0) {
			return sprite64;
		} else {
			return sprite64 = resources.findFile(pathPrefix + "64.png");
		}
	}

	public static int saveSprite() { return getSprite64(); }

	/**
	 * Resolves "65.png"; wellSpriteAlt() returns this id and wellSprite() returns sprite66.
	 */
	public static int getSprite65() {
		if (sprite65 >= 0) {
			return sprite65;
		} else {
			return sprite65 = resources.findFile(pathPrefix + "65.png");
		}
	}

	public static int wellSpriteAlt() { return getSprite65(); }

	public static int getSprite66() {
		if (sprite66 >= 0) {
			return sprite66;
		} else {
			return sprite66 = resources.findFile(pathPrefix + "66.png");
		}
	}

	public static int wellSprite() { return getSprite66(); }

	/**
	 * First of five group-19 getters, sprite67 to sprite71, none with an alias.
	 */
	public static int getSprite67() {
		if (sprite67 >= 0) {
			return sprite67;
		} else {
			return sprite67 = resources.findFile(pathPrefix + "67.png");
		}
	}

	public static int getSprite68() {
		if (sprite68 >= 0) {
			return sprite68;
		} else {
			return sprite68 = resources.findFile(pathPrefix + "68.png");
		}
	}

	public static int getSprite69() {
		if (sprite69 >= 0) {
			return sprite69;
		} else {
			return sprite69 = resources.findFile(pathPrefix + "69.png");
		}
	}

	public static int getSprite70() {
		if (sprite70 >= 0) {
			return sprite70;
		} else {
			return sprite70 = resources.findFile(pathPrefix + "70.png");
		}
	}

	public static int getSprite71() {
		if (sprite71 >= 0) {
			return sprite71;
		} else {
			return sprite71 = resources.findFile(pathPrefix + "71.png");
		}
	}

	/**
	 * First of five group-20 getters, sprite72 to sprite76.
	 */
	public static int getSprite72() {
		if (sprite72 >= 0) {
			return sprite72;
		} else {
			return sprite72 = resources.findFile(pathPrefix + "72.png");
		}
	}

	public static int getSprite73() {
		if (sprite73 >= 0) {
			return sprite73;
		} else {
			return sprite73 = resources.findFile(pathPrefix + "73.png");
		}
	}

	public static int getSprite74() {
		if (sprite74 >= 0) {
			return sprite74;
		} else {
			return sprite74 = resources.findFile(pathPrefix + "74.png");
		}
	}

	public static int getSprite75() {
		if (sprite75 >= 0) {
			return sprite75;
		} else {
			return sprite75 = resources.findFile(pathPrefix + "75.png");
		}
	}

	public static int getSprite76() {
		if (sprite76 >= 0) {
			return sprite76;
		} else {
			return sprite76 = resources.findFile(pathPrefix + "76.png");
		}
	}

	/**
	 * Resolves "77.png"; blueWizardSprite() wraps it.
	 */
	public static int getSprite77() {
		if (sprite77 >= 0) {
			return sprite77;
		} else {
			return sprite77 = resources.findFile(pathPrefix + "77.png");
		}
	}

	public static int blueWizardSprite() { return getSprite77(); }

	public static int getSprite78() {
		if (sprite78 >= 0) {
			return sprite78;
		} else {
			return sprite78 = resources.findFile(pathPrefix + "78.png");
		}
	}

	public static int redWizardSprite() { return getSprite78(); }

	public static int getSprite79() {
		if (sprite79 >= 0) {
			return sprite79;
		} else {
			return sprite79 = resources.findFile(pathPrefix + "79.png");
		}
	}

	public static int blackWizardSprite() { return getSprite79(); }

	/**
	 * Resolves "80.png", one of the two unwrapped group-22 files.
	 */
	public static int getSprite80() {
		if (sprite80 >= 0) {
			return sprite80;
		} else {
			return sprite80 = resources.findFile(pathPrefix + "80.png");
		}
	}

	public static int getSprite81() {
		if (sprite81 >= 0) {
			return sprite81;
		} else {
			return sprite81 = resources.findFile(pathPrefix + "81.png");
		}
	}

	/**
	 * First of four group-23 getters, sprite82 to sprite85.
	 */
	public static int getSprite82() {
		if (sprite82 >= 0) {
			return sprite82;
		} else {
			return sprite82 = resources.findFile(pathPrefix + "82.png");
		}
	}

	public static int getSprite83() {
		if (sprite83 >= 0) {
			return sprite83;
		} else {
			return sprite83 = resources.findFile(pathPrefix + "83.png");
		}
	}

	public static int getSprite84() {
		if (sprite84 >= 0) {
			return sprite84;
		} else {
			return sprite84 = resources.findFile(pathPrefix + "84.png");
		}
	}

	public static int getSprite85() {
		if (sprite85 >= 0) {
			return sprite85;
		} else {
			return sprite85 = resources.findFile(pathPrefix + "85.png");
		}
	}

	/**
	 * Resolves "86.png", the first of group 24's two files.
	 */
	public static int getSprite86() {
		if (sprite86 >= 0) {
			return sprite86;
		} else {
			return sprite86 = resources.findFile(pathPrefix + "86.png");
		}
	}

	public static int getSprite87() {
		if (sprite87 >= 0) {
			return sprite87;
		} else {
			return sprite87 = resources.findFile(pathPrefix + "87.png");
		}
	}

	/**
	 * Resolves "88.png"; antSpriteLarge() wraps it, and sprite89 backs antSprite().
	 */
	public static int getSprite88() {
		if (sprite88 >= 0) {
			return sprite88;
		} else {
			return sprite88 = resources.findFile(pathPrefix + "88.png");
		}
	}

	public static int antSpriteLarge() { return getSprite88(); }

	public static int getSprite89() {
		if (sprite89 >= 0) {
			return sprite89;
		} else {
			return sprite89 = resources.findFile(pathPrefix + "89.png");
		}
	}

	public static int antSprite() { return getSprite89(); }

	/**
	 * Resolves "90.png". loadGroup(26) also copies it into femaleSprite.
	 */
	public static int getSprite90() {
		if (sprite90 >= 0) {
			return sprite90;
		} else {
			return sprite90 = resources.findFile(pathPrefix + "90.png");
		}
	}

	/**
	 * Goes through the sprite90 cache, not femaleSprite, so it works without loadGroup(26).
	 */
	public static int placeholderSprite() { return getSprite90(); }

	public static int getSprite91() {
		if (sprite91 >= 0) {
			return sprite91;
		} else {
			return sprite91 = resources.findFile(pathPrefix + "91.png");
		}
	}

	/**
	 * Goes through the sprite91 cache; maleSprite is the separate copy that loadGroup(26) fills.
	 */
	public static int emptySprite() { return getSprite91(); }

	/**
	 * First of nine group-27 getters, sprite92 to sprite100.
	 */
	public static int getSprite92() {
		if (sprite92 >= 0) {
			return sprite92;
		} else {
			return sprite92 = resources.findFile(pathPrefix + "92.png");
		}
	}

	public static int getSprite93() {
		if (sprite93 >= 0) {
			return sprite93;
		} else {
			return sprite93 = resources.findFile(pathPrefix + "93.png");
		}
	}

	public static int getSprite94() {
		if (sprite94 >= 0) {
			return sprite94;
		} else {
			return sprite94 = resources.findFile(pathPrefix + "94.png");
		}
	}

	public static int getSprite95() {
		if (sprite95 >= 0) {
			return sprite95;
		} else {
			return sprite95 = resources.findFile(pathPrefix + "95.png");
		}
	}

	public static int getSprite96() {
		if (sprite96 >= 0) {
			return sprite96;
		} else {
			return sprite96 = resources.findFile(pathPrefix + "96.png");
		}
	}

	public static int getSprite97() {
		if (sprite97 >= 0) {
			return sprite97;
		} else {
			return sprite97 = resources.findFile(pathPrefix + "97.png");
		}
	}

	public static int getSprite98() {
		if (sprite98 >= 0) {
			return sprite98;
		} else {
			return sprite98 = resources.findFile(pathPrefix + "98.png");
		}
	}

	public static int getSprite99() {
		if (sprite99 >= 0) {
			return sprite99;
		} else {
			return sprite99 = resources.findFile(pathPrefix + "99.png");
		}
	}

	/**
	 * The number has three digits, giving "100.png". Names are built from the plain number with no
	 * fixed width.
	 */
	public static int getSprite100() {
		if (sprite100 >= 0) {
			return sprite100;
		} else {
			return sprite100 = resources.findFile(pathPrefix + "100.png");
		}
	}

	/**
	 * Resolves "101.png", the sole group-28 file; demoIcon() wraps it.
	 */
	public static int getSprite101() {
		if (sprite101 >= 0) {
			return sprite101;
		} else {
			return sprite101 = resources.findFile(pathPrefix + "101.png");
		}
	}

	public static int demoIcon() { return getSprite101(); }

	/**
	 * Resolves "102.png", the sole group-29 file; messageIcon() wraps it.
	 */
	public static int getSprite102() {
		if (sprite102 >= 0) {
			return sprite102;
		} else {
			return sprite102 = resources.findFile(pathPrefix + "102.png");
		}
	}

	public static int messageIcon() { return getSprite102(); }

	/**
	 * Resolves "103.png". The only alias is the knightSprite field, filled by loadGroup(30).
	 */
	public static int getSprite103() {
		if (sprite103 >= 0) {
			return sprite103;
		} else {
			return sprite103 = resources.findFile(pathPrefix + "103.png");
		}
	}

	public static int getSprite104() {
		if (sprite104 >= 0) {
			return sprite104;
		} else {
			return sprite104 = resources.findFile(pathPrefix + "104.png");
		}
	}

	/**
	 * Returns sprite104, not sprite103, even though the knightSprite field holds sprite103.
	 */
	public static int knight() { return getSprite104(); }

	public static int getSprite105() {
		if (sprite105 >= 0) {
			return sprite105;
		} else {
			return sprite105 = resources.findFile(pathPrefix + "105.png");
		}
	}

	/**
	 * Returns sprite105, the third file of group 30.
	 */
	public static int heroSprite() { return getSprite105(); }

	/**
	 * Resolves "106.png", the first group-31 file; loadGroup copies it to farmerIcon.
	 */
	public static int getSprite106() {
		if (sprite106 >= 0) {
			return sprite106;
		} else {
			return sprite106 = resources.findFile(pathPrefix + "106.png");
		}
	}

	public static int getSprite107() {
		if (sprite107 >= 0) {
			return sprite107;
		} else {
			return sprite107 = resources.findFile(pathPrefix + "107.png");
		}
	}

	public static int getSprite108() {
		if (sprite108 >= 0) {
			return sprite108;
		} else {
			return sprite108 = resources.findFile(pathPrefix + "108.png");
		}
	}

	public static int getSprite109() {
		if (sprite109 >= 0) {
			return sprite109;
		} else {
			return sprite109 = resources.findFile(pathPrefix + "109.png");
		}
	}

	public static int getSprite110() {
		if (sprite110 >= 0) {
			return sprite110;
		} else {
			return sprite110 = resources.findFile(pathPrefix + "110.png");
		}
	}

	/**
	 * Resolves "111.png"; loadGroup(32) stores the result in heroColor as well.
	 */
	public static int getSprite111() {
		if (sprite111 >= 0) {
			return sprite111;
		} else {
			return sprite111 = resources.findFile(pathPrefix + "111.png");
		}
	}

	public static int getSprite112() {
		if (sprite112 >= 0) {
			return sprite112;
		} else {
			return sprite112 = resources.findFile(pathPrefix + "112.png");
		}
	}

	public static int getSprite113() {
		if (sprite113 >= 0) {
			return sprite113;
		} else {
			return sprite113 = resources.findFile(pathPrefix + "113.png");
		}
	}

	public static int getSprite114() {
		if (sprite114 >= 0) {
			return sprite114;
		} else {
			return sprite114 = resources.findFile(pathPrefix + "114.png");
		}
	}

	/**
	 * Resolves "115.png", the first of group 33's eleven files, which are copied into fallback and
	 * tile aliases.
	 */
	public static int getSprite115() {
		if (sprite115 >= 0) {
			return sprite115;
		} else {
			return sprite115 = resources.findFile(pathPrefix + "115.png");
		}
	}

	public static int getSprite116() {
		if (sprite116 >= 0) {
			return sprite116;
		} else {
			return sprite116 = resources.findFile(pathPrefix + "116.png");
		}
	}

	public static int getSprite117() {
		if (sprite117 >= 0) {
			return sprite117;
		} else {
			return sprite117 = resources.findFile(pathPrefix + "117.png");
		}
	}

	public static int getSprite118() {
		if (sprite118 >= 0) {
			return sprite118;
		} else {
			return sprite118 = resources.findFile(pathPrefix + "118.png");
		}
	}

	public static int getSprite119() {
		if (sprite119 >= 0) {
			return sprite119;
		} else {
			return sprite119 = resources.findFile(pathPrefix + "119.png");
		}
	}

	public static int getSprite120() {
		if (sprite120 >= 0) {
			return sprite120;
		} else {
			return sprite120 = resources.findFile(pathPrefix + "120.png");
		}
	}

	public static int getSprite121() {
		if (sprite121 >= 0) {
			return sprite121;
		} else {
			return sprite121 = resources.findFile(pathPrefix + "121.png");
		}
	}

	public static int getSprite122() {
		if (sprite122 >= 0) {
			return sprite122;
		} else {
			return sprite122 = resources.findFile(pathPrefix + "122.png");
		}
	}

	public static int getSprite123() {
		if (sprite123 >= 0) {
			return sprite123;
		} else {
			return sprite123 = resources.findFile(pathPrefix + "123.png");
		}
	}

	public static int getSprite124() {
		if (sprite124 >= 0) {
			return sprite124;
		} else {
			return sprite124 = resources.findFile(pathPrefix + "124.png");
		}
	}

	public static int getSprite125() {
		if (sprite125 >= 0) {
			return sprite125;
		} else {
			return sprite125 = resources.findFile(pathPrefix + "125.png");
		}
	}

	/**
	 * Resolves "126.png", the first of group 34's six files; loadGroup copies it to UP_MARKER.
	 */
	public static int getSprite126() {
		if (sprite126 >= 0) {
			return sprite126;
		} else {
			return sprite126 = resources.findFile(pathPrefix + "126.png");
		}
	}

	public static int getSprite127() {
		if (sprite127 >= 0) {
			return sprite127;
		} else {
			return sprite127 = resources.findFile(pathPrefix + "127.png");
		}
	}

	public static int getSprite128() {
		if (sprite128 >= 0) {
			return sprite128;
		} else {
			return sprite128 = resources.findFile(pathPrefix + "128.png");
		}
	}

	public static int getSprite129() {
		if (sprite129 >= 0) {
			return sprite129;
		} else {
			return sprite129 = resources.findFile(pathPrefix + "129.png");
		}
	}

	public static int getSprite130() {
		if (sprite130 >= 0) {
			return sprite130;
		} else {
			return sprite130 = resources.findFile(pathPrefix + "130.png");
		}
	}

	public static int getSprite131() {
		if (sprite131 >= 0) {
			return sprite131;
		} else {
			return sprite131 = resources.findFile(pathPrefix + "131.png");
		}
	}

	/**
	 * Resolves "132.png", the first of group 35's twelve files; loadGroup copies it to
	 * inventoryFullIcon.
	 */
	public static int getSprite132() {
		if (sprite132 >= 0) {
			return sprite132;
		} else {
			return sprite132 = resources.findFile(pathPrefix + "132.png");
		}
	}

	public static int getSprite133() {
		if (sprite133 >= 0) {
			return sprite133;
		} else {
			return sprite133 = resources.findFile(pathPrefix + "133.png");
		}
	}

	public static int getSprite134() {
		if (sprite134 >= 0) {
			return sprite134;
		} else {
			return sprite134 = resources.findFile(pathPrefix + "134.png");
		}
	}

	public static int getSprite135() {
		if (sprite135 >= 0) {
			return sprite135;
		} else {
			return sprite135 = resources.findFile(pathPrefix + "135.png");
		}
	}

	public static int getSprite136() {
		if (sprite136 >= 0) {
			return sprite136;
		} else {
			return sprite136 = resources.findFile(pathPrefix + "136.png");
		}
	}

	public static int getSprite137() {
		if (sprite137 >= 0) {
			return sprite137;
		} else {
			return sprite137 = resources.findFile(pathPrefix + "137.png");
		}
	}

	public static int getSprite138() {
		if (sprite138 >= 0) {
			return sprite138;
		} else {
			return sprite138 = resources.findFile(pathPrefix + "138.png");
		}
	}

	public static int getSprite139() {
		if (sprite139 >= 0) {
			return sprite139;
		} else {
			return sprite139 = resources.findFile(pathPrefix + "139.png");
		}
	}

	public static int getSprite140() {
		if (sprite140 >= 0) {
			return sprite140;
		} else {
			return sprite140 = resources.findFile(pathPrefix + "140.png");
		}
	}

	public static int getSprite141() {
		if (sprite141 >= 0) {
			return sprite141;
		} else {
			return sprite141 = resources.findFile(pathPrefix + "141.png");
		}
	}

	/**
	 * Returns the sprite141 cache, the same id that loadGroup(35) copies into VILLAGE_GUARD.
	 */
	public static int getDefaultSprite() { return getSprite141(); }

	public static int getSprite142() {
		if (sprite142 >= 0) {
			return sprite142;
		} else {
			return sprite142 = resources.findFile(pathPrefix + "142.png");
		}
	}

	/**
	 * Returns the sprite142 cache, which CITY_GUARD mirrors after loadGroup(35).
	 */
	public static int getCitySprite() { return getSprite142(); }

	public static int getSprite143() {
		if (sprite143 >= 0) {
			return sprite143;
		} else {
			return sprite143 = resources.findFile(pathPrefix + "143.png");
		}
	}

	/**
	 * Returns the sprite143 cache. openChestId holds the same id only after loadGroup(35) has run.
	 */
	public static int openChest() { return getSprite143(); }

	/**
	 * Resolves "144.png" for group 36. It has no alias field, only titleSprite().
	 */
	public static int getSprite144() {
		if (sprite144 >= 0) {
			return sprite144;
		} else {
			return sprite144 = resources.findFile(pathPrefix + "144.png");
		}
	}

	/**
	 * Forwards to getSprite144, which has no alias field.
	 */
	public static int titleSprite() { return getSprite144(); }

	public static int getSprite145() {
		if (sprite145 >= 0) {
			return sprite145;
		} else {
			return sprite145 = resources.findFile(pathPrefix + "145.png");
		}
	}

	/**
	 * Resolves "146.png", the first of group 37's sixteen files; loadGroup copies it to
	 * campStores.
	 */
	public static int getSprite146() {
		if (sprite146 >= 0) {
			return sprite146;
		} else {
			return sprite146 = resources.findFile(pathPrefix + "146.png");
		}
	}

	/**
	 * Reads the sprite146 cache, whose field copy is named campStores.
	 */
	public static int sandCamp() { return getSprite146(); }

	public static int getSprite147() {
		if (sprite147 >= 0) {
			return sprite147;
		} else {
			return sprite147 = resources.findFile(pathPrefix + "147.png");
		}
	}

	public static int humidCamp() { return getSprite147(); }

	public static int getSprite148() {
		if (sprite148 >= 0) {
			return sprite148;
		} else {
			return sprite148 = resources.findFile(pathPrefix + "148.png");
		}
	}

	public static int snowCamp() { return getSprite148(); }

	public static int getSprite149() {
		if (sprite149 >= 0) {
			return sprite149;
		} else {
			return sprite149 = resources.findFile(pathPrefix + "149.png");
		}
	}

	public static int lavaCamp() { return getSprite149(); }

	public static int getSprite150() {
		if (sprite150 >= 0) {
			return sprite150;
		} else {
			return sprite150 = resources.findFile(pathPrefix + "150.png");
		}
	}

	public static int grassCamp() { return getSprite150(); }

	public static int getSprite151() {
		if (sprite151 >= 0) {
			return sprite151;
		} else {
			return sprite151 = resources.findFile(pathPrefix + "151.png");
		}
	}

	/**
	 * Returns sprite151, whose field copy is named campRuins.
	 */
	public static int campTentLooted() { return getSprite151(); }

	public static int getSprite152() {
		if (sprite152 >= 0) {
			return sprite152;
		} else {
			return sprite152 = resources.findFile(pathPrefix + "152.png");
		}
	}

	public static int campFireOut() { return getSprite152(); }

	public static int getSprite153() {
		if (sprite153 >= 0) {
			return sprite153;
		} else {
			return sprite153 = resources.findFile(pathPrefix + "153.png");
		}
	}

	public static int campRemains() { return getSprite153(); }

	public static int getSprite154() {
		if (sprite154 >= 0) {
			return sprite154;
		} else {
			return sprite154 = resources.findFile(pathPrefix + "154.png");
		}
	}

	public static int fireplaceBurningSprite() { return getSprite154(); }

	public static int getSprite155() {
		if (sprite155 >= 0) {
			return sprite155;
		} else {
			return sprite155 = resources.findFile(pathPrefix + "155.png");
		}
	}

	public static int fireplaceEmbersSprite() { return getSprite155(); }

	public static int getSprite156() {
		if (sprite156 >= 0) {
			return sprite156;
		} else {
			return sprite156 = resources.findFile(pathPrefix + "156.png");
		}
	}

	public static int fireplaceAshesSprite() { return getSprite156(); }

	public static int getSprite157() {
		if (sprite157 >= 0) {
			return sprite157;
		} else {
			return sprite157 = resources.findFile(pathPrefix + "157.png");
		}
	}

	public static int fireplaceSprite() { return getSprite157(); }

	public static int getSprite158() {
		if (sprite158 >= 0) {
			return sprite158;
		} else {
			return sprite158 = resources.findFile(pathPrefix + "158.png");
		}
	}

	/**
	 * villagerSpriteA() and peasant() below both return sprite158, the file whose copy sits in
	 * citizenSprite and minerSprite.
	 */
	public static int villagerSpriteA() { return getSprite158(); }

	public static int peasant() { return getSprite158(); }

	public static int getSprite159() {
		if (sprite159 >= 0) {
			return sprite159;
		} else {
			return sprite159 = resources.findFile(pathPrefix + "159.png");
		}
	}

	public static int villagerSpriteB() { return getSprite159(); }

	/**
	 * Returns sprite159, not the group-31 farmerIcon, which holds sprite106.
	 */
	public static int farmer() { return getSprite159(); }

	public static int getSprite160() {
		if (sprite160 >= 0) {
			return sprite160;
		} else {
			return sprite160 = resources.findFile(pathPrefix + "160.png");
		}
	}

	public static int villagerSpriteC() { return getSprite160(); }

	public static int townsman() { return getSprite160(); }

	public static int getSprite161() {
		if (sprite161 >= 0) {
			return sprite161;
		} else {
			return sprite161 = resources.findFile(pathPrefix + "161.png");
		}
	}

	/**
	 * Three accessors, hunterSprite(), villagerSpriteD() and worker(), share the sprite161 cache.
	 * The field named hunterSprite is a separate copy.
	 */
	public static int hunterSprite() { return getSprite161(); }

	public static int villagerSpriteD() { return getSprite161(); }

	public static int worker() { return getSprite161(); }

	/**
	 * Resolves "162.png", the only group-39 file; loadGroup copies it to STATE21_SYMBOL.
	 */
	public static int getSprite162() {
		if (sprite162 >= 0) {
			return sprite162;
		} else {
			return sprite162 = resources.findFile(pathPrefix + "162.png");
		}
	}

	/**
	 * Resolves "163.png", the first of four group-40 files feeding the STATE13_TARGET fields.
	 */
	public static int getSprite163() {
		if (sprite163 >= 0) {
			return sprite163;
		} else {
			return sprite163 = resources.findFile(pathPrefix + "163.png");
		}
	}

	public static int getSprite164() {
		if (sprite164 >= 0) {
			return sprite164;
		} else {
			return sprite164 = resources.findFile(pathPrefix + "164.png");
		}
	}

	public static int getSprite165() {
		if (sprite165 >= 0) {
			return sprite165;
		} else {
			return sprite165 = resources.findFile(pathPrefix + "165.png");
		}
	}

	public static int getSprite166() {
		if (sprite166 >= 0) {
			return sprite166;
		} else {
			return sprite166 = resources.findFile(pathPrefix + "166.png");
		}
	}

	/**
	 * Resolves "167.png"; loadGroup(41) copies it to STATE6_SYMBOL.
	 */
	public static int getSprite167() {
		if (sprite167 >= 0) {
			return sprite167;
		} else {
			return sprite167 = resources.findFile(pathPrefix + "167.png");
		}
	}

	public static int getSprite168() {
		if (sprite168 >= 0) {
			return sprite168;
		} else {
			return sprite168 = resources.findFile(pathPrefix + "168.png");
		}
	}

	/**
	 * Resolves "169.png", the only group-42 file; loadGroup copies it to STATE4_SYMBOL.
	 */
	public static int getSprite169() {
		if (sprite169 >= 0) {
			return sprite169;
		} else {
			return sprite169 = resources.findFile(pathPrefix + "169.png");
		}
	}

	/**
	 * Resolves "170.png", the first of group 43's seventeen STATE4_EXTRA files.
	 */
	public static int getSprite170() {
		if (sprite170 >= 0) {
			return sprite170;
		} else {
			return sprite170 = resources.findFile(pathPrefix + "170.png");
		}
	}

	public static int getSprite171() {
		if (sprite171 >= 0) {
			return sprite171;
		} else {
			return sprite171 = resources.findFile(pathPrefix + "171.png");
		}
	}

	public static int getSprite172() {
		if (sprite172 >= 0) {
			return sprite172;
		} else {
			return sprite172 = resources.findFile(pathPrefix + "172.png");
		}
	}

	public static int getSprite173() {
		if (sprite173 >= 0) {
			return sprite173;
		} else {
			return sprite173 = resources.findFile(pathPrefix + "173.png");
		}
	}

	public static int getSprite174() {
		if (sprite174 >= 0) {
			return sprite174;
		} else {
			return sprite174 = resources.findFile(pathPrefix + "174.png");
		}
	}

	public static int getSprite175() {
		if (sprite175 >= 0) {
			return sprite175;
		} else {
			return sprite175 = resources.findFile(pathPrefix + "175.png");
		}
	}

	public static int getSprite176() {
		if (sprite176 >= 0) {
			return sprite176;
		} else {
			return sprite176 = resources.findFile(pathPrefix + "176.png");
		}
	}

	public static int getSprite177() {
		if (sprite177 >= 0) {
			return sprite177;
		} else {
			return sprite177 = resources.findFile(pathPrefix + "177.png");
		}
	}

	public static int getSprite178() {
		if (sprite178 >= 0) {
			return sprite178;
		} else {
			return sprite178 = resources.findFile(pathPrefix + "178.png");
		}
	}

	public static int getSprite179() {
		if (sprite179 >= 0) {
			return sprite179;
		} else {
			return sprite179 = resources.findFile(pathPrefix + "179.png");
		}
	}

	public static int getSprite180() {
		if (sprite180 >= 0) {
			return sprite180;
		} else {
			return sprite180 = resources.findFile(pathPrefix + "180.png");
		}
	}

	public static int getSprite181() {
		if (sprite181 >= 0) {
			return sprite181;
		} else {
			return sprite181 = resources.findFile(pathPrefix + "181.png");
		}
	}

	public static int getSprite182() {
		if (sprite182 >= 0) {
			return sprite182;
		} else {
			return sprite182 = resources.findFile(pathPrefix + "182.png");
		}
	}

	public static int getSprite183() {
		if (sprite183 >= 0) {
			return sprite183;
		} else {
			return sprite183 = resources.findFile(pathPrefix + "183.png");
		}
	}

	public static int getSprite184() {
		if (sprite184 >= 0) {
			return sprite184;
		} else {
			return sprite184 = resources.findFile(pathPrefix + "184.png");
		}
	}

	public static int getSprite185() {
		if (sprite185 >= 0) {
			return sprite185;
		} else {
			return sprite185 = resources.findFile(pathPrefix + "185.png");
		}
	}

	public static int getSprite186() {
		if (sprite186 >= 0) {
			return sprite186;
		} else {
			return sprite186 = resources.findFile(pathPrefix + "186.png");
		}
	}

	/**
	 * Resolves "187.png", the only group-44 file; loadGroup copies it to STATE9_SYMBOL.
	 */
	public static int getSprite187() {
		if (sprite187 >= 0) {
			return sprite187;
		} else {
			return sprite187 = resources.findFile(pathPrefix + "187.png");
		}
	}

	/**
	 * Returns the sprite187 cache, the same file loadGroup(44) copies into STATE9_SYMBOL.
	 */
	public static int state34Target() { return getSprite187(); }

	/**
	 * Resolves "188.png", the first of six group-46 files feeding STATE23_TARGET_0 to _5.
	 */
	public static int getSprite188() {
		if (sprite188 >= 0) {
			return sprite188;
		} else {
			return sprite188 = resources.findFile(pathPrefix + "188.png");
		}
	}

	public static int getSprite189() {
		if (sprite189 >= 0) {
			return sprite189;
		} else {
			return sprite189 = resources.findFile(pathPrefix + "189.png");
		}
	}

	public static int getSprite190() {
		if (sprite190 >= 0) {
			return sprite190;
		} else {
			return sprite190 = resources.findFile(pathPrefix + "190.png");
		}
	}

	public static int getSprite191() {
		if (sprite191 >= 0) {
			return sprite191;
		} else {
			return sprite191 = resources.findFile(pathPrefix + "191.png");
		}
	}

	public static int getSprite192() {
		if (sprite192 >= 0) {
			return sprite192;
		} else {
			return sprite192 = resources.findFile(pathPrefix + "192.png");
		}
	}

	public static int getSprite193() {
		if (sprite193 >= 0) {
			return sprite193;
		} else {
			return sprite193 = resources.findFile(pathPrefix + "193.png");
		}
	}

	/**
	 * Resolves "194.png", the first of six group-47 files feeding the STATE24_TARGET fields.
	 */
	public static int getSprite194() {
		if (sprite194 >= 0) {
			return sprite194;
		} else {
			return sprite194 = resources.findFile(pathPrefix + "194.png");
		}
	}

	public static int getSprite195() {
		if (sprite195 >= 0) {
			return sprite195;
		} else {
			return sprite195 = resources.findFile(pathPrefix + "195.png");
		}
	}

	public static int getSprite196() {
		if (sprite196 >= 0) {
			return sprite196;
		} else {
			return sprite196 = resources.findFile(pathPrefix + "196.png");
		}
	}

	public static int getSprite197() {
		if (sprite197 >= 0) {
			return sprite197;
		} else {
			return sprite197 = resources.findFile(pathPrefix + "197.png");
		}
	}

	public static int getSprite198() {
		if (sprite198 >= 0) {
			return sprite198;
		} else {
			return sprite198 = resources.findFile(pathPrefix + "198.png");
		}
	}

	public static int getSprite199() {
		if (sprite199 >= 0) {
			return sprite199;
		} else {
			return sprite199 = resources.findFile(pathPrefix + "199.png");
		}
	}

	/**
	 * Resolves "200.png", the first of six group-48 files feeding the STATE25_TARGET fields.
	 */
	public static int getSprite200() {
		if (sprite200 >= 0) {
			return sprite200;
		} else {
			return sprite200 = resources.findFile(pathPrefix + "200.png");
		}
	}

	public static int getSprite201() {
		if (sprite201 >= 0) {
			return sprite201;
		} else {
			return sprite201 = resources.findFile(pathPrefix + "201.png");
		}
	}

	public static int getSprite202() {
		if (sprite202 >= 0) {
			return sprite202;
		} else {
			return sprite202 = resources.findFile(pathPrefix + "202.png");
		}
	}

	public static int getSprite203() {
		if (sprite203 >= 0) {
			return sprite203;
		} else {
			return sprite203 = resources.findFile(pathPrefix + "203.png");
		}
	}

	public static int getSprite204() {
		if (sprite204 >= 0) {
			return sprite204;
		} else {
			return sprite204 = resources.findFile(pathPrefix + "204.png");
		}
	}

	public static int getSprite205() {
		if (sprite205 >= 0) {
			return sprite205;
		} else {
			return sprite205 = resources.findFile(pathPrefix + "205.png");
		}
	}

	/**
	 * Resolves "206.png", the first of six group-49 files feeding the STATE26_TARGET fields.
	 */
	public static int getSprite206() {
		if (sprite206 >= 0) {
			return sprite206;
		} else {
			return sprite206 = resources.findFile(pathPrefix + "206.png");
		}
	}

	public static int getSprite207() {
		if (sprite207 >= 0) {
			return sprite207;
		} else {
			return sprite207 = resources.findFile(pathPrefix + "207.png");
		}
	}

	public static int getSprite208() {
		if (sprite208 >= 0) {
			return sprite208;
		} else {
			return sprite208 = resources.findFile(pathPrefix + "208.png");
		}
	}

	public static int getSprite209() {
		if (sprite209 >= 0) {
			return sprite209;
		} else {
			return sprite209 = resources.findFile(pathPrefix + "209.png");
		}
	}

	public static int getSprite210() {
		if (sprite210 >= 0) {
			return sprite210;
		} else {
			return sprite210 = resources.findFile(pathPrefix + "210.png");
		}
	}

	public static int getSprite211() {
		if (sprite211 >= 0) {
			return sprite211;
		} else {
			return sprite211 = resources.findFile(pathPrefix + "211.png");
		}
	}

	/**
	 * Resolves "212.png", the first of six group-50 files feeding the STATE22_TARGET fields.
	 */
	public static int getSprite212() {
		if (sprite212 >= 0) {
			return sprite212;
		} else {
			return sprite212 = resources.findFile(pathPrefix + "212.png");
		}
	}

	public static int getSprite213() {
		if (sprite213 >= 0) {
			return sprite213;
		} else {
			return sprite213 = resources.findFile(pathPrefix + "213.png");
		}
	}

	public static int getSprite214() {
		if (sprite214 >= 0) {
			return sprite214;
		} else {
			return sprite214 = resources.findFile(pathPrefix + "214.png");
		}
	}

	public static int getSprite215() {
		if (sprite215 >= 0) {
			return sprite215;
		} else {
			return sprite215 = resources.findFile(pathPrefix + "215.png");
		}
	}

	public static int getSprite216() {
		if (sprite216 >= 0) {
			return sprite216;
		} else {
			return sprite216 = resources.findFile(pathPrefix + "216.png");
		}
	}

	public static int getSprite217() {
		if (sprite217 >= 0) {
			return sprite217;
		} else {
			return sprite217 = resources.findFile(pathPrefix + "217.png");
		}
	}

	/**
	 * Resolves "218.png"; loadGroup(51) copies it to STATE1_TARGET_3.
	 */
	public static int getSprite218() {
		if (sprite218 >= 0) {
			return sprite218;
		} else {
			return sprite218 = resources.findFile(pathPrefix + "218.png");
		}
	}

	public static int getSprite219() {
		if (sprite219 >= 0) {
			return sprite219;
		} else {
			return sprite219 = resources.findFile(pathPrefix + "219.png");
		}
	}

	public static int getSprite220() {
		if (sprite220 >= 0) {
			return sprite220;
		} else {
			return sprite220 = resources.findFile(pathPrefix + "220.png");
		}
	}

	/**
	 * Resolves "221.png"; loadGroup(52) copies it to STATE15_TARGET_0.
	 */
	public static int getSprite221() {
		if (sprite221 >= 0) {
			return sprite221;
		} else {
			return sprite221 = resources.findFile(pathPrefix + "221.png");
		}
	}

	public static int getSprite222() {
		if (sprite222 >= 0) {
			return sprite222;
		} else {
			return sprite222 = resources.findFile(pathPrefix + "222.png");
		}
	}

	public static int getSprite223() {
		if (sprite223 >= 0) {
			return sprite223;
		} else {
			return sprite223 = resources.findFile(pathPrefix + "223.png");
		}
	}

	/**
	 * Resolves "224.png", the first of group 54's two files; loadGroup copies it to
	 * STATE16_TARGET_0.
	 */
	public static int getSprite224() {
		if (sprite224 >= 0) {
			return sprite224;
		} else {
			return sprite224 = resources.findFile(pathPrefix + "224.png");
		}
	}

	public static int getSprite225() {
		if (sprite225 >= 0) {
			return sprite225;
		} else {
			return sprite225 = resources.findFile(pathPrefix + "225.png");
		}
	}

	/**
	 * Resolves "226.png", the first group-55 file; loadGroup copies it to STATE1_SYMBOL.
	 */
	public static int getSprite226() {
		if (sprite226 >= 0) {
			return sprite226;
		} else {
			return sprite226 = resources.findFile(pathPrefix + "226.png");
		}
	}

	public static int getSprite227() {
		if (sprite227 >= 0) {
			return sprite227;
		} else {
			return sprite227 = resources.findFile(pathPrefix + "227.png");
		}
	}

	public static int getSprite228() {
		if (sprite228 >= 0) {
			return sprite228;
		} else {
			return sprite228 = resources.findFile(pathPrefix + "228.png");
		}
	}

	public static int getSprite229() {
		if (sprite229 >= 0) {
			return sprite229;
		} else {
			return sprite229 = resources.findFile(pathPrefix + "229.png");
		}
	}

	public static int getSprite230() {
		if (sprite230 >= 0) {
			return sprite230;
		} else {
			return sprite230 = resources.findFile(pathPrefix + "230.png");
		}
	}

	public static int getSprite231() {
		if (sprite231 >= 0) {
			return sprite231;
		} else {
			return sprite231 = resources.findFile(pathPrefix + "231.png");
		}
	}

	/**
	 * Resolves "232.png", the first of group 56's seventeen STATE1_EXTRA files.
	 */
	public static int getSprite232() {
		if (sprite232 >= 0) {
			return sprite232;
		} else {
			return sprite232 = resources.findFile(pathPrefix + "232.png");
		}
	}

	public static int getSprite233() {
		if (sprite233 >= 0) {
			return sprite233;
		} else {
			return sprite233 = resources.findFile(pathPrefix + "233.png");
		}
	}

	public static int getSprite234() {
		if (sprite234 >= 0) {
			return sprite234;
		} else {
			return sprite234 = resources.findFile(pathPrefix + "234.png");
		}
	}

	public static int getSprite235() {
		if (sprite235 >= 0) {
			return sprite235;
		} else {
			return sprite235 = resources.findFile(pathPrefix + "235.png");
		}
	}

	public static int getSprite236() {
		if (sprite236 >= 0) {
			return sprite236;
		} else {
			return sprite236 = resources.findFile(pathPrefix + "236.png");
		}
	}

	public static int getSprite237() {
		if (sprite237 >= 0) {
			return sprite237;
		} else {
			return sprite237 = resources.findFile(pathPrefix + "237.png");
		}
	}

	public static int getSprite238() {
		if (sprite238 >= 0) {
			return sprite238;
		} else {
			return sprite238 = resources.findFile(pathPrefix + "238.png");
		}
	}

	public static int getSprite239() {
		if (sprite239 >= 0) {
			return sprite239;
		} else {
			return sprite239 = resources.findFile(pathPrefix + "239.png");
		}
	}

	public static int getSprite240() {
		if (sprite240 >= 0) {
			return sprite240;
		} else {
			return sprite240 = resources.findFile(pathPrefix + "240.png");
		}
	}

	public static int getSprite241() {
		if (sprite241 >= 0) {
			return sprite241;
		} else {
			return sprite241 = resources.findFile(pathPrefix + "241.png");
		}
	}

	public static int getSprite242() {
		if (sprite242 >= 0) {
			return sprite242;
		} else {
			return sprite242 = resources.findFile(pathPrefix + "242.png");
		}
	}

	public static int getSprite243() {
		if (sprite243 >= 0) {
			return sprite243;
		} else {
			return sprite243 = resources.findFile(pathPrefix + "243.png");
		}
	}

	public static int getSprite244() {
		if (sprite244 >= 0) {
			return sprite244;
		} else {
			return sprite244 = resources.findFile(pathPrefix + "244.png");
		}
	}

	public static int getSprite245() {
		if (sprite245 >= 0) {
			return sprite245;
		} else {
			return sprite245 = resources.findFile(pathPrefix + "245.png");
		}
	}

	public static int getSprite246() {
		if (sprite246 >= 0) {
			return sprite246;
		} else {
			return sprite246 = resources.findFile(pathPrefix + "246.png");
		}
	}

	public static int getSprite247() {
		if (sprite247 >= 0) {
			return sprite247;
		} else {
			return sprite247 = resources.findFile(pathPrefix + "247.png");
		}
	}

	public static int getSprite248() {
		if (sprite248 >= 0) {
			return sprite248;
		} else {
			return sprite248 = resources.findFile(pathPrefix + "248.png");
		}
	}

	/**
	 * Resolves "249.png", the first of four group-57 files feeding the STATE10_TARGET fields.
	 */
	public static int getSprite249() {
		if (sprite249 >= 0) {
			return sprite249;
		} else {
			return sprite249 = resources.findFile(pathPrefix + "249.png");
		}
	}

	public static int getSprite250() {
		if (sprite250 >= 0) {
			return sprite250;
		} else {
			return sprite250 = resources.findFile(pathPrefix + "250.png");
		}
	}

	public static int getSprite251() {
		if (sprite251 >= 0) {
			return sprite251;
		} else {
			return sprite251 = resources.findFile(pathPrefix + "251.png");
		}
	}

	public static int getSprite252() {
		if (sprite252 >= 0) {
			return sprite252;
		} else {
			return sprite252 = resources.findFile(pathPrefix + "252.png");
		}
	}

	/**
	 * Resolves "253.png", the first of five group-58 files feeding the STATE7_TARGET fields.
	 */
	public static int getSprite253() {
		if (sprite253 >= 0) {
			return sprite253;
		} else {
			return sprite253 = resources.findFile(pathPrefix + "253.png");
		}
	}

	public static int getSprite254() {
		if (sprite254 >= 0) {
			return sprite254;
		} else {
			return sprite254 = resources.findFile(pathPrefix + "254.png");
		}
	}

	public static int getSprite255() {
		if (sprite255 >= 0) {
			return sprite255;
		} else {
			return sprite255 = resources.findFile(pathPrefix + "255.png");
		}
	}

	public static int getSprite256() {
		if (sprite256 >= 0) {
			return sprite256;
		} else {
			return sprite256 = resources.findFile(pathPrefix + "256.png");
		}
	}

	public static int getSprite257() {
		if (sprite257 >= 0) {
			return sprite257;
		} else {
			return sprite257 = resources.findFile(pathPrefix + "257.png");
		}
	}

	/**
	 * Resolves "258.png", the first of six group-59 files feeding STATE32_TARGET_0 to _5.
	 */
	public static int getSprite258() {
		if (sprite258 >= 0) {
			return sprite258;
		} else {
			return sprite258 = resources.findFile(pathPrefix + "258.png");
		}
	}

	public static int getSprite259() {
		if (sprite259 >= 0) {
			return sprite259;
		} else {
			return sprite259 = resources.findFile(pathPrefix + "259.png");
		}
	}

	public static int getSprite260() {
		if (sprite260 >= 0) {
			return sprite260;
		} else {
			return sprite260 = resources.findFile(pathPrefix + "260.png");
		}
	}

	public static int getSprite261() {
		if (sprite261 >= 0) {
			return sprite261;
		} else {
			return sprite261 = resources.findFile(pathPrefix + "261.png");
		}
	}

	public static int getSprite262() {
		if (sprite262 >= 0) {
			return sprite262;
		} else {
			return sprite262 = resources.findFile(pathPrefix + "262.png");
		}
	}

	public static int getSprite263() {
		if (sprite263 >= 0) {
			return sprite263;
		} else {
			return sprite263 = resources.findFile(pathPrefix + "263.png");
		}
	}

	/**
	 * Resolves "264.png", the only group-60 file; loadGroup copies it to STATE5_SYMBOL.
	 */
	public static int getSprite264() {
		if (sprite264 >= 0) {
			return sprite264;
		} else {
			return sprite264 = resources.findFile(pathPrefix + "264.png");
		}
	}

	/**
	 * Resolves "265.png"; loadGroup(61) copies it to STATE32_TARGET_6.
	 */
	public static int getSprite265() {
		if (sprite265 >= 0) {
			return sprite265;
		} else {
			return sprite265 = resources.findFile(pathPrefix + "265.png");
		}
	}

	public static int getSprite266() {
		if (sprite266 >= 0) {
			return sprite266;
		} else {
			return sprite266 = resources.findFile(pathPrefix + "266.png");
		}
	}

	public static int getSprite267() {
		if (sprite267 >= 0) {
			return sprite267;
		} else {
			return sprite267 = resources.findFile(pathPrefix + "267.png");
		}
	}

	/**
	 * Resolves "268.png", the first of four group-62 files feeding the STATE27_TARGET fields.
	 */
	public static int getSprite268() {
		if (sprite268 >= 0) {
			return sprite268;
		} else {
			return sprite268 = resources.findFile(pathPrefix + "268.png");
		}
	}

	public static int getSprite269() {
		if (sprite269 >= 0) {
			return sprite269;
		} else {
			return sprite269 = resources.findFile(pathPrefix + "269.png");
		}
	}

	public static int getSprite270() {
		if (sprite270 >= 0) {
			return sprite270;
		} else {
			return sprite270 = resources.findFile(pathPrefix + "270.png");
		}
	}

	public static int getSprite271() {
		if (sprite271 >= 0) {
			return sprite271;
		} else {
			return sprite271 = resources.findFile(pathPrefix + "271.png");
		}
	}

	/**
	 * Resolves "272.png", the only group-63 file; loadGroup copies it to STATE29_TARGET_1.
	 */
	public static int getSprite272() {
		if (sprite272 >= 0) {
			return sprite272;
		} else {
			return sprite272 = resources.findFile(pathPrefix + "272.png");
		}
	}

	/**
	 * Resolves "273.png", the only group-64 file; loadGroup copies it to STATE0_SYMBOL.
	 */
	public static int getSprite273() {
		if (sprite273 >= 0) {
			return sprite273;
		} else {
			return sprite273 = resources.findFile(pathPrefix + "273.png");
		}
	}

	/**
	 * Resolves "274.png", the first group-65 file; loadGroup copies it to STATE2_SYMBOL.
	 */
	public static int getSprite274() {
		if (sprite274 >= 0) {
			return sprite274;
		} else {
			return sprite274 = resources.findFile(pathPrefix + "274.png");
		}
	}

	public static int getSprite275() {
		if (sprite275 >= 0) {
			return sprite275;
		} else {
			return sprite275 = resources.findFile(pathPrefix + "275.png");
		}
	}

	public static int getSprite276() {
		if (sprite276 >= 0) {
			return sprite276;
		} else {
			return sprite276 = resources.findFile(pathPrefix + "276.png");
		}
	}

	public static int getSprite277() {
		if (sprite277 >= 0) {
			return sprite277;
		} else {
			return sprite277 = resources.findFile(pathPrefix + "277.png");
		}
	}

	public static int getSprite278() {
		if (sprite278 >= 0) {
			return sprite278;
		} else {
			return sprite278 = resources.findFile(pathPrefix + "278.png");
		}
	}

	public static int getSprite279() {
		if (sprite279 >= 0) {
			return sprite279;
		} else {
			return sprite279 = resources.findFile(pathPrefix + "279.png");
		}
	}

	/**
	 * Resolves "280.png", the first of group 66's seventeen STATE2_EXTRA files.
	 */
	public static int getSprite280() {
		if (sprite280 >= 0) {
			return sprite280;
		} else {
			return sprite280 = resources.findFile(pathPrefix + "280.png");
		}
	}

	public static int getSprite281() {
		if (sprite281 >= 0) {
			return sprite281;
		} else {
			return sprite281 = resources.findFile(pathPrefix + "281.png");
		}
	}

	public static int getSprite282() {
		if (sprite282 >= 0) {
			return sprite282;
		} else {
			return sprite282 = resources.findFile(pathPrefix + "282.png");
		}
	}

	public static int getSprite283() {
		if (sprite283 >= 0) {
			return sprite283;
		} else {
			return sprite283 = resources.findFile(pathPrefix + "283.png");
		}
	}

	public static int getSprite284() {
		if (sprite284 >= 0) {
			return sprite284;
		} else {
			return sprite284 = resources.findFile(pathPrefix + "284.png");
		}
	}

	public static int getSprite285() {
		if (sprite285 >= 0) {
			return sprite285;
		} else {
			return sprite285 = resources.findFile(pathPrefix + "285.png");
		}
	}

	public static int getSprite286() {
		if (sprite286 >= 0) {
			return sprite286;
		} else {
			return sprite286 = resources.findFile(pathPrefix + "286.png");
		}
	}

	public static int getSprite287() {
		if (sprite287 >= 0) {
			return sprite287;
		} else {
			return sprite287 = resources.findFile(pathPrefix + "287.png");
		}
	}

	public static int getSprite288() {
		if (sprite288 >= 0) {
			return sprite288;
		} else {
			return sprite288 = resources.findFile(pathPrefix + "288.png");
		}
	}

	public static int getSprite289() {
		if (sprite289 >= 0) {
			return sprite289;
		} else {
			return sprite289 = resources.findFile(pathPrefix + "289.png");
		}
	}

	public static int getSprite290() {
		if (sprite290 >= 0) {
			return sprite290;
		} else {
			return sprite290 = resources.findFile(pathPrefix + "290.png");
		}
	}

	public static int getSprite291() {
		if (sprite291 >= 0) {
			return sprite291;
		} else {
			return sprite291 = resources.findFile(pathPrefix + "291.png");
		}
	}

	public static int getSprite292() {
		if (sprite292 >= 0) {
			return sprite292;
		} else {
			return sprite292 = resources.findFile(pathPrefix + "292.png");
		}
	}

	public static int getSprite293() {
		if (sprite293 >= 0) {
			return sprite293;
		} else {
			return sprite293 = resources.findFile(pathPrefix + "293.png");
		}
	}

	public static int getSprite294() {
		if (sprite294 >= 0) {
			return sprite294;
		} else {
			return sprite294 = resources.findFile(pathPrefix + "294.png");
		}
	}

	public static int getSprite295() {
		if (sprite295 >= 0) {
			return sprite295;
		} else {
			return sprite295 = resources.findFile(pathPrefix + "295.png");
		}
	}

	public static int getSprite296() {
		if (sprite296 >= 0) {
			return sprite296;
		} else {
			return sprite296 = resources.findFile(pathPrefix + "296.png");
		}
	}

	/**
	 * Resolves "297.png", the first group-67 file; loadGroup copies it to STATE30_TARGET_0.
	 */
	public static int getSprite297() {
		if (sprite297 >= 0) {
			return sprite297;
		} else {
			return sprite297 = resources.findFile(pathPrefix + "297.png");
		}
	}

	public static int getSprite298() {
		if (sprite298 >= 0) {
			return sprite298;
		} else {
			return sprite298 = resources.findFile(pathPrefix + "298.png");
		}
	}

	public static int getSprite299() {
		if (sprite299 >= 0) {
			return sprite299;
		} else {
			return sprite299 = resources.findFile(pathPrefix + "299.png");
		}
	}

	public static int getSprite300() {
		if (sprite300 >= 0) {
			return sprite300;
		} else {
			return sprite300 = resources.findFile(pathPrefix + "300.png");
		}
	}

	public static int getSprite301() {
		if (sprite301 >= 0) {
			return sprite301;
		} else {
			return sprite301 = resources.findFile(pathPrefix + "301.png");
		}
	}

	/**
	 * Resolves "302.png". Group 68 loads it but copies it into no alias field.
	 */
	public static int getSprite302() {
		if (sprite302 >= 0) {
			return sprite302;
		} else {
			return sprite302 = resources.findFile(pathPrefix + "302.png");
		}
	}

	/**
	 * Forwards to getSprite302, the group-68 file that has no alias field.
	 */
	public static int getBackdrop() { return getSprite302(); }

	/**
	 * Resolves "303.png"; loadGroup(68) copies the result into HIDDEN_TILE.
	 */
	public static int getSprite303() {
		if (sprite303 >= 0) {
			return sprite303;
		} else {
			return sprite303 = resources.findFile(pathPrefix + "303.png");
		}
	}

	/**
	 * Resolves "304.png", the first of the five group-69 files.
	 */
	public static int getSprite304() {
		if (sprite304 >= 0) {
			return sprite304;
		} else {
			return sprite304 = resources.findFile(pathPrefix + "304.png");
		}
	}

	public static int tunnelEndingImage() { return getSprite304(); }

	public static int getSprite305() {
		if (sprite305 >= 0) {
			return sprite305;
		} else {
			return sprite305 = resources.findFile(pathPrefix + "305.png");
		}
	}

	public static int wizardEndingImage() { return getSprite305(); }

	public static int getSprite306() {
		if (sprite306 >= 0) {
			return sprite306;
		} else {
			return sprite306 = resources.findFile(pathPrefix + "306.png");
		}
	}

	public static int artifactEndingImage() { return getSprite306(); }

	public static int getSprite307() {
		if (sprite307 >= 0) {
			return sprite307;
		} else {
			return sprite307 = resources.findFile(pathPrefix + "307.png");
		}
	}

	public static int orbEndingImage() { return getSprite307(); }

	public static int getSprite308() {
		if (sprite308 >= 0) {
			return sprite308;
		} else {
			return sprite308 = resources.findFile(pathPrefix + "308.png");
		}
	}

	/**
	 * Returns sprite308, the last file of group 69.
	 */
	public static int defaultEndingImage() { return getSprite308(); }

	/**
	 * Resolves "309.png", the first of group 71's three files.
	 */
	public static int getSprite309() {
		if (sprite309 >= 0) {
			return sprite309;
		} else {
			return sprite309 = resources.findFile(pathPrefix + "309.png");
		}
	}

	public static int ironHelm() { return getSprite309(); }

	public static int getSprite310() {
		if (sprite310 >= 0) {
			return sprite310;
		} else {
			return sprite310 = resources.findFile(pathPrefix + "310.png");
		}
	}

	public static int amazonHelm() { return getSprite310(); }

	public static int getSprite311() {
		if (sprite311 >= 0) {
			return sprite311;
		} else {
			return sprite311 = resources.findFile(pathPrefix + "311.png");
		}
	}

	public static int leatherCap() { return getSprite311(); }

	/**
	 * Resolves "312.png", the first of group 72's six files; woodenShield() wraps it.
	 */
	public static int getSprite312() {
		if (sprite312 >= 0) {
			return sprite312;
		} else {
			return sprite312 = resources.findFile(pathPrefix + "312.png");
		}
	}

	public static int woodenShield() { return getSprite312(); }

	public static int getSprite313() {
		if (sprite313 >= 0) {
			return sprite313;
		} else {
			return sprite313 = resources.findFile(pathPrefix + "313.png");
		}
	}

	public static int metalShield() { return getSprite313(); }

	public static int getSprite314() {
		if (sprite314 >= 0) {
			return sprite314;
		} else {
			return sprite314 = resources.findFile(pathPrefix + "314.png");
		}
	}

	public static int kiteShield() { return getSprite314(); }

	public static int getSprite315() {
		if (sprite315 >= 0) {
			return sprite315;
		} else {
			return sprite315 = resources.findFile(pathPrefix + "315.png");
		}
	}

	public static int dragonShield() { return getSprite315(); }

	public static int getSprite316() {
		if (sprite316 >= 0) {
			return sprite316;
		} else {
			return sprite316 = resources.findFile(pathPrefix + "316.png");
		}
	}

	public static int amazonShield() { return getSprite316(); }

	public static int getSprite317() {
		if (sprite317 >= 0) {
			return sprite317;
		} else {
			return sprite317 = resources.findFile(pathPrefix + "317.png");
		}
	}

	public static int knightShield() { return getSprite317(); }

	/**
	 * Resolves "318.png", the first of group 73's thirteen files; axeIcon() wraps it.
	 */
	public static int getSprite318() {
		if (sprite318 >= 0) {
			return sprite318;
		} else {
			return sprite318 = resources.findFile(pathPrefix + "318.png");
		}
	}

	public static int axeIcon() { return getSprite318(); }

	public static int getSprite319() {
		if (sprite319 >= 0) {
			return sprite319;
		} else {
			return sprite319 = resources.findFile(pathPrefix + "319.png");
		}
	}

	public static int battleaxeIcon() { return getSprite319(); }

	public static int getSprite320() {
		if (sprite320 >= 0) {
			return sprite320;
		} else {
			return sprite320 = resources.findFile(pathPrefix + "320.png");
		}
	}

	public static int hammerSprite() { return getSprite320(); }

	public static int getSprite321() {
		if (sprite321 >= 0) {
			return sprite321;
		} else {
			return sprite321 = resources.findFile(pathPrefix + "321.png");
		}
	}

	public static int morningstarSprite() { return getSprite321(); }

	public static int getSprite322() {
		if (sprite322 >= 0) {
			return sprite322;
		} else {
			return sprite322 = resources.findFile(pathPrefix + "322.png");
		}
	}

	public static int woodenClubSprite() { return getSprite322(); }

	public static int getSprite323() {
		if (sprite323 >= 0) {
			return sprite323;
		} else {
			return sprite323 = resources.findFile(pathPrefix + "323.png");
		}
	}

	public static int spear() { return getSprite323(); }

	public static int getSprite324() {
		if (sprite324 >= 0) {
			return sprite324;
		} else {
			return sprite324 = resources.findFile(pathPrefix + "324.png");
		}
	}

	public static int halberd() { return getSprite324(); }

	public static int getSprite325() {
		if (sprite325 >= 0) {
			return sprite325;
		} else {
			return sprite325 = resources.findFile(pathPrefix + "325.png");
		}
	}

	public static int amazonSpear() { return getSprite325(); }

	public static int getSprite326() {
		if (sprite326 >= 0) {
			return sprite326;
		} else {
			return sprite326 = resources.findFile(pathPrefix + "326.png");
		}
	}

	public static int viableSwordSprite() { return getSprite326(); }

	public static int getSprite327() {
		if (sprite327 >= 0) {
			return sprite327;
		} else {
			return sprite327 = resources.findFile(pathPrefix + "327.png");
		}
	}

	public static int championBladeSprite() { return getSprite327(); }

	public static int getSprite328() {
		if (sprite328 >= 0) {
			return sprite328;
		} else {
			return sprite328 = resources.findFile(pathPrefix + "328.png");
		}
	}

	public static int amazonSwordSprite() { return getSprite328(); }

	public static int getSprite329() {
		if (sprite329 >= 0) {
			return sprite329;
		} else {
			return sprite329 = resources.findFile(pathPrefix + "329.png");
		}
	}

	public static int knightSwordSprite() { return getSprite329(); }

	public static int getSprite330() {
		if (sprite330 >= 0) {
			return sprite330;
		} else {
			return sprite330 = resources.findFile(pathPrefix + "330.png");
		}
	}

	public static int crudeSwordSprite() { return getSprite330(); }

	/**
	 * Resolves "331.png", the first of group 74's three files.
	 */
	public static int getSprite331() {
		if (sprite331 >= 0) {
			return sprite331;
		} else {
			return sprite331 = resources.findFile(pathPrefix + "331.png");
		}
	}

	/**
	 * Returns sprite331. In file order the accessors run tier2 (331), tier3 (332), then tier1
	 * (333).
	 */
	public static int tier2WandSprite() { return getSprite331(); }

	public static int getSprite332() {
		if (sprite332 >= 0) {
			return sprite332;
		} else {
			return sprite332 = resources.findFile(pathPrefix + "332.png");
		}
	}

	public static int tier3WandSprite() { return getSprite332(); }

	public static int getSprite333() {
		if (sprite333 >= 0) {
			return sprite333;
		} else {
			return sprite333 = resources.findFile(pathPrefix + "333.png");
		}
	}

	public static int tier1WandSprite() { return getSprite333(); }

	/**
	 * Resolves "334.png", the first of group 75's eleven files; fairystarSprite() wraps it.
	 */
	public static int getSprite334() {
		if (sprite334 >= 0) {
			return sprite334;
		} else {
			return sprite334 = resources.findFile(pathPrefix + "334.png");
		}
	}

	public static int fairystarSprite() { return getSprite334(); }

	public static int getSprite335() {
		if (sprite335 >= 0) {
			return sprite335;
		} else {
			return sprite335 = resources.findFile(pathPrefix + "335.png");
		}
	}

	public static int heavenBudSprite() { return getSprite335(); }

	public static int getSprite336() {
		if (sprite336 >= 0) {
			return sprite336;
		} else {
			return sprite336 = resources.findFile(pathPrefix + "336.png");
		}
	}

	public static int sunthornSprite() { return getSprite336(); }

	public static int getSprite337() {
		if (sprite337 >= 0) {
			return sprite337;
		} else {
			return sprite337 = resources.findFile(pathPrefix + "337.png");
		}
	}

	public static int mushroomSprite() { return getSprite337(); }

	public static int getSprite338() {
		if (sprite338 >= 0) {
			return sprite338;
		} else {
			return sprite338 = resources.findFile(pathPrefix + "338.png");
		}
	}

	public static int batEyesSprite() { return getSprite338(); }

	public static int getSprite339() {
		if (sprite339 >= 0) {
			return sprite339;
		} else {
			return sprite339 = resources.findFile(pathPrefix + "339.png");
		}
	}

	public static int antEggSprite() { return getSprite339(); }

	public static int getSprite340() {
		if (sprite340 >= 0) {
			return sprite340;
		} else {
			return sprite340 = resources.findFile(pathPrefix + "340.png");
		}
	}

	public static int quartzSprite() { return getSprite340(); }

	public static int getSprite341() {
		if (sprite341 >= 0) {
			return sprite341;
		} else {
			return sprite341 = resources.findFile(pathPrefix + "341.png");
		}
	}

	public static int malachiteSprite() { return getSprite341(); }

	public static int getSprite342() {
		if (sprite342 >= 0) {
			return sprite342;
		} else {
			return sprite342 = resources.findFile(pathPrefix + "342.png");
		}
	}

	public static int obsidianSprite() { return getSprite342(); }

	public static int getSprite343() {
		if (sprite343 >= 0) {
			return sprite343;
		} else {
			return sprite343 = resources.findFile(pathPrefix + "343.png");
		}
	}

	public static int tourmalineSprite() { return getSprite343(); }

	public static int getSprite344() {
		if (sprite344 >= 0) {
			return sprite344;
		} else {
			return sprite344 = resources.findFile(pathPrefix + "344.png");
		}
	}

	public static int carnelianSprite() { return getSprite344(); }

	/**
	 * Resolves "345.png", the last numbered file and the only member of group 76.
	 */
	public static int getSprite345() {
		if (sprite345 >= 0) {
			return sprite345;
		} else {
			return sprite345 = resources.findFile(pathPrefix + "345.png");
		}
	}

	/**
	 * Forwards to getSprite345, the sole file of group 76.
	 */
	public static int errorSprite() { return getSprite345(); }

	/**
	 * Resolves every file in one group ahead of time by calling its getters. Passing 0 runs all
	 * blocks from 1 to 76 in ascending order; any value that is neither 0 nor a group number
	 * matches no block and does nothing. Ids that are already cached cost no new lookup.
	 */
	public static void loadGroup(int group) {
		// Runs when the caller named group 1 or passed 0, and only while group 1 is not marked
		// loaded. For example, loadGroup(0) after loadGroup(1) skips this block and still runs all
		// the others.
		if ((group == GROUP_1 || group == 0) && !loadedGroup1) {
			// The flag is set before the fetches. If a file is missing, its id stays negative, and
			// a later loadGroup(1) will not retry because the flag is already true; only a direct
			// getter call looks again.
			loadedGroup1 = true;

			// Return values are discarded because group 1 has no alias fields. The getters keep
			// the ids in their own caches.
			getSprite0();

			getSprite1();

			getSprite2();

			getSprite3();

			getSprite4();

			getSprite5();

			getSprite6();

			getSprite7();

			getSprite8();

			getSprite9();

		}
		// Group 2 block: resolves sprite10 and records it in GRID_TILE.
		if ((group == GROUP_2 || group == 0) && !loadedGroup2) {
			loadedGroup2 = true;

			// GRID_TILE receives the value at this moment. If sprite10 was already cached, no
			// lookup happens and the cached id is copied. If the lookup failed, GRID_TILE holds
			// the negative result.
			GRID_TILE = getSprite10();

		}
		// Group 3 block: resolves sprite11 to sprite14 into their caches only, with no alias
		// fields to fill.
		if ((group == GROUP_3 || group == 0) && !loadedGroup3) {
			loadedGroup3 = true;

			getSprite11();

			getSprite12();

			getSprite13();

			getSprite14();

		}
		// Group 4 block: resolves sprite15 alone.
		if ((group == GROUP_4 || group == 0) && !loadedGroup4) {
			loadedGroup4 = true;

			getSprite15();

		}
		// Group 5 block: marks the group loaded but fetches nothing.
		if ((group == GROUP_5 || group == 0) && !loadedGroup5) {
			loadedGroup5 = true;

		}
		// Group 6 block: resolves sprite16 to sprite19 in file order.
		if ((group == GROUP_6 || group == 0) && !loadedGroup6) {
			loadedGroup6 = true;

			getSprite16();

			getSprite17();

			getSprite18();

			getSprite19();

		}
		// Group 7 block: fourteen lookups, sprite20 to sprite33, the longest run without alias
		// fields.
		if ((group == GROUP_7 || group == 0) && !loadedGroup7) {
			loadedGroup7 = true;

			getSprite20();

			getSprite21();

			getSprite22();

			getSprite23();

			getSprite24();

			getSprite25();

			getSprite26();

			getSprite27();

			getSprite28();

			getSprite29();

			getSprite30();

			getSprite31();

			getSprite32();

			getSprite33();

		}
		// Group 8 block: resolves sprite34 and sprite35.
		if ((group == GROUP_8 || group == 0) && !loadedGroup8) {
			loadedGroup8 = true;

			getSprite34();

			getSprite35();

		}
		// Group 9 block: resolves sprite36 and sprite37.
		if ((group == GROUP_9 || group == 0) && !loadedGroup9) {
			loadedGroup9 = true;

			getSprite36();

			getSprite37();

		}
		// Group 10 block: resolves sprite38 and sprite39.
		if ((group == GROUP_10 || group == 0) && !loadedGroup10) {
			loadedGroup10 = true;

			getSprite38();

			getSprite39();

		}
		// Group 11 block: resolves sprite40 into its cache only, then sprite41 to sprite47 with a
		// field copy each.
		if ((group == GROUP_11 || group == 0) && !loadedGroup11) {
			loadedGroup11 = true;

			getSprite40();

			// From here each getter result is also written to an alias field. These copies do not
			// track later changes to the caches, so releaseGroup resets both sides together.
			gateIcon = getSprite41();

			leverIcon = getSprite42();

			leverOnIcon = getSprite43();

			leverOffIcon = getSprite44();

			leaveIcon = getSprite45();

			checkedIcon = getSprite46();

			uncheckedIcon = getSprite47();

		}
		// Group 12 block: sets the flag and resolves nothing.
		if ((group == GROUP_12 || group == 0) && !loadedGroup12) {
			loadedGroup12 = true;

		}
		// Group 13 block: resolves sprite48.
		if ((group == GROUP_13 || group == 0) && !loadedGroup13) {
			loadedGroup13 = true;

			getSprite48();

		}
		// Group 14 block: resolves sprite49 to sprite51.
		if ((group == GROUP_14 || group == 0) && !loadedGroup14) {
			loadedGroup14 = true;

			getSprite49();

			getSprite50();

			getSprite51();

		}
		// Group 15 block: resolves sprite52 to sprite55.
		if ((group == GROUP_15 || group == 0) && !loadedGroup15) {
			loadedGroup15 = true;

			getSprite52();

			getSprite53();

			getSprite54();

			getSprite55();

		}
		// Group 16 block: resolves sprite56 to sprite59.
		if ((group == GROUP_16 || group == 0) && !loadedGroup16) {
			loadedGroup16 = true;

			getSprite56();

			getSprite57();

			getSprite58();

			getSprite59();

		}
		// Group 17 block: resolves sprite60 to sprite64.
		if ((group == GROUP_17 || group == 0) && !loadedGroup17) {
			loadedGroup17 = true;

			getSprite60();

			getSprite61();

			getSprite62();

			getSprite63();

			getSprite64();

		}
		// Group 18 block: resolves sprite65 and sprite66.
		if ((group == GROUP_18 || group == 0) && !loadedGroup18) {
			loadedGroup18 = true;

			getSprite65();

			getSprite66();

		}
		// Group 19 block: resolves sprite67 to sprite71.
		if ((group == GROUP_19 || group == 0) && !loadedGroup19) {
			loadedGroup19 = true;

			getSprite67();

			getSprite68();

			getSprite69();

			getSprite70();

			getSprite71();

		}
		// Group 20 block: resolves sprite72 to sprite76.
		if ((group == GROUP_20 || group == 0) && !loadedGroup20) {
			loadedGroup20 = true;

			getSprite72();

			getSprite73();

			getSprite74();

			getSprite75();

			getSprite76();

		}
		// Group 21 block: resolves sprite77 to sprite79.
		if ((group == GROUP_21 || group == 0) && !loadedGroup21) {
			loadedGroup21 = true;

			getSprite77();

			getSprite78();

			getSprite79();

		}
		// Group 22 block: resolves sprite80 and sprite81.
		if ((group == GROUP_22 || group == 0) && !loadedGroup22) {
			loadedGroup22 = true;

			getSprite80();

			getSprite81();

		}
		// Group 23 block: resolves sprite82 to sprite85.
		if ((group == GROUP_23 || group == 0) && !loadedGroup23) {
			loadedGroup23 = true;

			getSprite82();

			getSprite83();

			getSprite84();

			getSprite85();

		}
		// Group 24 block: resolves sprite86 and sprite87.
		if ((group == GROUP_24 || group == 0) && !loadedGroup24) {
			loadedGroup24 = true;

			getSprite86();

			getSprite87();

		}
		// Group 25 block: resolves sprite88 and sprite89.
		if ((group == GROUP_25 || group == 0) && !loadedGroup25) {
			loadedGroup25 = true;

			getSprite88();

			getSprite89();

		}
		// Group 26 block: resolves sprite90 and sprite91 and copies them into femaleSprite and
		// maleSprite.
		if ((group == GROUP_26 || group == 0) && !loadedGroup26) {
			loadedGroup26 = true;

			femaleSprite = getSprite90();

			maleSprite = getSprite91();

		}
		// Group 27 block: nine lookups, sprite92 to sprite100, with no copies kept outside the
		// caches.
		if ((group == GROUP_27 || group == 0) && !loadedGroup27) {
			loadedGroup27 = true;

			getSprite92();

			getSprite93();

			getSprite94();

			getSprite95();

			getSprite96();

			getSprite97();

			getSprite98();

			getSprite99();

			getSprite100();

		}
		// Group 28 block: resolves sprite101.
		if ((group == GROUP_28 || group == 0) && !loadedGroup28) {
			loadedGroup28 = true;

			getSprite101();

		}
		// Group 29 block: resolves sprite102.
		if ((group == GROUP_29 || group == 0) && !loadedGroup29) {
			loadedGroup29 = true;

			getSprite102();

		}
		// Group 30 block: copies only sprite103 into a field, knightSprite. sprite104 and
		// sprite105 stay in their caches.
		if ((group == GROUP_30 || group == 0) && !loadedGroup30) {
			loadedGroup30 = true;

			knightSprite = getSprite103();

			getSprite104();

			getSprite105();

		}
		// Group 31 block: resolves sprite106 to sprite110 and copies each into its named icon
		// field.
		if ((group == GROUP_31 || group == 0) && !loadedGroup31) {
			loadedGroup31 = true;

			farmerIcon = getSprite106();

			ruinsIcon = getSprite107();

			wizardsIcon = getSprite108();

			battleIcon = getSprite109();

			bellsIcon = getSprite110();

		}
		// Group 32 block: resolves sprite111 to sprite114 into the four colour fields.
		if ((group == GROUP_32 || group == 0) && !loadedGroup32) {
			loadedGroup32 = true;

			heroColor = getSprite111();

			objectColor = getSprite112();

			allyColor = getSprite113();

			creatureColor = getSprite114();

		}
		// Group 33 block: eleven lookups, each copied into a fallback or tile field.
		if ((group == GROUP_33 || group == 0) && !loadedGroup33) {
			loadedGroup33 = true;

			STATE0_FALLBACK = getSprite115();

			STATE1_FALLBACK = getSprite116();

			STATE2_FALLBACK = getSprite117();

			STATE5_FALLBACK = getSprite118();

			STATE4_FALLBACK = getSprite119();

			STATE7_FALLBACK = getSprite120();

			STATE13_FALLBACK = getSprite121();

			STATE21_FALLBACK = getSprite122();

			TYPE2_TILE = getSprite123();

			TYPE1_TILE = getSprite124();

			DEFAULT_TILE = getSprite125();

		}
		// Group 34 block: resolves sprite126 to sprite131 into the marker, tile and item fields.
		if ((group == GROUP_34 || group == 0) && !loadedGroup34) {
			loadedGroup34 = true;

			UP_MARKER = getSprite126();

			DOWN_MARKER = getSprite127();

			UNEXPLORED_TILE = getSprite128();

			PLAYER_MARKER = getSprite129();

			itemSprite = getSprite130();

			markerSprite = getSprite131();

		}
		// Group 35 block: twelve lookups, sprite132 to sprite143, each copied into an alias field.
		if ((group == GROUP_35 || group == 0) && !loadedGroup35) {
			loadedGroup35 = true;

			inventoryFullIcon = getSprite132();

			tunnelSprite = getSprite133();

			flameEffect = getSprite134();

			lightningEffect = getSprite135();

			WITCH_ICON = getSprite136();

			hermitColor = getSprite137();

			knightColor = getSprite138();

			merchantColor = getSprite139();

			wizardColorId = getSprite140();

			VILLAGE_GUARD = getSprite141();

			CITY_GUARD = getSprite142();

			openChestId = getSprite143();

		}
		// Group 36 block: sprite144 stays in its cache only, while sprite145 is also copied into
		// difficultySprite.
		if ((group == GROUP_36 || group == 0) && !loadedGroup36) {
			loadedGroup36 = true;

			getSprite144();

			difficultySprite = getSprite145();

		}
		// Group 37 block: sixteen lookups. Four of them feed two fields each through chained
		// assignment.
		if ((group == GROUP_37 || group == 0) && !loadedGroup37) {
			loadedGroup37 = true;

			campStores = getSprite146();

			campSupplies = getSprite147();

			campGoods = getSprite148();

			campProvisions = getSprite149();

			// The chained assignment evaluates getSprite150 once and writes the same id to
			// campFire and then campTent.
			campTent = campFire = getSprite150();

			campRuins = getSprite151();

			campRubble = getSprite152();

			campDebris = getSprite153();

			fireplaceFlames = getSprite154();

			fireplaceGlow = getSprite155();

			fireplaceCold = getSprite156();

			fireplaceBroken = getSprite157();

			// One lookup feeds both citizenSprite and minerSprite. The next two lines pair their
			// fields the same way.
			citizenSprite = minerSprite = getSprite158();

			newsSprite = shepherdSprite = getSprite159();

			smithSprite = elderSprite = getSprite160();

			hunterSprite = getSprite161();

		}
		// Group 38 block: sets the flag and resolves nothing.
		if ((group == GROUP_38 || group == 0) && !loadedGroup38) {
			loadedGroup38 = true;

		}
		// Group 39 block: resolves sprite162 into STATE21_SYMBOL.
		if ((group == GROUP_39 || group == 0) && !loadedGroup39) {
			loadedGroup39 = true;

			STATE21_SYMBOL = getSprite162();

		}
		// Group 40 block: resolves sprite163 to sprite166 into STATE13_TARGET_0 to
		// STATE13_TARGET_3.
		if ((group == GROUP_40 || group == 0) && !loadedGroup40) {
			loadedGroup40 = true;

			STATE13_TARGET_0 = getSprite163();

			STATE13_TARGET_1 = getSprite164();

			STATE13_TARGET_2 = getSprite165();

			STATE13_TARGET_3 = getSprite166();

		}
		// Group 41 block: resolves sprite167 and sprite168 into two symbol fields.
		if ((group == GROUP_41 || group == 0) && !loadedGroup41) {
			loadedGroup41 = true;

			STATE6_SYMBOL = getSprite167();

			STATE35_SYMBOL = getSprite168();

		}
		// Group 42 block: resolves sprite169 into STATE4_SYMBOL.
		if ((group == GROUP_42 || group == 0) && !loadedGroup42) {
			loadedGroup42 = true;

			STATE4_SYMBOL = getSprite169();

		}
		// Group 43 block: seventeen lookups into STATE4_EXTRA fields, whose suffixes jump from 4
		// to 6 and from 9 to 11.
		if ((group == GROUP_43 || group == 0) && !loadedGroup43) {
			loadedGroup43 = true;

			STATE4_EXTRA_1 = getSprite170();

			STATE4_EXTRA_2 = getSprite171();

			STATE4_EXTRA_3 = getSprite172();

			STATE4_EXTRA_4 = getSprite173();

			STATE4_EXTRA_6 = getSprite174();

			STATE4_EXTRA_7 = getSprite175();

			STATE4_EXTRA_8 = getSprite176();

			STATE4_EXTRA_9 = getSprite177();

			STATE4_EXTRA_11 = getSprite178();

			STATE4_EXTRA_12 = getSprite179();

			STATE4_EXTRA_13 = getSprite180();

			STATE4_EXTRA_14 = getSprite181();

			STATE4_EXTRA_15 = getSprite182();

			STATE4_EXTRA_16 = getSprite183();

			STATE4_EXTRA_17 = getSprite184();

			STATE4_EXTRA_18 = getSprite185();

			STATE4_EXTRA_19 = getSprite186();

		}
		// Group 44 block: resolves sprite187 into STATE9_SYMBOL.
		if ((group == GROUP_44 || group == 0) && !loadedGroup44) {
			loadedGroup44 = true;

			STATE9_SYMBOL = getSprite187();

		}
		// Group 45 block: sets the flag and resolves nothing.
		if ((group == GROUP_45 || group == 0) && !loadedGroup45) {
			loadedGroup45 = true;

		}
		// Group 46 block: resolves sprite188 to sprite193 into STATE23_TARGET_0 to _5.
		if ((group == GROUP_46 || group == 0) && !loadedGroup46) {
			loadedGroup46 = true;

			STATE23_TARGET_0 = getSprite188();

			STATE23_TARGET_1 = getSprite189();

			STATE23_TARGET_2 = getSprite190();

			STATE23_TARGET_3 = getSprite191();

			STATE23_TARGET_4 = getSprite192();

			STATE23_TARGET_5 = getSprite193();

		}
		// Group 47 block: resolves sprite194 to sprite199 into STATE24_TARGET_0 to _5.
		if ((group == GROUP_47 || group == 0) && !loadedGroup47) {
			loadedGroup47 = true;

			STATE24_TARGET_0 = getSprite194();

			STATE24_TARGET_1 = getSprite195();

			STATE24_TARGET_2 = getSprite196();

			STATE24_TARGET_3 = getSprite197();

			STATE24_TARGET_4 = getSprite198();

			STATE24_TARGET_5 = getSprite199();

		}
		// Group 48 block: resolves sprite200 to sprite205 into STATE25_TARGET_0 to _5.
		if ((group == GROUP_48 || group == 0) && !loadedGroup48) {
			loadedGroup48 = true;

			STATE25_TARGET_0 = getSprite200();

			STATE25_TARGET_1 = getSprite201();

			STATE25_TARGET_2 = getSprite202();

			STATE25_TARGET_3 = getSprite203();

			STATE25_TARGET_4 = getSprite204();

			STATE25_TARGET_5 = getSprite205();

		}
		// Group 49 block: resolves sprite206 to sprite211 into STATE26_TARGET_0 to _5.
		if ((group == GROUP_49 || group == 0) && !loadedGroup49) {
			loadedGroup49 = true;

			STATE26_TARGET_0 = getSprite206();

			STATE26_TARGET_1 = getSprite207();

			STATE26_TARGET_2 = getSprite208();

			STATE26_TARGET_3 = getSprite209();

			STATE26_TARGET_4 = getSprite210();

			STATE26_TARGET_5 = getSprite211();

		}
		// Group 50 block: resolves sprite212 to sprite217 into STATE22_TARGET_0 to _5.
		if ((group == GROUP_50 || group == 0) && !loadedGroup50) {
			loadedGroup50 = true;

			STATE22_TARGET_0 = getSprite212();

			STATE22_TARGET_1 = getSprite213();

			STATE22_TARGET_2 = getSprite214();

			STATE22_TARGET_3 = getSprite215();

			STATE22_TARGET_4 = getSprite216();

			STATE22_TARGET_5 = getSprite217();

		}
		// Group 51 block: resolves sprite218 to sprite220 into STATE1_TARGET_3 to _5.
		if ((group == GROUP_51 || group == 0) && !loadedGroup51) {
			loadedGroup51 = true;

			STATE1_TARGET_3 = getSprite218();

			STATE1_TARGET_4 = getSprite219();

			STATE1_TARGET_5 = getSprite220();

		}
		// Group 52 block: resolves sprite221 to sprite223 into two STATE15 targets and
		// STATE19_TARGET_0.
		if ((group == GROUP_52 || group == 0) && !loadedGroup52) {
			loadedGroup52 = true;

			STATE15_TARGET_0 = getSprite221();

			STATE15_TARGET_1 = getSprite222();

			STATE19_TARGET_0 = getSprite223();

		}
		// Group 53 block: sets the flag and resolves nothing.
		if ((group == GROUP_53 || group == 0) && !loadedGroup53) {
			loadedGroup53 = true;

		}
		// Group 54 block: resolves sprite224 and sprite225 into STATE16_TARGET_0 and _1.
		if ((group == GROUP_54 || group == 0) && !loadedGroup54) {
			loadedGroup54 = true;

			STATE16_TARGET_0 = getSprite224();

			STATE16_TARGET_1 = getSprite225();

		}
		// Group 55 block: resolves sprite226 to sprite231 into the STATE1 symbol and targets and
		// the two STATE14 targets.
		if ((group == GROUP_55 || group == 0) && !loadedGroup55) {
			loadedGroup55 = true;

			STATE1_SYMBOL = getSprite226();

			STATE1_TARGET_0 = getSprite227();

			STATE1_TARGET_1 = getSprite228();

			STATE1_TARGET_2 = getSprite229();

			STATE14_TARGET_0 = getSprite230();

			STATE14_TARGET_1 = getSprite231();

		}
		// Group 56 block: seventeen lookups into STATE1_EXTRA fields, with suffixes 5 and 10
		// absent.
		if ((group == GROUP_56 || group == 0) && !loadedGroup56) {
			loadedGroup56 = true;

			STATE1_EXTRA_1 = getSprite232();

			STATE1_EXTRA_2 = getSprite233();

			STATE1_EXTRA_3 = getSprite234();

			STATE1_EXTRA_4 = getSprite235();

			STATE1_EXTRA_6 = getSprite236();

			STATE1_EXTRA_7 = getSprite237();

			STATE1_EXTRA_8 = getSprite238();

			STATE1_EXTRA_9 = getSprite239();

			STATE1_EXTRA_11 = getSprite240();

			STATE1_EXTRA_12 = getSprite241();

			STATE1_EXTRA_13 = getSprite242();

			STATE1_EXTRA_14 = getSprite243();

			STATE1_EXTRA_15 = getSprite244();

			STATE1_EXTRA_16 = getSprite245();

			STATE1_EXTRA_17 = getSprite246();

			STATE1_EXTRA_18 = getSprite247();

			STATE1_EXTRA_19 = getSprite248();

		}
		// Group 57 block: resolves sprite249 to sprite252 into STATE10_TARGET_0 to _3.
		if ((group == GROUP_57 || group == 0) && !loadedGroup57) {
			loadedGroup57 = true;

			STATE10_TARGET_0 = getSprite249();

			STATE10_TARGET_1 = getSprite250();

			STATE10_TARGET_2 = getSprite251();

			STATE10_TARGET_3 = getSprite252();

		}
		// Group 58 block: resolves sprite253 to sprite257 into STATE7_TARGET_0 to _4.
		if ((group == GROUP_58 || group == 0) && !loadedGroup58) {
			loadedGroup58 = true;

			STATE7_TARGET_0 = getSprite253();

			STATE7_TARGET_1 = getSprite254();

			STATE7_TARGET_2 = getSprite255();

			STATE7_TARGET_3 = getSprite256();

			STATE7_TARGET_4 = getSprite257();

		}
		// Group 59 block: resolves sprite258 to sprite263 into STATE32_TARGET_0 to _5.
		if ((group == GROUP_59 || group == 0) && !loadedGroup59) {
			loadedGroup59 = true;

			STATE32_TARGET_0 = getSprite258();

			STATE32_TARGET_1 = getSprite259();

			STATE32_TARGET_2 = getSprite260();

			STATE32_TARGET_3 = getSprite261();

			STATE32_TARGET_4 = getSprite262();

			STATE32_TARGET_5 = getSprite263();

		}
		// Group 60 block: resolves sprite264 into STATE5_SYMBOL.
		if ((group == GROUP_60 || group == 0) && !loadedGroup60) {
			loadedGroup60 = true;

			STATE5_SYMBOL = getSprite264();

		}
		// Group 61 block: fills STATE32_TARGET_6 and _7 and STATE19_TARGET_1. Their companion
		// fields load only when groups 59 and 52 are requested.
		if ((group == GROUP_61 || group == 0) && !loadedGroup61) {
			loadedGroup61 = true;

			STATE32_TARGET_6 = getSprite265();

			STATE32_TARGET_7 = getSprite266();

			STATE19_TARGET_1 = getSprite267();

		}
		// Group 62 block: resolves sprite268 to sprite271 into STATE27_TARGET_0 to _3.
		if ((group == GROUP_62 || group == 0) && !loadedGroup62) {
			loadedGroup62 = true;

			STATE27_TARGET_0 = getSprite268();

			STATE27_TARGET_1 = getSprite269();

			STATE27_TARGET_2 = getSprite270();

			STATE27_TARGET_3 = getSprite271();

		}
		// Group 63 block: resolves sprite272 into STATE29_TARGET_1.
		if ((group == GROUP_63 || group == 0) && !loadedGroup63) {
			loadedGroup63 = true;

			STATE29_TARGET_1 = getSprite272();

		}
		// Group 64 block: resolves sprite273 into STATE0_SYMBOL.
		if ((group == GROUP_64 || group == 0) && !loadedGroup64) {
			loadedGroup64 = true;

			STATE0_SYMBOL = getSprite273();

		}
		// Group 65 block: resolves sprite274 to sprite279 into STATE2_SYMBOL and STATE2_TARGET_3
		// to _7.
		if ((group == GROUP_65 || group == 0) && !loadedGroup65) {
			loadedGroup65 = true;

			STATE2_SYMBOL = getSprite274();

			STATE2_TARGET_3 = getSprite275();

			STATE2_TARGET_4 = getSprite276();

			STATE2_TARGET_5 = getSprite277();

			STATE2_TARGET_6 = getSprite278();

			STATE2_TARGET_7 = getSprite279();

		}
		// Group 66 block: seventeen lookups into STATE2_EXTRA fields, with the same gaps at 5 and
		// 10.
		if ((group == GROUP_66 || group == 0) && !loadedGroup66) {
			loadedGroup66 = true;

			STATE2_EXTRA_1 = getSprite280();

			STATE2_EXTRA_2 = getSprite281();

			STATE2_EXTRA_3 = getSprite282();

			STATE2_EXTRA_4 = getSprite283();

			STATE2_EXTRA_6 = getSprite284();

			STATE2_EXTRA_7 = getSprite285();

			STATE2_EXTRA_8 = getSprite286();

			STATE2_EXTRA_9 = getSprite287();

			STATE2_EXTRA_11 = getSprite288();

			STATE2_EXTRA_12 = getSprite289();

			STATE2_EXTRA_13 = getSprite290();

			STATE2_EXTRA_14 = getSprite291();

			STATE2_EXTRA_15 = getSprite292();

			STATE2_EXTRA_16 = getSprite293();

			STATE2_EXTRA_17 = getSprite294();

			STATE2_EXTRA_18 = getSprite295();

			STATE2_EXTRA_19 = getSprite296();

		}
		// Group 67 block: resolves sprite297 to sprite301 into targets of the STATE30, STATE31 and
		// STATE33 prefixes.
		if ((group == GROUP_67 || group == 0) && !loadedGroup67) {
			loadedGroup67 = true;

			STATE30_TARGET_0 = getSprite297();

			STATE31_TARGET_0 = getSprite298();

			STATE31_TARGET_1 = getSprite299();

			STATE31_TARGET_2 = getSprite300();

			STATE33_TARGET_0 = getSprite301();

		}
		// Group 68 block: sprite302 stays in its cache only, while sprite303 is also copied into
		// HIDDEN_TILE.
		if ((group == GROUP_68 || group == 0) && !loadedGroup68) {
			loadedGroup68 = true;

			getSprite302();

			HIDDEN_TILE = getSprite303();

		}
		// Group 69 block: resolves sprite304 to sprite308 with no field copies.
		if ((group == GROUP_69 || group == 0) && !loadedGroup69) {
			loadedGroup69 = true;

			getSprite304();

			getSprite305();

			getSprite306();

			getSprite307();

			getSprite308();

		}
		// Group 70 block: sets the flag and resolves nothing.
		if ((group == GROUP_70 || group == 0) && !loadedGroup70) {
			loadedGroup70 = true;

		}
		// Group 71 block: resolves sprite309 to sprite311.
		if ((group == GROUP_71 || group == 0) && !loadedGroup71) {
			loadedGroup71 = true;

			getSprite309();

			getSprite310();

			getSprite311();

		}
		// Group 72 block: resolves sprite312 to sprite317.
		if ((group == GROUP_72 || group == 0) && !loadedGroup72) {
			loadedGroup72 = true;

			getSprite312();

			getSprite313();

			getSprite314();

			getSprite315();

			getSprite316();

			getSprite317();

		}
		// Group 73 block: thirteen lookups, sprite318 to sprite330.
		if ((group == GROUP_73 || group == 0) && !loadedGroup73) {
			loadedGroup73 = true;

			getSprite318();

			getSprite319();

			getSprite320();

			getSprite321();

			getSprite322();

			getSprite323();

			getSprite324();

			getSprite325();

			getSprite326();

			getSprite327();

			getSprite328();

			getSprite329();

			getSprite330();

		}
		// Group 74 block: resolves sprite331 to sprite333.
		if ((group == GROUP_74 || group == 0) && !loadedGroup74) {
			loadedGroup74 = true;

			getSprite331();

			getSprite332();

			getSprite333();

		}
		// Group 75 block: eleven lookups, sprite334 to sprite344.
		if ((group == GROUP_75 || group == 0) && !loadedGroup75) {
			loadedGroup75 = true;

			getSprite334();

			getSprite335();

			getSprite336();

			getSprite337();

			getSprite338();

			getSprite339();

			getSprite340();

			getSprite341();

			getSprite342();

			getSprite343();

			getSprite344();

		}
		// Group 76 block, the last one reached by loadGroup(0): resolves sprite345.
		if ((group == GROUP_76 || group == 0) && !loadedGroup76) {
			loadedGroup76 = true;

			getSprite345();

		}
	}

	/**
	 * Undoes loadGroup. For each matching group whose flag is set, it clears the flag, passes each
	 * cached id to resources.selectSlot, and resets the id and any alias field to -1 so the next
	 * getter call looks the file up again. A group with a false flag is skipped whole, even if its
	 * ids were resolved through getters.
	 */
	public static void releaseGroup(int group) {
		// The condition is the inverse of the load test: it runs only while loadedGroup1 is true.
		// A second releaseGroup(1), or releaseGroup(0) after it, therefore skips this block.
		if ((group == GROUP_1 || group == 0) && loadedGroup1) {
			// The flag is cleared before the ids, so a later loadGroup(1) sees the group as
			// unloaded and resolves all ten files again.
			loadedGroup1 = false;
			// The id must be handed over before it is overwritten; with the two lines swapped,
			// selectSlot would receive -1. No check is made, so a negative id left by a failed
			// lookup is passed as is.
			resources.selectSlot(sprite0);
			sprite0 = -1;
			resources.selectSlot(sprite1);
			sprite1 = -1;
			resources.selectSlot(sprite2);
			sprite2 = -1;
			resources.selectSlot(sprite3);
			sprite3 = -1;
			resources.selectSlot(sprite4);
			sprite4 = -1;
			resources.selectSlot(sprite5);
			sprite5 = -1;
			resources.selectSlot(sprite6);
			sprite6 = -1;
			resources.selectSlot(sprite7);
			sprite7 = -1;
			resources.selectSlot(sprite8);
			sprite8 = -1;
			resources.selectSlot(sprite9);
			sprite9 = -1;
		}
		// Group 2 release: hands over sprite10 and resets both its cache and the GRID_TILE copy.
		if ((group == GROUP_2 || group == 0) && loadedGroup2) {
			loadedGroup2 = false;
			resources.selectSlot(sprite10);
			sprite10 = -1;
			GRID_TILE = -1;
		}
		// Group 3 release: sprite11 to sprite14 go to selectSlot, and the next foodSprite(),
		// potion() and the rest resolve afresh.
		if ((group == GROUP_3 || group == 0) && loadedGroup3) {
			loadedGroup3 = false;
			resources.selectSlot(sprite11);
			sprite11 = -1;
			resources.selectSlot(sprite12);
			sprite12 = -1;
			resources.selectSlot(sprite13);
			sprite13 = -1;
			resources.selectSlot(sprite14);
			sprite14 = -1;
		}
		// Group 4 release: sprite15 only.
		if ((group == GROUP_4 || group == 0) && loadedGroup4) {
			loadedGroup4 = false;
			resources.selectSlot(sprite15);
			sprite15 = -1;
		}
		// Group 5 release: only the flag changes, since the group owns no ids.
		if ((group == GROUP_5 || group == 0) && loadedGroup5) {
			loadedGroup5 = false;
		}
		// Group 6 release: hands over sprite16 to sprite19 in file order.
		if ((group == GROUP_6 || group == 0) && loadedGroup6) {
			loadedGroup6 = false;
			resources.selectSlot(sprite16);
			sprite16 = -1;
			resources.selectSlot(sprite17);
			sprite17 = -1;
			resources.selectSlot(sprite18);
			sprite18 = -1;
			resources.selectSlot(sprite19);
			sprite19 = -1;
		}
		// Group 7 release: fourteen ids, sprite20 to sprite33, each passed to selectSlot and
		// reset.
		if ((group == GROUP_7 || group == 0) && loadedGroup7) {
			loadedGroup7 = false;
			resources.selectSlot(sprite20);
			sprite20 = -1;
			resources.selectSlot(sprite21);
			sprite21 = -1;
			resources.selectSlot(sprite22);
			sprite22 = -1;
			resources.selectSlot(sprite23);
			sprite23 = -1;
			resources.selectSlot(sprite24);
			sprite24 = -1;
			resources.selectSlot(sprite25);
			sprite25 = -1;
			resources.selectSlot(sprite26);
			sprite26 = -1;
			resources.selectSlot(sprite27);
			sprite27 = -1;
			resources.selectSlot(sprite28);
			sprite28 = -1;
			resources.selectSlot(sprite29);
			sprite29 = -1;
			resources.selectSlot(sprite30);
			sprite30 = -1;
			resources.selectSlot(sprite31);
			sprite31 = -1;
			resources.selectSlot(sprite32);
			sprite32 = -1;
			resources.selectSlot(sprite33);
			sprite33 = -1;
		}
		// Group 8 release: sprite34 and sprite35.
		if ((group == GROUP_8 || group == 0) && loadedGroup8) {
			loadedGroup8 = false;
			resources.selectSlot(sprite34);
			sprite34 = -1;
			resources.selectSlot(sprite35);
			sprite35 = -1;
		}
		// Group 9 release: sprite36 and sprite37, so bat() and darkBat() will look up again.
		if ((group == GROUP_9 || group == 0) && loadedGroup9) {
			loadedGroup9 = false;
			resources.selectSlot(sprite36);
			sprite36 = -1;
			resources.selectSlot(sprite37);
			sprite37 = -1;
		}
		// Group 10 release: sprite38 and sprite39.
		if ((group == GROUP_10 || group == 0) && loadedGroup10) {
			loadedGroup10 = false;
			resources.selectSlot(sprite38);
			sprite38 = -1;
			resources.selectSlot(sprite39);
			sprite39 = -1;
		}
		// Group 11 release: every cache is reset, and each of sprite41 to sprite47 also has its
		// alias field set back to -1.
		if ((group == GROUP_11 || group == 0) && loadedGroup11) {
			loadedGroup11 = false;
			resources.selectSlot(sprite40);
			sprite40 = -1;
			resources.selectSlot(sprite41);
			sprite41 = -1;
			gateIcon = -1;
			resources.selectSlot(sprite42);
			sprite42 = -1;
			leverIcon = -1;
			resources.selectSlot(sprite43);
			sprite43 = -1;
			leverOnIcon = -1;
			resources.selectSlot(sprite44);
			sprite44 = -1;
			leverOffIcon = -1;
			resources.selectSlot(sprite45);
			sprite45 = -1;
			leaveIcon = -1;
			resources.selectSlot(sprite46);
			sprite46 = -1;
			checkedIcon = -1;
			resources.selectSlot(sprite47);
			sprite47 = -1;
			uncheckedIcon = -1;
		}
		// Group 12 release: only the flag changes.
		if ((group == GROUP_12 || group == 0) && loadedGroup12) {
			loadedGroup12 = false;
		}
		// Group 13 release: sprite48.
		if ((group == GROUP_13 || group == 0) && loadedGroup13) {
			loadedGroup13 = false;
			resources.selectSlot(sprite48);
			sprite48 = -1;
		}
		// Group 14 release: sprite49 to sprite51.
		if ((group == GROUP_14 || group == 0) && loadedGroup14) {
			loadedGroup14 = false;
			resources.selectSlot(sprite49);
			sprite49 = -1;
			resources.selectSlot(sprite50);
			sprite50 = -1;
			resources.selectSlot(sprite51);
			sprite51 = -1;
		}
		// Group 15 release: sprite52 to sprite55.
		if ((group == GROUP_15 || group == 0) && loadedGroup15) {
			loadedGroup15 = false;
			resources.selectSlot(sprite52);
			sprite52 = -1;
			resources.selectSlot(sprite53);
			sprite53 = -1;
			resources.selectSlot(sprite54);
			sprite54 = -1;
			resources.selectSlot(sprite55);
			sprite55 = -1;
		}
		// Group 16 release: sprite56 to sprite59.
		if ((group == GROUP_16 || group == 0) && loadedGroup16) {
			loadedGroup16 = false;
			resources.selectSlot(sprite56);
			sprite56 = -1;
			resources.selectSlot(sprite57);
			sprite57 = -1;
			resources.selectSlot(sprite58);
			sprite58 = -1;
			resources.selectSlot(sprite59);
			sprite59 = -1;
		}
		// Group 17 release: sprite60 to sprite64.
		if ((group == GROUP_17 || group == 0) && loadedGroup17) {
			loadedGroup17 = false;
			resources.selectSlot(sprite60);
			sprite60 = -1;
			resources.selectSlot(sprite61);
			sprite61 = -1;
			resources.selectSlot(sprite62);
			sprite62 = -1;
			resources.selectSlot(sprite63);
			sprite63 = -1;
			resources.selectSlot(sprite64);
			sprite64 = -1;
		}
		// Group 18 release: sprite65 and sprite66.
		if ((group == GROUP_18 || group == 0) && loadedGroup18) {
			loadedGroup18 = false;
			resources.selectSlot(sprite65);
			sprite65 = -1;
			resources.selectSlot(sprite66);
			sprite66 = -1;
		}
		// Group 19 release: sprite67 to sprite71.
		if ((group == GROUP_19 || group == 0) && loadedGroup19) {
			loadedGroup19 = false;
			resources.selectSlot(sprite67);
			sprite67 = -1;
			resources.selectSlot(sprite68);
			sprite68 = -1;
			resources.selectSlot(sprite69);
			sprite69 = -1;
			resources.selectSlot(sprite70);
			sprite70 = -1;
			resources.selectSlot(sprite71);
			sprite71 = -1;
		}
		// Group 20 release: sprite72 to sprite76.
		if ((group == GROUP_20 || group == 0) && loadedGroup20) {
			loadedGroup20 = false;
			resources.selectSlot(sprite72);
			sprite72 = -1;
			resources.selectSlot(sprite73);
			sprite73 = -1;
			resources.selectSlot(sprite74);
			sprite74 = -1;
			resources.selectSlot(sprite75);
			sprite75 = -1;
			resources.selectSlot(sprite76);
			sprite76 = -1;
		}
		// Group 21 release: sprite77 to sprite79.
		if ((group == GROUP_21 || group == 0) && loadedGroup21) {
			loadedGroup21 = false;
			resources.selectSlot(sprite77);
			sprite77 = -1;
			resources.selectSlot(sprite78);
			sprite78 = -1;
			resources.selectSlot(sprite79);
			sprite79 = -1;
		}
		// Group 22 release: sprite80 and sprite81.
		if ((group == GROUP_22 || group == 0) && loadedGroup22) {
			loadedGroup22 = false;
			resources.selectSlot(sprite80);
			sprite80 = -1;
			resources.selectSlot(sprite81);
			sprite81 = -1;
		}
		// Group 23 release: sprite82 to sprite85.
		if ((group == GROUP_23 || group == 0) && loadedGroup23) {
			loadedGroup23 = false;
			resources.selectSlot(sprite82);
			sprite82 = -1;
			resources.selectSlot(sprite83);
			sprite83 = -1;
			resources.selectSlot(sprite84);
			sprite84 = -1;
			resources.selectSlot(sprite85);
			sprite85 = -1;
		}
		// Group 24 release: sprite86 and sprite87.
		if ((group == GROUP_24 || group == 0) && loadedGroup24) {
			loadedGroup24 = false;
			resources.selectSlot(sprite86);
			sprite86 = -1;
			resources.selectSlot(sprite87);
			sprite87 = -1;
		}
		// Group 25 release: sprite88 and sprite89.
		if ((group == GROUP_25 || group == 0) && loadedGroup25) {
			loadedGroup25 = false;
			resources.selectSlot(sprite88);
			sprite88 = -1;
			resources.selectSlot(sprite89);
			sprite89 = -1;
		}
		// Group 26 release: resets sprite90 and sprite91 together with femaleSprite and
		// maleSprite.
		if ((group == GROUP_26 || group == 0) && loadedGroup26) {
			loadedGroup26 = false;
			resources.selectSlot(sprite90);
			sprite90 = -1;
			femaleSprite = -1;
			resources.selectSlot(sprite91);
			sprite91 = -1;
			maleSprite = -1;
		}
		// Group 27 release: nine ids, sprite92 to sprite100.
		if ((group == GROUP_27 || group == 0) && loadedGroup27) {
			loadedGroup27 = false;
			resources.selectSlot(sprite92);
			sprite92 = -1;
			resources.selectSlot(sprite93);
			sprite93 = -1;
			resources.selectSlot(sprite94);
			sprite94 = -1;
			resources.selectSlot(sprite95);
			sprite95 = -1;
			resources.selectSlot(sprite96);
			sprite96 = -1;
			resources.selectSlot(sprite97);
			sprite97 = -1;
			resources.selectSlot(sprite98);
			sprite98 = -1;
			resources.selectSlot(sprite99);
			sprite99 = -1;
			resources.selectSlot(sprite100);
			sprite100 = -1;
		}
		// Group 28 release: sprite101.
		if ((group == GROUP_28 || group == 0) && loadedGroup28) {
			loadedGroup28 = false;
			resources.selectSlot(sprite101);
			sprite101 = -1;
		}
		// Group 29 release: sprite102.
		if ((group == GROUP_29 || group == 0) && loadedGroup29) {
			loadedGroup29 = false;
			resources.selectSlot(sprite102);
			sprite102 = -1;
		}
		// Group 30 release: sprite103 and its knightSprite copy, then sprite104 and sprite105,
		// which have no copies.
		if ((group == GROUP_30 || group == 0) && loadedGroup30) {
			loadedGroup30 = false;
			resources.selectSlot(sprite103);
			sprite103 = -1;
			knightSprite = -1;
			resources.selectSlot(sprite104);
			sprite104 = -1;
			resources.selectSlot(sprite105);
			sprite105 = -1;
		}
		// Group 31 release: five ids and their five icon fields.
		if ((group == GROUP_31 || group == 0) && loadedGroup31) {
			loadedGroup31 = false;
			resources.selectSlot(sprite106);
			sprite106 = -1;
			farmerIcon = -1;
			resources.selectSlot(sprite107);
			sprite107 = -1;
			ruinsIcon = -1;
			resources.selectSlot(sprite108);
			sprite108 = -1;
			wizardsIcon = -1;
			resources.selectSlot(sprite109);
			sprite109 = -1;
			battleIcon = -1;
			resources.selectSlot(sprite110);
			sprite110 = -1;
			bellsIcon = -1;
		}
		// Group 32 release: four ids and the four colour fields.
		if ((group == GROUP_32 || group == 0) && loadedGroup32) {
			loadedGroup32 = false;
			resources.selectSlot(sprite111);
			sprite111 = -1;
			heroColor = -1;
			resources.selectSlot(sprite112);
			sprite112 = -1;
			objectColor = -1;
			resources.selectSlot(sprite113);
			sprite113 = -1;
			allyColor = -1;
			resources.selectSlot(sprite114);
			sprite114 = -1;
			creatureColor = -1;
		}
		// Group 33 release: eleven ids and their fallback and tile fields, in the same order as
		// the load block.
		if ((group == GROUP_33 || group == 0) && loadedGroup33) {
			loadedGroup33 = false;
			resources.selectSlot(sprite115);
			sprite115 = -1;
			STATE0_FALLBACK = -1;
			resources.selectSlot(sprite116);
			sprite116 = -1;
			STATE1_FALLBACK = -1;
			resources.selectSlot(sprite117);
			sprite117 = -1;
			STATE2_FALLBACK = -1;
			resources.selectSlot(sprite118);
			sprite118 = -1;
			STATE5_FALLBACK = -1;
			resources.selectSlot(sprite119);
			sprite119 = -1;
			STATE4_FALLBACK = -1;
			resources.selectSlot(sprite120);
			sprite120 = -1;
			STATE7_FALLBACK = -1;
			resources.selectSlot(sprite121);
			sprite121 = -1;
			STATE13_FALLBACK = -1;
			resources.selectSlot(sprite122);
			sprite122 = -1;
			STATE21_FALLBACK = -1;
			resources.selectSlot(sprite123);
			sprite123 = -1;
			TYPE2_TILE = -1;
			resources.selectSlot(sprite124);
			sprite124 = -1;
			TYPE1_TILE = -1;
			resources.selectSlot(sprite125);
			sprite125 = -1;
			DEFAULT_TILE = -1;
		}
		// Group 34 release: six ids and the marker, tile and item fields.
		if ((group == GROUP_34 || group == 0) && loadedGroup34) {
			loadedGroup34 = false;
			resources.selectSlot(sprite126);
			sprite126 = -1;
			UP_MARKER = -1;
			resources.selectSlot(sprite127);
			sprite127 = -1;
			DOWN_MARKER = -1;
			resources.selectSlot(sprite128);
			sprite128 = -1;
			UNEXPLORED_TILE = -1;
			resources.selectSlot(sprite129);
			sprite129 = -1;
			PLAYER_MARKER = -1;
			resources.selectSlot(sprite130);
			sprite130 = -1;
			itemSprite = -1;
			resources.selectSlot(sprite131);
			sprite131 = -1;
			markerSprite = -1;
		}
		// Group 35 release: twelve ids. Resetting sprite141, sprite142 and sprite143 also makes
		// getDefaultSprite(), getCitySprite() and openChest() look up again.
		if ((group == GROUP_35 || group == 0) && loadedGroup35) {
			loadedGroup35 = false;
			resources.selectSlot(sprite132);
			sprite132 = -1;
			inventoryFullIcon = -1;
			resources.selectSlot(sprite133);
			sprite133 = -1;
			tunnelSprite = -1;
			resources.selectSlot(sprite134);
			sprite134 = -1;
			flameEffect = -1;
			resources.selectSlot(sprite135);
			sprite135 = -1;
			lightningEffect = -1;
			resources.selectSlot(sprite136);
			sprite136 = -1;
			WITCH_ICON = -1;
			resources.selectSlot(sprite137);
			sprite137 = -1;
			hermitColor = -1;
			resources.selectSlot(sprite138);
			sprite138 = -1;
			knightColor = -1;
			resources.selectSlot(sprite139);
			sprite139 = -1;
			merchantColor = -1;
			resources.selectSlot(sprite140);
			sprite140 = -1;
			wizardColorId = -1;
			resources.selectSlot(sprite141);
			sprite141 = -1;
			VILLAGE_GUARD = -1;
			resources.selectSlot(sprite142);
			sprite142 = -1;
			CITY_GUARD = -1;
			resources.selectSlot(sprite143);
			sprite143 = -1;
			openChestId = -1;
		}
		// Group 36 release: sprite144, then sprite145 with difficultySprite.
		if ((group == GROUP_36 || group == 0) && loadedGroup36) {
			loadedGroup36 = false;
			resources.selectSlot(sprite144);
			sprite144 = -1;
			resources.selectSlot(sprite145);
			sprite145 = -1;
			difficultySprite = -1;
		}
		// Group 37 release: sixteen ids. Paired fields are cleared by the same chained assignment
		// that filled them.
		if ((group == GROUP_37 || group == 0) && loadedGroup37) {
			loadedGroup37 = false;
			resources.selectSlot(sprite146);
			sprite146 = -1;
			campStores = -1;
			resources.selectSlot(sprite147);
			sprite147 = -1;
			campSupplies = -1;
			resources.selectSlot(sprite148);
			sprite148 = -1;
			campGoods = -1;
			resources.selectSlot(sprite149);
			sprite149 = -1;
			campProvisions = -1;
			resources.selectSlot(sprite150);
			sprite150 = -1;
			// Both campTent and campFire go to -1 in one statement, keeping the pair equal.
			campTent = campFire = -1;
			resources.selectSlot(sprite151);
			sprite151 = -1;
			campRuins = -1;
			resources.selectSlot(sprite152);
			sprite152 = -1;
			campRubble = -1;
			resources.selectSlot(sprite153);
			sprite153 = -1;
			campDebris = -1;
			resources.selectSlot(sprite154);
			sprite154 = -1;
			fireplaceFlames = -1;
			resources.selectSlot(sprite155);
			sprite155 = -1;
			fireplaceGlow = -1;
			resources.selectSlot(sprite156);
			sprite156 = -1;
			fireplaceCold = -1;
			resources.selectSlot(sprite157);
			sprite157 = -1;
			fireplaceBroken = -1;
			resources.selectSlot(sprite158);
			sprite158 = -1;
			citizenSprite = minerSprite = -1;
			resources.selectSlot(sprite159);
			sprite159 = -1;
			newsSprite = shepherdSprite = -1;
			resources.selectSlot(sprite160);
			sprite160 = -1;
			smithSprite = elderSprite = -1;
			resources.selectSlot(sprite161);
			sprite161 = -1;
			hunterSprite = -1;
		}
		// Group 38 release: only the flag changes.
		if ((group == GROUP_38 || group == 0) && loadedGroup38) {
			loadedGroup38 = false;
		}
		// Group 39 release: sprite162 and STATE21_SYMBOL.
		if ((group == GROUP_39 || group == 0) && loadedGroup39) {
			loadedGroup39 = false;
			resources.selectSlot(sprite162);
			sprite162 = -1;
			STATE21_SYMBOL = -1;
		}
		// Group 40 release: sprite163 to sprite166 and the four STATE13 targets.
		if ((group == GROUP_40 || group == 0) && loadedGroup40) {
			loadedGroup40 = false;
			resources.selectSlot(sprite163);
			sprite163 = -1;
			STATE13_TARGET_0 = -1;
			resources.selectSlot(sprite164);
			sprite164 = -1;
			STATE13_TARGET_1 = -1;
			resources.selectSlot(sprite165);
			sprite165 = -1;
			STATE13_TARGET_2 = -1;
			resources.selectSlot(sprite166);
			sprite166 = -1;
			STATE13_TARGET_3 = -1;
		}
		// Group 41 release: sprite167 and sprite168 with their two symbol fields.
		if ((group == GROUP_41 || group == 0) && loadedGroup41) {
			loadedGroup41 = false;
			resources.selectSlot(sprite167);
			sprite167 = -1;
			STATE6_SYMBOL = -1;
			resources.selectSlot(sprite168);
			sprite168 = -1;
			STATE35_SYMBOL = -1;
		}
		// Group 42 release: sprite169 and STATE4_SYMBOL.
		if ((group == GROUP_42 || group == 0) && loadedGroup42) {
			loadedGroup42 = false;
			resources.selectSlot(sprite169);
			sprite169 = -1;
			STATE4_SYMBOL = -1;
		}
		// Group 43 release: seventeen ids and the STATE4_EXTRA fields.
		if ((group == GROUP_43 || group == 0) && loadedGroup43) {
			loadedGroup43 = false;
			resources.selectSlot(sprite170);
			sprite170 = -1;
			STATE4_EXTRA_1 = -1;
			resources.selectSlot(sprite171);
			sprite171 = -1;
			STATE4_EXTRA_2 = -1;
			resources.selectSlot(sprite172);
			sprite172 = -1;
			STATE4_EXTRA_3 = -1;
			resources.selectSlot(sprite173);
			sprite173 = -1;
			STATE4_EXTRA_4 = -1;
			resources.selectSlot(sprite174);
			sprite174 = -1;
			STATE4_EXTRA_6 = -1;
			resources.selectSlot(sprite175);
			sprite175 = -1;
			STATE4_EXTRA_7 = -1;
			resources.selectSlot(sprite176);
			sprite176 = -1;
			STATE4_EXTRA_8 = -1;
			resources.selectSlot(sprite177);
			sprite177 = -1;
			STATE4_EXTRA_9 = -1;
			resources.selectSlot(sprite178);
			sprite178 = -1;
			STATE4_EXTRA_11 = -1;
			resources.selectSlot(sprite179);
			sprite179 = -1;
			STATE4_EXTRA_12 = -1;
			resources.selectSlot(sprite180);
			sprite180 = -1;
			STATE4_EXTRA_13 = -1;
			resources.selectSlot(sprite181);
			sprite181 = -1;
			STATE4_EXTRA_14 = -1;
			resources.selectSlot(sprite182);
			sprite182 = -1;
			STATE4_EXTRA_15 = -1;
			resources.selectSlot(sprite183);
			sprite183 = -1;
			STATE4_EXTRA_16 = -1;
			resources.selectSlot(sprite184);
			sprite184 = -1;
			STATE4_EXTRA_17 = -1;
			resources.selectSlot(sprite185);
			sprite185 = -1;
			STATE4_EXTRA_18 = -1;
			resources.selectSlot(sprite186);
			sprite186 = -1;
			STATE4_EXTRA_19 = -1;
		}
		// Group 44 release: sprite187 and STATE9_SYMBOL. state34Target() then looks up again on
		// its next call.
		if ((group == GROUP_44 || group == 0) && loadedGroup44) {
			loadedGroup44 = false;
			resources.selectSlot(sprite187);
			sprite187 = -1;
			STATE9_SYMBOL = -1;
		}
		// Group 45 release: only the flag changes.
		if ((group == GROUP_45 || group == 0) && loadedGroup45) {
			loadedGroup45 = false;
		}
		// Group 46 release: sprite188 to sprite193 and the six STATE23 targets.
		if ((group == GROUP_46 || group == 0) && loadedGroup46) {
			loadedGroup46 = false;
			resources.selectSlot(sprite188);
			sprite188 = -1;
			STATE23_TARGET_0 = -1;
			resources.selectSlot(sprite189);
			sprite189 = -1;
			STATE23_TARGET_1 = -1;
			resources.selectSlot(sprite190);
			sprite190 = -1;
			STATE23_TARGET_2 = -1;
			resources.selectSlot(sprite191);
			sprite191 = -1;
			STATE23_TARGET_3 = -1;
			resources.selectSlot(sprite192);
			sprite192 = -1;
			STATE23_TARGET_4 = -1;
			resources.selectSlot(sprite193);
			sprite193 = -1;
			STATE23_TARGET_5 = -1;
		}
		// Group 47 release: sprite194 to sprite199 and the six STATE24 targets.
		if ((group == GROUP_47 || group == 0) && loadedGroup47) {
			loadedGroup47 = false;
			resources.selectSlot(sprite194);
			sprite194 = -1;
			STATE24_TARGET_0 = -1;
			resources.selectSlot(sprite195);
			sprite195 = -1;
			STATE24_TARGET_1 = -1;
			resources.selectSlot(sprite196);
			sprite196 = -1;
			STATE24_TARGET_2 = -1;
			resources.selectSlot(sprite197);
			sprite197 = -1;
			STATE24_TARGET_3 = -1;
			resources.selectSlot(sprite198);
			sprite198 = -1;
			STATE24_TARGET_4 = -1;
			resources.selectSlot(sprite199);
			sprite199 = -1;
			STATE24_TARGET_5 = -1;
		}
		// Group 48 release: sprite200 to sprite205 and the six STATE25 targets.
		if ((group == GROUP_48 || group == 0) && loadedGroup48) {
			loadedGroup48 = false;
			resources.selectSlot(sprite200);
			sprite200 = -1;
			STATE25_TARGET_0 = -1;
			resources.selectSlot(sprite201);
			sprite201 = -1;
			STATE25_TARGET_1 = -1;
			resources.selectSlot(sprite202);
			sprite202 = -1;
			STATE25_TARGET_2 = -1;
			resources.selectSlot(sprite203);
			sprite203 = -1;
			STATE25_TARGET_3 = -1;
			resources.selectSlot(sprite204);
			sprite204 = -1;
			STATE25_TARGET_4 = -1;
			resources.selectSlot(sprite205);
			sprite205 = -1;
			STATE25_TARGET_5 = -1;
		}
		// Group 49 release: sprite206 to sprite211 and the six STATE26 targets.
		if ((group == GROUP_49 || group == 0) && loadedGroup49) {
			loadedGroup49 = false;
			resources.selectSlot(sprite206);
			sprite206 = -1;
			STATE26_TARGET_0 = -1;
			resources.selectSlot(sprite207);
			sprite207 = -1;
			STATE26_TARGET_1 = -1;
			resources.selectSlot(sprite208);
			sprite208 = -1;
			STATE26_TARGET_2 = -1;
			resources.selectSlot(sprite209);
			sprite209 = -1;
			STATE26_TARGET_3 = -1;
			resources.selectSlot(sprite210);
			sprite210 = -1;
			STATE26_TARGET_4 = -1;
			resources.selectSlot(sprite211);
			sprite211 = -1;
			STATE26_TARGET_5 = -1;
		}
		// Group 50 release: sprite212 to sprite217 and the six STATE22 targets.
		if ((group == GROUP_50 || group == 0) && loadedGroup50) {
			loadedGroup50 = false;
			resources.selectSlot(sprite212);
			sprite212 = -1;
			STATE22_TARGET_0 = -1;
			resources.selectSlot(sprite213);
			sprite213 = -1;
			STATE22_TARGET_1 = -1;
			resources.selectSlot(sprite214);
			sprite214 = -1;
			STATE22_TARGET_2 = -1;
			resources.selectSlot(sprite215);
			sprite215 = -1;
			STATE22_TARGET_3 = -1;
			resources.selectSlot(sprite216);
			sprite216 = -1;
			STATE22_TARGET_4 = -1;
			resources.selectSlot(sprite217);
			sprite217 = -1;
			STATE22_TARGET_5 = -1;
		}
		// Group 51 release: sprite218 to sprite220. STATE1_TARGET_0 to _2 stay as they are until
		// group 55 is released.
		if ((group == GROUP_51 || group == 0) && loadedGroup51) {
			loadedGroup51 = false;
			resources.selectSlot(sprite218);
			sprite218 = -1;
			STATE1_TARGET_3 = -1;
			resources.selectSlot(sprite219);
			sprite219 = -1;
			STATE1_TARGET_4 = -1;
			resources.selectSlot(sprite220);
			sprite220 = -1;
			STATE1_TARGET_5 = -1;
		}
		// Group 52 release: clears STATE19_TARGET_0 but not STATE19_TARGET_1, which belongs to
		// group 61.
		if ((group == GROUP_52 || group == 0) && loadedGroup52) {
			loadedGroup52 = false;
			resources.selectSlot(sprite221);
			sprite221 = -1;
			STATE15_TARGET_0 = -1;
			resources.selectSlot(sprite222);
			sprite222 = -1;
			STATE15_TARGET_1 = -1;
			resources.selectSlot(sprite223);
			sprite223 = -1;
			STATE19_TARGET_0 = -1;
		}
		// Group 53 release: only the flag changes.
		if ((group == GROUP_53 || group == 0) && loadedGroup53) {
			loadedGroup53 = false;
		}
		// Group 54 release: sprite224 and sprite225 with the two STATE16 targets.
		if ((group == GROUP_54 || group == 0) && loadedGroup54) {
			loadedGroup54 = false;
			resources.selectSlot(sprite224);
			sprite224 = -1;
			STATE16_TARGET_0 = -1;
			resources.selectSlot(sprite225);
			sprite225 = -1;
			STATE16_TARGET_1 = -1;
		}
		// Group 55 release: sprite226 to sprite231 and their STATE1 and STATE14 fields.
		if ((group == GROUP_55 || group == 0) && loadedGroup55) {
			loadedGroup55 = false;
			resources.selectSlot(sprite226);
			sprite226 = -1;
			STATE1_SYMBOL = -1;
			resources.selectSlot(sprite227);
			sprite227 = -1;
			STATE1_TARGET_0 = -1;
			resources.selectSlot(sprite228);
			sprite228 = -1;
			STATE1_TARGET_1 = -1;
			resources.selectSlot(sprite229);
			sprite229 = -1;
			STATE1_TARGET_2 = -1;
			resources.selectSlot(sprite230);
			sprite230 = -1;
			STATE14_TARGET_0 = -1;
			resources.selectSlot(sprite231);
			sprite231 = -1;
			STATE14_TARGET_1 = -1;
		}
		// Group 56 release: seventeen ids and the STATE1_EXTRA fields.
		if ((group == GROUP_56 || group == 0) && loadedGroup56) {
			loadedGroup56 = false;
			resources.selectSlot(sprite232);
			sprite232 = -1;
			STATE1_EXTRA_1 = -1;
			resources.selectSlot(sprite233);
			sprite233 = -1;
			STATE1_EXTRA_2 = -1;
			resources.selectSlot(sprite234);
			sprite234 = -1;
			STATE1_EXTRA_3 = -1;
			resources.selectSlot(sprite235);
			sprite235 = -1;
			STATE1_EXTRA_4 = -1;
			resources.selectSlot(sprite236);
			sprite236 = -1;
			STATE1_EXTRA_6 = -1;
			resources.selectSlot(sprite237);
			sprite237 = -1;
			STATE1_EXTRA_7 = -1;
			resources.selectSlot(sprite238);
			sprite238 = -1;
			STATE1_EXTRA_8 = -1;
			resources.selectSlot(sprite239);
			sprite239 = -1;
			STATE1_EXTRA_9 = -1;
			resources.selectSlot(sprite240);
			sprite240 = -1;
			STATE1_EXTRA_11 = -1;
			resources.selectSlot(sprite241);
			sprite241 = -1;
			STATE1_EXTRA_12 = -1;
			resources.selectSlot(sprite242);
			sprite242 = -1;
			STATE1_EXTRA_13 = -1;
			resources.selectSlot(sprite243);
			sprite243 = -1;
			STATE1_EXTRA_14 = -1;
			resources.selectSlot(sprite244);
			sprite244 = -1;
			STATE1_EXTRA_15 = -1;
			resources.selectSlot(sprite245);
			sprite245 = -1;
			STATE1_EXTRA_16 = -1;
			resources.selectSlot(sprite246);
			sprite246 = -1;
			STATE1_EXTRA_17 = -1;
			resources.selectSlot(sprite247);
			sprite247 = -1;
			STATE1_EXTRA_18 = -1;
			resources.selectSlot(sprite248);
			sprite248 = -1;
			STATE1_EXTRA_19 = -1;
		}
		// Group 57 release: sprite249 to sprite252 and the four STATE10 targets.
		if ((group == GROUP_57 || group == 0) && loadedGroup57) {
			loadedGroup57 = false;
			resources.selectSlot(sprite249);
			sprite249 = -1;
			STATE10_TARGET_0 = -1;
			resources.selectSlot(sprite250);
			sprite250 = -1;
			STATE10_TARGET_1 = -1;
			resources.selectSlot(sprite251);
			sprite251 = -1;
			STATE10_TARGET_2 = -1;
			resources.selectSlot(sprite252);
			sprite252 = -1;
			STATE10_TARGET_3 = -1;
		}
		// Group 58 release: sprite253 to sprite257 and the five STATE7 targets.
		if ((group == GROUP_58 || group == 0) && loadedGroup58) {
			loadedGroup58 = false;
			resources.selectSlot(sprite253);
			sprite253 = -1;
			STATE7_TARGET_0 = -1;
			resources.selectSlot(sprite254);
			sprite254 = -1;
			STATE7_TARGET_1 = -1;
			resources.selectSlot(sprite255);
			sprite255 = -1;
			STATE7_TARGET_2 = -1;
			resources.selectSlot(sprite256);
			sprite256 = -1;
			STATE7_TARGET_3 = -1;
			resources.selectSlot(sprite257);
			sprite257 = -1;
			STATE7_TARGET_4 = -1;
		}
		// Group 59 release: STATE32_TARGET_0 to _5 only. Targets _6 and _7 stay set until
		// releaseGroup(61) or releaseGroup(0).
		if ((group == GROUP_59 || group == 0) && loadedGroup59) {
			loadedGroup59 = false;
			resources.selectSlot(sprite258);
			sprite258 = -1;
			STATE32_TARGET_0 = -1;
			resources.selectSlot(sprite259);
			sprite259 = -1;
			STATE32_TARGET_1 = -1;
			resources.selectSlot(sprite260);
			sprite260 = -1;
			STATE32_TARGET_2 = -1;
			resources.selectSlot(sprite261);
			sprite261 = -1;
			STATE32_TARGET_3 = -1;
			resources.selectSlot(sprite262);
			sprite262 = -1;
			STATE32_TARGET_4 = -1;
			resources.selectSlot(sprite263);
			sprite263 = -1;
			STATE32_TARGET_5 = -1;
		}
		// Group 60 release: sprite264 and STATE5_SYMBOL.
		if ((group == GROUP_60 || group == 0) && loadedGroup60) {
			loadedGroup60 = false;
			resources.selectSlot(sprite264);
			sprite264 = -1;
			STATE5_SYMBOL = -1;
		}
		// Group 61 release: sprite265 to sprite267 with STATE32_TARGET_6 and _7 and
		// STATE19_TARGET_1.
		if ((group == GROUP_61 || group == 0) && loadedGroup61) {
			loadedGroup61 = false;
			resources.selectSlot(sprite265);
			sprite265 = -1;
			STATE32_TARGET_6 = -1;
			resources.selectSlot(sprite266);
			sprite266 = -1;
			STATE32_TARGET_7 = -1;
			resources.selectSlot(sprite267);
			sprite267 = -1;
			STATE19_TARGET_1 = -1;
		}
		// Group 62 release: sprite268 to sprite271 and the four STATE27 targets.
		if ((group == GROUP_62 || group == 0) && loadedGroup62) {
			loadedGroup62 = false;
			resources.selectSlot(sprite268);
			sprite268 = -1;
			STATE27_TARGET_0 = -1;
			resources.selectSlot(sprite269);
			sprite269 = -1;
			STATE27_TARGET_1 = -1;
			resources.selectSlot(sprite270);
			sprite270 = -1;
			STATE27_TARGET_2 = -1;
			resources.selectSlot(sprite271);
			sprite271 = -1;
			STATE27_TARGET_3 = -1;
		}
		// Group 63 release: sprite272 and STATE29_TARGET_1.
		if ((group == GROUP_63 || group == 0) && loadedGroup63) {
			loadedGroup63 = false;
			resources.selectSlot(sprite272);
			sprite272 = -1;
			STATE29_TARGET_1 = -1;
		}
		// Group 64 release: sprite273 and STATE0_SYMBOL.
		if ((group == GROUP_64 || group == 0) && loadedGroup64) {
			loadedGroup64 = false;
			resources.selectSlot(sprite273);
			sprite273 = -1;
			STATE0_SYMBOL = -1;
		}
		// Group 65 release: sprite274 to sprite279 with STATE2_SYMBOL and five STATE2 targets.
		if ((group == GROUP_65 || group == 0) && loadedGroup65) {
			loadedGroup65 = false;
			resources.selectSlot(sprite274);
			sprite274 = -1;
			STATE2_SYMBOL = -1;
			resources.selectSlot(sprite275);
			sprite275 = -1;
			STATE2_TARGET_3 = -1;
			resources.selectSlot(sprite276);
			sprite276 = -1;
			STATE2_TARGET_4 = -1;
			resources.selectSlot(sprite277);
			sprite277 = -1;
			STATE2_TARGET_5 = -1;
			resources.selectSlot(sprite278);
			sprite278 = -1;
			STATE2_TARGET_6 = -1;
			resources.selectSlot(sprite279);
			sprite279 = -1;
			STATE2_TARGET_7 = -1;
		}
		// Group 66 release: seventeen ids and the STATE2_EXTRA fields.
		if ((group == GROUP_66 || group == 0) && loadedGroup66) {
			loadedGroup66 = false;
			resources.selectSlot(sprite280);
			sprite280 = -1;
			STATE2_EXTRA_1 = -1;
			resources.selectSlot(sprite281);
			sprite281 = -1;
			STATE2_EXTRA_2 = -1;
			resources.selectSlot(sprite282);
			sprite282 = -1;
			STATE2_EXTRA_3 = -1;
			resources.selectSlot(sprite283);
			sprite283 = -1;
			STATE2_EXTRA_4 = -1;
			resources.selectSlot(sprite284);
			sprite284 = -1;
			STATE2_EXTRA_6 = -1;
			resources.selectSlot(sprite285);
			sprite285 = -1;
			STATE2_EXTRA_7 = -1;
			resources.selectSlot(sprite286);
			sprite286 = -1;
			STATE2_EXTRA_8 = -1;
			resources.selectSlot(sprite287);
			sprite287 = -1;
			STATE2_EXTRA_9 = -1;
			resources.selectSlot(sprite288);
			sprite288 = -1;
			STATE2_EXTRA_11 = -1;
			resources.selectSlot(sprite289);
			sprite289 = -1;
			STATE2_EXTRA_12 = -1;
			resources.selectSlot(sprite290);
			sprite290 = -1;
			STATE2_EXTRA_13 = -1;
			resources.selectSlot(sprite291);
			sprite291 = -1;
			STATE2_EXTRA_14 = -1;
			resources.selectSlot(sprite292);
			sprite292 = -1;
			STATE2_EXTRA_15 = -1;
			resources.selectSlot(sprite293);
			sprite293 = -1;
			STATE2_EXTRA_16 = -1;
			resources.selectSlot(sprite294);
			sprite294 = -1;
			STATE2_EXTRA_17 = -1;
			resources.selectSlot(sprite295);
			sprite295 = -1;
			STATE2_EXTRA_18 = -1;
			resources.selectSlot(sprite296);
			sprite296 = -1;
			STATE2_EXTRA_19 = -1;
		}
		// Group 67 release: sprite297 to sprite301 and their five target fields.
		if ((group == GROUP_67 || group == 0) && loadedGroup67) {
			loadedGroup67 = false;
			resources.selectSlot(sprite297);
			sprite297 = -1;
			STATE30_TARGET_0 = -1;
			resources.selectSlot(sprite298);
			sprite298 = -1;
			STATE31_TARGET_0 = -1;
			resources.selectSlot(sprite299);
			sprite299 = -1;
			STATE31_TARGET_1 = -1;
			resources.selectSlot(sprite300);
			sprite300 = -1;
			STATE31_TARGET_2 = -1;
			resources.selectSlot(sprite301);
			sprite301 = -1;
			STATE33_TARGET_0 = -1;
		}
		// Group 68 release: sprite302, which has no copy, then sprite303 together with
		// HIDDEN_TILE.
		if ((group == GROUP_68 || group == 0) && loadedGroup68) {
			loadedGroup68 = false;
			resources.selectSlot(sprite302);
			sprite302 = -1;
			resources.selectSlot(sprite303);
			sprite303 = -1;
			HIDDEN_TILE = -1;
		}
		// Group 69 release: sprite304 to sprite308, so each ending-image accessor resolves again
		// on next use.
		if ((group == GROUP_69 || group == 0) && loadedGroup69) {
			loadedGroup69 = false;
			resources.selectSlot(sprite304);
			sprite304 = -1;
			resources.selectSlot(sprite305);
			sprite305 = -1;
			resources.selectSlot(sprite306);
			sprite306 = -1;
			resources.selectSlot(sprite307);
			sprite307 = -1;
			resources.selectSlot(sprite308);
			sprite308 = -1;
		}
		// Group 70 release: only the flag changes.
		if ((group == GROUP_70 || group == 0) && loadedGroup70) {
			loadedGroup70 = false;
		}
		// Group 71 release: sprite309 to sprite311.
		if ((group == GROUP_71 || group == 0) && loadedGroup71) {
			loadedGroup71 = false;
			resources.selectSlot(sprite309);
			sprite309 = -1;
			resources.selectSlot(sprite310);
			sprite310 = -1;
			resources.selectSlot(sprite311);
			sprite311 = -1;
		}
		// Group 72 release: sprite312 to sprite317.
		if ((group == GROUP_72 || group == 0) && loadedGroup72) {
			loadedGroup72 = false;
			resources.selectSlot(sprite312);
			sprite312 = -1;
			resources.selectSlot(sprite313);
			sprite313 = -1;
			resources.selectSlot(sprite314);
			sprite314 = -1;
			resources.selectSlot(sprite315);
			sprite315 = -1;
			resources.selectSlot(sprite316);
			sprite316 = -1;
			resources.selectSlot(sprite317);
			sprite317 = -1;
		}
		// Group 73 release: thirteen ids, sprite318 to sprite330.
		if ((group == GROUP_73 || group == 0) && loadedGroup73) {
			loadedGroup73 = false;
			resources.selectSlot(sprite318);
			sprite318 = -1;
			resources.selectSlot(sprite319);
			sprite319 = -1;
			resources.selectSlot(sprite320);
			sprite320 = -1;
			resources.selectSlot(sprite321);
			sprite321 = -1;
			resources.selectSlot(sprite322);
			sprite322 = -1;
			resources.selectSlot(sprite323);
			sprite323 = -1;
			resources.selectSlot(sprite324);
			sprite324 = -1;
			resources.selectSlot(sprite325);
			sprite325 = -1;
			resources.selectSlot(sprite326);
			sprite326 = -1;
			resources.selectSlot(sprite327);
			sprite327 = -1;
			resources.selectSlot(sprite328);
			sprite328 = -1;
			resources.selectSlot(sprite329);
			sprite329 = -1;
			resources.selectSlot(sprite330);
			sprite330 = -1;
		}
		// Group 74 release: sprite331 to sprite333.
		if ((group == GROUP_74 || group == 0) && loadedGroup74) {
			loadedGroup74 = false;
			resources.selectSlot(sprite331);
			sprite331 = -1;
			resources.selectSlot(sprite332);
			sprite332 = -1;
			resources.selectSlot(sprite333);
			sprite333 = -1;
		}
		// Group 75 release: eleven ids, sprite334 to sprite344.
		if ((group == GROUP_75 || group == 0) && loadedGroup75) {
			loadedGroup75 = false;
			resources.selectSlot(sprite334);
			sprite334 = -1;
			resources.selectSlot(sprite335);
			sprite335 = -1;
			resources.selectSlot(sprite336);
			sprite336 = -1;
			resources.selectSlot(sprite337);
			sprite337 = -1;
			resources.selectSlot(sprite338);
			sprite338 = -1;
			resources.selectSlot(sprite339);
			sprite339 = -1;
			resources.selectSlot(sprite340);
			sprite340 = -1;
			resources.selectSlot(sprite341);
			sprite341 = -1;
			resources.selectSlot(sprite342);
			sprite342 = -1;
			resources.selectSlot(sprite343);
			sprite343 = -1;
			resources.selectSlot(sprite344);
			sprite344 = -1;
		}
		// Group 76 release, the last block releaseGroup(0) reaches: hands over sprite345 and
		// resets it, so errorSprite() looks the file up again next time.
		if ((group == GROUP_76 || group == 0) && loadedGroup76) {
			loadedGroup76 = false;
			resources.selectSlot(sprite345);
			sprite345 = -1;
		}
	}
}
