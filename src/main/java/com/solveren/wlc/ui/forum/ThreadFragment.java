/*
 * Shows the posts of one thread as a list and hands loading, menus and display to a
 * ThreadPostListController built from the starting arguments. The controller is told when the
 * fragment resumes or pauses, and it reloads the thread on every resume. A "Copy Text" context
 * menu copies the text of the long-pressed TextView to the clipboard.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.text.ClipboardManager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class ThreadFragment extends ListFragment {

    private FragmentContext context;

    private int forumId;
    private int threadId;
    private String threadTitle;

    private ThreadPostListController controller;
    private TextView messageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum_thread_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        Bundle parameters = context.getStartingArguments();

        forumId = parameters.getInt("forumId");
        threadId = parameters.getInt("threadId");
        threadTitle = parameters.getString("threadName");
        boolean isReadOnly = parameters.getBoolean("isReadOnly");
        boolean isSubscribed = parameters.getBoolean("subscribed");

        // Make sure the new posts notification for this thread is hidden
        NewPostsNotification.hideNotificationIfExiste(context, forumId, threadId);

        controller = new ThreadPostListController(context, getListView(), forumId, threadId,
                threadTitle, isReadOnly, isSubscribed);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.setParentActive(true);
        // Runs on every resume, so coming back to the screen reloads the thread.
        controller.loadAndShowThread();
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.setParentActive(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        controller.onCreateOptionsMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The controller handles each menu item first; the default handling runs only when it
        // returns false.
        boolean result = controller.onOptionsItemSelected(item);
        if (!result) {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Item id 0 is the id that onContextItemSelected matches for the copy action.
        menu.add(0, 0, 0, "Copy Text");
        // Keeps the long-pressed view for the copy step; any view that is not a TextView would
        // fail this cast.
        messageView = (TextView) v;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                TextView view = this.messageView;
                clipboard.setText(view.getText());
                break;
        }
        // Returns true for every item, so no context item is passed on to other handlers.
        return true;
    }
}
