/*
 * Full-screen modal that hosts a new PostFoodLoggingFeedbackFragment, ignoring the extras passed
 * to getFragment.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.FullscreenModalActivity;

public class PostFoodLoggingFeedbackActivity extends FullscreenModalActivity {
    
    @Override
    public Fragment getFragment(Bundle extras) {
        return new PostFoodLoggingFeedbackFragment();
    }

}
