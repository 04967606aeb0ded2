/*
 * Hosts GroupExpandedPostViewFragment as its only fragment, built from the launching intent. Title
 * changes reported by that fragment are passed on to the activity decorator.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class GroupExpandedPostViewActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

    public static final String INTENT_EXTRA_TITLE = "TITLE";

    private ActivityDecorator activityDecorator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentBuilder builder = new FragmentBuilder();
        builder.addAll(getIntent());

        // The product name is the fallback title. A TITLE extra replaces it, and the fragment can
        // replace it again through setTitle once its post loads.
        String title = getResources().getString(R.string.groups_product_name);
        if (getIntent().hasExtra(INTENT_EXTRA_TITLE)) {
            title = getIntent().getExtras().getString(INTENT_EXTRA_TITLE);
        }

        activityDecorator = new ActivityDecorator(this)
                .setTitle(title)
                .setupWithSingleFragment(builder.getFragment(GroupExpandedPostViewFragment.class));
    }

    /**
     * Called back by the hosted fragment through OnFragmentUiListener. It relies on
     * activityDecorator having been set in onCreate.
     */
    @Override
    public void setTitle(Fragment sourceFragment, String title) {
        activityDecorator.setTitle(title);
    }
}
