/*
 * Builds the recommended-program setup step: it sets title, footer button and layout, and attaches
 * a pedometer slider controller to the activity's root view. saveOptions reads the five meal
 * checkboxes into a set of time slots and stores it as the meals-to-log setting. The footer button
 * moves on to the notifications step and passes along the setup parameters the activity was
 * started with.
 */
package com.lorbebex.noom.setup;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseActivity;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.noom.R;
import com.lorbebex.noom.preferences.PedometerOptionsSliderController;

import java.util.HashSet;

public class RecommendedProgramController implements View.OnClickListener {
    BaseActivity activity;

    public RecommendedProgramController(BaseActivity activity) {
        this.activity = activity;

        new ActivityDecorator(activity)
                .setTitle(R.string.noom_setup_recommended_program)
                .addFooter(R.string.noom_setup_next, this)
                .setupContentLayout(R.layout.setup_recommended_program_screen);

        // The slider controller is created after the layout is set because it works on the root
        // view that contains it.
        new PedometerOptionsSliderController(
                activity,
                activity.findViewById(android.R.id.content).getRootView()
        );

    }

    /**
     * Converts the set of checked meals to its stored string form through the helper and saves it;
     * if no box is checked, an empty set is passed.
     */
    public void saveOptions() {
        Setting mealsToLog = new Setting(Setting.SettingName.MEALS_TO_LOG, SettingsTableHelper.getMealsToLogStringFromSet(getMealsToLog()));
        new SettingsTable(CalorificDatabase.getInstance(activity)).saveSetting(mealsToLog);
    }

    private HashSet<TimeSlot> getMealsToLog() {
        HashSet<TimeSlot> mealsToLog = new HashSet<TimeSlot>();

        addMealIfChecked(mealsToLog, TimeSlot.BREAKFAST, R.id.breakfast_check);
        addMealIfChecked(mealsToLog, TimeSlot.MORNING_SNACK, R.id.morning_snack_check);
        addMealIfChecked(mealsToLog, TimeSlot.LUNCH, R.id.lunch_check);
        addMealIfChecked(mealsToLog, TimeSlot.AFTERNOON_SNACK, R.id.afternoon_snack_check);
        addMealIfChecked(mealsToLog, TimeSlot.DINNER, R.id.dinner_check);
        return mealsToLog;
    }

    /**
     * Adds the meal only if the checkbox with that id in the current layout is checked.
     */
    private void addMealIfChecked(HashSet<TimeSlot> setToAddMealTo, TimeSlot meal, int checkBoxId) {
        CheckBox checkBox = (CheckBox) activity.findViewById(checkBoxId);
        if (checkBox.isChecked()) {
            setToAddMealTo.add(meal);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_footer_button:
                // Setup parameters from this step are forwarded to the notifications activity
                // through SetupUtils.
                Intent i = new Intent(activity, NotificationsActivity.class);
                SetupUtils.startIntentWithPassedSetupParams(activity, i);
                break;
        }
    }
}
