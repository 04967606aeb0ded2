/*
 * Hosts GroupWritePostFragment as its only fragment, under the new-post title.
 */
package com.solveren.android.groups.feed;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.lorbebex.resources.R;

public class GroupWritePostActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is built here with no arguments of its own.
        FragmentBuilder fragmentBuilder = new FragmentBuilder();

        new ActivityDecorator(this)
            .setTitle(R.string.groups_new_post_title)
            .setupWithSingleFragment(fragmentBuilder.getFragment(GroupWritePostFragment.class));

    }

}
