package com.lorbebex.noomserver.shared;

public enum LoggingPriority {
    /**
     * User will only log at 5%
     */
    FIVE_PERCENT(5),

    /**
     * User is logging at 20%
     */
    TWENTY_PERCENT(20),

    /**
     * The user will log 100% of the times
     */
    EVERYONE(100);

    private final int percentage;

    private LoggingPriority(int percentage) {
        this.percentage = percentage;
    }

    /**
     * The comparison is inclusive, so a randomValue of 5 still logs under FIVE_PERCENT.
     */
    public boolean canLog(int randomValue) {
        return randomValue <= percentage;
    }
}
