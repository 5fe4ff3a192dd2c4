/**
 * Keeps a lazily built table of state records indexed by small integer ids and answers lookups
 * against it, and separately maps two arrays of four lane flags to up to six token ids.
 * ensureBuilt must run before anything else: it allocates the table, has buildStates create the
 * base records with their accepting flag and fallback, and marks id 20 as visited. A record gets
 * its symbols, targets, extras or alias only when buildState or expandAll is called for its id,
 * and at most once, so a lookup on an unexpanded record sees no symbols, no targets and no alias.
 * Symbol lookups follow a single alias step, target lookups wrap modulo the stored count, and
 * extra lookups index the stored array directly.
 */
public final class StateMachine
{
    /**
     * Thirty-six slots indexed by state id, allocated by ensureBuilt; buildStates never fills ids
     * 3, 8 and 20, so those slots stay null and any query on them throws NullPointerException.
     */
    private State[] states;
    /**
     * One flag per state id. buildState sets it before doing any work, so a second request for the
     * same id returns at once and never appends entries twice.
     */
    private boolean[] visited;
    /**
     * Set by the first ensureBuilt call before any building starts, so later calls, including
     * those after a failed first attempt, return without rebuilding.
     */
    private boolean initialized = false;
    /**
     * Stored by bind as given, with no copy; no other shown method reads this field or name.
     */
    Storage context;
    String name;
    /**
     * Integer ids that selectTokens writes as token values. Those from 0 to 35 also index the
     * states table.
     */
    public static final int STATE_0  = 0;
    public static final int STATE_1  = 1;
    public static final int STATE_2  = 2;
    public static final int STATE_4  = 4;
    public static final int STATE_5  = 5;
    public static final int STATE_6  = 6;
    public static final int STATE_7  = 7;
    public static final int STATE_8  = 8;
    public static final int STATE_9  = 9;
    public static final int STATE_10 = 10;
    public static final int STATE_11 = 11;
    public static final int STATE_12 = 12;
    public static final int STATE_13 = 13;
    public static final int STATE_14 = 14;
    public static final int STATE_15 = 15;
    public static final int STATE_16 = 16;
    public static final int STATE_17 = 17;
    public static final int STATE_18 = 18;
    public static final int STATE_19 = 19;
    public static final int STATE_20 = 20;
    public static final int STATE_21 = 21;
    public static final int STATE_22 = 22;
    public static final int STATE_23 = 23;
    public static final int STATE_24 = 24;
    public static final int STATE_25 = 25;
    public static final int STATE_26 = 26;
    public static final int STATE_27 = 27;
    public static final int STATE_28 = 28;
    public static final int STATE_29 = 29;
    public static final int STATE_30 = 30;
    public static final int STATE_31 = 31;
    public static final int STATE_32 = 32;
    public static final int STATE_33 = 33;
    public static final int STATE_34 = 34;
    public static final int STATE_35 = 35;
    public static final int STATE_36 = 36;

    /**
     * Stores both references as they are; the caller keeps ownership of the context object.
     */
    void bind(Storage machineContext, String machineName)
    {
        this.context = machineContext;
        this.name = machineName;
    }

    /**
     * Expands each listed id in order. Duplicates cost nothing because buildState checks visited.
     * ensureBuilt must have run first, or visited is still null, and every id must lie in 0..35.
     */
    void expandAll(int[] stateIds)
    {
        for (int i = 0; i < stateIds.length; ++i)
        {
            buildState(stateIds[i]);
        }
    }

    /** Whether the state is accepting; -1 never is. */
    boolean isAccepting(int stateId) {
        // The -1 check must stay first so that -1 never indexes the array. Any other id must be
        // 0..35 with a created record. Ids 3, 8 and 20 throw, and so does any call made before
        // ensureBuilt.
        return stateId != -1 && states[stateId].accepting;
    }

    /** Returns the state's alias, or the state itself when it has none. */
    int resolveAlias(int stateId) {
        if (stateId == -1) return -1;
        // alias is set only inside buildState. Before a state is expanded this returns the id
        // itself, for example 7 before buildState(7) and 9 after it.
        int reduce = states[stateId].alias;
        return reduce != -1 ? reduce : stateId;
    }

    /** Returns the symbol at the given index, read from the alias state when one is set. */
    int targetFor(int stateId, int symbolId) {
        // Only one alias step is taken, and the aliased state's own symbols are read. If the alias
        // target has not been expanded, the result is -1. For example, targetFor(7, 5) with 7 and
        // 9 both built gives STATE9_SYMBOL, because state 9 holds one symbol and 5 % 1 is 0.
        StateMachine.State s = states[stateId].alias != -1 ? states[states[stateId].alias] : states[stateId];
        return s.symbolAt(symbolId);
    }

    /** Returns the target at the given index, wrapping modulo the state's target count. */
    int nextState(int stateId, int index) {
        // No alias step is taken here. Example: state 10 holds eight targets, each of its four ids
        // twice, so nextState(10, 9) reads slot 9 % 8 = 1, which is STATE10_TARGET_0. States with
        // only a -1 target, such as 0, always return -1.
        return states[stateId].targetAt(index);
    }

    /**
     * Returns the state's fallback, or its first symbol when no fallback is set;
     * -1 for an unknown state.
     */
    int defaultTarget(int stateId) {
        // Unlike the other queries, this one tolerates any id: out-of-range ids and the null slots
        // 3, 8 and 20 give -1 instead of throwing.
        if (stateId < 0 || stateId >= states.length || states[stateId] == null) return -1;
        int dflt = states[stateId].fallback;
        // The fallback is set in buildStates. When it is -1, the method falls back to the state's
        // own first symbol, not the alias's. symbolAt(0) then gives -1 when the state has no
        // symbols.
        return dflt != -1 ? dflt : states[stateId].symbolAt(0);
    }

    /** Returns the stored extra target at the given index, without alias resolution or wrapping. */
    int lookupSlot(int stateId, int index)
    {
        // Only states 1, 2, 4 and 27 store extras, exactly 20 each, so only indices 0..19 are
        // valid for them; larger or negative indices throw. Every other state returns -1 for any
        // index.
        return states[stateId].extraAt(index);
    }

    // Fills outTokenIds (six slots, -1 when unused) with the token ids picked
    // from which of the four lanes are occupied and which are open.
    void selectTokens(boolean[] occupiedLanes, boolean[] openLanes, int[] outTokenIds)
    {
        // All six slots are reset first, so any slot a branch does not write reads as -1
        // afterwards. outTokenIds needs at least six entries.
        for (int i = 0; i < 6; ++i)
        {
            outTokenIds[i] = -1;
        }
        // The names as they stand are crossed: occupiedCount counts true entries of openLanes, and
        // openCount counts true entries of occupiedLanes. The branches below test openCount, and
        // they index both arrays at 0..3 directly, so each array needs at least four entries.
        int occupiedCount = 0;
        for (int i = 0; i < openLanes.length; ++i)
        {
            if (openLanes[i])
            {
                ++occupiedCount;
            }
        }
        int openCount = 0;
        for (int i = 0; i < occupiedLanes.length; ++i)
        {
            if (occupiedLanes[i])
            {
                ++openCount;
            }
        }
        // With no true flag in either array, all six slots stay -1.
        if (openCount == 0 && occupiedCount == 0)
        {
            return;
        }

        // All four occupiedLanes flags true puts STATE_15 in slot 0 alone, whatever openLanes
        // holds.
        if (openCount == 4)
        {
            outTokenIds[0] = STATE_15;
            return;
        }

        // The first occupiedLanes index that is false decides the token. Example: {false, true,
        // true, true} gives STATE_13; {true, true, false, true} gives STATE_7.
        if (openCount == 3)
        {
            if (!occupiedLanes[0])
            {
                outTokenIds[0] = STATE_13;
                return;
            }
            if (!occupiedLanes[1])
            {
                outTokenIds[0] = STATE_11;
                return;
            }
            if (!occupiedLanes[2])
            {
                outTokenIds[0] = STATE_7;
                return;
            }
            if (!occupiedLanes[3])
            {
                outTokenIds[0] = STATE_14;
                return;
            }
            return;
        }

        // The pair checks run in a fixed order and the first pair of false occupiedLanes flags
        // wins. The opposite pairs {0,2} and {1,3} each give two tokens in slots 0 and 1. The
        // adjacent pairs give one token in slot 0, plus an optional token from openLanes in slot 1
        // or slot 2, leaving the other slot at -1.
        if (openCount == 2)
        {
            if (!occupiedLanes[0] && !occupiedLanes[2])
            {
                outTokenIds[0] = STATE_1;
                outTokenIds[1] = STATE_4;
                return;
            }
            if (!occupiedLanes[1] && !occupiedLanes[3])
            {
                outTokenIds[0] = STATE_2;
                outTokenIds[1] = STATE_8;
                return;
            }
            if (!occupiedLanes[0] && !occupiedLanes[1])
            {
                outTokenIds[0] = STATE_9;
                if (openLanes[1])
                {
                    outTokenIds[2] = STATE_17;
                }
                return;
            }
            if (!occupiedLanes[1] && !occupiedLanes[2])
            {
                // Example: occupiedLanes {true, false, false, true} fails the three earlier checks
                // and lands here. Slot 0 gets 3, and slot 1 gets STATE_18 when openLanes[2] is
                // true.
                outTokenIds[0] = 3;
                if (openLanes[2])
                {
                    outTokenIds[1] = STATE_18;
                }
                return;
            }
            if (!occupiedLanes[2] && !occupiedLanes[3])
            {
                outTokenIds[0] = STATE_6;
                if (openLanes[3])
                {
                    outTokenIds[2] = STATE_19;
                }
                return;
            }
            if (!occupiedLanes[3] && !occupiedLanes[0])
            {
                outTokenIds[0] = STATE_12;
                if (openLanes[0])
                {
                    outTokenIds[1] = STATE_16;
                }
                return;
            }
            return;
        }

        // The single true occupiedLanes index picks slot 0, and two fixed other lanes may fill
        // slots 1 and 2 from openLanes. Example: occupiedLanes {true, false, false, false} with
        // openLanes {false, false, true, true} yields 2, 18, 19, -1, -1, -1.
        if (openCount == 1)
        {
            if (occupiedLanes[0])
            {
                outTokenIds[0] = STATE_2;
                if (openLanes[2])
                {
                    outTokenIds[1] = STATE_18;
                }
                if (openLanes[3])
                {
                    outTokenIds[2] = STATE_19;
                }
                return;
            }
            if (occupiedLanes[1])
            {
                outTokenIds[0] = STATE_4;
                if (openLanes[0])
                {
                    outTokenIds[1] = STATE_16;
                }
                if (openLanes[3])
                {
                    outTokenIds[2] = STATE_19;
                }
                return;
            }
            if (occupiedLanes[2])
            {
                outTokenIds[0] = STATE_8;
                if (openLanes[0])
                {
                    outTokenIds[1] = STATE_16;
                }
                if (openLanes[1])
                {
                    outTokenIds[2] = STATE_17;
                }
                return;
            }
            if (occupiedLanes[3])
            {
                outTokenIds[0] = STATE_1;
                if (openLanes[1])
                {
                    outTokenIds[1] = STATE_17;
                }
                if (openLanes[2])
                {
                    outTokenIds[2] = STATE_18;
                }
                return;
            }
            return;
        }

        // Reached only when openLanes has a true entry. Its true lanes are packed from slot 0 in
        // lane order, so openLanes {false, true, false, true} yields 17, 19, then -1s.
        if (openCount == 0)
        {
            int slot = 0;
            if (openLanes[0])
            {
                outTokenIds[slot++] = STATE_16;
            }
            if (openLanes[1])
            {
                outTokenIds[slot++] = STATE_17;
            }
            if (openLanes[2])
            {
                outTokenIds[slot++] = STATE_18;
            }
            if (openLanes[3])
            {
                outTokenIds[slot++] = STATE_19;
            }
            return;
        }
    }

    // Creates the base states with their accepting flag and fallback.
    void buildStates() {
        // Creates 33 records, every id from 0 to 35 except 3, 8 and 20, each with its accepting
        // flag and a fallback read from SpriteIds after loadGroup(33). Accepting ids are 1, 2, 4,
        // 6, 9, 18, 21, 27, 28, 33 and 35. Symbols and targets are left empty for buildState.
        SpriteIds.loadGroup(33);

        State s0 = new State(); s0.accepting=false; s0.fallback=SpriteIds.STATE0_FALLBACK;
        states[0]=s0;

        State s1 = new State(); s1.accepting=true; s1.fallback=SpriteIds.STATE1_FALLBACK;
        states[1]=s1;

        State s2 = new State(); s2.accepting=true; s2.fallback=SpriteIds.STATE2_FALLBACK;
        states[2]=s2;

        State s5 = new State(); s5.accepting=false; s5.fallback=SpriteIds.STATE5_FALLBACK;
        states[5]=s5;

        State s4 = new State(); s4.accepting=true; s4.fallback=SpriteIds.STATE4_FALLBACK;
        states[4]=s4;

        // Several records share one fallback constant, here STATE4_FALLBACK for 6, 9, 18, 27, 28
        // and 35, so defaultTarget returns the same value for all of them.
        State s6 = new State(); s6.accepting=true; s6.fallback=SpriteIds.STATE4_FALLBACK;
        states[6]=s6;

        State s7 = new State(); s7.accepting=false; s7.fallback=SpriteIds.STATE7_FALLBACK;
        states[7]=s7;

        State s9 = new State(); s9.accepting=true; s9.fallback=SpriteIds.STATE4_FALLBACK;
        states[9]=s9;

        State s10 = new State(); s10.accepting=false; s10.fallback=SpriteIds.STATE5_FALLBACK;
        states[10]=s10;

        State s11 = new State(); s11.accepting=false; s11.fallback=SpriteIds.STATE7_FALLBACK;
        states[11]=s11;

        State s12 = new State(); s12.accepting=false; s12.fallback=SpriteIds.STATE5_FALLBACK;
        states[12]=s12;

        State s13 = new State(); s13.accepting=false; s13.fallback=SpriteIds.STATE13_FALLBACK;
        states[13]=s13;

        State s14 = new State(); s14.accepting=false; s14.fallback=SpriteIds.STATE13_FALLBACK;
        states[14]=s14;

        State s15 = new State(); s15.accepting=false; s15.fallback=SpriteIds.STATE7_FALLBACK;
        states[15]=s15;

        State s16 = new State(); s16.accepting=false; s16.fallback=SpriteIds.STATE7_FALLBACK;
        states[16]=s16;

        State s17 = new State(); s17.accepting=false; s17.fallback=SpriteIds.STATE7_FALLBACK;
        states[17]=s17;

        State s18 = new State(); s18.accepting=true; s18.fallback=SpriteIds.STATE4_FALLBACK;
        states[18]=s18;

        State s19 = new State(); s19.accepting=false; s19.fallback=SpriteIds.STATE7_FALLBACK;
        states[19]=s19;

        State s21 = new State(); s21.accepting=true; s21.fallback=SpriteIds.STATE21_FALLBACK;
        states[21]=s21;

        State s22 = new State(); s22.accepting=false; s22.fallback=SpriteIds.STATE7_FALLBACK;
        states[22]=s22;

        State s23 = new State(); s23.accepting=false; s23.fallback=SpriteIds.STATE7_FALLBACK;
        states[23]=s23;

        State s24 = new State(); s24.accepting=false; s24.fallback=SpriteIds.STATE7_FALLBACK;
        states[24]=s24;

        State s25 = new State(); s25.accepting=false; s25.fallback=SpriteIds.STATE7_FALLBACK;
        states[25]=s25;

        State s26 = new State(); s26.accepting=false; s26.fallback=SpriteIds.STATE7_FALLBACK;
        states[26]=s26;

        State s27 = new State(); s27.accepting=true; s27.fallback=SpriteIds.STATE4_FALLBACK;
        states[27]=s27;

        State s28 = new State(); s28.accepting=true; s28.fallback=SpriteIds.STATE4_FALLBACK;
        states[28]=s28;

        State s29 = new State(); s29.accepting=false; s29.fallback=SpriteIds.STATE7_FALLBACK;
        states[29]=s29;

        State s30 = new State(); s30.accepting=false; s30.fallback=SpriteIds.STATE7_FALLBACK;
        states[30]=s30;

        State s31 = new State(); s31.accepting=false; s31.fallback=SpriteIds.STATE7_FALLBACK;
        states[31]=s31;

        State s32 = new State(); s32.accepting=false; s32.fallback=SpriteIds.STATE7_FALLBACK;
        states[32]=s32;

        State s33 = new State(); s33.accepting=true; s33.fallback=SpriteIds.STATE7_FALLBACK;
        states[33]=s33;

        State s34 = new State(); s34.accepting=false; s34.fallback=SpriteIds.STATE7_FALLBACK;
        states[34]=s34;

        State s35 = new State(); s35.accepting=true; s35.fallback=SpriteIds.STATE4_FALLBACK;
        states[35]=s35;
    }

    // Fills in the symbols, targets and extras of one state, at most once.
    void buildState(int stateId) {
        // Marking the id before building means an exception in a branch leaves it marked, and
        // later requests skip it. Ids with no branch below, such as 3, 8, 17, 18 and 20, are only
        // marked.
        if (visited[stateId]) return;
        visited[stateId] = true;
        // Each branch calls SpriteIds.loadGroup for its groups before it reads any SpriteIds
        // constant.
        if (stateId == 0) {
            SpriteIds.loadGroup(64);
            State state = states[stateId];
            state.addSymbols(SpriteIds.STATE0_SYMBOL, 1);
            state.addTargets(-1, 1);
            return;
        }
        if (stateId == 21) {
            SpriteIds.loadGroup(39);
            State state = states[stateId];
            state.addSymbols(SpriteIds.STATE21_SYMBOL, 1);
            state.addTargets(-1, 1);
            return;
        }
        if (stateId == 1) {
            State state = states[stateId];
            SpriteIds.loadGroup(55);
            SpriteIds.loadGroup(51);
            SpriteIds.loadGroup(56);
            state.addSymbols(SpriteIds.STATE1_SYMBOL, 1);
            // Seventy-three -1 entries come before six real targets, making 79 in all.
            // nextState(1, i) is therefore -1 for i % 79 below 73, and a real target for 73..78.
            state.addTargets(-1, 73);
            state.addTargets(SpriteIds.STATE1_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE1_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE1_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE1_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE1_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE1_TARGET_5, 1);
            // Twenty extras fill the array allocated by the first addExtra call exactly; entries
            // 0, 5 and 10 hold -1.
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE1_EXTRA_1);
            state.addExtra(SpriteIds.STATE1_EXTRA_2);
            state.addExtra(SpriteIds.STATE1_EXTRA_3);
            state.addExtra(SpriteIds.STATE1_EXTRA_4);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE1_EXTRA_6);
            state.addExtra(SpriteIds.STATE1_EXTRA_7);
            state.addExtra(SpriteIds.STATE1_EXTRA_8);
            state.addExtra(SpriteIds.STATE1_EXTRA_9);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE1_EXTRA_11);
            state.addExtra(SpriteIds.STATE1_EXTRA_12);
            state.addExtra(SpriteIds.STATE1_EXTRA_13);
            state.addExtra(SpriteIds.STATE1_EXTRA_14);
            state.addExtra(SpriteIds.STATE1_EXTRA_15);
            state.addExtra(SpriteIds.STATE1_EXTRA_16);
            state.addExtra(SpriteIds.STATE1_EXTRA_17);
            state.addExtra(SpriteIds.STATE1_EXTRA_18);
            state.addExtra(SpriteIds.STATE1_EXTRA_19);
            return;
        }
        if (stateId == 2) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(51);
            SpriteIds.loadGroup(66);
            state.addSymbols(SpriteIds.STATE2_SYMBOL, 1);
            // Forty -1 entries pad the front, followed by eight targets, three of them shared with
            // state 1, for 48 in all.
            state.addTargets(-1, 40);
            state.addTargets(SpriteIds.STATE1_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE1_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE1_TARGET_5, 1);
            state.addTargets(SpriteIds.STATE2_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE2_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE2_TARGET_5, 1);
            state.addTargets(SpriteIds.STATE2_TARGET_6, 1);
            state.addTargets(SpriteIds.STATE2_TARGET_7, 1);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE2_EXTRA_1);
            state.addExtra(SpriteIds.STATE2_EXTRA_2);
            state.addExtra(SpriteIds.STATE2_EXTRA_3);
            state.addExtra(SpriteIds.STATE2_EXTRA_4);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE2_EXTRA_6);
            state.addExtra(SpriteIds.STATE2_EXTRA_7);
            state.addExtra(SpriteIds.STATE2_EXTRA_8);
            state.addExtra(SpriteIds.STATE2_EXTRA_9);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE2_EXTRA_11);
            state.addExtra(SpriteIds.STATE2_EXTRA_12);
            state.addExtra(SpriteIds.STATE2_EXTRA_13);
            state.addExtra(SpriteIds.STATE2_EXTRA_14);
            state.addExtra(SpriteIds.STATE2_EXTRA_15);
            state.addExtra(SpriteIds.STATE2_EXTRA_16);
            state.addExtra(SpriteIds.STATE2_EXTRA_17);
            state.addExtra(SpriteIds.STATE2_EXTRA_18);
            state.addExtra(SpriteIds.STATE2_EXTRA_19);
            return;
        }
        if (stateId == 5) {
            State state = states[stateId];
            SpriteIds.loadGroup(60);
            state.addSymbols(SpriteIds.STATE5_SYMBOL, 1);
            state.addTargets(-1, 1);
            return;
        }
        if (stateId == 4) {
            State state = states[stateId];
            SpriteIds.loadGroup(42);
            SpriteIds.loadGroup(43);
            state.addSymbols(SpriteIds.STATE4_SYMBOL, 1);
            // Uses the same 70-entry -1 padding as state 27 but adds no real targets, so nextState
            // on state 4 always yields -1. Its 20 extras match state 27's.
            state.addTargets(-1, 70);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE4_EXTRA_1);
            state.addExtra(SpriteIds.STATE4_EXTRA_2);
            state.addExtra(SpriteIds.STATE4_EXTRA_3);
            state.addExtra(SpriteIds.STATE4_EXTRA_4);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE4_EXTRA_6);
            state.addExtra(SpriteIds.STATE4_EXTRA_7);
            state.addExtra(SpriteIds.STATE4_EXTRA_8);
            state.addExtra(SpriteIds.STATE4_EXTRA_9);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE4_EXTRA_11);
            state.addExtra(SpriteIds.STATE4_EXTRA_12);
            state.addExtra(SpriteIds.STATE4_EXTRA_13);
            state.addExtra(SpriteIds.STATE4_EXTRA_14);
            state.addExtra(SpriteIds.STATE4_EXTRA_15);
            state.addExtra(SpriteIds.STATE4_EXTRA_16);
            state.addExtra(SpriteIds.STATE4_EXTRA_17);
            state.addExtra(SpriteIds.STATE4_EXTRA_18);
            // This branch has no return. Control continues through the remaining id checks, none
            // of which equal 4, and the method ends.
            state.addExtra(SpriteIds.STATE4_EXTRA_19);
        }
        if (stateId == 6) {
            State state = states[stateId];
            SpriteIds.loadGroup(41);
            state.addSymbols(SpriteIds.STATE6_SYMBOL, 1);
            state.addTargets(-1, 1);
            return;
        }
        if (stateId == 35) {
            State state = states[stateId];
            SpriteIds.loadGroup(41);
            state.addSymbols(SpriteIds.STATE35_SYMBOL, 1);
            state.addTargets(-1, 1);
            return;
        }
        if (stateId == 7) {
            State state = states[stateId];
            SpriteIds.loadGroup(58);
            SpriteIds.loadGroup(44);
            // No symbols are stored here. Symbol lookups through targetFor read state 9's, so
            // state 9 must be expanded too.
            state.alias = 9;
            state.addTargets(SpriteIds.STATE7_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE7_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE7_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE7_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE7_TARGET_4, 1);
            return;
        }
        // State 9 is the alias target of 7, 11 and 34. Its single symbol is what targetFor returns
        // for them.
        if (stateId == 9) {
            State state = states[stateId];
            SpriteIds.loadGroup(44);
            state.addSymbols(SpriteIds.STATE9_SYMBOL, 1);
            state.addTargets(-1, 1);
            return;
        }
        if (stateId == 10) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(57);
            state.alias = 2;
            // Each target goes in twice, giving eight entries that cycle in pairs. State 12 reuses
            // the same four ids under alias 1.
            state.addTargets(SpriteIds.STATE10_TARGET_0, 2);
            state.addTargets(SpriteIds.STATE10_TARGET_1, 2);
            state.addTargets(SpriteIds.STATE10_TARGET_2, 2);
            state.addTargets(SpriteIds.STATE10_TARGET_3, 2);
        }
        // Aliased to state 1, with eight targets, each stored once. State 11 reuses them under
        // alias 9.
        if (stateId == 32) {
            State state = states[stateId];
            SpriteIds.loadGroup(55);
            SpriteIds.loadGroup(59);
            SpriteIds.loadGroup(61);
            state.alias = 1;
            state.addTargets(SpriteIds.STATE32_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_5, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_6, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_7, 1);
            return;
        }
        // The same eight targets as state 32, but symbol lookups go through state 9 rather than
        // state 1.
        if (stateId == 11) {
            State state = states[stateId];
            SpriteIds.loadGroup(44);
            SpriteIds.loadGroup(59);
            SpriteIds.loadGroup(61);
            state.alias = 9;
            state.addTargets(SpriteIds.STATE32_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_5, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_6, 1);
            state.addTargets(SpriteIds.STATE32_TARGET_7, 1);
            return;
        }
        // The same doubled target list as state 10, but aliased to 1 instead of 2.
        if (stateId == 12) {
            State state = states[stateId];
            SpriteIds.loadGroup(55);
            SpriteIds.loadGroup(57);
            state.alias = 1;
            state.addTargets(SpriteIds.STATE10_TARGET_0, 2);
            state.addTargets(SpriteIds.STATE10_TARGET_1, 2);
            state.addTargets(SpriteIds.STATE10_TARGET_2, 2);
            state.addTargets(SpriteIds.STATE10_TARGET_3, 2);
            return;
        }
        if (stateId == 13) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(40);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE13_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE13_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE13_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE13_TARGET_3, 1);
            return;
        }
        // Two targets, so nextState alternates between them on even and odd indices.
        if (stateId == 14) {
            State state = states[stateId];
            SpriteIds.loadGroup(55);
            state.alias = 1;
            state.addTargets(SpriteIds.STATE14_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE14_TARGET_1, 1);
            return;
        }
        if (stateId == 15) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(52);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE15_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE15_TARGET_1, 1);
            return;
        }
        if (stateId == 19) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(52);
            SpriteIds.loadGroup(61);
            state.alias = 2;
            // Five copies of the first target then one of the second, so six entries: indices 0..4
            // give TARGET_0, index 5 gives TARGET_1, and index 6 wraps back to TARGET_0.
            state.addTargets(SpriteIds.STATE19_TARGET_0, 5);
            state.addTargets(SpriteIds.STATE19_TARGET_1, 1);
            return;
        }
        if (stateId == 16) {
            State state = states[stateId];
            SpriteIds.loadGroup(55);
            SpriteIds.loadGroup(54);
            state.alias = 1;
            state.addTargets(SpriteIds.STATE16_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE16_TARGET_1, 1);
            return;
        }
        if (stateId == 22) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(50);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE22_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE22_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE22_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE22_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE22_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE22_TARGET_5, 1);
            return;
        }
        if (stateId == 23) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(46);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE23_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE23_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE23_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE23_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE23_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE23_TARGET_5, 1);
            return;
        }
        if (stateId == 24) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(47);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE24_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE24_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE24_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE24_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE24_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE24_TARGET_5, 1);
            return;
        }
        if (stateId == 25) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(48);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE25_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE25_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE25_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE25_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE25_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE25_TARGET_5, 1);
            return;
        }
        if (stateId == 26) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(49);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE26_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE26_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE26_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE26_TARGET_3, 1);
            state.addTargets(SpriteIds.STATE26_TARGET_4, 1);
            state.addTargets(SpriteIds.STATE26_TARGET_5, 1);
            return;
        }
        if (stateId == 27) {
            State state = states[stateId];
            SpriteIds.loadGroup(42);
            SpriteIds.loadGroup(43);
            SpriteIds.loadGroup(62);
            state.addSymbols(SpriteIds.STATE4_SYMBOL, 1);
            // Seventy -1 entries followed by four real targets make 74 in all. The 20 extras are
            // the same values state 4 stores. There is no return, but no later check can match 27.
            state.addTargets(-1, 70);
            state.addTargets(SpriteIds.STATE27_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE27_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE27_TARGET_2, 1);
            state.addTargets(SpriteIds.STATE27_TARGET_3, 1);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE4_EXTRA_1);
            state.addExtra(SpriteIds.STATE4_EXTRA_2);
            state.addExtra(SpriteIds.STATE4_EXTRA_3);
            state.addExtra(SpriteIds.STATE4_EXTRA_4);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE4_EXTRA_6);
            state.addExtra(SpriteIds.STATE4_EXTRA_7);
            state.addExtra(SpriteIds.STATE4_EXTRA_8);
            state.addExtra(SpriteIds.STATE4_EXTRA_9);
            state.addExtra(-1);
            state.addExtra(SpriteIds.STATE4_EXTRA_11);
            state.addExtra(SpriteIds.STATE4_EXTRA_12);
            state.addExtra(SpriteIds.STATE4_EXTRA_13);
            state.addExtra(SpriteIds.STATE4_EXTRA_14);
            state.addExtra(SpriteIds.STATE4_EXTRA_15);
            state.addExtra(SpriteIds.STATE4_EXTRA_16);
            state.addExtra(SpriteIds.STATE4_EXTRA_17);
            state.addExtra(SpriteIds.STATE4_EXTRA_18);
            state.addExtra(SpriteIds.STATE4_EXTRA_19);
        }
        if (stateId == 28) {
            State state = states[stateId];
            SpriteIds.loadGroup(41);
            SpriteIds.loadGroup(62);
            state.addSymbols(SpriteIds.STATE6_SYMBOL, 1);
            // Reuses state 6's symbol, then 70 -1 entries and the first three of state 27's
            // targets, for 73 targets.
            state.addTargets(-1, 70);
            state.addTargets(SpriteIds.STATE27_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE27_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE27_TARGET_2, 1);
            return;
        }
        // Five copies of STATE15_TARGET_0 then one STATE29_TARGET_1, the same 5-to-1 layout as
        // state 19.
        if (stateId == 29) {
            State state = states[stateId];
            SpriteIds.loadGroup(65);
            SpriteIds.loadGroup(52);
            SpriteIds.loadGroup(63);
            state.alias = 2;
            state.addTargets(SpriteIds.STATE15_TARGET_0, 5);
            state.addTargets(SpriteIds.STATE29_TARGET_1, 1);
            return;
        }
        if (stateId == 30) {
            State state = states[stateId];
            SpriteIds.loadGroup(41);
            SpriteIds.loadGroup(67);
            state.addSymbols(SpriteIds.STATE35_SYMBOL, 1);
            // One target stored five times, so every index returns it.
            state.addTargets(SpriteIds.STATE30_TARGET_0, 5);
            return;
        }
        // States 30, 31 and 33 all store state 35's symbol rather than one of their own.
        if (stateId == 31) {
            State state = states[stateId];
            SpriteIds.loadGroup(41);
            SpriteIds.loadGroup(67);
            state.addSymbols(SpriteIds.STATE35_SYMBOL, 1);
            state.addTargets(SpriteIds.STATE31_TARGET_0, 1);
            state.addTargets(SpriteIds.STATE31_TARGET_1, 1);
            state.addTargets(SpriteIds.STATE31_TARGET_2, 1);
            return;
        }
        if (stateId == 33) {
            State state = states[stateId];
            SpriteIds.loadGroup(41);
            SpriteIds.loadGroup(67);
            state.addSymbols(SpriteIds.STATE35_SYMBOL, 1);
            state.addTargets(SpriteIds.STATE33_TARGET_0, 1);
            return;
        }
        if (stateId == 34) {
            State state = states[stateId];
            SpriteIds.loadGroup(44);
            state.alias = 9;
            // The single target comes from a SpriteIds method call instead of a constant; it is
            // read when this branch runs.
            state.addTargets(SpriteIds.state34Target(), 1);
            return;
        }
    }

    /**
     * Must run before any other method except bind. It is safe to call repeatedly, because the
     * flag makes every call after the first return immediately.
     */
    void ensureBuilt() {
        if (this.initialized) return;
        this.initialized = true;
        // Thirty-six slots cover ids 0..35. Raising this count without adding records leaves the
        // new slots null.
        int numStates = 36;
        SpriteIds.loadGroup(38);
        this.states = new State[numStates];
        this.visited = new boolean[numStates];
        // Restates Java's defaults of false and null for both arrays before the records are
        // created.
        for (int i = 0; i < numStates; ++i) this.visited[i] = false;
        for (int i = 0; i < numStates; ++i) this.states[i] = null;
        buildStates();
        // No branch in buildState handles id 20, so this only marks it visited, and states[20]
        // stays null.
        buildState(20);
    }

    /**
     * A non-static inner class, so each record belongs to an enclosing StateMachine instance.
     * Every array starts with -1 entries, and the counts mark how much of each array is in use.
     */
    public class State {
        /**
         * Fixed capacity of 100. addSymbols writes from index symbolCount with no bound check, so
         * the hundred-and-first symbol throws ArrayIndexOutOfBoundsException.
         */
        int[] symbols;
        /**
         * Also capped at 100. The largest list built here is state 1's, with 79 entries.
         */
        int[] targets;
        /**
         * Stays null until the first addExtra, then holds up to 20 entries.
         */
        int[] extraTargets;
        int symbolCount;
        int targetCount;
        int extraCount;
        public boolean accepting;
        /**
         * -1 means unset, and defaultTarget then reads the first symbol instead.
         */
        int fallback;
        /**
         * -1 means none. Otherwise it holds the id whose symbols targetFor reads and which
         * resolveAlias returns.
         */
        int alias;

        /**
         * Both arrays are filled with -1 so unused capacity reads as -1, although symbolAt and
         * targetAt only reach used entries because they wrap modulo the count.
         */
        State() {
            int symCap = 100;
            this.symbols = new int[symCap];
            for (int i = 0; i < symCap; ++i) this.symbols[i] = -1;
            this.targets = new int[symCap];
            for (int i = 0; i < symCap; ++i) this.targets[i] = -1;
            this.symbolCount = 0;
            this.targetCount = 0;
            this.fallback = -1;
            this.extraTargets = null;
            this.alias = -1;
        }

        void addSymbols(int symbol, int count) {
            // A -1 symbol is dropped, so symbolCount stays 0 and symbolAt keeps returning -1.
            // addTargets, by contrast, stores -1.
            if (symbol == -1) return;
            for (int i = 0; i < count; ++i) {
                this.symbols[this.symbolCount] = symbol;
                this.symbolCount++;
            }
        }

        int symbolAt(int index) {
            // The zero-count check must come first, or the modulo below would divide by zero and
            // throw ArithmeticException.
            if (symbolCount == 0) return -1;
            if (symbols.length == 0) return -1;
            // The index must be non-negative, because a negative remainder would index outside the
            // array. With one symbol stored, every index returns it.
            return symbols[index % symbolCount];
        }

        int targetAt(int index) {
            if (targets.length == 0) return -1;
            if (targetCount == 0) return -1;
            // Wraps any non-negative index onto the stored entries. For example, with three
            // targets, index 7 reads slot 1.
            return targets[index % targetCount];
        }

        /**
         * Appends target count times, -1 included, which is how the leading padding in buildState
         * is built. A count of 0 or less adds nothing.
         */
        void addTargets(int target, int count) {
            for (int i = 0; i < count; ++i) {
                this.targets[this.targetCount] = target;
                this.targetCount++;
            }
        }

        void addExtra(int extra) {
            // The first call allocates 20 slots and resets the count, and later calls append. A
            // twenty-first extra would throw ArrayIndexOutOfBoundsException.
            if (extraTargets == null) { extraTargets = new int[20]; extraCount = 0; }
            extraTargets[extraCount] = extra;
            extraCount++;
        }

        int extraAt(int index) {
            if (extraTargets == null) return -1;
            // Unlike symbolAt and targetAt, there is no wrap and no check against extraCount; the
            // index must lie in 0..19.
            return extraTargets[index];
        }
    }
}
