/*
 * Chooses which conversation screen to show for the access code in the starting arguments: the
 * coach messaging screen when the code matches the current coach profile, otherwise the group
 * private conversation. Fragment ids are enum ordinals, and getFragmentForFragmentId maps an id
 * back to its fragment class. It passes all starting arguments, including the access code, on to
 * that fragment.
 */
package com.solveren.wlc.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.android.groups.feed.GroupPrivateConversationFragment;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.MultiModeFragment;
import com.solveren.wlc.ui.coaching.messaging.CoachMessagingFragment;

public class PrivateConversationMultiModeFragment extends MultiModeFragment {

    private enum Mode {
        GROUP(GroupPrivateConversationFragment.class),
        COACHING(CoachMessagingFragment.class);

        public Class<? extends Fragment> fragmentClass;

        Mode(Class< ? extends Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }
    }

    @Override
    protected Fragment getFragmentForFragmentId(int fragmentId) {
        // The id must be an ordinal of Mode (0 for GROUP, 1 for COACHING); any other value throws
        // ArrayIndexOutOfBoundsException.
        Mode mode = Mode.values()[fragmentId];
        return new FragmentBuilder().addAll(fragmentContext.getStartingArguments()).getFragment(mode.fragmentClass);
    }

    @Override
    protected int getFragmentIdToDisplay() {
        Bundle args = fragmentContext.getStartingArguments();
        String accessCode = args.getString(PrivateConversationActivity.CONVERSATION_WITH_ACCESS_CODE);
        NoomProfile profile = new CoachingDataAccess(fragmentContext).getCurrentCoachProfile();
        // With no current coach, or a different or missing access code, the group screen is
        // chosen.
        if (profile != null && profile.getAccessCode().equals(accessCode)) {
            // Show Coaching chat.
            return Mode.COACHING.ordinal();
        }
        return Mode.GROUP.ordinal();
    }
}
