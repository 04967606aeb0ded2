package com.solveren.android.exerciselogging.exercise;

/**
 * The id the server gave an uploaded exercise, with the signature that proves it.
 */
public class SignedExerciseId {
    public final String id;
    public final String signature;

    public SignedExerciseId(String id, String signature) {
        this.id = id;
        this.signature = signature;
    }
}
