/*
 * Preference fragment that inflates the export preferences XML in onCreate and hands the resulting
 * screen to an ExportPreferenceController, which is constructed here but not kept in any field.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

@Deprecated
public class ExportPreferenceFragment extends BasePreferenceFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.export_preferences);
        new ExportPreferenceController(new FragmentContext(this), getPreferenceScreen());
    }

}
