package com.solveren.android.localDataUpload.collectors;

import android.content.Context;

import com.solveren.android.localDataUpload.LocalDataCollector;
import com.lorbebex.common.android.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * An abstract implementation of {@link LocalDataCollector}.
 * Copies the relevant source files collected by the implementations of {@link #getSourceFiles(Context)}
 * to the destination folder given by the calling class.
 */
public abstract class AbstractFileLocalDataCollector implements LocalDataCollector {

    /**
     * @return A list of files to be collected by this collector.
     *         Files that do not exist are skipped.
     */
    protected abstract List<File> getSourceFiles(Context context);

    /**
     * Files are copied flat by name, so two sources with the same name overwrite each other and
     * the last one wins.
     */
    @Override
    public boolean collect(Context context, File destinationFolder) {
        List<File> sourceFiles = getSourceFiles(context);

        int copiedFiles = 0;

        for (File sourceFile : sourceFiles) {
            // Missing files are skipped silently.
            if (!sourceFile.exists()) {
                continue;
            }

            File destinationFile = new File(destinationFolder, sourceFile.getName());

            try {
                FileUtils.copyFile(sourceFile, destinationFile);
                copiedFiles++;
            } catch (IOException e) {
                // A failed copy aborts the whole collection and reports failure, and files copied
                // before it stay in the destination.
                return false;
            }
        }

        // Returns false when nothing was copied, including for an empty source list.
        return copiedFiles > 0;
    }
}
