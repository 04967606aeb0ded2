/*
 * Serializes an Exercise and its Track into a protobuf ExerciseProto builder. buildProtoFromTrack
 * sets the key and restore counter, then passes the same builder to one helper per section. Each
 * section is filled in its own sub-builder, mostly through the domain object's fillProto, and then
 * set or appended on the parent. Helpers named maybe skip their section when the data is absent,
 * while statistics and settings are always written. The builder is returned unbuilt, so callers
 * can still add fields before building it.
 */
package com.lorbebex.CardioTrainer.exercise;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProtoLoaderSaver;
import com.solveren.android.exerciselogging.exercise.ExerciseSettings;
import com.solveren.android.exerciselogging.exercise.ExerciseStatistics;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public class ExerciseProtoBuilder {
    /**
     * The exercise's track must be non-null, because the coarse-location and interval helpers
     * dereference it directly. Statistics and settings must be present as well.
     */
    public Protos.ExerciseProto.Builder buildProtoFromTrack(Exercise exercise) {
        Track track = exercise.getTrack();
        Protos.ExerciseProto.Builder exerciseProtoBuilder = Protos.ExerciseProto.newBuilder();

        exerciseProtoBuilder.setKey(exercise.getKey());
        exerciseProtoBuilder.setRestoreCounter(exercise.getRestoreCounter());

        maybeAddCoarseLocation(track, exerciseProtoBuilder);
        maybeAddUserNote(exercise, exerciseProtoBuilder);
        maybeAddManualInfo(exercise, exerciseProtoBuilder);
        addExerciseStatisticsInfo(exercise, exerciseProtoBuilder);
        addExerciseSettings(exercise.getSettings(), exerciseProtoBuilder);
        maybeAddTrackIntervals(track, exerciseProtoBuilder);
        maybeAddTrainer(exercise, exerciseProtoBuilder);

        return exerciseProtoBuilder;
    }

    private void maybeAddTrainer(Exercise exercise, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        ExerciseTrainerType exerciseTrainerType = exercise.getExerciseTrainerType();
        if (exerciseTrainerType != null) {
            exerciseProtoBuilder.setExerciseTrainerType(exerciseTrainerType.getStringRepresentation());
            // Only the interval trainer adds a program. Every other trainer type stores just its
            // string representation.
            if (exerciseTrainerType == ExerciseTrainerType.INTERVAL_TRAINER) {
                maybeAddIntervalTraining(exercise, exerciseProtoBuilder);
            }
        }
    }

    private void maybeAddIntervalTraining(Exercise exercise, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        IntervalTrainingProtoLoaderSaver intervalTrainingProtoLoaderSaver = new IntervalTrainingProtoLoaderSaver();
        com.lorbebex.CardioTrainer.pro.Protos.IntervalTrainingProgramProto.Builder intervalProgram =
                intervalTrainingProtoLoaderSaver.buildProto(exercise);
        // A null program leaves the interval program field unset instead of failing.
        if (intervalProgram != null) {
            exerciseProtoBuilder.setIntervalProgram(intervalProgram);
        }
    }

    private void maybeAddManualInfo(Exercise exercise, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        // Manual info is written only for manual exercises and corrections. For those,
        // getManualInfo is dereferenced without a null check.
        if (exercise.isManualExercise() || exercise.isCorrection()) {
            Protos.ExerciseManualInfoProto.Builder manualInfoProto = Protos.ExerciseManualInfoProto.newBuilder();
            exercise.getManualInfo().fillProto(manualInfoProto);
            exerciseProtoBuilder.setManualInfo(manualInfoProto);
        }
    }

    private void maybeAddUserNote(Exercise exercise, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        String userNote = exercise.getExerciseNote();
        if (userNote != null) {
            exerciseProtoBuilder.setUserNote(userNote);
        }
    }

    private void maybeAddTrackIntervals(Track track, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        ArrayList<TrackInterval> intervals = track.getTrackIntervals();
        // Each TrackInterval becomes one repeated entry, in list order. An empty list adds
        // nothing.
        for (int i = 0; i < intervals.size(); i++) {
            Protos.TrackIntervalProto.Builder intervalProtoBuilder = Protos.TrackIntervalProto.newBuilder();
            intervals.get(i).fillProto(intervalProtoBuilder);
            exerciseProtoBuilder.addTrackInterval(intervalProtoBuilder);
        }
    }

    private static void maybeAddCoarseLocation(Track track, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        CompactLocation coarseLocation = track.getCoarseLocation();
        if (coarseLocation != null) {
            Protos.CoarseLocationProto.Builder locationProtoBuilder = Protos.CoarseLocationProto.newBuilder();
            locationProtoBuilder.setTime(coarseLocation.getTime());
            // Latitude, longitude and altitude go through LocationUtils.convertToE6, while time
            // and accuracy are copied as they are.
            locationProtoBuilder.setLatitude(LocationUtils.convertToE6(coarseLocation.getLatitude()));
            locationProtoBuilder.setLongitude(LocationUtils.convertToE6(coarseLocation.getLongitude()));
            locationProtoBuilder.setAltitude(LocationUtils.convertToE6(coarseLocation.getAltitude()));
            locationProtoBuilder.setAccuracy(coarseLocation.getAccuracy());
            exerciseProtoBuilder.setCoarseLocation(locationProtoBuilder);
        }
    }


    /**
     * Protected, unlike most helpers here, so subclasses can override how settings are written.
     */
    protected void addExerciseSettings(ExerciseSettings settings, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        // A null settings object is checked by the debug assertion and would also fail on the
        // fillProto call below.
        DebugUtils.assertTrue(settings != null);
        Protos.ExerciseSettingsProto.Builder settingsProtoBuilder = Protos.ExerciseSettingsProto.newBuilder();
        settings.fillProto(settingsProtoBuilder);
        exerciseProtoBuilder.setSettings(settingsProtoBuilder);
    }


    private void addExerciseStatisticsInfo(Exercise exercise, Protos.ExerciseProto.Builder exerciseProtoBuilder) {
        ExerciseStatistics trackStatistics = exercise.getRecordedStatistics();
        // Recorded statistics must already be set, for example by ExerciseRecorder.stop through
        // setRecordedStatistics. A null value is asserted against and would fail in fillProto.
        DebugUtils.assertTrue(trackStatistics != null);
        Protos.ExerciseStatisticsProto.Builder statsProtoBuilder = Protos.ExerciseStatisticsProto.newBuilder();
        trackStatistics.fillProto(statsProtoBuilder);
        exerciseProtoBuilder.setStatistics(statsProtoBuilder);
    }
}
