/*
 * Fullscreen modal screen whose only content is a PostFoodLoggingFeedbackFragment, created new on
 * each call.
 */
package com.solveren.android.foodlogging.feedback;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.FullscreenModalActivity;

public class PostFoodLoggingFeedbackActivity extends FullscreenModalActivity {
	
	@Override
	public Fragment getFragment(Bundle activityExtras) {
		return new PostFoodLoggingFeedbackFragment();
	}

}
