/*
 * A signup page reads how much the user cares about groups from a slider and saves it into the
 * stored group profile when the user moves forward. onViewCreated must run before onPageForward,
 * because it loads the profile and finds the slider that the forward step reads.
 */
package com.solveren.android.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.lorbebex.resources.R;
import com.solveren.wlc.ui.groups.signup.GroupsSignupPageFragment;

public class GroupsChooseGroupCaresFragment extends GroupsSignupPageFragment {

    private GroupProfileData profileData;
    private SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_group_cares, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        profileData = initProfileData(getActivity());
        seekBar = (SeekBar) getActivity().findViewById(R.id.groups_signup_choose_group_type_slider);
    }

    @Override
    public boolean onPageForward() {
        // Slider progress starts at 0, so the stored value is shifted up by one: progress 0 saves
        // 1, and progress 2 saves 3.
        profileData.caresAboutGroups = seekBar.getProgress() + 1;
        new NoomGroupsLocalSettings(getActivity()).setGroupProfileData(profileData);
        logSignupEvent("choose_group_cares");

        return true;
    }

    @Override
    public boolean onPageBackward() {
        return true;
    }
}
