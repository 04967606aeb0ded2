/*
 * Lets the user write a reply to a thread and submit it from the action bar. When the view is
 * created, it reads the forum and thread ids from the starting arguments, asks for the soft
 * keyboard, requests the thread's main message and builds a nickname controller. Submitting a
 * non-empty message either posts at once or first shows the nickname dialog, whose dismissal
 * triggers the post. One listener receives both the main-message and the post replies, so
 * onMyBBHttpRequestComplete tells them apart by their keys. isActive follows onResume and onPause
 * and is what isStillListening returns.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import org.json.JSONObject;

/**
 * Fragment responsible for creating new posts in an existing thread.
 *
 */
public class RespondToForumThreadFragment extends BaseFragment
        implements DialogInterface.OnDismissListener, MyBBHttpClient.MyBBHttpResponseListener {

    private FragmentContext context;

    private int forumId;
    private int threadId;

    private EditText messageInputView;
    /**
     * Created only when a post is sent, so it stays null until then; the failure handler checks
     * for that.
     */
    private SimpleDialog processingDialog;

    /**
     * Captured when the post menu item is pressed and sent later by postResponse, possibly after
     * the nickname dialog has closed.
     */
    private String message;

    private NicknameController nicknameController;

    /**
     * True between onResume and onPause; it is returned by isStillListening and passed on to the
     * nickname controller.
     */
    private boolean isActive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum_respond_to_thread_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        Bundle parameters = context.getStartingArguments();

        forumId = parameters.getInt("forumId");
        threadId = parameters.getInt("threadId");

        messageInputView = (EditText)view.findViewById(R.id.message_input);

        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(messageInputView, InputMethodManager.SHOW_IMPLICIT);

        // The main-message response arrives through this same listener. If it carries "posts" it
        // is ignored by onMyBBHttpRequestComplete.
        MyBBHttpClient.getMainMessage(context, this, threadId);
        nicknameController = new NicknameController(context);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        // Update isActive state when parent activity resumes
        super.onResume();
        isActive = true;
        nicknameController.setParentActive(isActive);
    }

    @Override
    public void onPause() {
        // Update isActive state when parent activity pauses
        super.onPause();
        isActive = false;
        nicknameController.setParentActive(isActive);
    }

    private void postResponseOrShowNicknameDialog() {
        if (nicknameController.shouldShowNicknameDialog()) {
            SimpleDialog dialog = nicknameController.getNicknameDialog();
            // Set before showing, so however the nickname dialog is closed, onDismiss follows and
            // posts the reply.
            dialog.setOnDismissListener(this);
            dialog.show();
        } else {
            postResponse();
        }
    }

    private void postResponse() {
        showProcessingDialog();
        // The nickname is read at send time, after the nickname dialog, if one was shown, has
        // closed.
        MyBBHttpClient.postToThread(context, this, forumId, threadId, message, nicknameController.getNickname());
    }

    private void showProcessingDialog() {
        processingDialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.forum_post_processing_title)
                .withText(R.string.forum_responding_message);
        // The button stays disabled while waiting, so the user cannot close the dialog with it
        // until a failure re-enables it.
        processingDialog.withPositiveButtonEnabled(false);
        processingDialog.show();
    }

    @Override
    public void onMyBBHttpRequestComplete(JSONObject postData) {
        // A successful post response carries a "thread_id" and no "posts" list
        if (!postData.has("posts") && postData.has("thread_id")) {
            // Dismiss processing dialog
            processingDialog.dismiss();
            // On success the waiting dialog is closed before the screen itself finishes.
            context.finish();
        } else if (!postData.has("posts")) {
            onMyBBHttpRequestFailed();
        }
    }

    @Override
    public void onMyBBHttpRequestFailed() {
        // A failure reported before any post was sent finds no dialog and changes nothing.
        if (processingDialog != null) {
            // The processing dialog is reused to show the error, and re-enabling its button lets
            // the user close it.
            processingDialog.withTitle(R.string.forum_posting_failed_title);
            processingDialog.withText(R.string.forum_posting_failed_message);
            processingDialog.withPositiveButtonEnabled(true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Post the response once the nickname dialog is closed
        postResponse();
    }

    @Override
    public boolean isStillListening() {
        return isActive;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.forum_menu, menu);
        menu.findItem(R.id.forum_menu_main_item).setTitle(R.string.forum_post_now);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the post item even when the message is empty, so the press counts as
        // handled.
        boolean result = true;
        // only one menuItem, no need for switch statement
        if (item.getItemId() == R.id.forum_menu_main_item) {
            message = messageInputView.getText().toString();
            // Only an empty field is rejected; the text is not trimmed, so whitespace alone is
            // still sent.
            if (message.length() > 0) {
                // check if nickname dialog should be shown
                postResponseOrShowNicknameDialog();
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
