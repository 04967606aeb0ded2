/*
 * Unchecked exception for a failed database import that records the source and destination file
 * sizes at the moment of failure.
 */
package com.lorbebex.activitymonitor.sync;

/** Thrown when the activity monitor database could not be imported. */
public class ActivityMonitorSyncException extends RuntimeException
{
    private long sourceFileLength;
    /**
     * Taken from File.length(), so 0 when the destination file does not exist.
     */
    private long targetFileLength;
    public ActivityMonitorSyncException(Throwable t, long sourceFileLength, long targetFileLength) {
        super("Couldn't import activity monitor database", t);
        this.sourceFileLength = sourceFileLength;
        this.targetFileLength = targetFileLength;
    }

    public long getSourceFileLength()
    {
        return sourceFileLength;
    }

    public long getTargetFileLength()
    {
        return targetFileLength;
    }
}
