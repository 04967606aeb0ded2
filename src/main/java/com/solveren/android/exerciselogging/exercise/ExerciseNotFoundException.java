package com.solveren.android.exerciselogging.exercise;

/**
 * No exercise is stored at the asked position or under the asked key.
 */
public class ExerciseNotFoundException extends Exception {
}
