/*
 * Checks the exercise index for entries that lack optional fields, and on repair replaces each
 * such entry with the info built from the full stored exercise. Both passes walk positions 0 up to
 * getNumberOfTracks() through the history manager. A position whose exercise cannot be found is
 * logged and flagged with a debug assertion, then skipped, so the loop carries on with the next
 * position.
 */
package com.solveren.android.exerciselogging.exercise;

import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Finds index entries that lack optional fields and rebuilds them from the stored exercises.
 */
public class ExerciseIndexBuilder {

    private final ExerciseHistoryManager exerciseHistoryManager;
    private final IExerciseHistoryIndex exerciseHistoryIndex;

    public ExerciseIndexBuilder(ExerciseHistoryManager exercisesHistoryManager, IExerciseHistoryIndex exerciseHistoryIndex) {
        this.exerciseHistoryManager = exercisesHistoryManager;
        this.exerciseHistoryIndex = exerciseHistoryIndex;
    }

    /**
     * Returns true at the first entry that lacks calories, a manual flag or an exercise type. An
     * empty history returns false.
     */
    public boolean isRepairNeeded(){
        for (int i = 0; i < exerciseHistoryManager.getNumberOfTracks(); i++) {
            try {
                ExerciseInfo trackInfo = exerciseHistoryManager.getExerciseInfo(i);
                if (!trackInfo.hasAllOptionalFields()){
                    return true;
                }
            } catch (ExerciseNotFoundException e) {
                e.printStackTrace();
                DebugUtils.assertError();
            }
        }
        return false;
    }

    public void repairIndex() {
        for (int i = 0; i < exerciseHistoryManager.getNumberOfTracks(); i++) {
            try {
                final ExerciseInfo trackInfo = exerciseHistoryManager.getExerciseInfo(i);
                
                if (!trackInfo.hasAllOptionalFields()){
                    // The whole exercise is loaded by the entry's key, so an entry is only
                    // repaired when its exercise file can still be read.
                    final Exercise exercise = exerciseHistoryManager.getExerciseByKey(trackInfo.key);
                    ExerciseInfo exerciseInfoFromExercise = exercise.getExerciseInfo();
                    // The rebuilt info is written back at the same position i, which keeps each
                    // index position paired with the exercise it described.
                    exerciseHistoryIndex.updateExerciseAt(i, exerciseInfoFromExercise);
                }
            } catch (ExerciseNotFoundException e) {
                e.printStackTrace();
                DebugUtils.assertError();
            }
            
        }
    }
    
}
