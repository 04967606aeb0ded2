/*
 * Signup page that reads a slider for how much the user cares about groups. Each time the user
 * moves forward, it stores the value in the group profile, saves the profile to local settings and
 * logs the step.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.lorbebex.resources.R;

public class GroupsChooseGroupCaresFragment extends GroupsSignupPageFragment {

	private GroupProfileData profileData;
	private SeekBar seekBar;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_signup_group_cares, container, false);
	}
	
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileData = initProfileData(getActivity());
        // The slider is looked up in the activity's view tree, not in this fragment's inflated
        // view.
        seekBar = (SeekBar)getActivity().findViewById(R.id.groups_signup_choose_group_type_slider);
	}
    
	@Override
    public boolean onPageForward() {
		// Progress starts at 0, so the stored value starts at 1; a slider at position 2 is saved
		// as 3.
		profileData.caresAboutGroups = seekBar.getProgress() + 1;
		
		NoomGroupsLocalSettings nogomGroupsSettings = new NoomGroupsLocalSettings(getActivity());
		nogomGroupsSettings.setGroupProfileData(profileData);
		
		logSignupEvent("choose_group_cares");

		return true;
    }
	
	@Override
	public boolean onPageBackward() {
		return true;
	}
}
