/*
 * Opens a one-on-one conversation with another group member. It reads that member's access code
 * and an optional compose flag from the launching intent, and passes both as arguments to a single
 * GroupPrivateConversationFragment. The screen title is the member name looked up from the same
 * access code, and back presses go to that fragment first.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.groups.decorator.GroupMemberCache;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.resources.R;

/**
 * Activity used for private messaging between two group members.
 */
public class GroupPrivateConversationActivity extends BaseFragmentActivity {

	public static String CONVERSATION_WITH_ACCESS_CODE = "conversation_with_access_code";
	public static String START_COMPOSE_SCREEN = "start_compose_screen";

	private Fragment mainFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		String otherMemberAccessCode = getIntent().getExtras().getString(CONVERSATION_WITH_ACCESS_CODE);

		// The compose flag defaults to false when the extra is absent; the access code extra has
		// no default and is passed on as read.
		boolean startComposeScreen = getIntent().getExtras().getBoolean(START_COMPOSE_SCREEN, false);

		mainFragment = new FragmentBuilder()
			.addString(CONVERSATION_WITH_ACCESS_CODE, otherMemberAccessCode)
			.addBoolean(START_COMPOSE_SCREEN, startComposeScreen)
			.getFragment(GroupPrivateConversationFragment.class);
		

		GroupMemberCache groupMemberCache = new GroupMemberCache(this);
		String memberName = groupMemberCache.getNameFromAccessCode(otherMemberAccessCode);

		ActivityDecorator activityDecorator = new ActivityDecorator(this);
		activityDecorator.setTitle(memberName);
		activityDecorator.setupWithSingleFragment(mainFragment);

	}

	@Override
	public void onBackPressed() {
		// The default back handling of the activity runs only when the fragment in the
		// single-fragment container does not consume the press, which happens when this call
		// returns false.
		if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.single_fragment_container)) {
			super.onBackPressed();
		}
	}
}
