package com.solveren.android.exerciselogging.tracking.voiceoutput;

/**
 * A number to be spoken, such as 12.5 for "twelve point five".
 */
public class NumberToken extends TtsToken {
    private final double value;

    public NumberToken(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    @Override
    public Type getType() {
        return Type.NUMBER;
    }

    @Override
    public String toString() {
        return "NumberToken[" + value + "]";
    }
}
