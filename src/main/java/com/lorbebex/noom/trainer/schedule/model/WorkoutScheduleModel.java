/*
 * Mutable list of scheduled workouts that keeps insertion order and allows duplicates. getWorkouts
 * hands out the live list, so callers' edits change the schedule itself.
 */
package com.lorbebex.noom.trainer.schedule.model;

import com.lorbebex.CardioTrainer.ScheduledWorkoutModel;

import java.util.ArrayList;
import java.util.List;

public class WorkoutScheduleModel {

    public void addWorkout(ScheduledWorkoutModel scheduledWorkout) {
        workouts.add(scheduledWorkout);
    }

    public List<ScheduledWorkoutModel> getWorkouts() {
        return workouts;
    }

    private List<ScheduledWorkoutModel> workouts = new ArrayList<>();

    public WorkoutScheduleModel() {
    }
}
