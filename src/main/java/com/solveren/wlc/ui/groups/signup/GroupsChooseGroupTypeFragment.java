/*
 * Signup page where the user picks a group type with radio buttons. Moving forward requires a
 * choice, and that choice sets whether the user can join a super group and is saved with the
 * profile. Choosing the super group option opens the groups home screen at once instead of
 * advancing to the next page.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.resources.R;

public class GroupsChooseGroupTypeFragment extends GroupsSignupPageFragment {

	private GroupProfileData profileData;
	private RadioGroup radioButtonView;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_signup_group_type, container, false);
	}
	
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileData = initProfileData(getActivity());
        radioButtonView = (RadioGroup)getActivity().findViewById(R.id.groups_signup_choose_group_chooser);
	}
    
	@Override
    public boolean onPageForward() {
		// getCheckedRadioButtonId returns -1 when nothing is selected; in that case a message is
		// shown and the method returns false.
		if (radioButtonView.getCheckedRadioButtonId() == -1) {
			ToastUtils.showCenteredToast(getActivity(), R.string.groups_signup_choose_group_type_empty_text, Toast.LENGTH_SHORT);
		} else {
			// Only the super group button sets the flag; any other checked button clears it.
			profileData.canBeInSuperGroup = (radioButtonView.getCheckedRadioButtonId() == R.id.groups_signup_choose_group_supergroup_super);

			NoomGroupsLocalSettings nogomGroupsSettings = new NoomGroupsLocalSettings(getActivity());
			nogomGroupsSettings.setGroupProfileData(profileData);
			
			logSignupEvent("choose_group_type");

			// Skip directly to super group if needed
	    	if (profileData.canBeInSuperGroup) {
	    		// In this branch the method falls through and returns false after starting the
	    		// groups screen, so only the non-super choice returns true.
	    		Intent intent = HomeActivityLauncher.getIntentToLaunchGroups(new FragmentContext(this), true);
	    		new FragmentContext(this).startActivity(intent);
	    	} else {
	    		return true;
	    	}
		}
		
		return false;
    }
	
	@Override
	public boolean onPageBackward() {
		return true;
	}
}
