/*
 * Hosts a private conversation with one profile, identified by an access code in the launching
 * intent. onCreate reads that code and an optional compose flag, looks up the profile name for the
 * title, and passes both values as arguments to a PrivateConversationMultiModeFragment shown in a
 * single-fragment container. Back presses go to that fragment first, and fragments can retitle the
 * screen through setTitle.
 */
package com.solveren.wlc.ui.common;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.R;

public class PrivateConversationActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

    /**
     * Used both as the intent extra key and as the fragment argument key;
     * PrivateConversationMultiModeFragment reads the code back under this same key.
     */
    public static String CONVERSATION_WITH_ACCESS_CODE = "conversation_with_access_code";

    protected ActivityDecorator activityDecorator;
    private Fragment mainFragment;
    public static String START_COMPOSE_SCREEN = "start_compose_screen";

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when the helper returns false for the
        // fragment in the container.
        if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.single_fragment_container)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() returns null when the intent has no extras, so this activity must be started
        // with a bundle that holds the access code.
        String accessCode = getIntent().getExtras().getString(CONVERSATION_WITH_ACCESS_CODE);
        // A missing flag means the compose screen is not opened.
        boolean startComposeScreen = getIntent().getExtras().getBoolean(START_COMPOSE_SCREEN, false);

        ProfileDataAccess profileDataAccess = new ProfileDataAccess(this);
        NoomProfile profile = profileDataAccess.getNoomProfileOrDefault(accessCode);

        mainFragment =
                new FragmentBuilder().addString(CONVERSATION_WITH_ACCESS_CODE, accessCode)
                        .addBoolean(START_COMPOSE_SCREEN, startComposeScreen)
                        .getFragment(PrivateConversationMultiModeFragment.class);
        // setTitle(Fragment, String) uses this decorator, so it may only be called once onCreate
        // has reached this point.
        activityDecorator = new ActivityDecorator(this)
                .setTitle(profile.getName())
                .setupWithSingleFragment(mainFragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Hide keyboard from chat screen when home button/back arrow is clicked.
        SoftKeyboardHelper.hide(this);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(Fragment fragment, String title) {
        activityDecorator.setTitle(title);
    }
}
