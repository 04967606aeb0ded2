/*
 * Signup page where the user enters a display name and a short bio. The fields are filled from the
 * saved group profile, and the name falls back to the nickname setting. Moving forward checks that
 * both fields are filled, then writes them into the profile, saves it to local group settings and
 * logs the step.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class GroupsBioFragment extends GroupsSignupPageFragment {
	private GroupProfileData profileData;
	private EditText editName;
	private EditText editBio;
	private Context context;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.groups_signup_bio, container, false);

        editName = (EditText) view.findViewById(R.id.groups_signup_about_name);
        editBio = (EditText) view.findViewById(R.id.groups_signup_about_text_area);
        
        return view;
	}
	
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        profileData = initProfileData(context);        
        Setting nickname = new SettingsTable(context).getByName(Setting.SettingName.NICKNAME);

        // A saved profile name takes priority over the nickname. The nickname is used only when it
        // exists and is non-empty; otherwise the field stays blank.
        if (!StringUtils.isEmpty(profileData.name)) {
        	editName.setText(profileData.name);        	
        } else if ((nickname != null) && (!StringUtils.isEmpty(nickname.value))) {
        	editName.setText(nickname.value);
        }
        if (!StringUtils.isEmpty(profileData.description)) {
        	editBio.setText(profileData.description);
        }
	}
    
	@Override
    public boolean onPageForward() {
		// Both values are trimmed, so input made only of spaces counts as empty.
		String name = editName.getText().toString().trim();
		String description = editBio.getText().toString().trim();

		Context context = new FragmentContext(this);
		
		// The name is checked before the description, so only the first missing field gets its
		// message and focus, and the method returns false without saving.
		if (StringUtils.isEmpty(name)) {
			ToastUtils.showCenteredToast(context, R.string.groups_signup_introduce_empty_name, Toast.LENGTH_SHORT);
			editName.requestFocus();
		} else if (StringUtils.isEmpty(description)) {
			ToastUtils.showCenteredToast(context, R.string.groups_signup_introduce_empty_description, Toast.LENGTH_SHORT);
			editBio.requestFocus();
		} else {
			profileData.name = name;
			profileData.description = description;
			
			NoomGroupsLocalSettings nogomGroupsSettings = new NoomGroupsLocalSettings(context);
			nogomGroupsSettings.setGroupProfileData(profileData);
			
			logSignupEvent("bio");
			return true;
		}
		
		return false;
    }

	/**
	 * Going back always succeeds and does not save what was typed.
	 */
	@Override
	public boolean onPageBackward() {
		return true;
	}

}
