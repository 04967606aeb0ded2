/*
 * Hosts a ThreadListFragment titled from the forumName extra, and builds the intent that opens
 * this screen.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;

public class ThreadListActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        new ActivityDecorator(this)
                .setTitle(extras.getString("forumName"))
                .setupWithSingleFragment(new ThreadListFragment());
    }

    /**
     * Packs the forum id, the name and both read-only flags into the intent as extras; onCreate
     * itself reads only forumName for the title, and the other extras stay in the intent.
     */
    public static Intent getIntentToLaunch(Context context, int forumId, String forumName, boolean isThreadListReadOnly, boolean areThreadsReadOnly) {
        Intent intent = new Intent(context, ThreadListActivity.class);
        intent.putExtra("forumId", forumId);
        intent.putExtra("forumName", forumName);
        intent.putExtra("isThreadListReadOnly", isThreadListReadOnly);
        intent.putExtra("areThreadsReadOnly", areThreadsReadOnly);
        return intent;
    }
}
