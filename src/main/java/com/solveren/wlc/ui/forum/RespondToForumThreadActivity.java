/*
 * Hosts a single RespondToForumThreadFragment and titles the screen from the threadTitle extra;
 * the launching intent must carry extras, because getExtras is used without a null check.
 */
package com.solveren.wlc.ui.forum;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;

public class RespondToForumThreadActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();

        new ActivityDecorator(this)
                .setTitle(extras.getString("threadTitle"))
                .setupWithSingleFragment(new RespondToForumThreadFragment());
    }
}
