package com.lorbebex.common.android.sql;

/**
 * Loading a preloaded database failed, for a known reason or because of another exception.
 */
public class PreloadedDatabaseLoadingException extends Exception {

    public enum FailureReason {
        EXTERNAL_STORAGE_NOT_MOUNTED,
        NOT_ENOUGH_SPACE
    }

    private final FailureReason reason;

    public PreloadedDatabaseLoadingException(FailureReason reason) {
        super(reason.name());
        this.reason = reason;
    }

    public PreloadedDatabaseLoadingException(Throwable cause) {
        super(cause);
        this.reason = null;
    }

    /**
     * Null when the failure came from another exception.
     */
    public FailureReason getReason() {
        return reason;
    }
}
