/*
 * Signup step that checks whether the user logged enough meals in the past week to join a super
 * group. When the view is created, it counts meals since seven days ago and fills a grid with
 * fifteen meal icons, one checked icon for each logged meal. With enough meals it enables the
 * super group button; otherwise it says how many meals are still missing and shows the good-group
 * button instead. Click listeners are attached in onResume, so onViewCreated must have assigned
 * both buttons first. The good-group button saves the profile locally and opens groups home; the
 * other button restarts the signup flow.
 */
package com.solveren.android.groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.groups.signup.GroupsSignupFlowActivity;
import com.solveren.wlc.ui.groups.signup.GroupsSignupPageFragment;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class GroupsSuperGroupCheckFragment extends BaseFragment implements OnClickListener {

    private static final int MINIMUM_MEAL_COUNT = 15;
    /**
     * Negative because it is added to today's date to step back one week.
     */
    private static final int DAYS_TO_CHECK = -7;

    private GroupProfileData profileData;

    View goodGroupButton;
    View superGroupButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_verify_supergroup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        profileData = GroupsSignupPageFragment.initProfileData(getActivity());

        Calendar theDate = Calendar.getInstance();
        theDate.add(Calendar.DAY_OF_YEAR, DAYS_TO_CHECK);
        FoodEntriesTable foodLog = new FoodEntriesTable(getActivity());
        int theMealCount = foodLog.getMealCountSince(theDate);

        TextView headingText = (TextView) this.getActivity().findViewById(R.id.groups_signup_supergroup_meals_logged_enough);
        TextView subHeadingText = (TextView) this.getActivity().findViewById(R.id.groups_signup_supergroup_sub);
        GridLayout imageGrid = (GridLayout) this.getActivity().findViewById(R.id.groups_signup_supergroup_grid);
        goodGroupButton = this.getActivity().findViewById(R.id.groups_signup_supergroup_good_group_button);
        superGroupButton = this.getActivity().findViewById(R.id.groups_signup_supergroup_button);


        int margin = (int) this.getActivity().getResources().getDimension(R.dimen.spacing_small);
        // The loop always draws exactly MINIMUM_MEAL_COUNT icons. With 9 meals, icons 0–8 are
        // checked and 9–14 unchecked. With 20 meals, all 15 are checked.
        for(int count = 0; count < MINIMUM_MEAL_COUNT; count++)
        {
            ImageView meal;

            meal = new ImageView(getActivity());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setMargins(0,0,0,margin);
            meal.setLayoutParams(params);
            if(count < theMealCount)
                meal.setImageResource(R.drawable.icon_group_meal_checked);
            else
                meal.setImageResource(R.drawable.icon_group_meal_unchecked);

            imageGrid.addView(meal);
        }

        // Enabling the super group button and hiding the alternative happen together; the else
        // branch reverses both.
        if(theMealCount >= MINIMUM_MEAL_COUNT)
        {
            subHeadingText.setText(R.string.groups_signup_supergroup_sub_enough);
            headingText.setText(R.string.groups_signup_supergroup_heading_enough);
            superGroupButton.setEnabled(true);
            goodGroupButton.setVisibility(View.INVISIBLE);
        }
        else {
            // With 9 meals, theRest is 6. It is passed both as the plural quantity and as the
            // format argument, so the plural form and the number shown agree.
            int theRest = (MINIMUM_MEAL_COUNT - theMealCount);
            headingText.setText(this.getActivity().getResources().getQuantityString(R.plurals.groups_signup_supergroup_heading_not_enough, theRest, theRest));
            subHeadingText.setText(R.string.groups_signup_supergroup_sub_not_enough);
            superGroupButton.setEnabled(false);
            goodGroupButton.setVisibility(View.VISIBLE);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        goodGroupButton.setOnClickListener(this);
        superGroupButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only these two buttons get this listener, so every other click is the super group
        // button.
        if(v.getId() == R.id.groups_signup_supergroup_good_group_button)
        {
            // canBeInSuperGroup is cleared before the profile is stored locally and groups home is
            // launched.
            profileData.canBeInSuperGroup = null;
            Context groupsContext = new FragmentContext(this);
            com.solveren.wlc.groups.NoomGroupsLocalSettings localSettings = new com.solveren.wlc.groups.NoomGroupsLocalSettings(groupsContext);
            localSettings.setGroupProfileData(profileData);
            Intent launchGroupsIntent = HomeActivityLauncher.getIntentToLaunchGroups(groupsContext, true);
            groupsContext.startActivity(launchGroupsIntent);
        }
        else
        {
            Context applicationContext = getActivity().getApplicationContext();
            Intent launchSignupActivity = new Intent(applicationContext, GroupsSignupFlowActivity.class);
            startActivity(launchSignupActivity);
        }
    }
}
