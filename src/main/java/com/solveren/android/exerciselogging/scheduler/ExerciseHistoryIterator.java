package com.solveren.android.exerciselogging.scheduler;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManager;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * An iterator that accesses the exercise history track by track. In this implementation,
 * next means to go forward one track on the exercise history, to the next newer one.
 */
public class ExerciseHistoryIterator {

    private ExerciseHistoryManager exerciseHistoryManager;
    private final int numWorkouts;
    private int currentPosition;

    /**
     * Starts at the oldest track, 0. With no tracks the position is past the end and getCurrent
     * returns null immediately. The count is fixed here, so tracks added later are not visited.
     */
    public ExerciseHistoryIterator(ExerciseHistoryManager exerciseHistoryManager) {
        this.exerciseHistoryManager = exerciseHistoryManager;
        numWorkouts = exerciseHistoryManager.getNumberOfTracks();
        // Position in the exercise history, which holds its oldest track at 0.
        currentPosition = 0;
    }

    /**
     * Return the current track pointed to by the iterator. If the iterator has walked off
     * the beginning or end of the track history, this function should return null.
     * @return The current track, or null if the iterator has walked off the end of the
     * track history
     */
    public ExerciseInfo getCurrent() {
        if (currentPosition < numWorkouts && currentPosition >= 0) {
            try {
                return exerciseHistoryManager.getExerciseInfo(currentPosition);
            } catch (ExerciseNotFoundException e) {
                DebugUtils.debugLog("ExerciseHistoryIterator", "TrackNotFoundException: " + e.getMessage());
                DebugUtils.assertError();
                return next();
            }
        } else {
            return null;
        }
    }

    /**
     * Return the next track pointed to by the iterator. If the iterator has walked off
     * the end of the track history, this function should return null.
     * @return The next track, or null if the iterator has walked off the end of the track
     * history.
     */
    public ExerciseInfo next() {
        // Moves toward newer tracks. The position only ever increases.
        ++currentPosition;
        return getCurrent();
    }

}
