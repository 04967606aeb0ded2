package com.solveren.android.localDataUpload;

import android.content.Context;

import java.io.File;

/**
 * Implementations write into a shared folder that the packager then zips into one upload package.
 */
public interface LocalDataCollector {

    /**
     * @param context The context to read data from
     * @param destinationFolder The folder in which data should be collected.
     * @return True if the collector successfully collected data, false otherwise
     */
    public boolean collect(Context context, File destinationFolder);
}
