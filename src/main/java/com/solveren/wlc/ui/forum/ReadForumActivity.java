/*
 * Shows a forum in two panes, with the thread list on the left and the chosen thread on the right.
 * The forum id, name and read-only flag come from the launching intent and are passed on to the
 * list fragment. When the list fragment asks to start an activity, the request is caught and the
 * thread opens as a fragment in the right pane instead. Requests to finish are reported as not
 * handled. The start-topic menu item appears only when the forum is not read-only, and it asks the
 * list fragment for the new-thread intent.
 */
package com.solveren.wlc.ui.forum;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class ReadForumActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentOperationListener {

    private int forumId;
    private String forumName;
    private boolean isReadOnly;
    private ThreadListFragment listFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to forum 2 when the intent carries no id; forumName is null when the extra is
        // absent.
        forumId = getIntent().getIntExtra("forumId", 2);
        forumName = getIntent().getStringExtra("forumName");
        isReadOnly = getIntent().getBooleanExtra("isThreadListReadOnly", false);

        ActivityDecorator decorator = new ActivityDecorator(this);
        decorator
                .setTitle(forumName)
                .allowLandscapeOrientation()
                .setShowWithMargin(false)
                .setupContentLayout(R.layout.tablet_read_forum_layout);

        // Runs on every onCreate, including recreation after a rotation, and replaces the left
        // pane with a fresh list fragment each time.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        listFragment = new ThreadListFragment();
        Bundle listFragmentBundle = new Bundle();
        listFragmentBundle.putInt("forumId", forumId);
        listFragmentBundle.putString("forumName", forumName);
        listFragmentBundle.putBoolean("isThreadListReadOnly", isReadOnly);

        listFragment.setArguments(listFragmentBundle);

        fragmentTransaction.replace(R.id.read_forum_left_pane, listFragment);
        fragmentTransaction.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Read-only forums get no menu, so the start-topic item cannot be selected for them.
        if (!isReadOnly) {
            getMenuInflater().inflate(R.menu.read_forum, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean retVal;

        if (item.getItemId() == R.id.menu_start_topic) {
            Intent intentToStartNewThread = listFragment.getIntentToStartNewThread(this);
            startActivity(intentToStartNewThread);
            retVal = true;
        } else {
            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }


    @Override
    public boolean onOverrideFragmentFinishWithResult(final Fragment fragment, final int requestCode, final int resultCode,
                                                      final Intent dataFromFragment) {

        // we don't really want to finish the activity in this particular case. also there is no need for the return result.
        boolean overrideHandled = false;
        return overrideHandled;
    }

    @Override
    public boolean onOverrideFragmentFinish(final Fragment fragment) {
        // we don't really want to finish the activity in this particular case.

        boolean overrideHandled = false;

        return overrideHandled;
    }

    @Override
    public boolean onOverrideFragmentStartActivityForResult(final Fragment sourceFragment, final Intent intentToStart, final int requestCode) {
        // we don't actually create a completely new activity here; the thread is shown in the right pane instead

        boolean overrideHandled = true;

        // Only requests from the thread list are redirected; any other fragment gets false, which
        // marks the request as not handled here.
        if (sourceFragment instanceof ThreadListFragment) {
            ThreadFragment fragment = new ThreadFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("forumId", forumId);
            bundle.putString("forumName", forumName);
            // The thread id falls back to 1 when the intent does not carry it.
            bundle.putInt("threadId", intentToStart.getIntExtra("threadId", 1));
            bundle.putString("threadName", intentToStart.getStringExtra("threadName"));
            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // No back stack entry is added, so each chosen thread replaces the previous one and
            // Back does not step through earlier threads.
            fragmentTransaction.replace(R.id.read_forum_right_pane, fragment);

            fragmentTransaction.commit();
        } else {
            overrideHandled = false;
        }

        return overrideHandled;

    }
}
