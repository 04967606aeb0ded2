/*
 * Handles the reply box under a group feed post. Tapping send trims the input and, if anything is
 * left, posts it as a comment through GroupsDataController while a short toast shows. A posting
 * flag blocks further sends until the data-update receiver reports an upload success or error. On
 * success the keyboard is hidden and the input cleared; on error a dialog appears if the fragment
 * context is still alive. Either way the receiver is unregistered and the flag is reset.
 */
package com.solveren.android.groups.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class ReplyController implements View.OnClickListener, GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener {

    private final FragmentContext context;
    private final GroupsDataController dataController;
    private final GroupPostDecorator post;
    private final ImageView sendButton;
    private final EditText inputView;

    private GroupsDataUpdateBroadcastReceiver receiver;
    private Toast toast;

    /**
     * Set from submission until a result event arrives; onClick ignores taps while it is true, so
     * repeated taps do not send the same reply twice.
     */
    private boolean posting;

    public ReplyController(FragmentContext context, View rootView, GroupPostDecorator post) {
        this.context = context;
        this.post = post;
        this.dataController = new GroupsDataController(context);

        this.receiver = new GroupsDataUpdateBroadcastReceiver(this);
        // Built once and kept, so onGroupEvent can cancel the same toast that submitReply showed.
        this.toast = Toast.makeText(context, context.getString(R.string.posting_comment_feedback), Toast.LENGTH_SHORT);

        this.inputView = (EditText) rootView.findViewById(R.id.groups_feed_post_reply_input);
        this.sendButton = (ImageView) rootView.findViewById(R.id.groups_feed_post_reply_send);
        this.sendButton.setOnClickListener(this);
    }

    private void clearInput() {
        // The keyboard is hidden through the input's window token before the text is emptied.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        inputView.setText("");
    }

    /**
     * Input that is only whitespace trims to empty and is ignored, leaving posting false. The
     * receiver is registered before the request goes out, so a quick result event is not missed.
     */
    private void submitReply() {
        String content = inputView.getText().toString().trim();
        if (content.length() > 0) {
            posting = true;
            receiver.register(context);
            toast.show();
            dataController.sendNewUserCommentToServer(post.getId(), content);
        }
    }

    @Override
    public void onClick(View view) {
        if (!posting) {
            submitReply();
        }
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType type,
                             GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
        // Any other event leaves the flag set and the receiver registered, waiting for one of
        // these two outcomes.
        if (event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_SUCCESS) {
            toast.cancel();
            clearInput();
            receiver.unregister(context);
            posting = false;
        } else if (event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_ERROR) {
            toast.cancel();
            // Skips the dialog once the context is destroyed, since there is no live screen to
            // show it on; the cleanup below still runs.
            if (!context.isDestroyed()) {
                SimpleDialog.createSimpleDialog(context)
                        .withTitle(R.string.groups_post_upload_error_header)
                        .withText(R.string.groups_post_upload_error_content)
                        .show();
            }
            receiver.unregister(context);
            posting = false;
        }
    }
}
