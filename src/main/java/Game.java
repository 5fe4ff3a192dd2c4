/*
 * Runs a tile-based game from static state: startGame binds the display and loads shared
 * resources, newGame or loadGame builds a world (Config) and the current sector's Engine, and
 * handleCommand turns each key command into a step, a menu or a sector change. Moving off a sector
 * edge or onto an up/down marker moves the hero's world cell in previousPosition, rebuilds the
 * sector through updateLevel and places the hero at the matching edge or marker. renderView draws
 * a 17x17 view centred on the hero plus side panels (sector map, world map, status line), using
 * the statusDirty, mapDirty and dirtyCells flags to skip redrawing unchanged parts. The static
 * fields engine, world, player, units and actors are shared by every method, so startGame must run
 * before anything else, and world must exist before loadTerrain builds engine.
 */
import java.util.Vector;

public final class Game {
    public static final int SIDE_PANEL_WIDTH = 17;
    public static final int SIDE_PANEL_HEIGHT = 17;
    public static final int TILE_SPAN = 8;
    public static final int TILE_HALF = 8;
    /**
     * Pixel offset of the 17x17 view grid from the display's top-left corner, used by
     * drawBackground and renderView.
     */
    public static final int BORDER = 4;
    public static final int CELL_SIZE = 32;
	public static StateMachine terrain = null;
    public static Storage display = null;
    public static Config world = null;
	public static Engine engine = null;
    public static ItemBag units = null;
    public static Party player = null;
    /**
     * Set in startGame to {units, player}; engine placement calls receive this array to see both
     * actor lists.
     */
    private static Actor[] actors;
    private static String[] labels;
    /**
     * -1 until the first command (title screen); afterwards command 11 toggles it between 1 and 2,
     * and in phase 2 renderView draws only the panels and skips the centred view.
     */
    public static int turnPhase;
    public static int round;
    public static int difficulty;
    /**
     * Makes drawStatus draw once more after a change so the highlight colour is replaced on the
     * next frame.
     */
    private static boolean needsRedraw;
    /**
     * When true, drawGrid redraws the whole world map panel; paint sets it whenever statusDirty
     * triggers a full redraw.
     */
    private static boolean  mapDirty = true;
    /**
     * When true, the next paint redraws backdrop, status, view background and the whole sector
     * map; commands that open menus or change sectors set it.
     */
    private static boolean  statusDirty = true;
    /**
     * viewX and viewY are the side panels' origin; draw methods add 544 to viewX so cell (3,2) at
     * cellScale 5 lands at (23+544+15, 23+10) = (582, 33).
     */
    private static int viewX = 23;
    private static int viewY = 23;
    /**
     * Cells touched by units in the last frame; null means the next drawUnitsLayer repaints the
     * whole terrain layer instead of just these cells.
     */
    private static Vector dirtyCells;
    private static int cellScale = 5;

    /**
     * Values 1 to 3 give a name; any other value gives "Invalid".
     */
    public static String difficultyName(int difValue){

        if ( difValue==1) return "Easy";
        if ( difValue==2) return "Normal";
        if ( difValue==3) return "Hard";
        return "Invalid";

    }

    /**
     * Appends labels and a "Main Menu" option (id 1) to the current MenuStack screen; with no
     * party nothing is added.
     */
    public static void showStats(){

        if (player == null){
            return;
        }

        MenuStack.addLabel( Text.label(" Difficulty:", difficultyName(difficulty) ,true) );

        MenuStack.addLabel( Text.label(" Game round:", ""+round, true) );


        // With zero kills a fixed sentence replaces the kill count.
        if (player.getHero().kills == 0){
            MenuStack.addLabel(" Your never took live." );

        }else{


            MenuStack.addLabel( Text.label(" Kills:", ""+ player.getHero().kills , true) );


        }

        MenuStack.addOption( " Main Menu", 1 );

    }

    /**
     * Must run before any other method: it sets display, the terrain state machine, sprite groups
     * and the two actor lists, and leaves turnPhase at -1 so the first command opens the title
     * menu.
     */
    public static void startGame(Storage newDisplay, String pathPrefix){

        display = newDisplay;

        Text.init( display, pathPrefix);

        MenuStack.init();

        terrain = new StateMachine();
        terrain.bind( display, pathPrefix+"24/terrain/24_");

        SpriteIds.init( display, pathPrefix);
        SpriteIds.loadGroup(2);
        SpriteIds.loadGroup(36);

        player = new Party();

        units = new ItemBag();

        actors = new Actor[] { units, player };

        turnPhase = -1;

        difficulty = 2;

        display.flush();

    }

    /**
     * Prepares a fresh game rather than tearing one down: it builds terrain, loads more sprite
     * groups, replaces world with a new Config and clears the sector, leaving engine null until
     * loadTerrain runs.
     */
    public static void unloadGame(){

        terrain.ensureBuilt();

        SpriteIds.loadGroup(37);
        SpriteIds.loadGroup(35);
        SpriteIds.loadGroup(32);
        SpriteIds.loadGroup(34);

        world = new Config();

        clearSector();

    }

    /**
     * The order matters: unloadGame creates world before getStart is read, and updateLevel needs
     * previousPosition to build the sector engine.
     */
    public static void newGame(int mode){

        round = 0;

        unloadGame();

        player.setHero( new Hero(mode) );

        // previousPosition holds the hero's cell on the world map (with z as level), while
        // position is the cell inside the current sector.
        player.getHero().previousPosition = world.getStart();

        player.getHero().setLevel(5);

        player.getHero().act();

        updateLevel();

        redrawMap();

        // Marks the start cell with value 2, after updateLevel has built the sector; tryMove marks
        // later cells with 1.
        world.markCell(player.getHero().previousPosition.x, player.getHero().previousPosition.y, 2);

        MenuStack.pop();

    }

    public static void redrawMap(){

        // Asks the engine to put the hero near the sector centre, passing both actor lists so
        // placement can see other units.
        engine.placeNearCentre(player.getHero(), 10, actors);

    }

    public static void redrawUnits(){

        engine.settleUnit(player.getHero(), actors);

    }

    /**
     * Empties both actor lists and drops the engine; any call that reads engine fails until
     * loadTerrain builds a new one.
     */
    public static void clearSector(){

		player.clear();
        units.clearAll();

        engine = null;

        System.gc();

    }

	public static void loadTerrain(){

        // Builds the sector for the hero's current world cell, then expands the terrain states
        // that sector's stateIds need.
        engine = world.buildEngine( player.getHero().previousPosition);

        terrain.expandAll(engine.stateIds);

    }

    public static void updateLevel(){

        // Rebuilds the sector from scratch: clear, build engine, place the hero by slideDir, then
        // refill actors.
        clearSector();

        loadTerrain();

        // slideDir -1 is set by stepping on the up marker, so the hero arrives at the new sector's
        // down marker; 1 arrives at the up marker.
        if ( player.getHero().slideDir == -1){
            player.getHero().position = engine.getDownMarker().copy();
        }

        if ( player.getHero().slideDir == 1){
            player.getHero().position = engine.getUpMarker().copy();
        }

        // Reset so the next sector change uses edge wrapping instead of a marker.
        player.getHero().slideDir = 0;

        repaintAll();

    }

    public static void repaintAll(){

        // Syncs and places the party in world, adds world tracks to units, then lets both lists
        // set themselves up against the new engine.
        world.syncParty(player);
        world.placeParty(player);

        world.addTracks(units);

        player.setupActors( engine, actors);

        units.paint( engine, actors);

    }

    public static void changeSector(){

        // Shows a "Changing sector..." message and flushes at once, since the sector rebuild that
        // follows runs before the next frame.
        drawSectorHeader();

        Text.draw( 6, 550, "Changing sector...", 1);

        display.drawSprite( SpriteIds.getBackdrop(), 0, 0);

        display.flush();

    }

    public static void drawSectorHeader(){

        display.drawSprite( SpriteIds.getFrameSprite(), 4, 548);

    }

    /**
     * Draws experience, level, energy and gold, returning early when nothing changed. Colour 1 is
     * normal, 2 marks a change or rising energy, 0 falling energy, and 3 low energy; for example
     * health 25 rising gives 2 first, then 3 because 25 < 30.
     */
    public static void drawStatus(){

        if (player.getHero() == null)
        {
	        drawSectorHeader();
			return;
		}

        Hero lead = player.getHero();

        int energyColor;
        int expColor;
        int levelColor;
        int goldColor;

        boolean expShift = lead.hasExpChanged();
        boolean levelShift = lead.hasLevelChanged();
        boolean goldShift = lead.hasGoldChanged();
        int healthShift = lead.getEnergyTrend();

        // After a change, draw once more so the highlight is cleared again
        if (needsRedraw == true)
        {

            needsRedraw = false;

        }else if ( statusDirty != true && expShift != true && levelShift != true && goldShift != true && healthShift == 0 ){

            return;

        }else{

            needsRedraw = true;

        }

		drawSectorHeader();

        // Right column at x 274 (272+2) holds energy and gold; the left column at x 7 holds
        // experience and level.
        int xPos = 272;
        int yPos = 548;

        expColor = 1;

		if ( expShift == true ){
		
			expColor = 2;
		
		}

        Text.draw( 7, yPos, Text.label( "EP:", ""+player.getHero().getExperience() , false) , expColor);

        levelColor = 1;

		if ( levelShift == true ){
		
			levelColor = 2;
		
		}

        // The second row sits display.textHeight() pixels below the first.
        Text.draw( 7, yPos + display.textHeight(), Text.label( "Level:", ""+player.getHero().getLevel() , false), levelColor);

        energyColor = 1;

        switch (healthShift)
        {
            case -1: energyColor = 0; break;
            case 0:  energyColor = 1; break;
            case 1:  energyColor = 2; break;
            default: break;
        }

        // Low health overrides any trend colour.
        if (lead.health < 30){
        	
            energyColor = 3;
			
        }
		
        Text.draw( xPos+2, yPos, Text.label( "Energy:", ""+player.getHero().health , false ), energyColor);

        goldColor = 1;

		if ( goldShift == true ){
		
			goldColor = 2;
		
		}

        Text.draw( xPos+2, yPos + display.textHeight(), Text.label( "Gold:", ""+player.getHero().getGold() , false ), goldColor);

    }

    /**
     * A full redraw happens only when statusDirty is set; it also sets mapDirty and nulls
     * dirtyCells so the sector map and world map repaint completely on the same call.
     */
    public static void paint(){

        if ( statusDirty ){

            display.drawSprite( SpriteIds.getBackdrop(), 0, 0);

            drawStatus();

            drawBackground();

            statusDirty = false;

            mapDirty = true;

            dirtyCells = null;

        }

		drawUnitsLayer();

        drawGrid();

	}

    /**
     * Draws one sector cell on the side map; null cells and code -1 are skipped, and other codes
     * pass through terrain.defaultTarget to get a sprite.
     */
    public static void drawTile(Point cell){

        int baseX = viewX + 544;
        int baseY = viewY;
        int scale = cellScale;
        int code;

        if ( cell == null ){

            return;

        }

        code = engine.getTile( cell.x, cell.y);

        if ( code == -1 ){

            return;

        }

        code = terrain.defaultTarget(code);

        display.drawSprite( code, baseX + cell.x*scale, baseY + cell.y*scale);

    }

    public static void drawTiles(Vector markedCells){

        Point cell;
        int counter;

        for ( counter = 0; counter < markedCells.size(); ++counter ){

            cell = (Point)markedCells.elementAt(counter);

            drawTile(cell);

        }

    }

    /**
     * On the first call after a full redraw it paints the whole terrain layer and starts an empty
     * list; later calls repaint only the cells units covered last frame, then units and party add
     * the cells they draw now.
     */
    public static void drawUnitsLayer(){

        int baseX = viewX + 544;
        int baseY = viewY;
        int scale = cellScale;
        Point marker;

        if (dirtyCells == null){

            drawTerrainLayer();
            dirtyCells = new Vector();

        }else{

            drawTiles(dirtyCells);
            dirtyCells.removeAllElements();

        }

        units.drawItems( scale, baseX, baseY, dirtyCells);
        player.drawMembers( scale, baseX, baseY, dirtyCells);

        marker = engine.getUpMarker();

        if (marker != null){
            // An x below 0 means the sector has no such marker, so nothing is drawn.
            if (marker.x >= 0){

                display.drawSprite( SpriteIds.UP_MARKER, marker.x*scale + baseX, marker.y*scale + baseY);

            }
        }

        marker = engine.getDownMarker();

        if (marker != null){
            if (marker.x >= 0){

                display.drawSprite( SpriteIds.DOWN_MARKER, marker.x*scale + baseX, marker.y*scale + baseY);

            }
        }

    }

    /**
     * Covers the area with one sprite chosen by sectorType, then draws only cells whose code
     * differs from sectorType, since cells equal to it are already shown by the base sprite.
     */
    public static void drawTerrainLayer(){

        int baseX = viewX + 544;
        int baseY = viewY;
        int scale = cellScale;
        Point cell = new Point( 0, 0);
        int code;
        int mask = engine.sectorType;

        if (mask == 2){
            
			display.drawSprite( SpriteIds.TYPE2_TILE, baseX, baseY);
        }
		else if (mask == 1){
            
			display.drawSprite( SpriteIds.TYPE1_TILE, baseX, baseY);
        
		}else{
            
			display.drawSprite( SpriteIds.DEFAULT_TILE, baseX, baseY);
        
		}

        for ( cell.x = 0; cell.x < engine.getWidth(); ++cell.x ){
            for ( cell.y = 0; cell.y < engine.getHeight(); ++cell.y ){

                code = engine.getTile(cell);

                if (code != mask){

                    drawTile(cell);

                }

            }
        }

    }

    public static void drawGrid(){

        int baseX = viewX + 544;
        // The world map sits below the sector map: with cellScale 5 that is 40*5+30 = 230 pixels
        // under viewY.
        int baseY = viewY + 40*cellScale + 30;
        int scale = cellScale;
        Point cell;
        int code;

        if (!mapDirty){

            return;

        }

        mapDirty = false;

        for ( int mapX = 0; mapX < engine.getWidth(); ++mapX ){
            for ( int mapY = 0; mapY < engine.getHeight(); ++mapY ){

                code = world.getTile( mapX, mapY);

                code = terrain.defaultTarget(code);

                // Unexplored cells hide their real tile behind UNEXPLORED_TILE.
                if (world.isExplored( mapX, mapY) == false){

                    display.drawSprite( SpriteIds.UNEXPLORED_TILE, baseX + mapX*scale, baseY + mapY*scale);

                }else{

                    display.drawSprite( code, baseX + mapX*scale, baseY + mapY*scale);

                }

            }
        }

        world.drawSiteMarkers( scale, baseX, baseY);

        // Draw player position...
        cell = player.getHero().previousPosition;
        display.drawSprite( SpriteIds.PLAYER_MARKER, cell.x*scale + baseX, cell.y*scale + baseY);

    }

    /**
     * Fills the 17x17 view with grid tiles; offsets -8..8 map to pixels 4 to 516 (for example -8
     * gives 0*32+4 = 4).
     */
    public static void drawBackground(){

        for ( int mapX = -8; mapX <= 8; ++mapX ){
            for ( int mapY = -8; mapY <= 8; ++mapY ){

                display.drawSprite( SpriteIds.GRID_TILE, ((mapX+8)*32+BORDER), ((mapY+8)*32+BORDER));

            }
        }

    }

    /**
     * Order of cases: phase -1 shows only the title backdrop, open menus draw over the grid, phase
     * 2 shows only panels, and otherwise the 17x17 view around the hero is drawn inside a clip
     * after paint.
     */
    public static void renderView(){

        final int border = BORDER;
        int px;
        int py;
        int code;
        int logical;
        int state;
        int variant;
        int plane;
        int[] visibleTokens = new int[6];
        boolean[] engaged;
        boolean[] engagedLevers;
        Point pos = new Point( 0, 0);
        Point topLeft = new Point( -8, -8);
        Point bottomRight = new Point( 8, 8);
        Point marker;

        if (turnPhase == -1){
            
			SpriteIds.loadGroup(68);
            display.drawSprite( SpriteIds.getBackdrop(), 0, 0);
            return;
        
		}

        drawStatus();

        if (MenuStack.hasScreens()){
            
			drawBackground();
            MenuStack.render();
            return;
        
		}
        
		if (turnPhase == 2){
			
            paint();
            return;
		
		}
        paint();

		// 32*17 = 544 pixels, so nothing in the view spills onto the side panels.
		display.setClip( border, border, 32*17, 32*17);

        // The token plane is the sector type, replaced by 2 above the surface (z > 0) and by
        // stateIds[1] below it (z < 0).
        plane = engine.sectorType;

        if (player.getHero().previousPosition.z > 0){
            
            plane = 2;
            
        }
        
		if (player.getHero().previousPosition.z < 0){
            
			plane = engine.stateIds[1];
        
		}

        for ( int mapX = -8; mapX <= 8; ++mapX ){

            pos.x = player.getHero().position.x + mapX;

            for ( int mapY = -8; mapY <= 8; ++mapY ){
                
				pos.y = player.getHero().position.y + mapY;
                // View offset -8 gives pixel 4, offset 0 gives 260, offset 8 gives 516.
                px = ((mapX+8)*32)+border;
                py = ((mapY+8)*32)+border;

				// Cells outside the sector get HIDDEN_TILE instead of terrain.
				if ( !engine.contains( pos.x, pos.y) ){

                    display.drawSprite( SpriteIds.HIDDEN_TILE, px, py);

                }else{
                    
                    logical = engine.getTile(pos);
					
                    variant = engine.getVariant(pos);
                    code = terrain.targetFor( logical, variant);

                    display.drawSprite( code, px, py);

					// With showEdges on, tiles 0, 9, 21 and 5 get gate and lever tokens overlaid.
					if ( engine.showEdges 
						 && (logical == 0 || 
							 logical == 9 || 
							 logical == 21 || 
							 logical == 5) ){
                        
						engaged = engine.getGateStates( pos, plane);

                        engagedLevers = engine.getLeverStates( pos, plane);

                        // Fills visibleTokens with slot ids for the gate and lever states; slots
                        // left at -1 are skipped below.
                        terrain.selectTokens( engaged, engagedLevers, visibleTokens);

						for (int slot = 0; slot < visibleTokens.length; ++slot){
							
							if (visibleTokens[slot] == -1){
								
								continue;
							
							}
							
							code = terrain.lookupSlot( plane, visibleTokens[slot]);
                            
							display.drawSprite( code, px, py);
						
						}
					
					}else{
						
						// Other tiles get a second sprite from terrain.nextState drawn over the
						// base one.
						state = terrain.nextState( logical, variant);

                        display.drawSprite( state, px, py);

					}
		
                }

            }
        }

        marker = engine.getUpMarker();
        
        if (marker != null){
            if (engine.isMarked(marker) == true){

                // Converts the marker to its offset in view cells; only offsets within -8..8 are
                // drawn, then adding (8,8) gives a 0..16 grid index, so offset (-3,5) becomes
                // (5,13) and pixel (164,420).
                marker = player.getHero().position.relativeTo(marker);

                if (marker.isBetween( topLeft, bottomRight)){

                    marker.add(bottomRight);

                    code = engine.getUpMarkerSprite();

                    display.drawSprite( code, marker.x*32+4, marker.y*32+4);

                }
            }
        }

        marker = engine.getDownMarker();
        
        if (marker != null){
            if (engine.isMarked(marker) == true){

                marker = player.getHero().position.relativeTo(marker);

                if (marker.isBetween( topLeft, bottomRight)){

                    marker.add(bottomRight);

                    code = engine.getDownMarkerSprite();

                    display.drawSprite( code, marker.x*32+4, marker.y*32+4);

                }
            }
        }

        // Units and party are drawn last so they cover terrain and markers.
        units.drawAt(player.getHero().position);

        player.drawUnits(player.getHero().position);
        player.drawEffects(player.getHero().position);

        display.clearClip();

	}

    /**
     * Maps commands to actions: 1-9 follow a keypad layout with 5 as interact, 10 opens the main
     * menu, 11 toggles turnPhase, 12-14 use shortcuts. Only steps and a 5 with nothing to interact
     * with reach endTurn, the spawn roll and the round increment.
     */
    public static void handleCommand( int command){

        int[] params;
        Item current;
        Creature creature;
        int choice;
        int target;

		if (player != null){

            // Runs before any early return, so every command starts a party turn, including menu
            // keys.
            player.beginTurn();

        }

        if (turnPhase == -1){

            turnPhase = 1;

            MenuStack.push( new TitleMenu() );

            display.flush();

            return;

        }

        if ( MenuStack.hasScreens()){

            MenuStack.handleKeyPress(command);

            statusDirty = true;

            display.flush();

            return;

        }

        // A hero that can no longer move gets a death message naming the attacker and its level,
        // if one is set.
        if ( player.getHero().canMove() != true){

			if ( player.getHero().attacker != null){

                MenuStack.push( new MessageScreen( "You were killed by "+player.getHero().attacker.name+" ("+player.getHero().attacker.getLevel()+")") );

            }else{

                MenuStack.push( new MessageScreen( "You were killed.") );

            }

            display.flush();

            return;

        }

        switch (command){
            case 1:  tryStep( -1, -1); break;
            case 2:  tryStep( 0,  -1); break;
            case 3:  tryStep( 1,  -1); break;
            case 4:  tryStep( -1,  0); break;
            case 5:

                // Opens the dialog of the item on the hero's cell; with no item the command falls
                // through and still costs a turn.
                target = units.findSlot(player.getHero().position);

                if (target == -1){

                    break;

                }

                MenuStack.push( (Dialog)units.getItemAt(target) );

                display.flush();

                return;

            case 6:  tryStep( 1,  0); break;
            case 7:  tryStep( -1, 1); break;
            case 8:  tryStep( 0,  1); break;
            case 9:  tryStep( 1,  1); break;
            case 10:
                MenuStack.push( new MainMenu() );

                display.flush();

                return;
            case 11:

                // Toggles between phases 1 and 2; in any other phase the command is ignored
                // without marking the screen dirty.
                if (turnPhase == 2){

                    turnPhase = 1;

                }else if (turnPhase == 1){

                    turnPhase = 2;

                }else{

                    return;

                }

                statusDirty = true;

                display.flush();

                return;
            case 12:
            case 13:
            case 14:

				// Commands 12-14 select shortcut slots 0-2. params[0] of -3 opens units, -2
				// opens the inventory, -1 does nothing, and anything else looks up an inventory
				// item.
				params = MenuStack.getShortcut( command - 12 );

                choice = params[0];

                switch (choice){
                    case -3:

                        MenuStack.push( units);

                        display.flush();

                        break;
                    case -2:

                        MenuStack.push( player.getHero().inventory);

                        display.flush();

                        break;
                    case -1:

                        return;
                    default:

                        current = player.getHero().inventory.getItemByKey(params);

                        if (current != null){

                            MenuStack.push( (Dialog)current);

                            display.flush();

                        }

                        break;
                }

                // Recorded only for shortcuts that did something; a -1 shortcut returns before
                // this.
                MenuStack.lastKey = command;

                return;

            default:

                // Command 0 is an unmapped key or F7/F8: the scale may have changed, so the next
                // frame is drawn whole.
                statusDirty = true;

                return;

        }

        player.endTurn();

        // A 1-in-400 roll per turn; target is 2 plus twice a value of Rng.next()%4, so a remainder
        // of 3 gives 8.
        if (Rng.next() % 400 == 0){

			target = 2+(Rng.next()%4)*2;

            creature = world.getCreature(target);

            if (creature != null){

                // On the surface (z 0) the spawn is told the slot number; elsewhere it spawns
                // without it.
                if ( player.getHero().previousPosition.z != 0){
                    
                    engine.spawnCreature( creature);
                    
                }else{
                    
                    engine.spawnCreature( creature, target);
                    
                }

                player.add( creature);

            }

        }

        display.flush();

        // round counts only commands that took a turn; tryMove uses it to pace world ticks.
        ++round;

    }

    /**
     * A unit past a sector edge wraps to the opposite edge and gets a keypad-style direction code
     * (6 right, 4 left, 8 down, 2 up) for engine.arrivalCell; a y wrap overrides an x code. With
     * width 20, x 20 becomes 0 with code 6; a unit still inside just settles.
     */
    public static void wrapPosition(Unit actor){

        int code = 0;

        if (actor.position.x >= engine.getWidth()){

            actor.position.x = 0;

            code = 6;

        }else if (actor.position.x < 0){

            actor.position.x = engine.getWidth() - 1;

            code = 4;

        }

        if (actor.position.y >= engine.getHeight()){

            actor.position.y = 0;

            code = 8;

        }else if (actor.position.y < 0){

            actor.position.y = engine.getHeight() - 1;

            code = 2;

        }

        if (code == 0){

            engine.settleUnit( actor, actors);

        }else{

            // id 0 is placed without the actor lists.
            if (actor.id == 0){

                actor.position = engine.arrivalCell( code, actor.position, null).copy();

            }else{

                actor.position = engine.arrivalCell( code, actor.position, actors).copy();

            }

        }

    }

    /**
     * Moves the hero to world cell dest and rebuilds the sector; returns false only when dest is
     * not walkable. After the rebuild the hero is wrapped in (unless it came by marker), a
     * pursuing attacker may follow, and one random creature may spawn.
     */
    public static boolean tryMove( Point dest){

        Hero lead = player.getHero();
        int impact = 1;
        Point source = null;

        if (!world.isWalkable( dest) ){

            return false;

        }

        changeSector();

		statusDirty = true;

        lead.previousPosition = dest.copy();

        world.markCell( lead.previousPosition.x, lead.previousPosition.y, 1);

        // World ticks come every 6/difficulty rounds: Easy 6, Normal 3, Hard 2; for example Normal
        // ticks when round is 0, 3, 6 and so on.
        if ( round%(6/difficulty) == 0 ){

            world.tick();

        }

        // slideDir is read here because updateLevel resets it to 0.
        if (lead.slideDir != 0){

            impact = 0;

        }

        updateLevel();

        if (lead.attacker != null){

            // Copied before wrapPosition changes the hero's cell, so a pursuer starts from the
            // same out-of-bounds cell and wraps to the same entry edge.
            source = lead.position.copy();

        }

        if (impact != 0){

            wrapPosition(lead);

        }

		// The attacker stops pursuing when: the sector's site has type 88; the site has altType 1
		// off the surface; its flags are 170; or its flags are 120 on the surface.
		if (lead.attacker != null){
			
			if ( engine.monster != null 
				 && engine.monster.type == 88){
				
				lead.attacker = null;
			
			}
            else if ( engine.monster != null 
					  && engine.monster.altType == 1 
					  && lead.previousPosition.z != 0){

				lead.attacker = null;

			}
            else if (lead.attacker.flags == 170){

				lead.attacker = null;
			
			}
            else if (lead.attacker.flags == 120
					 && lead.previousPosition.z == 0){

                lead.attacker = null;

            }

            if (lead.attacker != null){

                // A pursuer that keeps following starts its stay in the new sector at 0 turns and
                // joins the party list.
                lead.attacker.turnsInSector = 0;
                lead.attacker.position = source;

                wrapPosition(lead.attacker);

                player.add(lead.attacker);

            }

        }

        // For a non-negative Rng value this picks creature slot 1 to 9.
        int slot = 1+(Rng.next()%9);

        Creature actor = world.getCreature(slot);

        if ( actor != null){

            if ( player.getHero().previousPosition.z != 0){

                engine.spawnCreature(actor);

            }else{

                engine.spawnCreature( actor, slot);

            }

            player.add(actor);

        }

        return true;
    }

    /**
     * Moves the party member in the given slot; an empty slot returns false.
     */
    public static boolean tryMoveAt(int slot, int dx, int dy){

        Unit member = player.getMember(slot);

        if (member == null){

            return false;

        }

        return tryMoveUnit( member, dx, dy);

    }

    /**
     * A stunned or held hero skips edge and marker handling and tries a plain step. Otherwise a
     * step off the sector moves to the neighbouring world cell, and a step onto a marker changes
     * level.
     */
    public static boolean tryStep(int dx, int dy){

        Creature underlying = player.getHero();
        Unit actor = player.getHero();

        if ( !underlying.isStunned() 
			 && !underlying.isHeld() ){

            if ( !engine.contains( actor.position.x + dx, actor.position.y + dy) ){

                // Only straight steps may leave a sector, and only on the surface.
                if ( (dx != 0) && (dy != 0) ){

					return false;

				}

				if ( actor.previousPosition.z != 0){
                    
					return false;
                
				}

				if ( !world.isOnMap( actor.previousPosition.x + dx, actor.previousPosition.y + dy) ){

					return false;

				}

                if ( !world.isWalkable( new Point( actor.previousPosition.x + dx, actor.previousPosition.y + dy)) ){
                    
					return false;
                
				}

				// Pushes the hero outside the sector so tryMove's wrapPosition brings it in at the
				// opposite edge: at width 20, x 19 plus 1 gives 20, which wraps to 0.
				actor.position.add( new Point( dx, dy) );
                    
				return tryMove( actor.previousPosition.plus( new Point( dx, dy) ));

            }

			// Stepping onto the up marker goes one level down in z. phase -1 blocks it.
			if ( (new Point( actor.position.x + dx, actor.position.y + dy)).sameAs(engine.getUpMarker()) ){
			
				if ( engine.phase == -1){
			
					return false;
			
				}
			
                actor.move( dx, dy);
                ((Hero)actor).slideDir = -1;
			
                return tryMove( actor.previousPosition.plus( new Point( 0, 0, -1)));
        
			}

			if ( (new Point( actor.position.x + dx, actor.position.y + dy)).sameAs(engine.getDownMarker()) ){
			
				// phase 1 blocks the down marker, as phase -1 blocks the up marker.
				if ( engine.phase == 1){
			
					return false;
			
				}
			
                actor.move( dx, dy);
                ((Hero)actor).slideDir = 1;

                return tryMove( actor.previousPosition.plus( new Point( 0, 0, 1)));
        
			}

        }

        return tryMoveUnit( player.getHero(), dx, dy);

    }

    /**
     * Returns false for a zero step, a blocked or impassable cell, or a bump that returns 0;
     * returns true for a move or a successful bump. Units outside the party may only move within
     * the sector.
     */
    public static boolean tryMoveUnit(Unit mover, int dx, int dy){

        Unit target;

        if ( (dx == 0) && (dy == 0) ){

            return false;

        }

		// A confused creature usually stumbles in a random direction
		if (mover.isCreature() && ((Creature)mover).isConfused() && (Rng.next()%4) > 0){

            dx = -1 + (Rng.next()%3);
            dy = -1 + (Rng.next()%3);

        }

        if ( player.isPartyMember(mover) || engine.contains( mover.position.x+dx, mover.position.y+dy)){

            if ( !engine.isPassable( new Point( mover.position.x + dx, mover.position.y + dy)) ){

                return false;

            }

            target = player.unitAt( mover.position.x+dx, mover.position.y+dy );

            if (target != null){

                if (mover.bumpInto(target) == 0){

                    return false;

                }

            }else{

                mover.move( dx, dy);

            }

            return true;

        }

        return false;

    }

    /**
     * Writes each section after a tag int from 1 to 8, with tag 4 carrying no data; loadGame reads
     * in the same order and discards the tags, so both must change together.
     */
    public static boolean saveGame(int slot){

        SaveWriter writer = new SaveWriter( display, "p"+slot+"_");

        writer.writeInt(1);
        writer.writeInt(round);

        writer.writeInt(2);
        player.save(writer);

        writer.writeInt(3);
        units.save(writer);

        writer.writeInt(4);

        writer.writeInt(5);
        world.saveWorld(writer);

        writer.writeInt(6);
        world.saveState(writer);

        writer.writeInt(7);
        writer.writeIntMatrix( MenuStack.shortcuts);

        writer.writeInt(8);
        writer.finish();

        return true;

    }

    /**
     * Returns false when slot "p"+slot+"_" has no data, when a section fails, or when the reader
     * reports invalid data at the end.
     */
    public static boolean loadGame(int slot){

        DataReader reader = new DataReader( display, "p"+slot+"_");

        if ( reader.hasMore() == false){

            return false;

        }

        // Builds a fresh world before loading into it; the sector engine is built last by
        // loadTerrain from the loaded hero position.
        unloadGame();

        player.reset();

        reader.readInt();
        round = reader.readInt();

        reader.readInt();
        if ( player.load(reader) == false){

            LoadMenu.errorMessage += "(Units)";

            return false;

        }

        reader.readInt();
        if (units.load(reader) == false){

            LoadMenu.errorMessage = "(Units)";

            return false;

        }

        // Tag 4 has no section, matching saveGame.
        reader.readInt();

        reader.readInt();
        if (world.loadWorld(reader) != true){

            LoadMenu.errorMessage = "(World2)";

            return false;

        }

        reader.readInt();
        if (world.loadState(reader) != true){

            LoadMenu.errorMessage = "(World3)";

            return false;

        }

        reader.readInt();
        MenuStack.shortcuts = reader.readIntMatrix();

        reader.readInt();
        if (reader.isValid() != true){

            return false;

        }

        loadTerrain();

        return true;

    }

    public static void quit(){

        display.exit();

    }

    public static void onTick(){

    }
}
