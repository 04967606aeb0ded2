/*
 * Picks which child screen the groups tab shows from the user's group state and local signup
 * settings. The chosen Mode's ordinal is the fragment id, and getFragmentForFragmentId turns it
 * back into a Mode, so reordering the enum constants changes which id maps to which screen.
 */
package com.solveren.wlc.ui.groups;

import androidx.fragment.app.Fragment;

import com.solveren.common.android.AppConfiguration;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.MultiModeFragment;
import com.solveren.wlc.ui.groups.feed.GroupFeedFragment;
import com.solveren.wlc.ui.groups.signup.GroupsDoneFragment;

public class GroupsMultiModeFragment extends MultiModeFragment {

    @Override
    protected int getFragmentIdToDisplay() {
        boolean hasGroup = NoomGroupsUtilities.hasGroup(fragmentContext);
        int mode;
        if (hasGroup) {
            mode = Mode.FEED.ordinal();
        }
        else {
            NoomGroupsLocalSettings settings = new NoomGroupsLocalSettings(fragmentContext);
            // Waiting applies when manual signup is off, the signup flow is done, or manual
            // clustering is pending; the super-group check is reached only when none of these
            // holds.
            boolean waiting = !AppConfiguration.get().allowManualGroupSignup() //
                    || settings.getSignupFlowCompletedStatus() || settings.isWaitingForManualClustering();
            if (waiting) {
                mode = Mode.WAITING.ordinal();
            }
            else {
                GroupProfileData profileData = settings.getGroupProfileData();
                // canBeInSuperGroup is a nullable Boolean, checked for null before unboxing; null
                // or false leads to SIGN_UP.
                if (profileData != null && profileData.canBeInSuperGroup != null && profileData.canBeInSuperGroup) {
                    mode = Mode.SUPER_GROUP_WAITING.ordinal();
                }
                else {
                    mode = Mode.SIGN_UP.ordinal();
                }
            }
        }
        return mode;

    }

    @Override
    protected Fragment getFragmentForFragmentId(int fragmentId) {
        Mode mode = Mode.values()[fragmentId];
        // The new child fragment receives this fragment's starting arguments.
        return new FragmentBuilder() //
                .addAll(fragmentContext.getStartingArguments()) //
                .getFragment(mode.fragmentClass);
    }

    private enum Mode {
        FEED(GroupFeedFragment.class), WAITING(GroupsDoneFragment.class), SIGN_UP(GroupsPurposeFragment.class), SUPER_GROUP_WAITING(
                GroupsSuperGroupCheckFragment.class);
        public Class<? extends Fragment> fragmentClass;

        Mode(Class<? extends Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }
    }

}
