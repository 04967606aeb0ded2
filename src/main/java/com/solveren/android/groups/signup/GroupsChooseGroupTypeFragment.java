/*
 * A signup page asks through a radio group whether the user can be in a super group, then saves
 * the answer into the stored group profile and logs it. onViewCreated loads the profile and finds
 * the radio group, and onPageForward depends on both. Picking the super-group option opens the
 * groups screen directly, while the other option lets the normal page flow continue.
 */
package com.solveren.android.groups.signup;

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
import com.solveren.wlc.ui.groups.signup.GroupsSignupPageFragment;

public class GroupsChooseGroupTypeFragment extends GroupsSignupPageFragment {

    private GroupProfileData profileData;
    private RadioGroup radioButtonView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_group_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        profileData = initProfileData(getActivity());
        radioButtonView = (RadioGroup) getActivity().findViewById(R.id.groups_signup_choose_group_chooser);
    }

    @Override
    public boolean onPageForward() {
        // RadioGroup reports -1 when no button is checked; in that case a centered toast asks for
        // a choice and the method falls through to return false.
        if (radioButtonView.getCheckedRadioButtonId() != -1) {
            boolean canBeInSuperGroup = radioButtonView.getCheckedRadioButtonId()
                    == R.id.groups_signup_choose_group_supergroup_super;
            profileData.canBeInSuperGroup = canBeInSuperGroup;
            new NoomGroupsLocalSettings(getActivity()).setGroupProfileData(profileData);
            logSignupEvent("choose_group_type");

            // The profile is saved and the event logged before this branch, so either choice is
            // stored whether the groups screen opens or the flow continues.
            if (canBeInSuperGroup) {
                Intent intentToLaunchGroupsScreen = HomeActivityLauncher.getIntentToLaunchGroups(new FragmentContext(this), true);
                new FragmentContext(this).startActivity(intentToLaunchGroupsScreen);
            } else {
                return true;
            }
        } else {
            ToastUtils.showCenteredToast(getActivity(), R.string.groups_signup_choose_group_type_empty_text,
                    Toast.LENGTH_SHORT);
        }

        // Reached after opening the groups screen or after an empty selection, and both of these
        // report false instead of the true given for the other option.
        return false;
    }

    @Override
    public boolean onPageBackward() {
        return true;
    }
}
