/*
 * Sends a typed reply to a feed post and tracks its outcome through group-data broadcasts. A tap
 * on send trims the input, ignores empty text, then marks a post in progress, starts listening,
 * shows a toast and asks the data controller to send the comment. The next upload-complete event,
 * success or error, ends the attempt: the toast is cancelled, the receiver unregistered and the
 * posting flag cleared.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class ReplyController implements View.OnClickListener,
        GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener {

    private final GroupPostDecorator post;
    private final ImageView sendButton;
    private final Context context;
    private final EditText inputView;
    private final GroupsDataController dataController;
    private Toast toast;
    private GroupsDataUpdateBroadcastReceiver receiver;
    /**
     * True from submit until an upload-complete event, so extra taps while a reply is in flight
     * are ignored.
     */
    private boolean posting;

    public ReplyController(Context context, View containerView, GroupPostDecorator post) {
        this.context = context;
        this.post = post;
        this.dataController = new GroupsDataController(context);
        this.receiver = new GroupsDataUpdateBroadcastReceiver(this);
        this.toast = Toast.makeText(context, context.getString(R.string.posting_comment_feedback), Toast.LENGTH_SHORT);

        inputView = (EditText) containerView.findViewById(R.id.groups_feed_post_reply_input);
        sendButton = (ImageView) containerView.findViewById(R.id.groups_feed_post_reply_send);

        sendButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!posting) {
            submitReply();
        }
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType groupDataType, GroupsDataUpdateBroadcastReceiver.GroupEvent groupEvent) {
        // The data type is not checked, so any upload-complete broadcast received while registered
        // ends the current attempt.
        if (groupEvent == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_SUCCESS) {
            toast.cancel();
            // Input is cleared only on success; on error the text stays so the user can send it
            // again.
            clearInput();
            receiver.unregister(context);
            posting = false;
        }
        else if (groupEvent == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_ERROR) {
            toast.cancel();
            SimpleDialog.createSimpleDialog(context)
                    .withTitle(R.string.groups_post_upload_error_header)
                    .withText(R.string.groups_post_upload_error_content)
                    .show();
            receiver.unregister(context);
            posting = false;

        }
    }

    private void submitReply() {
        String message = inputView.getText().toString().trim();
        // Whitespace-only input trims to length zero and is ignored without feedback.
        if (message.length() > 0) {
            posting = true;
            // The receiver must be registered before the request goes out so its completion event
            // is not missed.
            receiver.register(context);
            toast.show();
            // No callback is passed, so the result is learned only through the broadcast handled
            // in onGroupEvent.
            dataController.sendNewCommentToServer(post.getId(), message, null);
        }
    }

    private void clearInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        inputView.setText("");
    }
}
