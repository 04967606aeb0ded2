/*
 * Converts an in-memory Exercise and its Track into an ExerciseProto builder for saving.
 * buildProtoFromTrack sets the key and restore counter, then calls one helper per section.
 * Statistics and settings are always written and asserted non-null. Coarse location, user note,
 * manual info, intervals and trainer data are added only when present. The builder is returned
 * unbuilt, so a caller can still adjust it, as ExerciseLoaderSaver does with the key.
 */
package com.solveren.android.exerciselogging.exercise;

import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProtoLoaderSaver;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public class ExerciseProtoBuilder {
    private void addExerciseStatisticsInfo(Exercise exercise, Protos.ExerciseProto.Builder trackProto) {
        ExerciseStatistics statistics = exercise.getRecordedStatistics();
        // Statistics are required; the assertion flags a null before fillProto is called on it.
        DebugUtils.assertTrue(statistics != null);
        Protos.ExerciseStatisticsProto.Builder statisticsBuilder = Protos.ExerciseStatisticsProto.newBuilder();
        statistics.fillProto(statisticsBuilder);
        trackProto.setStatistics(statisticsBuilder);
    }

    private static void maybeAddCoarseLocation(Track track,
            Protos.ExerciseProto.Builder trackProto) {
        CompactLocation coarseLocation = track.getCoarseLocation();
        if (coarseLocation != null)
        {
            Protos.CoarseLocationProto.Builder builder = Protos.CoarseLocationProto.newBuilder();
            builder.setTime(coarseLocation.getTime());
            // The three coordinates go through convertToE6 while time and accuracy are copied
            // unchanged, so a reader must convert only the coordinates back.
            builder.setLatitude(LocationUtils.convertToE6(coarseLocation.getLatitude()));
            builder.setLongitude(LocationUtils.convertToE6(coarseLocation.getLongitude()));
            builder.setAltitude(LocationUtils.convertToE6(coarseLocation.getAltitude()));
            builder.setAccuracy(coarseLocation.getAccuracy());
            trackProto.setCoarseLocation(builder);
        }
    }

    private void maybeAddManualInfo(Exercise exercise, Protos.ExerciseProto.Builder trackProto) {
        // Manual info is written for manual exercises and for corrections alike. getManualInfo has
        // to return an object in either case, since fillProto is called on it without a check.
        if (exercise.isManualExercise() || exercise.isCorrection()) {
            Protos.ExerciseManualInfoProto.Builder builder = Protos.ExerciseManualInfoProto.newBuilder();
            ExerciseManualInfo manualInfo = exercise.getManualInfo();
            manualInfo.fillProto(builder);
            trackProto.setManualInfo(builder);
        }
    }
    
    private void maybeAddTrackIntervals(Track track, Protos.ExerciseProto.Builder trackProto)
    {
        ArrayList<TrackInterval> trackIntervals = track.getTrackIntervals();
        // Intervals are appended in list order, so the repeated field keeps the track's order. An
        // empty list adds nothing.
        for (int i = 0; i < trackIntervals.size(); ++i)
        {
            Protos.TrackIntervalProto.Builder builder = Protos.TrackIntervalProto.newBuilder();
            TrackInterval trackInterval = trackIntervals.get(i);
            trackInterval.fillProto(builder);
            trackProto.addTrackInterval(builder);
        }
    }

    /**
     * Only the interval trainer also stores its program; the exercise restores the trainer type
     * from it.
     */
    private void maybeAddTrainer(Exercise exercise, Protos.ExerciseProto.Builder trackProto) {
        ExerciseTrainerType exerciseTrainerType = exercise.getExerciseTrainerType();
        if (exerciseTrainerType != null) {
            trackProto.setExerciseTrainerType(exerciseTrainerType.getStringRepresentation());
            if (exerciseTrainerType == ExerciseTrainerType.INTERVAL_TRAINER) {
                com.solveren.android.exerciselogging.pro.Protos.IntervalTrainingProgramProto.Builder intervalProgram =
                        new IntervalTrainingProtoLoaderSaver().buildProto(exercise);
                // buildProto may give null, in which case the trainer type is still stored but no
                // interval program is.
                if (intervalProgram != null) {
                    trackProto.setIntervalProgram(intervalProgram);
                }
            }
        }
    }

    private void maybeAddUserNote(Exercise exercise, Protos.ExerciseProto.Builder trackProto) {
        String exerciseNote = exercise.getExerciseNote();
        // A null note leaves the field unset, while an empty string is still written.
        if (exerciseNote != null)
        {
            trackProto.setUserNote(exerciseNote);
        }
    }

    protected void addExerciseSettings(ExerciseSettings settings, Protos.ExerciseProto.Builder trackProto) {
        // Settings are required for every exercise; a null is flagged by the debug assertion
        // before fillProto is called on it.
        DebugUtils.assertTrue(settings != null);
        Protos.ExerciseSettingsProto.Builder builder = Protos.ExerciseSettingsProto.newBuilder();
        settings.fillProto(builder);
        trackProto.setSettings(builder);
    }

    public Protos.ExerciseProto.Builder buildProtoFromTrack(Exercise exercise)
    {
        Track track = exercise.getTrack();
        
        Protos.ExerciseProto.Builder trackProto = Protos.ExerciseProto.newBuilder();
        // The key here comes from the exercise, and saveTrackToFile sets it again on the returned
        // builder.
        trackProto.setKey(exercise.getKey());
        trackProto.setRestoreCounter(exercise.getRestoreCounter());
        
    
        maybeAddCoarseLocation(track, trackProto);
    
        maybeAddUserNote(exercise, trackProto);
    
        maybeAddManualInfo(exercise, trackProto);
        
        // Statistics and settings are written for every exercise, unlike the optional sections
        // added around them.
        addExerciseStatisticsInfo(exercise, trackProto);
    
        addExerciseSettings(exercise.getSettings(), trackProto);
        
        maybeAddTrackIntervals(track, trackProto);

        maybeAddTrainer(exercise, trackProto);
    
        return trackProto;
    }

}
