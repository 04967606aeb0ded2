/*
 * Records the app's whole data directory as a nested map of names to file sizes, which the
 * folder-tree base class writes to appDataFolderTree.json.
 */
package com.solveren.android.localDataUpload.collectors;

import android.content.Context;

import java.io.File;

public class ApplicationDataFolderTreeLocalDataCollector extends AbstractFolderTreeLocalDataCollector {

    @Override
    protected File getFolder(Context context) {
        return new File(context.getApplicationInfo().dataDir);
    }

    @Override
    protected String getOutputFileName() {
        return "appDataFolderTree.json";
    }
}
