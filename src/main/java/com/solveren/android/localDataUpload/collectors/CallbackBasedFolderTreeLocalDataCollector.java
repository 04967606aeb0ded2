package com.solveren.android.localDataUpload.collectors;

import android.content.Context;

import java.io.File;

/**
 * A folder tree collector whose root folder and output file name are supplied by a
 * {@link FolderTreeLocalDataCollectorCallback}.
 */
public class CallbackBasedFolderTreeLocalDataCollector extends AbstractFolderTreeLocalDataCollector {

    /**
     * Lets a caller supply the root folder and output name without subclassing.
     */
    public interface FolderTreeLocalDataCollectorCallback {

        /**
         * @param context The context that is running the collector, useful to find algorithmically locations of files on the device.
         * @return The root folder of the folder tree that the collector should prepare.
         */
        File getFolder(Context context);

        /**
         * @return Name of the file the collected data will be stored in.
         */
        String getFileName();
    }

    /**
     * The callback is asked for the folder and file name on every collection, so it may return
     * different values each run. A null callback fails on first use.
     */
    private FolderTreeLocalDataCollectorCallback callback;

    public CallbackBasedFolderTreeLocalDataCollector(FolderTreeLocalDataCollectorCallback callback) {
        this.callback = callback;
    }

    @Override
    protected File getFolder(Context context) {
        return callback.getFolder(context);
    }

    @Override
    protected String getOutputFileName() {
        return callback.getFileName();
    }
}
