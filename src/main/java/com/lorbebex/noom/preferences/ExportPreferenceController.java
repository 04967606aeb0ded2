/*
 * Drives the data-export settings: four checkboxes choose which data go into the export, and a
 * fifth row starts it. The constructor stores true for any checkbox key not yet in the preference
 * file and syncs each checkbox from the file. It keeps the export row enabled only while at least
 * one checkbox is on. Starting an export runs ExportNoomDataTask, which reports back through
 * onExportCompleted, and the returned files are offered to a share chooser as one multi-attachment
 * message.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.R;
import com.lorbebex.noom.export.ExportNoomDataTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExportPreferenceController implements Preference.OnPreferenceClickListener, ExportNoomDataTask.OnExportCompletedListener {
    private Context context;

    private PreferenceScreen preferences;
    private PreferenceFileHelper preferenceFileHelper;

    private String weightDataKey;
    private String mealKey;
    private String exerciseKey;
    private String graphKey;
    private String exportKey;

    public ExportPreferenceController(Context context, PreferenceScreen preferences) {
        this.context = context;
        this.preferences = preferences;

        // Reads the same preference file the screen's manager uses, so it sees the values the
        // checkboxes store.
        this.preferenceFileHelper =
                new PreferenceFileHelper(context, preferences.getPreferenceManager().getSharedPreferencesName());

        Resources resources = context.getResources();
        this.exerciseKey    = resources.getString(R.string.key_export_exercise_data_enabled);
        this.weightDataKey  = resources.getString(R.string.key_export_weight_data_enabled);
        this.mealKey        = resources.getString(R.string.key_export_meal_data_enabled);
        this.graphKey       = resources.getString(R.string.key_export_weight_graph_enabled);
        this.exportKey      = resources.getString(R.string.key_export_perform);

        // Initialize the checkbox settings
        String[] keys = {exerciseKey, weightDataKey, mealKey, graphKey};
        for (String key : keys) {
            if (!this.preferenceFileHelper.hasKey(key)) {
                // On first run, every export type starts enabled.
                this.preferenceFileHelper.setBoolean(key, true);
            }

            // Each key must exist on the screen; a missing one returns null here.
            CheckBoxPreference checkBoxPreference = preferences.findPreference(key);
            checkBoxPreference.setChecked(this.preferenceFileHelper.getBoolean(key, false));
            checkBoxPreference.setOnPreferenceClickListener(this);
        }

        Preference exportPreference = preferences.findPreference(this.exportKey);
        exportPreference.setOnPreferenceClickListener(this);
        exportPreference.setEnabled(this.isAnyExportEnabled());
    }

    private boolean isAnyExportEnabled() {
        // The defaults of true matter only for a key the file lacks, and the constructor has
        // already filled those in.
        return this.preferenceFileHelper.getBoolean(this.exerciseKey, true) ||
                this.preferenceFileHelper.getBoolean(this.weightDataKey, true) ||
                this.preferenceFileHelper.getBoolean(this.mealKey, true) ||
                this.preferenceFileHelper.getBoolean(this.graphKey, true);
    }

    public void onExportCompleted(List<File> exportedFiles) {
        // A null or empty result opens no chooser.
        if (exportedFiles != null && !exportedFiles.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Today's date, formatted year-month-day in the default locale, labels the subject and
            // body.
            String currentDate = sdf.format(new Date());

            // Convert Files to Uris
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (File file: exportedFiles) {
                uris.add(Uri.fromFile(file));
            }

            // Create and launch the intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("text/html");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Acme Data Export - " + currentDate);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Attached is a data export from Acme as of " + currentDate);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.export_chooser_title)));
        }
    }

    // OnPreferenceClickListener implemented method

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();

        // Any click other than the export row is treated as a checkbox toggle. By the time this
        // listener runs, the checkbox has already stored its new value, so the recount sees it.
        if (key.equals(this.exportKey)) {
            ExportNoomDataTask task = new ExportNoomDataTask(context, this);
            // Runs asynchronously; the click returns at once, and the result arrives in
            // onExportCompleted.
            task.executeInParallel();
        } else {
            // Likely a changed checkbox. Disable export if no selections are checked.
            Preference exportPreference = this.preferences.findPreference(this.exportKey);
            exportPreference.setEnabled(this.isAnyExportEnabled());
        }

        return true;
    }
}
