/*
 * Preference screen that lists the available step sources as checkboxes and keeps exactly one of
 * them marked as current, like a radio group. When the view is created, the screen starts empty
 * and a sync is requested. A background task then fetches the sources and fills the same root
 * screen in onPostExecute. Change events then either refuse to uncheck the current source, or
 * uncheck every other box and switch the manager to the tapped source. The checkbox list and the
 * source list are shared state between population and change handling.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.stepsource.StepSourceManager;
import com.solveren.shared.stepsource.StepSource;
import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontCheckboxPreference;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class StepSourcePreferenceFragment extends BasePreferenceFragment implements Preference.OnPreferenceChangeListener {
    private FragmentContext context;
    private ArrayList<CustomFontCheckboxPreference> checkboxes;
    private StepSourceManager manager;
    private List<StepSource> stepSourceDevices;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.context = new FragmentContext(this);

        // Checkbox values, keyed by each source's identifier, are persisted to the application
        // preferences file instead of the fragment's default file.
        getPreferenceManager().setSharedPreferencesName(ApplicationPreferences.getApplicationPrefsName());
        // The capacity of 3 is only a starting hint. The list grows to however many sources the
        // fetch returns.
        checkboxes = new ArrayList<CustomFontCheckboxPreference>(3);
        manager = StepSourceManager.getInstance(context);

        final PreferenceScreen root = getPreferenceManager().createPreferenceScreen(context);
        // An empty screen is set right away so the fragment has something to show while the fetch
        // runs. The same root object is filled later.
        setPreferenceScreen(root);

        manager.sync();

        new NoomAsyncTask<Void, Void, List<StepSource>>(context) {
            @Override
            protected List<StepSource> performInBackground(Void... params) {
                // Runs off the main thread. Only the stepSources list of the fetch result is kept.
                return manager.fetchAvailableStepsSources().stepSources;
            }

            @Override
            protected void onPostExecute(List<StepSource> devices) {
                // Saved in a field because onPreferenceChange later matches preference keys
                // against these sources.
                stepSourceDevices = devices;
                // The root is already the current screen. Setting it again after adding children
                // refreshes the list with the new entries.
                setPreferenceScreen(populatePreferenceScreenWithRoot(root));
            }
        }.execute();
    }

    /**
     * Relies on stepSourceDevices having been set, so it is only called from onPostExecute. A box
     * is checked when its source equals the manager's current source.
     */
    private PreferenceScreen populatePreferenceScreenWithRoot(PreferenceScreen root) {
        StepSource currentDevice = manager.getCurrentStepSource();
        for (StepSource sourceDevice : stepSourceDevices) {
            CustomFontCheckboxPreference checkbox = new CustomFontCheckboxPreference(context, null);
            checkbox.setTypeface(CustomFont.REGULAR.getTypeface(context));
            checkbox.setKey(sourceDevice.dataSourceIdentifier);
            checkbox.setTitle(sourceDevice.dataSourceName);
            checkbox.setChecked(sourceDevice.equals(currentDevice));
            // Only these checkboxes register this listener, which is why onPreferenceChange can
            // cast its argument without checking.
            checkbox.setOnPreferenceChangeListener(this);
            root.addPreference(checkbox);
            // Kept so that a later change can uncheck every other box.
            checkboxes.add(checkbox);
        }

        // A plain, non-selectable Preference placed after all the sources. It shows only the
        // explanation text and has no change listener.
        Preference checkbox = new Preference(context, null);
        checkbox.setSummary(R.string.step_source_explanation);
        checkbox.setSelectable(false);
        root.addPreference(checkbox);

        return root;
    }


    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        CustomFontCheckboxPreference checkedPreference = (CustomFontCheckboxPreference) preference;
        // isChecked still reports the state before the change. A checked box means the user tried
        // to clear the current source. Returning false keeps it checked and shows a toast instead.
        if (checkedPreference.isChecked()) {
            ToastUtils.showCenteredToast(context, R.string.step_source_toast_text, Toast.LENGTH_LONG);
            return false;
        }

        // Unchecks every box except the tapped one. The tapped box becomes checked when true is
        // returned below.
        for (CheckBoxPreference chechbox : checkboxes) {
            if (!chechbox.getKey().equals(preference.getKey())) {
                chechbox.setChecked(false);
            }
        }

        for (StepSource sourceDevice : stepSourceDevices) {
            if (sourceDevice.dataSourceIdentifier.equals(preference.getKey())) {
                // Switches to each source whose identifier equals the tapped key. Duplicate
                // identifiers would trigger one switch per match.
                manager.switchToStepSource(sourceDevice);
            }
        }
        // Accepts the change, so the tapped checkbox becomes checked and its value is persisted.
        return true;
    }
}
