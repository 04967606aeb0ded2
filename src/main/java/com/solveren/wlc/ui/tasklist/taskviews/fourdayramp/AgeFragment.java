/*
 * Shows the age setup screen. It inflates the shared setup layout, builds an intro text that
 * includes the stored nickname when one is set, and gives the layout's wheel to a controller that
 * keeps the chosen age in the temporary profile. The controller is created here but not stored in
 * a field.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.solveren.wlc.ui.R;

public class AgeFragment extends BaseFragment {
    
    /**
     * Saved in onCreateView so onViewCreated can pass the same inflated layout to the controller
     * and set its text.
     */
    private View containerView;
    
    /** Inflates the view for the current fragment. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        containerView = inflater.inflate(R.layout.setup_screen, parent, false);
        
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstancesState) {
        super.onViewCreated(view, savedInstancesState);
        
        String mainText;
        
        CalorificDatabase db = CalorificDatabase.getInstance(getActivity());
        SettingsTable settingsTable = new SettingsTable(getActivity());
        Setting nicknameSetting = settingsTable.getByName(Setting.SettingName.NICKNAME);
        // A missing setting, a null value or an empty string all fall back to the text without a
        // nickname.
        if (nicknameSetting != null && nicknameSetting.value != null && !nicknameSetting.value.equals("")) {
            mainText = getString(R.string.age_info_text, nicknameSetting.value);
        } else {
            mainText = getString(R.string.age_info_text_no_nickname);
        }
        
        // Construction alone sets up the wheel, its range and its change listener, so no reference
        // is kept.
        new AgeFragmentController(getActivity(), containerView);
        
        ((TextView) containerView.findViewById(R.id.noom_setup_info_text)).setText(mainText);
    }
}
