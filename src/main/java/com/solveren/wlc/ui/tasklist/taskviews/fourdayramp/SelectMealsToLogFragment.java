/*
 * Page of checkboxes where the user picks which meal time slots to log and whether to get meal
 * reminders. Box states are read from settings in every onResume and written back in every
 * onPause, so the stored values match the screen each time the page leaves the foreground. The
 * slot-to-checkbox map built in onViewCreated drives both the loading and the storing.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.datasync.model.setting.Setting;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.noom.trainer.notification.NotificationSettings;
import com.lorbebex.resources.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SelectMealsToLogFragment extends BaseFragment{

    /**
     * Root view from onCreateView; findCheckBox looks up every checkbox in it, so it must be set
     * before any load or store.
     */
    private View containerView;
    private HashMap<TimeSlot, Integer> timeSlotToCheckBoxMap;
    private NotificationSettings notificationSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.select_meals_to_log_layout, container, false);
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Six slots, each paired with one checkbox id; HashMap iteration order does not matter
        // because each box is set on its own.
        timeSlotToCheckBoxMap = new HashMap<TimeSlot, Integer>() {{
            put(TimeSlot.BREAKFAST, R.id.breakfast_checkbox);
            put(TimeSlot.MORNING_SNACK, R.id.morning_snack_checkbox);
            put(TimeSlot.LUNCH, R.id.lunch_checkbox);
            put(TimeSlot.AFTERNOON_SNACK, R.id.afternoon_snack_checkbox);
            put(TimeSlot.DINNER, R.id.dinner_checkbox);
            put(TimeSlot.EVENING_SNACK, R.id.evening_snack_checkbox);
        }};

        notificationSettings = new NotificationSettings(getActivity().getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFromSettings();
    }

    @Override
    public void onPause() {
        super.onPause();
        storeToSettings();
    }

    private void loadFromSettings(){
        Context applicationContext = getActivity().getApplicationContext();
        // All boxes are cleared first so that only the slots in the stored set end up checked.
        for (int checkboxResId : timeSlotToCheckBoxMap.values()){
            findCheckBox(checkboxResId).setChecked(false);
        }

        Set<TimeSlot> mealsToLog = SettingsTableHelper.getMealsToLog(getActivity());

        // The defaults apply only when the set is empty and no MEALS_TO_LOG row exists; a stored
        // empty selection leaves every box unchecked. On a first visit, breakfast, lunch and
        // dinner come up checked.
        if (mealsToLog.isEmpty() && SettingsTableHelper.getSettingsTable(applicationContext).getByName(Setting.SettingName.MEALS_TO_LOG) == null){
            // This is a default value, in case no setting is found
            mealsToLog.add(TimeSlot.BREAKFAST);
            mealsToLog.add(TimeSlot.LUNCH);
            mealsToLog.add(TimeSlot.DINNER);
        }

        for (TimeSlot timeSlot : mealsToLog){
            // Every stored slot needs an entry in the map, since get returns null otherwise and
            // unboxing it to int throws.
            findCheckBox(timeSlotToCheckBoxMap.get(timeSlot)).setChecked(true);
        }

        // The reminder box reads the meal notification flag, passing false as the default.
        findCheckBox(R.id.remind_me_checkbox).setChecked(notificationSettings.isMealNotificationEnabledWithDefaultValue(false));
    }

    private void storeToSettings(){
        // The set is rebuilt from the screen, so only slots whose boxes are checked are saved.
        Set<TimeSlot> mealsToLog = new HashSet<>();
        for (Map.Entry<TimeSlot, Integer> entry : timeSlotToCheckBoxMap.entrySet()){
            if (findCheckBox(entry.getValue()).isChecked()){
                mealsToLog.add(entry.getKey());
            }
        }
        SettingsTableHelper.saveMealsToLog(getActivity().getApplicationContext(), mealsToLog);

        // The reminder flag is stored apart from the meal slots, taken from the remind_me box.
        notificationSettings.setMealNotificationEnabled(findCheckBox(R.id.remind_me_checkbox).isChecked());
    }

    private CheckBox findCheckBox(int checkboxResId) {
        return ((CheckBox)containerView.findViewById(checkboxResId));
    }
}
