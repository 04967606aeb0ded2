/*
 * Provides small strategies that change an ExerciseInfo in place. One copies timing, calories,
 * speed and distance from a full Exercise. The other records when the exercise was sent, together
 * with its signed server id. A caller picks an updater and passes it the info to change, and
 * neither updater returns anything.
 */
package com.solveren.android.exerciselogging.exercise;

import com.lorbebex.common.android.utils.DebugUtils;

public class ExerciseInfoUpdaterUtils {
    
    /**
     * Implementations change the given entry directly; any persisting of the changed entry happens
     * outside this interface.
     */
    public interface ExerciseInfoUpdater {
        void update(ExerciseInfo exerciseInfo);
    }
    
    public static class FromExerciseUpdater implements ExerciseInfoUpdater {

        private Exercise exercise;

        public FromExerciseUpdater(Exercise exercise) {
            this.exercise = exercise;
        }

        @Override
        public void update(ExerciseInfo exerciseInfo) {
            exerciseInfo.setStartTime(exercise.getStartTime());
            exerciseInfo.setEndTime(exercise.getEndTime());
            exerciseInfo.setTimeSpentExercising(exercise.getTimeSpentExercising());
            // Calories are copied as given, so a NaN from the exercise marks the entry as lacking
            // calories and makes hasAllOptionalFields false.
            exerciseInfo.setCalories(exercise.getCalories());
            exerciseInfo.setAverageSpeed(exercise.getAvgSpeed());
            
            // Keep the previous distance when the exercise has none
            if (!Double.isNaN(exercise.getDistance())) {
                exerciseInfo.setDistance(exercise.getDistance());
            }
        }

    }
    
    public static class ExerciseSentToWslUpdater implements ExerciseInfoUpdater {

        private final long timeSent;
        private final SignedExerciseId signedExerciseId;

        public ExerciseSentToWslUpdater(long timeSent, SignedExerciseId signedExerciseUploadId) {
            this.timeSent = timeSent;
            this.signedExerciseId = signedExerciseUploadId;
        }

        @Override
        public void update(ExerciseInfo exerciseInfo) {
            
            exerciseInfo.timeSent = timeSent;
            // A null id leaves any signed id already stored in place, while timeSent is
            // overwritten on every call.
            if (signedExerciseId != null) {
                DebugUtils.debugVLog(3, "ExerciseSentToWslUpdater", "id: "+signedExerciseId.id+", sign: "+signedExerciseId.signature);
                exerciseInfo.setSignedExerciseUploadId(signedExerciseId);
            }
            
        }

    }

}
