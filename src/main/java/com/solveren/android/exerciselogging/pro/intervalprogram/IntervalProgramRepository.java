/*
 * Builds interval training programs from fixed pattern tables. A static map holds an array of
 * patterns for each program type, indexed by difficulty level. createProgramFromSettings reads the
 * type, duration and difficulty from the settings and hands them to buildIntervalProgram. That
 * method picks the pattern at the difficulty index. For repeatable types it cycles the pattern's
 * intervals until the timeframe is covered; for the others it scales every interval so the whole
 * pattern spans the timeframe. Default durations come from a fixed constant for repeatable types
 * and from the pattern's own length otherwise.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import com.solveren.android.exerciselogging.pro.IntervalTrainingSettings;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IntervalProgramRepository {

	private static final int DEFAULT_DURATION_IN_MINUTES_FOR_REPEATABLE_PROGRAMS = 30;

	/**
	 * Filled once at class load by the instance initializer of an anonymous HashMap subclass. In
	 * each array, the index is the difficulty level, so the array length is the number of levels.
	 */
	private static final Map<IntervalProgramType, IntervalPattern[]> allPrograms = new HashMap<IntervalProgramType, IntervalPattern[]>() {
		{
			put(IntervalProgramType.SLOW_AND_FAST, IntervalProgramGenerator.createSlowFastPatternsForRunning());
			put(IntervalProgramType.SLOW_AND_FAST_WALKING, IntervalProgramGenerator.createSlowFastPatternsForWalking());
			put(IntervalProgramType.SLOW_AND_FAST_BIKING, IntervalProgramGenerator.createSlowFastPatternsForBiking());
			put(IntervalProgramType.LADDER, IntervalProgramGenerator.createLadderPatterns());
			put(IntervalProgramType.PYRAMID, IntervalProgramGenerator.createPyramidPatterns());
			put(IntervalProgramType.TWO_HILLS, IntervalProgramGenerator.createTwoHillsPatterns());
		}
	};

	/**
	 * Returns the live key set of the shared static map, in HashMap iteration order rather than
	 * enum declaration order.
	 */
	public Set<IntervalProgramType> getAllProgramTypes() {
		return allPrograms.keySet();
	}

	public int getNumDifficultyLevels(IntervalProgramType programType) {
		return getPatterns(programType).length;
	}

	/**
	 * For non-repeatable types, difficultyLevel must be a valid index into the pattern array.
	 * Integer division drops partial minutes: a pattern totalling 1,530,000 ms gives 25 minutes.
	 */
	public int getDefaultDurationInMinutes(IntervalProgramType programType, int difficultyLevel) {
		int durationInMinutes;
		if (programType.isRepeatable()) {
			durationInMinutes = DEFAULT_DURATION_IN_MINUTES_FOR_REPEATABLE_PROGRAMS;
		} else {
			IntervalPattern[] intervalSettingsPatterns = getPatterns(programType);
			IntervalPattern intervalPatternAtDifficultyLevel = intervalSettingsPatterns[difficultyLevel];
			long timeInMillis = intervalPatternAtDifficultyLevel.getTotalDurationInMillis();
			durationInMinutes = (int)(timeInMillis/60000);
		}
		return durationInMinutes;
	}

	private IntervalPattern[] getPatterns(IntervalProgramType programType) {
		IntervalPattern[] patterns = allPrograms.get(programType);
		// Every constant of IntervalProgramType has an entry in the map. A lookup only comes back
		// null when programType is null or absent from the map.
		DebugUtils.assertTrue(patterns != null);
		return patterns;
	}

	public static IntervalTrainingProgram createProgramFromSettings(IntervalTrainingSettings intervalTrainingSettings) {
		// The repository keeps no instance state, since all pattern data lives in the static map.
		// A fresh instance per call therefore behaves the same as a shared one.
		IntervalProgramRepository programRepository = new IntervalProgramRepository();
		IntervalProgramType selectedIntervalProgramType = intervalTrainingSettings.getSelectedIntervalProgramType();
		long timeframeInMillis = intervalTrainingSettings.getDurationInMillis();
		int difficultyLevel = intervalTrainingSettings.getDifficultyLevel();
		IntervalTrainingProgram intervalProgram = programRepository.buildIntervalProgram(selectedIntervalProgramType,
				timeframeInMillis, difficultyLevel);
		return intervalProgram;
	}

	public IntervalTrainingProgram buildIntervalProgram(IntervalProgramType programType, long timeframeInMillis, int difficultyLevel) {
		ArrayList<Interval> allIntervals = buildAllIntervalsForProgram(programType, timeframeInMillis, difficultyLevel);
		IntervalTrainingProgram intervalProgram = new IntervalTrainingProgram(programType, timeframeInMillis,
				difficultyLevel, allIntervals);
		return intervalProgram;
	}

	private ArrayList<Interval> buildAllIntervalsForProgram(IntervalProgramType programType,
			long timeframeInMillis, int difficultyLevel) {
		IntervalPattern[] intervalSettingsPatterns = getPatterns(programType);
		// An out-of-range difficulty level throws ArrayIndexOutOfBoundsException here, before
		// either fill strategy runs.
		IntervalPattern intervalPatternAtDifficultyLevel = intervalSettingsPatterns[difficultyLevel];
		// We distinguish between two different kinds of programs:
		// One fixed length that must be stretched over the given timeframe and
		// one that can be repeated to reach the given timeframe
		ArrayList<Interval> allIntervals = programType.isRepeatable() ? repeatIntervalsToFillTimeframe(intervalPatternAtDifficultyLevel, timeframeInMillis) :
				stretchIntervalsToFillTimeframe(intervalPatternAtDifficultyLevel, timeframeInMillis);
		return allIntervals;
	}

	private ArrayList<Interval> stretchIntervalsToFillTimeframe(IntervalPattern intervalPatternAtDifficultyLevel,
			long timeframeInMillis) {
		long totalDurationInMillis = intervalPatternAtDifficultyLevel.getTotalDurationInMillis();
		// Ratio of the requested timeframe to the pattern's natural length. A 20-minute pattern
		// over a 30-minute timeframe gives 1.5, so a 60,000 ms interval becomes 90,000 ms.
		float stretchingCoeffitient = (float) timeframeInMillis / (float) totalDurationInMillis;
		ArrayList<Interval> allIntervals = new ArrayList<Interval>(intervalPatternAtDifficultyLevel.getNumIntervals());
		for (Interval interval : intervalPatternAtDifficultyLevel.getAllIntervals()) {
			// Each interval is copied so that scaling does not alter the shared static pattern.
			Interval intervalCopy = new Interval(interval);
			// The compound assignment converts the scaled product back to the field's own type.
			intervalCopy.duration *= stretchingCoeffitient;
			allIntervals.add(intervalCopy);
		}
		return allIntervals;
	}

	/**
	 * Appends the pattern's own Interval objects rather than copies, so the result shares
	 * instances with the static map. The loop stops only once the running total reaches the
	 * timeframe, so the last interval may overrun. With intervals of 60,000 and 120,000 ms and a
	 * 300,000 ms timeframe, the totals run 60k, 180k, 240k, 360k: four intervals and 6 minutes. A
	 * timeframe of zero or less yields an empty list.
	 */
	private ArrayList<Interval> repeatIntervalsToFillTimeframe(IntervalPattern intervalPatternAtDifficultyLevel,
			long timeframeInMillis) {

		ArrayList<Interval> allIntervals = new ArrayList<Interval>();
		int currentIntervalIndex = 0;
		float cumulativeTimeInMillis = 0;

		while (cumulativeTimeInMillis < timeframeInMillis) {
			Interval currentInterval = intervalPatternAtDifficultyLevel.getInterval(currentIntervalIndex);
			allIntervals.add(currentInterval);
			cumulativeTimeInMillis += currentInterval.duration;
			// The modulo wraps the index back to the first interval after the last one, so the
			// pattern repeats in order.
			currentIntervalIndex = (currentIntervalIndex + 1) % intervalPatternAtDifficultyLevel.getNumIntervals();
		}
		return allIntervals;
	}
}
