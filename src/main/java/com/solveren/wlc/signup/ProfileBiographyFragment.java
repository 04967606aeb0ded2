/*
 * Signup page where the user enters a display name and bio for their group profile. onViewCreated
 * loads the group profile data and prefills the fields, preferring its stored name over the
 * NICKNAME setting. onPageForward requires a non-empty trimmed name, then stores the name and bio
 * in the group profile and the name as the NICKNAME setting.
 */
package com.solveren.wlc.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.solveren.datasync.model.setting.Setting;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.model.group.GroupProfileData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.ToastUtils;

import static com.solveren.util.ContextExtensionsKt.serviceLocator;
import static com.solveren.util.StringUtilsKt.isEmpty;

public class ProfileBiographyFragment extends SignupPageFragment{

    /**
     * Set in onViewCreated; onPageForward writes into it, so it must not run before the view is
     * created.
     */
    private GroupProfileData profileData;

    private EditText editName;
    private EditText editBio;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_biography_screen, container, false);

        editName = (EditText) view.findViewById(R.id.groups_signup_about_name);
        editBio = (EditText) view.findViewById(R.id.groups_signup_about_text_area);
        return view;
    }

    @Override
    public boolean onPageBackward() {
        // Going back is always allowed, and nothing typed here is saved.
        return true;
    }

    @Override
    public boolean onPageForward() {
        String name = editName.getText().toString().trim();
        String bio = editBio.getText().toString().trim();
        FragmentContext fragmentContext = new FragmentContext(this);

        // Only the name is required; an empty bio is stored as an empty string.
        if (!isEmpty(name)) {
            profileData.name = name;
            profileData.description = bio;

            new NoomGroupsSettings(fragmentContext).setGroupProfileData(profileData);
            // The same name is also saved as the NICKNAME setting, timestamped with the service
            // clock.
            serviceLocator(fragmentContext).settingsTable().store(
                    new Setting(Setting.SettingName.NICKNAME, name, serviceLocator(fragmentContext).clock()));
            return true;
        }
        else {
            ToastUtils.showCenteredToast(fragmentContext, com.solveren.groups.R.string.profile_introduce_empty_name, Toast.LENGTH_SHORT);
            editName.requestFocus();
            // Returning false keeps the user on this page.
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        profileData = initProfileData(context);
        Setting weAppUsername = serviceLocator(context).settingsTable().getByName(Setting.SettingName.NICKNAME);

        if (!isEmpty(profileData.name)) {
            editName.setText(profileData.name);
        }
        else if (weAppUsername != null && !isEmpty(weAppUsername.value)) {
            editName.setText(weAppUsername.value);
        }

        if (!isEmpty(profileData.description)) {
            editBio.setText(profileData.description);
        }
    }
}
