package com.solveren.android.exerciselogging.tracking;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;

/**
 * Runs one workout for the WorkoutManager: records it through its ExerciseRecorder and pauses,
 * resumes and finishes it.
 */
public interface ExerciseSupervisor {

	enum Type {TRACKING}

	/** Told when the supervisor itself wants the workout to end. */
	interface ExerciseSupervisorListener {
		void onFinishRequest();
	}

	/** Stops recording and returns the recorded exercise. */
	Exercise finish();

	ExerciseRecorder getExerciseRecorder();

	Type getType();

	boolean isPaused();

	void pause(boolean bluetoothAutopause);

	void resume();

	void setExerciseSupervisorListener(ExerciseSupervisorListener listener);
}
