/*
 * Turns the tables in IntervalProgramDefinitions into arrays of IntervalPattern, one pattern for
 * each row and in row order. Each slow/fast row becomes exactly two training intervals. Each
 * ladder row is fed to addLadderToPattern, which the ladder, pyramid and two-hills builders call
 * once, twice or four times on the same target pattern. The flags on those calls set the direction
 * and whether the first entry is left out, so no step repeats where the direction turns. Every
 * interval built here is a training interval, with no warm-up or cool-down.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

/**
 * Generates different pre-defined interval programs
 */
public class IntervalProgramGenerator {

    /**
     * Single 'slow/fast' pattern to add to the program. Speed in km/h, time in minutes
     */
    private static IntervalPattern createSlowFastPattern(
            float slowSpeedInKmH, int slowSpeedDurationMinutes,
            float fastSpeedInKmH, int fastSpeedDurationMinutes) {
        IntervalPattern slowFastPattern = new IntervalPattern();
        // Casting to long before multiplying keeps the millisecond product in long arithmetic. For
        // example, 2 minutes gives 120000 ms.
        slowFastPattern.addInterval(
                Interval.createIntervalWithSpeed(
                        slowSpeedInKmH,
                        (long) slowSpeedDurationMinutes * 60 * 1000));
        slowFastPattern.addInterval(
                Interval.createIntervalWithSpeed(
                        fastSpeedInKmH,
                        (long) fastSpeedDurationMinutes * 60 * 1000));
        return slowFastPattern;
    }

    /**
     * @param programDefinitions - set of programs to create, each as {slow speed, slow minutes, fast speed, fast minutes}
     */
    private static IntervalPattern[] createSlowFastPatterns(float[][] programDefinitions) {
        IntervalPattern patterns[] = new IntervalPattern[programDefinitions.length];

        for (int i=0; i<programDefinitions.length; ++i) {
            // The minute values are cast to int, which drops any fraction: 1.5 would become 1
            // minute.
            patterns[i] = createSlowFastPattern(
                    programDefinitions[i][0],
                    (int)programDefinitions[i][1],
                    programDefinitions[i][2],
                    (int)programDefinitions[i][3]);
        }
        return patterns;
    }

    public static IntervalPattern[] createSlowFastPatternsForRunning() {
        return createSlowFastPatterns(IntervalProgramDefinitions.SLOW_FAST_RUNNING_PATTERNS);
    }

    public static IntervalPattern[] createSlowFastPatternsForWalking() {
        return createSlowFastPatterns(IntervalProgramDefinitions.SLOW_FAST_WALKING_PATTERNS);
    }

    public static IntervalPattern[] createSlowFastPatternsForBiking() {
        return createSlowFastPatterns(IntervalProgramDefinitions.SLOW_FAST_BIKING_PATTERNS);
    }

    /**
     * 'Ladder' pattern is different from pyramid:
     * Pyramid is 'up AND then down', while ladder is just 'go up'
     */
    public static IntervalPattern[] createLadderPatterns() {
        IntervalPattern[] ladderPatterns = new IntervalPattern[IntervalProgramDefinitions.LADDER_PATTERNS.length];
        for (int i=0; i<IntervalProgramDefinitions.LADDER_PATTERNS.length; ++i) {
            ladderPatterns[i] = createLadderPattern(IntervalProgramDefinitions.LADDER_PATTERNS[i]);
        }
        return ladderPatterns;
    }

    private static IntervalPattern createLadderPattern(float[] ladderDefinition) {
        IntervalPattern ladderPattern = new IntervalPattern();

        addLadderToPattern(ladderPattern, ladderDefinition, false, false);
        return ladderPattern;
    }

    public static IntervalPattern[] createPyramidPatterns() {
        IntervalPattern[] ladderPatterns = new IntervalPattern[IntervalProgramDefinitions.LADDER_PATTERNS.length];
        for (int i=0; i<IntervalProgramDefinitions.LADDER_PATTERNS.length; ++i) {
            ladderPatterns[i] = createPyramidPattern(IntervalProgramDefinitions.LADDER_PATTERNS[i]);
        }

        return ladderPatterns;
    }

    /**
     * With a seven-pair row, the first pass adds the rest and then six steps, each followed by a
     * rest, for 13 intervals. The second pass walks back from the second-highest step to the
     * lowest, adding 10 more, so the peak appears only once.
     */
    public static IntervalPattern createPyramidPattern(float[] ladderDefinition) {
        IntervalPattern pyramidPattern = new IntervalPattern();
        addLadderToPattern(pyramidPattern, ladderDefinition, false, false);
        addLadderToPattern(pyramidPattern, ladderDefinition, true, true);
        return pyramidPattern;
    }

    public static IntervalPattern[] createTwoHillsPatterns() {
        IntervalPattern[] ladderPatterns = new IntervalPattern[IntervalProgramDefinitions.LADDER_PATTERNS.length];
        for (int i=0; i<IntervalProgramDefinitions.LADDER_PATTERNS.length; ++i) {
            ladderPatterns[i] = createTwoHillsPattern(IntervalProgramDefinitions.LADDER_PATTERNS[i]);
        }

        return ladderPatterns;
    }

    /**
     * Runs four passes: up, down, up again from the second step, and down again. For a seven-pair
     * row that gives 13 + 10 + 10 + 10 = 43 intervals, with the opening rest only at the very
     * start.
     */
    private static IntervalPattern createTwoHillsPattern(float[] ladderDefinition) {
        IntervalPattern twoHillsPattern = new IntervalPattern();
        addLadderToPattern(twoHillsPattern, ladderDefinition, false, false);
        addLadderToPattern(twoHillsPattern, ladderDefinition, true, true);
        addLadderToPattern(twoHillsPattern, ladderDefinition, false, true);
        addLadderToPattern(twoHillsPattern, ladderDefinition, true, true);
        return twoHillsPattern;
    }

    /**
     * Appends to targetPattern and never clears it. The first pair is the rest, every other pair
     * is a working step, and each step added is followed by one rest interval. skipFirstInterval
     * both drops the leading rest and moves the start one pair along the chosen direction.
     */
    private static void addLadderToPattern(IntervalPattern targetPattern,
                                           float[] ladderDefinition,
                                           boolean traverseFromTheEnd,
                                           boolean skipFirstInterval) {
        final float RESTING_SPEED = ladderDefinition[0];
        final float RESTING_INTERVAL_MIN = ladderDefinition[1];

        if (!skipFirstInterval) {
            // First resting interval before the ladder
            targetPattern.addInterval(Interval.createIntervalWithSpeed(
                    RESTING_SPEED,
                    (long)(RESTING_INTERVAL_MIN * 60000f)));
        }

        // Going forward visits indexes 2, 4 and so on up to the last pair; going backward starts
        // at the last pair and stops before index 0, so the rest pair is never used as a step. The
        // loop ends only when i equals end exactly, so the row length must be even.
        int start = 2, end = ladderDefinition.length, step = 2;
        if (traverseFromTheEnd) {
            start = ladderDefinition.length - 2;
            end = 0;
            step = -2;
        }

        // Skip the first 'ladder' speed if skipFirstInterval is set
        if (skipFirstInterval) {
            start += step;
        }

        // Add all sequential 'working' intervals with 'resting' between intervals
        for (int i = start; i != end; i += step) {
            float speed = ladderDefinition[i];
            float workingIntervalMin = ladderDefinition[i+1];

            targetPattern.addInterval(Interval.createIntervalWithSpeed(
                    speed, (long)(workingIntervalMin * 60000f)));


            targetPattern.addInterval(Interval.createIntervalWithSpeed(
                    RESTING_SPEED, (long)(RESTING_INTERVAL_MIN * 60000f)));

        }
    }
}
