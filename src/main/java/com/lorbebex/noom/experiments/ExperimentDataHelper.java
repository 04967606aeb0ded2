/*
 * Stores the user's experiment assignments as one JSON string under a single key in the
 * "NoomSettings" preference file, reads them back, and can also write that JSON to a file in the
 * app's external files folder. The static helpers build a new instance on each call, so every
 * check reads the stored string again. getExperimentData and setExperimentData round-trip through
 * ExperimentData's fromJsonObject and toJson. Reads never return null: they fall back to an empty
 * ExperimentData when nothing is stored or the JSON cannot be parsed.
 */
package com.lorbebex.noom.experiments;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.solveren.logger.NoomLogger;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.noomserver.shared.ExperimentData;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class ExperimentDataHelper {

    private static final String KEY_EXPERIMENT_DATA = "key_experiment_data";

    /**
     * The file on external storage that a debug selection of experiments is written to, so it
     * outlasts clearing the app's data.
     */
    private static final String EXPERIMENT_DATA_FILE_NAME = "noom_experiment_data.json";

    private PreferenceFileHelper settingsHelper;
    private final Context appContext;

    public ExperimentDataHelper(Context context) {
        settingsHelper = new PreferenceFileHelper(context, "NoomSettings");
        // Prefers the application context and falls back to the given one when it is null, so
        // later file writes use a long-lived context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean hasExperimentData(Context context) {
        return new ExperimentDataHelper(context).hasExperimentData();
    }

    public static boolean isInBuyFlowV3CarouselAndSurveyExperiment(Context context){
        return loadDataAndCheckIfActive(context, Experiment.BUY_FLOW_V3_CAROUSEL_AND_SURVEY);
    }

    public static boolean loadDataAndCheckIfActive(Context context, Experiment experiment){
        return new ExperimentDataHelper(context).getExperimentData().isInExperiment(experiment);
    }

    public boolean hasExperimentData() {
        // Both the key's presence and a non-null value are required, so a key stored with a null
        // value counts as no data.
        return settingsHelper.hasKey(KEY_EXPERIMENT_DATA) && settingsHelper.getString(KEY_EXPERIMENT_DATA, null) != null;
    }

    public @Nonnull
    ExperimentData getExperimentData() {
        String json = settingsHelper.getString(KEY_EXPERIMENT_DATA, null);
        ExperimentData experimentData = new ExperimentData();
        if (json != null) {
            try {
                JSONObject obj = new JSONObject(json);
                experimentData = ExperimentData.fromJsonObject(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return experimentData;
    }

    public void setExperimentData(ExperimentData data) {
        try {
            String json = data.toJson();
            settingsHelper.setString(KEY_EXPERIMENT_DATA, json);
        } catch (RuntimeException e) {
            DebugUtils.debugLogException(ExperimentDataHelper.class.getSimpleName(), e);
            NoomLogger.INSTANCE.log(e);
        }
    }


    /**
     * Writes the data as JSON to the app's external files folder. False when there is no external
     * storage or the write fails.
     */
    public boolean saveExperimentDataToSdCard(ExperimentData data) {
        File folder = appContext.getExternalFilesDir(null);
        if (folder == null) {
            return false;
        }
        // The stream is not in append mode, so each save replaces the whole file, and
        // try-with-resources closes it on success and on failure.
        try (FileOutputStream out = new FileOutputStream(new File(folder, EXPERIMENT_DATA_FILE_NAME))) {
            out.write(data.toJson().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | RuntimeException e) {
            DebugUtils.debugLogException(ExperimentDataHelper.class.getSimpleName(), e);
            return false;
        }
    }
}
