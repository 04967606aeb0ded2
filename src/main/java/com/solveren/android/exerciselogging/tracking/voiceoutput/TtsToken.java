package com.solveren.android.exerciselogging.tracking.voiceoutput;

/**
 * One piece of an utterance: a number or a word.
 */
public abstract class TtsToken {

    public enum Type {
        NUMBER,
        WORD
    }

    public abstract Type getType();
}
