package com.solveren.android.localDataUpload.collectors;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Records a folder tree as nested maps. A folder name maps to a map of its entries and a file name
 * maps to its size in bytes, e.g. {"shared_prefs": {"a.xml": 512}}.
 */
public abstract class AbstractFolderTreeLocalDataCollector extends AbstractJsonFileLocalDataCollector {

    /**
     * @param context The context that is running the collector, useful to find algorithmically locations of files on the device.
     * @return The root folder of the folder tree that the collector should prepare.
     */
    protected abstract File getFolder(Context context);

    /**
     * Entries already in handledFiles are skipped. An entry is added only after it, and any
     * subtree under it, has been recorded.
     */
    private void populateFolderFilenameMap(File current, Map<String, Object> folderFileMap, Set<File> handledFiles) {
        for (File file : current.listFiles()) {
            if (handledFiles.contains(file)) {
                continue;
            }

            // Folders recurse depth first, and the inner map is filled before it is stored.
            if (file.isDirectory()) {
                HashMap<String, Object> inner = new HashMap<>();

                populateFolderFilenameMap(file, inner, handledFiles);
                folderFileMap.put(file.getName(), inner);
            } else {
                // Files are recorded by length only; their contents are never read.
                folderFileMap.put(file.getName(), file.length());
            }

            handledFiles.add(file);
        }
    }

    @Override
    protected Map<String, Object> collectData(Context context) {
        File folderToCollect = getFolder(context);
        HashSet<File> handledFiles = new HashSet<>();
        handledFiles.add(folderToCollect);
        HashMap<String, Object> map = new HashMap<>();

        populateFolderFilenameMap(folderToCollect, map, handledFiles);

        return map;
    }
}
