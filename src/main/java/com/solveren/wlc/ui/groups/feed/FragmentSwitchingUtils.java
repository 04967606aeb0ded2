/*
 * Picks the fragment class to show while a user waits to join a group. It returns
 * GroupsDoneFragment when the app configuration disables manual signup, the signup flow is
 * complete, or manual clustering is pending; otherwise it returns null.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Context;

import com.solveren.common.android.AppConfiguration;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.ui.groups.signup.GroupsDoneFragment;

public class FragmentSwitchingUtils {

    public static Class getWaitingFragment(Context context){

        Class waitingFragmentClass = null;


        NoomGroupsLocalSettings localSettings = new NoomGroupsLocalSettings(context);
        boolean userExplicitlyBypassedTags = false;

        if (!AppConfiguration.get().allowManualGroupSignup()) {
            userExplicitlyBypassedTags = true;
        }

        if (userExplicitlyBypassedTags || localSettings.getSignupFlowCompletedStatus() || localSettings.isWaitingForManualClustering()){
            waitingFragmentClass = GroupsDoneFragment.class;
        }


        return waitingFragmentClass;

    }

}
