/*
 * Hosts a ThreadFragment under a title taken from the forumName extra. When a new intent reaches
 * the running instance, it starts a fresh activity with that intent and finishes itself, so the
 * screen is rebuilt from the new extras.
 */
package com.solveren.wlc.ui.forum;

import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;

public class ThreadActivity extends BaseFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();

        new ActivityDecorator(this)
                .setTitle(extras.getString("forumName"))
                .setupWithSingleFragment(new ThreadFragment());
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        // Re-launch the activity with the new intent.
        startActivity(newIntent);
        finish();
    }
}
