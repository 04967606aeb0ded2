/*
 * Shows the pedometer introduction page with a checkbox that turns step-goal reminders on or off.
 * The settings object is created in onCreateView so that it already exists when onViewCreated
 * reads it to set the checkbox. Each toggle writes the setting, and unchecking also clears any
 * posted walk notification.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.solveren.android.uicomponents.CheckBoxInputView;
import com.solveren.wlc.notification.NotificationUtils;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

public class PedometerIntroFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    NoomTrainerSettings trainerSettings;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The setting is saved on every change, before any notification is cleared.
        trainerSettings.setAreStepGoalRemindersEnabled(isChecked);
        if (!isChecked) {
            // Turning reminders off also clears a walk notification that is already showing, so
            // none is left behind after opting out.
            NotificationUtils.clearNotifications(new FragmentContext(getActivity()), R.string.noom_walk_notification_id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        trainerSettings = new NoomTrainerSettings(new FragmentContext(this));
        return inflater.inflate(R.layout.pedometer_intro_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CheckBoxInputView checkBoxInputView = (CheckBoxInputView) view.findViewById(R.id.pedometer_intro_checkbox);
        // The listener is attached before the initial setChecked call, so any change callback that
        // call raises goes through onCheckedChanged.
        checkBoxInputView.setOnCheckedChangeListener(this);
        // When no reminder setting has been stored yet, the box starts unchecked.
        checkBoxInputView.setChecked(trainerSettings.stepGoalReminderSettingExists() ? trainerSettings.getStepGoalRemindersEnabled() : false);
    }

}
