/*
 * Holds one built program: its type, requested total time, difficulty level and ordered interval
 * list. It answers time-based queries by walking cumulative interval durations. Instances come
 * from the repository's builder or from a saved proto through the loader. The constructor is
 * protected, so only same-package code and subclasses can create one.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import com.solveren.android.exerciselogging.pro.Protos;

import java.util.Collections;
import java.util.List;

public class IntervalTrainingProgram {

	private final IntervalProgramType programType;
	/**
	 * This is the requested timeframe, which can differ from getTotalProgramTime. Repeated
	 * programs can overrun it on their last interval, and scaled durations can round away from it.
	 */
	private final long totalTimeInMillis;
	private final int difficultyLevel;
	private final List<Interval> allIntervals;

	public static IntervalTrainingProgram createFromProto(Protos.IntervalTrainingProgramProto intervalProgram) {
		IntervalTrainingProtoLoaderSaver protoLoaderSaver = new IntervalTrainingProtoLoaderSaver();
		return protoLoaderSaver.loadFromProto(intervalProgram);
	}

	protected IntervalTrainingProgram(IntervalProgramType programType, long totalTimeInMillis, int difficultyLevel,
			List<Interval> allIntervals) {
		this.programType = programType;
		this.totalTimeInMillis = totalTimeInMillis;
		this.difficultyLevel = difficultyLevel;
		// The list is stored as given, so later changes made by the caller through its own
		// reference show here.
		this.allIntervals = allIntervals;
	}

	public IntervalProgramType getProgramType() {
		return programType;
	}

	public long getTotalTimeInMillis() {
		return totalTimeInMillis;
	}

	public int getDifficultyLevel() {
		return difficultyLevel;
	}

	/**
	 * Read-only view of the list. The Interval objects inside it are still the shared, mutable
	 * instances.
	 */
	public final List<Interval> getAllIntervals() {
		return Collections.unmodifiableList(allIntervals);
	}

	public int getNumTotalIntervals() {
		return allIntervals.size();
	}

	public Interval findIntervalAtTime(long timeSpentExercising) {
		int foundIntervalIndex = findIndexOfIntervalAtTime(timeSpentExercising);
		if (foundIntervalIndex != -1) {
			return allIntervals.get(foundIntervalIndex);
		} else {
			return null;
		}
	}

	/**
	 * A negative index gives null. An index at or past the end throws IndexOutOfBoundsException.
	 */
	public Interval getIntervalByIndex(int intervalIndex) {
		if (intervalIndex < 0) {
			return null;
		}
		return allIntervals.get(intervalIndex);
	}

	/**
	 * Each interval's end bound is exclusive. With durations 60,000 and 120,000 ms, time 59,999
	 * gives 0, 60,000 gives 1, and 180,000 or more gives -1.
	 */
	public int findIndexOfIntervalAtTime(long timeSpentExercising) {
		long cumulativeDuration = 0;
		int currentIntervalIndex = 0;
		while (currentIntervalIndex < allIntervals.size()) {
			Interval currentInterval = allIntervals.get(currentIntervalIndex);
			cumulativeDuration += currentInterval.duration;

			if (timeSpentExercising < cumulativeDuration) {
				return currentIntervalIndex;
			}

			currentIntervalIndex++;
		}
		return -1;
	}

	/**
	 * Sums the durations before the interval and then adds half its own. With durations 60,000 and
	 * 120,000 ms, index 1 gives 60,000 + 60,000 = 120,000.
	 */
	public long findTimeAtMiddleOfInterval(int indexOfInterval) {
		long cumulativeDuration = 0;
		int currentIntervalIndex = 0;
		while (currentIntervalIndex < indexOfInterval) {
			Interval currentInterval = allIntervals.get(currentIntervalIndex);
			cumulativeDuration += currentInterval.duration;
			currentIntervalIndex++;
		}
		cumulativeDuration += allIntervals.get(indexOfInterval).duration / 2;
		return cumulativeDuration;
	}

	/**
	 * Sums the actual interval durations, unlike getTotalTimeInMillis, which returns the stored
	 * request.
	 */
	public long getTotalProgramTime() {
		long totalTime = 0;
		for (Interval curInterval : allIntervals) {
			totalTime += curInterval.duration;
		}
		return totalTime;
	}
}
