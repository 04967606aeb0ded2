/*
 * Sign-up check for joining a super group, which needs at least MINIMUM_MEAL_COUNT meals logged in
 * the past seven days. It counts meals from the local food entries table and draws one checked or
 * unchecked icon per required meal. It then either enables the super-group button or shows how
 * many meals are missing along with an alternative button. That button saves the profile without
 * the super-group flag and opens the groups home, while the super-group button starts the signup
 * flow.
 */
package com.solveren.wlc.ui.groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.signup.GroupsSignupFlowActivity;
import com.solveren.wlc.ui.groups.signup.GroupsSignupPageFragment;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class GroupsSuperGroupCheckFragment extends BaseFragment implements View.OnClickListener {
    private final static int MINIMUM_MEAL_COUNT = 15;
    /**
     * Negative because it is added to the current time to move the window's start back seven days.
     */
    private final static int DAYS_TO_CHECK = -7;

    private GroupProfileData profileData;
    View superGroupButton;
    View goodGroupButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_verify_supergroup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        profileData = GroupsSignupPageFragment.initProfileData(getActivity());
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_YEAR, DAYS_TO_CHECK);
        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(getActivity());
        int mealsLoggedCount = foodEntriesTable.getMealCountSince(startDate);

        //Fill in the screen
        TextView mealsLoggedEnough = (TextView) getActivity().findViewById(R.id.groups_signup_supergroup_meals_logged_enough);
        TextView mealsLoggedEnoughSub = (TextView) getActivity().findViewById(R.id.groups_signup_supergroup_sub);
        GridLayout grid = (GridLayout) getActivity().findViewById(R.id.groups_signup_supergroup_grid);
        goodGroupButton = getActivity().findViewById(R.id.groups_signup_supergroup_good_group_button);
        superGroupButton = getActivity().findViewById(R.id.groups_signup_supergroup_button);

        int spacing = (int) getActivity().getResources().getDimension(R.dimen.spacing_small);

        // Exactly MINIMUM_MEAL_COUNT icons are drawn: with 9 meals logged, icons 0 to 8 are
        // checked and the other 6 unchecked, and any count of 15 or more checks all of them.
        for (int i = 0; i < MINIMUM_MEAL_COUNT; i++) {
            ImageView image = new ImageView(getActivity());
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.setMargins(0, 0, 0, spacing);
            image.setLayoutParams(lp);
            if (i < mealsLoggedCount) {
                image.setImageResource(R.drawable.icon_group_meal_checked);
            }
            else {
                image.setImageResource(R.drawable.icon_group_meal_unchecked);
            }
            grid.addView(image);
        }

        if (mealsLoggedCount >= MINIMUM_MEAL_COUNT) {
            mealsLoggedEnoughSub.setText(R.string.groups_signup_supergroup_sub_enough);
            mealsLoggedEnough.setText(R.string.groups_signup_supergroup_heading_enough);
            superGroupButton.setEnabled(true);
            goodGroupButton.setVisibility(View.INVISIBLE);
        }
        else {
            // With 9 meals logged this is 6, used both to pick the plural form and as the number
            // shown.
            int mealsLeft = MINIMUM_MEAL_COUNT - mealsLoggedCount;
            mealsLoggedEnough.setText(getActivity().getResources().getQuantityString(R.plurals.groups_signup_supergroup_heading_not_enough, mealsLeft,
                    mealsLeft));
            mealsLoggedEnoughSub.setText(R.string.groups_signup_supergroup_sub_not_enough);
            superGroupButton.setEnabled(false);
            goodGroupButton.setVisibility(View.VISIBLE);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached on each resume; the button fields were set in onViewCreated,
        // which runs before onResume.
        goodGroupButton.setOnClickListener(this);
        superGroupButton.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
    	if (v.getId()==R.id.groups_signup_supergroup_good_group_button) {
    		// Clearing the flag means GroupsMultiModeFragment no longer picks its super-group
    		// mode, so the saved profile leads to sign-up unless a waiting condition applies.
    		profileData.canBeInSuperGroup = null;
            Context context = new FragmentContext(this);
            (new NoomGroupsLocalSettings(context)).setGroupProfileData(profileData);
            Intent intent = HomeActivityLauncher.getIntentToLaunchGroups(context, true);
            context.startActivity(intent);
	   	 }
	   	 else {
		     // Any other click, which here comes from the super-group button, starts the signup
		     // flow activity.
		     Context context = getActivity().getApplicationContext();
	   	     startActivity(new Intent(context, GroupsSignupFlowActivity.class));
	   	 }
    }

}
