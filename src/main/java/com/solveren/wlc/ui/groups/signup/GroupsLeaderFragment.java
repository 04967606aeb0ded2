/*
 * Signup page with a two-item yes/no picker that records whether the user wants to lead a group.
 * The saved flag preselects the picker, and onPageForward maps the selection back to the flag and
 * saves it through NoomGroupsLocalSettings.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.VerticalPickerWithDividers;
import com.solveren.wlc.ui.R;

public class GroupsLeaderFragment extends BaseFragment implements MultiPageActivity.Page {

    private Context context;
    private GroupProfileData profileData;
    private VerticalPickerWithDividers picker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_leader_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context = new FragmentContext(this);
        profileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
        picker = (VerticalPickerWithDividers) getView().findViewById(R.id.leader_vertical_picker);

        // The order of adding sets the indexes: 0 is yes and 1 is no, and both setSelected and
        // getSelected below depend on this.
        picker.addItem(R.string.groups_signup_leader_picker_yes);
        picker.addItem(R.string.groups_signup_leader_picker_no);

        if (profileData.wantsToBeAGroupLeader) {
            picker.setSelected(0);
        } else {
            picker.setSelected(1);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onPageForward() {
        // Index 0 means true, and any other index, including 1, means false. The page always moves
        // forward because both choices are valid.
        if (picker.getSelected() == 0) {
            profileData.wantsToBeAGroupLeader = true;
        } else {
            profileData.wantsToBeAGroupLeader = false;
        }
        new NoomGroupsLocalSettings(context).setGroupProfileData(profileData);
        NoomGroupsUtilities.sendEventToServer("signup_flow_facilitator_next_button");
        return true;
    }
}
