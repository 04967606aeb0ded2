/*
 * Shows the curriculum settings screen: once the view exists, it loads the preference XML and
 * hands the resulting screen to a controller that drives it.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.View;

import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class CurriculumPreferenceFragment extends BasePreferenceFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addPreferencesFromResource(R.xml.curriculum_preferences);
        new CurriculumPreferenceController(new FragmentContext(this), getPreferenceScreen());
    }
}
