/*
 * Two summary periods, each holding a fixed negative key, -100 or -200, that getExerciseInfoKey
 * returns.
 */
package com.lorbebex.noom.history;

public enum HistorySummaryType {
    LAST_SEVEN_DAYS(-100),
    LAST_THIRTY_DAYS(-200),
    ;

    private int exerciseInfoKey;

    private HistorySummaryType(int exerciseInfoKey) {
        this.exerciseInfoKey = exerciseInfoKey;
    }

    public int getExerciseInfoKey() {
        return exerciseInfoKey;
    }
}
