/*
 * Hosts MessageExpandedPostViewFragment in a single-fragment container. onCreate reads an optional
 * title and the message UUID from the intent, passes the UUID to the fragment as an argument under
 * the same key, and sets up the screen through ActivityDecorator. Back presses go to the fragment
 * first, and titles set by the fragment are applied through the decorator.
 */
package com.solveren.wlc.ui.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.R;

/**
 *   A host activity for the MessageExpandedPostViewFragment
 */
public class MessageExpandedPostViewActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener
{
    public static final String INTENT_EXTRA_TITLE = "TITLE";
    public static final String MESSAGE_UUID = "message_uuid";
    private Fragment mainFragment;
    private ActivityDecorator activityDecorator;

    @Override
    public void onBackPressed()
    {

        // The fragment in the container gets the back press first; the activity handles it only
        // when the fragment does not.
        if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.single_fragment_container))
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The resource title is used unless the intent carries a TITLE extra.
        String title = getResources().getString(R.string.message_expanded_post_title);
        if (getIntent().hasExtra(INTENT_EXTRA_TITLE))
        {
            title = getIntent().getExtras().getString(INTENT_EXTRA_TITLE);
        }

        // The extras bundle has to be present because the message UUID is read from it directly.
        String messageUuid = extras.getString(MESSAGE_UUID);

        mainFragment = new FragmentBuilder()
                .addString(MESSAGE_UUID, messageUuid)
                .getFragment(MessageExpandedPostViewFragment.class);

        activityDecorator = new ActivityDecorator(this)
                .setTitle(title)
                .setupWithSingleFragment(mainFragment);
    }


    /**
     * Callback from FragmentContext; every fragment's title goes to the decorator, whichever
     * fragment sent it.
     */
    @Override
    public void setTitle(Fragment fragment, String title)
    {
        activityDecorator.setTitle(title);
    }
}
