package com.solveren.android.exerciselogging.exercise;

/**
 * The stored exercise history, track by track, oldest first.
 */
public interface IPersistentExerciseHistory {

    /**
     * Told when one stored track or the whole history changes.
     */
    interface OnPersistentTrackHistoryChangedListener {
        void onPersistentTrackChanged(int trackNumber);

        void onPersistentTrackHistoryChanged();
    }

    void addOnPersistentTrackHistoryChangedListener(OnPersistentTrackHistoryChangedListener listener);

    void removeOnPersistentTrackHistoryChangedListener(OnPersistentTrackHistoryChangedListener listener);

    void addTrack(Exercise track);

    int getNumberOfTracks();

    ExerciseInfo getExerciseInfo(int trackNumber) throws ExerciseNotFoundException;

    Exercise getTrackAtPosition(int trackNumber) throws ExerciseNotFoundException;

    void removeTrackAtPosition(int trackNumber) throws ExerciseNotFoundException;
}
