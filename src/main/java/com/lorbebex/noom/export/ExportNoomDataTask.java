/*
 * Exports exercise, weigh-in, meal and weight-graph data to files in a noom_data_export folder
 * under the app's files directory, then hands the list of written files to a listener.
 * onPreExecute shows a wait dialog without a positive button and creates the folder.
 * performInBackground writes each export enabled in the application preferences. onPostExecute
 * dismisses the dialog and passes the result to the listener.
 */
package com.lorbebex.noom.export;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.noom.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExportNoomDataTask extends NoomAsyncTask<Void, Void, List<File>> {

    private static final Flag<String> EXERCISE_EXPORT_NAME = Flag.setValue("exercises.csv");
    private static final Flag<String> WEIGHTS_EXPORT_NAME = Flag.setValue("weigh_ins.csv");
    private static final Flag<String> MEALS_EXPORT_NAME = Flag.setValue("meals.csv");
    private static final Flag<String> GRAPH_EXPORT_NAME = Flag.setValue("graph.png");

    private SimpleDialog pleaseWaitDialog;
    /**
     * Set in onPreExecute and read in performInBackground, so the background step depends on
     * onPreExecute having run first.
     */
    private File exportLocation;

    private final OnExportCompletedListener onExportCompletedListener;

    public interface OnExportCompletedListener {
        void onExportCompleted(List<File> exportedFiles);
    }

    public ExportNoomDataTask(Context context, OnExportCompletedListener onExportCompletedListener) {
        super(context);
        this.onExportCompletedListener = onExportCompletedListener;
    }

    @Override
    public void onPreExecute() {
        pleaseWaitDialog = SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.export_wait_dialog_title)
                .withText(R.string.export_wait_dialog_text);

        pleaseWaitDialog.withPositiveButtonEnabled(false);
        pleaseWaitDialog.show();

        String basePath = context.getFilesDir().getAbsolutePath();

        exportLocation = new File(basePath + "/noom_data_export");
        // mkdirs creates any missing parent folders and leaves an existing folder as it is.
        exportLocation.mkdirs();

        super.onPreExecute();
    }

    @Override
    public void onPostExecute(List<File> exportedFiles) {
        pleaseWaitDialog.dismiss();

        // The listener can receive null, because performInBackground returns null when an export
        // fails.
        onExportCompletedListener.onExportCompleted(exportedFiles);
        super.onPostExecute(exportedFiles);
    }

    @Override
    public List<File> performInBackground(Void... params) {
        try {
            String prefName = ApplicationPreferences.getApplicationPrefsName();

            SharedPreferences prefs = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            // Each export counts as enabled when its preference key has never been stored.
            boolean exportExerciseData = prefs.getBoolean(context.getString(R.string.key_export_exercise_data_enabled), true);
            boolean exportWeightData = prefs.getBoolean(context.getString(R.string.key_export_weight_data_enabled), true);
            boolean exportMealData = prefs.getBoolean(context.getString(R.string.key_export_meal_data_enabled), true);
            boolean exportWeightGraph = prefs.getBoolean(context.getString(R.string.key_export_weight_graph_enabled), true);


            // Files are added in the fixed order exercises, weigh-ins, meals, graph, and each one
            // only after its exporter returns without throwing.
            List<File> exportedFiles = new ArrayList<>();

            if (exportExerciseData) {
                File exerciseFile = new File(exportLocation, EXERCISE_EXPORT_NAME.value());
                ExerciseExporter.exportExercisesToCsv(context, exerciseFile.getAbsolutePath());
                exportedFiles.add(exerciseFile);
            }

            if (exportWeightData) {
                File weightsFile = new File(exportLocation, WEIGHTS_EXPORT_NAME.value());
                WeighInExporter.exportWeighInsToCsv(context, weightsFile.getAbsolutePath());
                exportedFiles.add(weightsFile);
            }

            if (exportMealData) {
                File mealsFile = new File(exportLocation, MEALS_EXPORT_NAME.value());
                MealExporter.exportMealsToCsv(context, mealsFile.getAbsolutePath());
                exportedFiles.add(mealsFile);
            }

            if (exportWeightGraph) {
                File graphFile = new File(exportLocation, GRAPH_EXPORT_NAME.value());
                WeightGraphExporter.exportWeightGraphToImage(context, Bitmap.CompressFormat.PNG, 90, graphFile.getAbsolutePath(), true);
                exportedFiles.add(graphFile);
            }

            return exportedFiles;
        } catch (Throwable temp) {
           Crashlytics.logException(temp);

            temp.printStackTrace();
        }
        return null;
    }
}
