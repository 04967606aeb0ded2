/*
 * Holds the speed constants and the fixed tables from which IntervalProgramGenerator builds its
 * preset patterns; nothing in this class is computed at run time. The three MAX_ constants are the
 * upper bounds of the walk, jog and run bands used when an interval's speed is labelled. WALK_6,
 * JOG_11 and RUN_18 point at those bounds, so the tables and the bands change together. Every
 * table row is a flat list of speed/minutes pairs. The slow/fast rows hold exactly four values in
 * the order {slow speed, slow minutes, fast speed, fast minutes}, and only whole minutes belong in
 * them because the generator truncates those minutes to int. Each LADDER_PATTERNS row has seven
 * pairs: a resting speed and its minutes, then six rising working steps. The rows alternate
 * between steps of 1 minute that lengthen only at the top and steps that grow by 0.1 minute each,
 * from 1 to 1.5.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

/**
 * All interval program definitions in one place
 */
public class IntervalProgramDefinitions {

    /**
     * All values in KM/H
     */
    public static final float MAX_WALKING_SPEED_IN_KMH = 6f;
    /**
     * The bounds are inclusive when a speed is labelled: exactly 11 km/h counts as jog and 11.5
     * km/h counts as run.
     */
    public static final float MAX_JOGGING_SPEED_IN_KMH = 11f;
    public static final float MAX_RUNNING_SPEED_IN_KMH = 18f;
    /**
     * WALK_6_5 sits above MAX_WALKING_SPEED_IN_KMH, so an interval at 6.5 km/h is labelled jog
     * despite its prefix here.
     */
    private static final float WALK_3_5 =  3.5f;
    private static final float WALK_4 =    4f;
    private static final float WALK_4_5 =  4.5f;
    private static final float WALK_5 =    5f;
    private static final float WALK_6    = MAX_WALKING_SPEED_IN_KMH;
    private static final float WALK_6_5  = 6.5f;
    private static final float JOG_7 =     7f;
    private static final float JOG_7_5 =   7.5f;
    private static final float JOG_8 =     8f;
    private static final float JOG_8_5 =   8.5f;
    private static final float JOG_9 =     9f;
    private static final float JOG_9_5 =   9.5f;
    private static final float JOG_10 =    10f;
    private static final float JOG_10_5 =  10.5f;
    private static final float JOG_11 =    MAX_JOGGING_SPEED_IN_KMH;
    private static final float JOG_11_5 =  11.5f;
    private static final float RUN_12 =    12f;
    private static final float RUN_12_5 =  12.5f;
    private static final float RUN_13 =    13f;
    private static final float RUN_13_5 =  13.5f;
    private static final float RUN_14 =    14f;
    private static final float RUN_14_5 =  14.5f;
    private static final float RUN_15 =    15f;
    private static final float RUN_15_5 =  15.5f;
    private static final float RUN_16 =    16f;
    private static final float RUN_17 =    17f;
    private static final float RUN_18 =    MAX_RUNNING_SPEED_IN_KMH;
    /**
     * 19 and 20 lie above MAX_RUNNING_SPEED_IN_KMH, so intervals at these speeds are labelled
     * sprint.
     */
    private static final float RUN_19  =   19f;
    private static final float RUN_20   =  20f;

    /**
     * Biking speeds in km/h, used only by SLOW_FAST_BIKING_PATTERNS.
     */
    private static final float BIKE_SLOW_10 =    9.6f;
    private static final float BIKE_SLOW_12 =    12f;
    private static final float BIKE_SLOW_14 =    14.5f;
    private static final float BIKE_MEDIUM_16 =  16.1f;
    private static final float BIKE_MEDIUM_18 =  18.5f;
    private static final float BIKE_MEDIUM_20 =  20.1f;
    private static final float BIKE_FAST_25 =    24.1f;
    private static final float BIKE_FAST_30 =    28.9f;
    private static final float BIKE_FAST_35 =    35.4f;
    private static final float BIKE_FAST_40 =    40.2f;
    private static final float BIKE_SPRINT_50    = 48.3f;
    private static final float BIKE_SPRINT_60    = 56.3f;
    private static final float BIKE_SPRINT_65    = 64.4f;

    /**
     * 'Resting speed' is first in the patterns
     */
    public static final float SLOW_FAST_RUNNING_PATTERNS[][] = {
            {WALK_5, 2, WALK_6, 2},
            {WALK_5, 2, JOG_8_5, 1},
            {WALK_5, 2, JOG_8_5, 2},
            {WALK_5, 2, JOG_8_5, 3},
            {WALK_5, 1, JOG_8_5, 3},
            {JOG_7, 2, JOG_10, 1},
            {JOG_7, 2, JOG_10, 2},
            {JOG_9, 2, RUN_12, 1},
            {JOG_9, 2, RUN_12, 2},
            {JOG_9, 2, RUN_13, 2},
            {JOG_10, 2, RUN_14, 1},
            {JOG_10, 2, RUN_14, 2},
            {JOG_10, 2, RUN_15, 2},
            {JOG_10, 2, RUN_16, 1},
            {JOG_10, 2, RUN_16, 2},
            {JOG_10, 2, RUN_18, 2},
            {RUN_12, 2, RUN_18, 1},
            {RUN_12, 2, RUN_18, 2},
            {RUN_12, 2, RUN_20, 1},
            {RUN_12, 2, RUN_20, 2}
    };

    /**
     * 'Resting speed' is first in the patterns
     */
    public static final float SLOW_FAST_WALKING_PATTERNS[][] = {
            {WALK_3_5, 2, WALK_4, 1},
            {WALK_3_5, 2, WALK_4, 2},
            {WALK_4, 2, WALK_4_5, 1},
            {WALK_4, 2, WALK_4_5, 2},
            {WALK_4, 2, WALK_5, 1},
            {WALK_4, 2, WALK_5, 2},
            {WALK_5, 2, WALK_6, 1},
            {WALK_5, 2, WALK_6, 2},
            {WALK_5, 2, WALK_6_5, 1},
            {WALK_5, 2, WALK_6_5, 2},
            {WALK_5, 2, JOG_7, 1},
            {WALK_5, 2, JOG_7, 2},
    };

    /**
     * Uses the same four-value layout as the running and walking tables, with three to five slow
     * minutes for each single fast minute. For example, {BIKE_SLOW_10, 3, BIKE_MEDIUM_16, 1}
     * becomes 180000 ms at 9.6 km/h followed by 60000 ms at 16.1 km/h. Intervals in biking
     * programs all get the renderer's generic type label instead of a walk, jog or run band.
     */
    public static final float SLOW_FAST_BIKING_PATTERNS[][] = {
            {BIKE_SLOW_10, 3, BIKE_MEDIUM_16, 1},
            {BIKE_SLOW_12, 3, BIKE_MEDIUM_18, 1},
            {BIKE_SLOW_14, 3, BIKE_MEDIUM_20, 1},
            {BIKE_MEDIUM_16, 3, BIKE_FAST_25, 1},
            {BIKE_MEDIUM_16, 3, BIKE_FAST_30, 1},
            {BIKE_MEDIUM_16, 4, BIKE_FAST_35, 1},
            {BIKE_MEDIUM_16, 4, BIKE_FAST_40, 1},
            {BIKE_MEDIUM_16, 5, BIKE_SPRINT_50, 1},
            {BIKE_MEDIUM_18, 5, BIKE_SPRINT_60, 1},
            {BIKE_MEDIUM_20, 5, BIKE_SPRINT_65, 1},
    };

    /**
     * First pair of values is resting speed "slow enough"
     */
    public static final float LADDER_PATTERNS[][] = {
            {WALK_5,  1.5f, JOG_7,    1, JOG_8, 1, JOG_9,  1, JOG_10, 1, JOG_11, 1.1f, JOG_11_5, 1.2f},

            {WALK_5,  1.5f, JOG_7,    1, JOG_8, 1.1f, JOG_9,  1.2f, JOG_10, 1.3f, JOG_11, 1.4f, RUN_12, 1.5f},

            {WALK_5,  1.5f, JOG_7_5,  1,   JOG_8_5, 1,   JOG_9_5, 1,   JOG_10_5, 1,    JOG_11_5, 1.1f, RUN_12_5, 1.2f},

            {WALK_5,  1.5f, JOG_7_5,  1,   JOG_8_5, 1.1f, JOG_9_5, 1.2f, JOG_10_5, 1.3f,  JOG_11_5, 1.4f,  RUN_12_5, 1.5f},

            {WALK_5,  1.5f, JOG_8,   1,    JOG_9,  1,  JOG_10,  1,   JOG_11, 1,   RUN_12, 1.1f, RUN_13, 1.2f},

            {WALK_5,  1.5f, JOG_8,  1,  JOG_9,  1.1f, JOG_10, 1.2f,  JOG_11, 1.3f,  RUN_12, 1.4f, RUN_13, 1.5f},

            {JOG_7_5,  1.5f, JOG_9,  1, JOG_10, 1,    JOG_11, 1, RUN_12,   1,  RUN_13,  1.1f, RUN_14, 1.2f},

            {JOG_7_5,  1.5f, JOG_9,  1, JOG_10, 1.1f, JOG_11, 1.2f, RUN_12, 1.3f, RUN_13, 1.4f, RUN_14, 1.5f},

            {JOG_7_5,  1.5f, JOG_9_5, 1, JOG_10_5, 1,   JOG_11_5, 1,   RUN_12_5, 1,   RUN_13_5, 1.1f, RUN_14_5, 1.2f},

            {JOG_7_5,  1.5f, JOG_9_5, 1, JOG_10_5, 1.1f, JOG_11_5, 1.2f, RUN_12_5, 1.3f, RUN_13_5, 1.4f, RUN_14_5, 1.5f},

            {JOG_7_5,  1.5f, JOG_10,  1, JOG_11, 1,   RUN_12, 1,   RUN_13, 1,   RUN_14, 1.1f, RUN_15, 1.2f},

            {JOG_7_5,  1.5f, JOG_10,  1, JOG_11, 1.1f, RUN_12, 1.2f, RUN_13, 1.3f, RUN_14, 1.4f, RUN_15, 1.5f},

            {JOG_7_5,  1.5f, JOG_10_5, 1, JOG_11_5, 1,   RUN_12_5, 1,   RUN_13_5, 1,   RUN_14_5, 1.1f, RUN_15_5, 1.2f},

            {JOG_7_5,  1.5f, JOG_10_5, 1, JOG_11_5, 1.1f, RUN_12_5, 1.2f, RUN_13_5, 1.3f, RUN_14_5, 1.4f, RUN_15_5, 1.5f},

            {JOG_9,  1.5f, JOG_11,  1, RUN_12, 1,   RUN_13, 1,   RUN_14,  1,   RUN_15,   1.1f, RUN_16, 1.2f},

            {JOG_9,  1.5f, JOG_11,  1, RUN_12, 1.1f, RUN_13, 1.2f, RUN_14, 1.3f, RUN_15, 1.4f, RUN_16, 1.5f},

            {JOG_9,  1.5f, RUN_12,  1, RUN_13, 1,   RUN_14, 1,   RUN_15,   1,   RUN_16,  1.1f, RUN_17, 1.2f},

            {JOG_9,  1.5f, RUN_12,  1, RUN_13, 1.1f, RUN_14, 1.2f, RUN_15, 1.3f, RUN_16, 1.4f, RUN_17, 1.5f},

            {JOG_10,  1.5f, RUN_13,  1, RUN_14, 1,   RUN_15,  1,   RUN_16, 1,   RUN_17,  1.1f, RUN_18, 1.2f},

            {JOG_10,  1.5f, RUN_13,  1, RUN_14, 1.1f, RUN_15, 1.2f, RUN_16, 1.3f, RUN_17, 1.4f, RUN_18, 1.5f},

            {JOG_10, 1.5f, RUN_14,  1, RUN_15, 1,   RUN_16, 1,   RUN_17,   1,   RUN_18, 1.1f, RUN_19, 1.2f},

            {JOG_10, 1.5f, RUN_14,  1, RUN_15, 1.1f, RUN_16, 1.2f, RUN_17, 1.3f, RUN_18, 1.4f, RUN_19, 1.5f}

    };
}
