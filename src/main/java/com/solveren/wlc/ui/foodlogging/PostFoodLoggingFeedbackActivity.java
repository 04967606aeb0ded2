package com.solveren.wlc.ui.foodlogging;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.FullscreenModalActivity;

/**
 * Full-screen modal host holding only the post-logging feedback fragment.
 */
public class PostFoodLoggingFeedbackActivity extends FullscreenModalActivity {
    
    @Override
    public Fragment getFragment() {
        return new PostFoodLoggingFeedbackFragment();
    }

}
