/*
 * Shows PostFoodLoggingFeedbackFragment as a floating card pinned to the top. On close it starts
 * either an upsell screen or the coach home screen. The upsell is chosen only when the launching
 * Intent's extras carry learn-about mode, the device is not a tablet and the pro-user check
 * returns false; every other case goes to the coach home screen.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.Gravity;

import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FloatingCardActivity;
import com.solveren.wlc.ui.foodlogging.PostFoodLoggingFeedbackFragment;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils;
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity;
import com.lorbebex.noom.NoomIntegrationUtils;

public class PostFoodLoggingFeedbackActivity extends FloatingCardActivity {

    /**
     * Passed to PostFoodLoggingUpsellActivity as the origin of the upsell launch.
     */
    private static final String UPSELL_ORIGIN_TAG = "weightloss_setup_upsell_screen";

    @Override
    protected Fragment getFragment() {
        return new PostFoodLoggingFeedbackFragment();
    }

    @Override
    protected int getFloatingCardGravity() {
        return Gravity.TOP;
    }

    @Override
    protected void onCloseClicked() {
        Intent intent = getIntent();
        // If we are launched from the four days ramp, and we are not in the tablet or in a noom pro user, launch post food logging upsell.
        if(LearnAboutFoodLoggingUtils.isInLearnAboutMode(intent.getExtras()) && !FragmentUtils.isTablet(this) && !NoomIntegrationUtils.isNoomProUser(this)){
            startActivity(PostFoodLoggingUpsellActivity.getIntentToLaunch(this, UPSELL_ORIGIN_TAG));
        }else{
            startActivity(HomeActivityLauncher.getIntentToLaunchCoach(this, true));
        }
    }
}
