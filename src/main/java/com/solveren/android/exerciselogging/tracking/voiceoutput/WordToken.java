package com.solveren.android.exerciselogging.tracking.voiceoutput;

/**
 * A word or phrase to be spoken from its recorded sound.
 */
public class WordToken extends TtsToken {
    private final String value;

    public WordToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public Type getType() {
        return Type.WORD;
    }

    @Override
    public String toString() {
        return "WordToken[" + value + "]";
    }
}
