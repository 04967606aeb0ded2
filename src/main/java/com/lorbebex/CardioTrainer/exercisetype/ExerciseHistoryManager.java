package com.lorbebex.CardioTrainer.exercisetype;

import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The exercise history read from the ExerciseRepo, oldest first: position 0 holds the exercise
 * that started first. It is read once and kept until invalidated.
 */
public class ExerciseHistoryManager {
    private final ExerciseRepo exerciseRepo;
    private List<ExerciseInfo> exercises;

    public ExerciseHistoryManager(ExerciseRepo exerciseRepo) {
        this.exerciseRepo = exerciseRepo;
    }

    private synchronized List<ExerciseInfo> getExercises() {
        if (exercises == null) {
            List<ExerciseInfo> loaded = new ArrayList<>(exerciseRepo.getAll().blockingGet());
            Collections.sort(loaded, new Comparator<ExerciseInfo>() {
                @Override
                public int compare(ExerciseInfo first, ExerciseInfo second) {
                    return Long.compare(first.startTime, second.startTime);
                }
            });
            exercises = loaded;
        }
        return exercises;
    }

    /**
     * Drops what was read, so the next call reads the repo again.
     */
    public synchronized void invalidate() {
        exercises = null;
    }

    public int getNumberOfTracks() {
        return getExercises().size();
    }

    public ExerciseInfo getExerciseInfo(int position) throws ExerciseNotFoundException {
        List<ExerciseInfo> all = getExercises();
        if (position < 0 || position >= all.size()) {
            throw new ExerciseNotFoundException();
        }
        return all.get(position);
    }

    /**
     * The exercises that started on the calendar day of the given date.
     */
    public List<ExerciseInfo> getExercisesForDate(Calendar date) {
        List<ExerciseInfo> result = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        for (ExerciseInfo exerciseInfo : getExercises()) {
            start.setTimeInMillis(exerciseInfo.startTime);
            if (start.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                    && start.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
                result.add(exerciseInfo);
            }
        }
        return result;
    }

    /**
     * The exercises not uploaded yet.
     */
    public List<ExerciseInfo> getUnsentExercises() {
        List<ExerciseInfo> result = new ArrayList<>();
        for (ExerciseInfo exerciseInfo : getExercises()) {
            if (exerciseInfo.timeSent < 0) {
                result.add(exerciseInfo);
            }
        }
        return result;
    }

    /**
     * Stores a new exercise in the repo.
     */
    public void addTrack(Exercise exercise) {
        addExercisesInfoToIndex(Collections.singletonList(exercise.getExerciseInfo()));
    }

    public void addExercisesInfoToIndex(List<ExerciseInfo> exerciseInfos) {
        exerciseRepo.putAll(exerciseInfos).blockingAwait();
        invalidate();
    }
}
