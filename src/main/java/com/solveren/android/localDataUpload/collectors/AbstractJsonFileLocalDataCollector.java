package com.solveren.android.localDataUpload.collectors;

import android.content.Context;

import com.solveren.android.localDataUpload.LocalDataCollector;
import com.solveren.common.utils.JsonUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * An abstract implementation of {@link LocalDataCollector}.
 * Writes a Json file with the results of calling {@link #collectData(Context)} to the
 * local destination folder which is using the calling class.
 * The file name is based on {@link #getOutputFileName()}.
 */
public abstract class AbstractJsonFileLocalDataCollector implements LocalDataCollector {

    /**
     * Returns true whenever the write succeeds, even for an empty map. An IOException is rethrown
     * unchecked.
     */
    @Override
    public boolean collect(Context context, File destinationFolder) {
        // Data is collected before the file is opened, so a failing collectData leaves no output
        // file.
        String localDataJson = JsonUtils.toJson(collectData(context));

        try {
            // An existing file with the same name in the destination is overwritten.
            File outFile = new File(destinationFolder, getOutputFileName());
            try (Writer fileWriter = new FileWriter(outFile)) {
                fileWriter.write(localDataJson);
                fileWriter.flush();
                fileWriter.close();
            }

            return true;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return A map containing data collected from the device that will be serialized to Json.
     */
    protected abstract Map<String, Object> collectData(Context context);

    /**
     * @return Name of the file the collected data will be stored in.
     */
    protected abstract String getOutputFileName();
}
