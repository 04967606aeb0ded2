/*
 * Converts interval programs to and from protocol buffer messages. Loading rebuilds the type from
 * its string key and each interval from its target speed and duration. Saving writes those same
 * fields from an exercise's program, so both directions must change together field by field.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.pro.Protos;

import java.util.ArrayList;
import java.util.List;

public class IntervalTrainingProtoLoaderSaver {

	/**
	 * The stored interval list is used as it is and not regenerated from the repository's pattern
	 * tables. A loaded program therefore keeps the exact intervals it was saved with. An unknown
	 * type key gives a null program type.
	 */
	public IntervalTrainingProgram loadFromProto(Protos.IntervalTrainingProgramProto intervalProgram) {
		// Construct an IntervalProgram directly without going through the whole init process
		return new IntervalTrainingProgram(IntervalProgramType.getFromStringRepresentation(intervalProgram.getProgramType()),
				intervalProgram.getTotalTimeInMillis(),
				intervalProgram.getDifficultyLevel(),
				readIntervalsFromProtoList(intervalProgram.getGeneratedProgramList()));
	}

	/**
	 * Keeps the proto order. Only target speed and duration are restored; any other Interval
	 * fields take whatever createIntervalWithSpeed sets.
	 */
	private List<Interval> readIntervalsFromProtoList(List<Protos.IntervalProto> intervalProtoList) {
		List<Interval> intervalList = new ArrayList<Interval>();
		for (Protos.IntervalProto curIntervalProto : intervalProtoList) {
			float targetSpeedInKmH = curIntervalProto.getTargetSpeedInKmH();
			long duration = curIntervalProto.getDuration();
			intervalList.add(Interval.createIntervalWithSpeed(targetSpeedInKmH, duration));
		}
		return intervalList;
	}

	/**
	 * Returns null when the exercise has no program, so callers must check. Otherwise it returns
	 * an unbuilt builder that the caller can still extend.
	 */
	public Protos.IntervalTrainingProgramProto.Builder buildProto(Exercise exercise) {
		IntervalTrainingProgram intervalProgram = exercise.getIntervalTrainingProgram();
		if (intervalProgram == null) {
			return null;
		} else {
			Protos.IntervalTrainingProgramProto.Builder builder = Protos.IntervalTrainingProgramProto.newBuilder();
			builder.setTotalTimeInMillis(intervalProgram.getTotalTimeInMillis());
			builder.setDifficultyLevel(intervalProgram.getDifficultyLevel());
			// A null program type, such as one from an unknown key at load time, leaves the field
			// unset rather than failing.
			if (intervalProgram.getProgramType() != null) {
				builder.setProgramType(intervalProgram.getProgramType().stringRepresentation);
			}
			List<Protos.IntervalProto> intervalProtoList = buildIntervalProtoList(intervalProgram.getAllIntervals());
			builder.addAllGeneratedProgram(intervalProtoList);
			return builder;
		}
	}

	/**
	 * Builds one IntervalProto per interval, in list order, matching what
	 * readIntervalsFromProtoList reads back.
	 */
	private List<Protos.IntervalProto> buildIntervalProtoList(List<Interval> allIntervals) {
		List<Protos.IntervalProto> intervalProtoList = new ArrayList<Protos.IntervalProto>();
		for (Interval curInterval : allIntervals) {
			Protos.IntervalProto.Builder intervalBuilder = Protos.IntervalProto.newBuilder();
			intervalBuilder.setTargetSpeedInKmH(curInterval.targetSpeedInKmH);
			intervalBuilder.setDuration(curInterval.duration);
			intervalProtoList.add(intervalBuilder.build());
		}
		return intervalProtoList;
	}
}
