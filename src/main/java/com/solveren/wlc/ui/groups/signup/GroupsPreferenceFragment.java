/*
 * Signup page that collects a contact email, which traits the user wants matched in a group, and
 * optional free text. onViewCreated pre-fills the email from the stored setting or the device's
 * Google account name, and sets the four checkboxes from the shared GroupProfileData.
 * onPageForward requires an email, copies the form into the profile, stores the email as a setting
 * and saves the profile through NoomGroupsLocalSettings.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.account.AndroidAccountManagerWrapper;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.R;

import java.util.TimeZone;

public class GroupsPreferenceFragment extends BaseFragment implements MultiPageActivity.Page {

    private FragmentContext context;
    private GroupProfileData profileData;

    private EditText preferenceInput;
    private EditText emailInput;
    private CheckBox ageCheckBox;
    private CheckBox genderCheckBox;
    private CheckBox locationCheckBox;
    private CheckBox weightGoalCheckBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_preference_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        profileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
        // A missing profile is created here too, with the language taken from the device locale.
        if (profileData == null) {
            profileData = new GroupProfileData();
            profileData.language = LocaleUtils.getDeviceLocale().getLanguage();
            profileData.gmtOffsetInSeconds = TimeZone.getDefault().getRawOffset() / 1000;
            profileData.setSourcePackageName(context.getPackageName());
        }
        SettingsTable settingsTable = new SettingsTable(getActivity());
        // A stored email takes precedence; the Google account name is used only when no setting
        // exists.
        Setting emailSetting = settingsTable.getByName(Setting.SettingName.EMAIL_ADDRESS);
        String email;
        if (emailSetting == null) {
            email = AndroidAccountManagerWrapper.getInstance(getActivity()).getGoogleAccountName();
        } else {
            email = emailSetting.value;
        }

        preferenceInput = (EditText)view.findViewById(R.id.groups_signup_preference_text_area);
        emailInput = (EditText)view.findViewById(R.id.groups_signup_preference_email);

        ageCheckBox = (CheckBox)view.findViewById(R.id.groups_signup_preference_checkbox_age);
        ageCheckBox.setChecked(profileData.hasAgePreference);
        weightGoalCheckBox = (CheckBox)view.findViewById(R.id.groups_signup_preference_checkbox_weight_goal);
        weightGoalCheckBox.setChecked(profileData.hasWeightGoalPreference);
        locationCheckBox = (CheckBox)view.findViewById(R.id.groups_signup_preference_checkbox_location);
        locationCheckBox.setChecked(profileData.hasLocationPreference);
        genderCheckBox = (CheckBox)view.findViewById(R.id.groups_signup_preference_checkbox_gender);
        genderCheckBox.setChecked(profileData.hasGenderPreference);

        emailInput.setText(email);
    }

    @Override
    public boolean onPageForward() {
        boolean result = true;

        String groupPreferenceText = preferenceInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();

        // Only the email is required; an empty one shows a toast and keeps the user on this page.
        if (email == null || email.length() < 1) {
            result = false;
            ToastUtils.showCenteredToast(context, R.string.groups_signup_preference_toast, Toast.LENGTH_SHORT);
        } else {
            // A checked box sets its flag to true. An unchecked box sets it to false.
            profileData.hasAgePreference = ageCheckBox.isChecked();
            profileData.hasWeightGoalPreference = weightGoalCheckBox.isChecked();
            profileData.hasLocationPreference = locationCheckBox.isChecked();
            profileData.hasGenderPreference = genderCheckBox.isChecked();
            // Empty text leaves any otherPreferences saved earlier unchanged rather than clearing
            // them.
            if (!StringUtils.isEmpty(groupPreferenceText)) {
                profileData.otherPreferences = groupPreferenceText;
            }
            // Storing the email lets it pre-fill this field next time, ahead of the account name.
            SettingsTable settingsTable = new SettingsTable(getActivity());
            Setting emailSetting = new Setting(Setting.SettingName.EMAIL_ADDRESS, email);
            settingsTable.store(emailSetting);
            // The profile is saved and the event sent only after the email check has passed.
            new NoomGroupsLocalSettings(context).setGroupProfileData(profileData);
            NoomGroupsUtilities.sendEventToServer("signup_flow_preference_next_button");
        }

        return result;
    }
}
