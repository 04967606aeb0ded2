/*
 * Manages the optional email-permission checkbox on the plan screen. Whether it is shown is read
 * once from the launching intent during construction, and the options box is hidden otherwise. On
 * completion, maybeSaveOptions stores the checkbox state as a setting only when the box was shown.
 * It must be constructed after the layout containing optionsBox is set.
 */
package com.lorbebex.noom.setup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.noom.R;

public class PlanOptionsController {

    /**
     * Fixed at construction from the activity's intent; it gates both hiding the box and saving.
     */
    private final boolean shouldShowOptions;
    SettingsTable settingsTable;
    Activity parentActivity;
    Context context;

    public PlanOptionsController(Activity parentActivity) {
        this.parentActivity = parentActivity;
        context = parentActivity.getApplicationContext();
        CalorificDatabase calorificDatabase = CalorificDatabase.getInstance(context);
        settingsTable = new SettingsTable(calorificDatabase);
        shouldShowOptions = SetupUtils.shouldShowOptionsForEmailAndHomeScreenIcon(parentActivity.getIntent());

        if (! shouldShowOptions) {
            parentActivity.findViewById(R.id.optionsBox).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the options were hidden, so no email setting is written in that case.
     */
    public void maybeSaveOptions() {
        if (shouldShowOptions) {
            CheckBox emailPermissionCheckBox = (CheckBox) parentActivity.findViewById(R.id.email_permission_check_box);
            boolean emailPermissionChecked = emailPermissionCheckBox.isChecked();
            saveEmailSetting(emailPermissionChecked);
        }
    }


    private void saveEmailSetting(boolean value) {
        // Stored as the text "true" or "false".
        Setting setting = new Setting(Setting.SettingName.EMAIL_PERMISSION, Boolean.toString(value));
        settingsTable.saveSetting(setting);
    }
}
