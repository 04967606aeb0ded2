/*
 * Renders one forum post as a list row: the author, or a "me" label for the owner, along with the
 * date, an optional pro badge and level, and the message text. The message is cut to a
 * resource-defined character limit, with a toggle to show it in full. setPostAndRender is the
 * entry point: it calls renderPost, which decides whether the post can expand and then fills each
 * sub-view. The expanded and expandable flags are state shared by renderPost, setMessage and the
 * click handler. A report link opens a dialog and sends the entered reason to the forum server in
 * the background.
 */
package com.solveren.wlc.ui.forum;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PostView extends LinearLayout implements View.OnClickListener {

    /**
     * Whether the full message is shown; it is reset to false whenever a different Post instance
     * is bound, so a recycled row starts collapsed.
     */
    boolean expanded = false;
    /**
     * Recomputed on every render: renderPost sets it from the text length, and setMessage may
     * clear it again when truncating would save no lines.
     */
    private boolean expandable = false;

    private TextView messageTextView;
    private TextView userNameTextView;
    private TextView clickToExpandView;
    private View reportView;

    private Post post;

    /**
     * Character limit read from the max_forum_post_length integer resource; texts at or above it
     * are candidates for truncation.
     */
    private final int MAX_POST_LENGTH;

    public PostView(Context context) {
        super(context);
        inflate(context, R.layout.forum_post_list_entry, this);

        // set individual views
        messageTextView = (TextView) findViewById(R.id.forum_post_list_entry_message);
        userNameTextView = (TextView) findViewById(R.id.forum_post_list_entry_user_name);
        clickToExpandView = (TextView) findViewById(R.id.forum_post_list_entry_click_to_expand);
        reportView = findViewById(R.id.forum_post_list_entry_report);

        // Set up report option
        reportView.setOnClickListener(this);

        // Set up expand / collapse toggle
        messageTextView.setSingleLine(false);
        clickToExpandView.setOnClickListener(this);

        // Only an Activity can register the message view for a context menu, so with any other
        // context no long-press menu is set up.
        if (context instanceof Activity) {
            ((Activity) context).registerForContextMenu(messageTextView);
        }
        MAX_POST_LENGTH = context.getResources().getInteger(R.integer.max_forum_post_length);

        // LinearLayout skips onDraw by default; clearing this flag lets the view draw itself.
        setWillNotDraw(false);
    }

    public void setPostAndRender(Post post) {
        // Compares references: rebinding the same Post instance keeps the current expanded state,
        // while a different instance collapses it. The first bind, while post is still null,
        // leaves the flag as it was.
        if (this.post != null && this.post != post) {
            expanded = false;
        }
        this.post = post;

        renderPost();
    }

    private void renderPost() {
        // With no post bound nothing is updated, so the row keeps whatever it showed before.
        if (post != null) {
            // Only a strictly shorter text is ruled out; a text exactly at the limit counts as
            // expandable here, and setMessage then decides by line count.
            if (post.getText().toString().length() < MAX_POST_LENGTH) {
                // if text is shorter than MAX_POST_LENGTH it is definitively not worth to have it expandable
                expandable = false;
            } else {
                expandable = true;
            }
            setMessage(post.getText());
            showUserNameAndDate(post);
            showProBadge(ForumUtils.shouldShowProBadgeForPost(getContext(), post));
            showLevel(post.getUserLevel());
        }
    }

    private void showUserNameAndDate(Post post) {

        Context context = getContext();
        String userName;
        if (post.getUserIsOwner()) {
            userName = context.getString(R.string.forum_me);
        } else {
            userName = post.getUserName();
        }
        userNameTextView.setText(userName);

        String date = ForumUtils.formatDate(context, post.getDate());

        ((TextView)findViewById(R.id.forum_post_list_entry_date)).setText(date);
    }

    private void showProBadge(boolean show) {
        if (show) {
            userNameTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pro_badge, 0, 0, 0);
        } else {
            userNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void showLevel(int level) {
        TextView userLevelTextView = (TextView)findViewById(R.id.forum_post_list_entry_user_level);
        // -1 means no level is known for the user
        if (level != -1) {
            userLevelTextView.setText(String.valueOf(level));
            userLevelTextView.setVisibility(View.VISIBLE);
        } else {
            userLevelTextView.setVisibility(View.GONE);
            userLevelTextView.setText("");
        }
    }

    private void setMessage(Spanned spannedMessage) {
        // Both builders here are fresh copies, so the delete below never edits the post's own
        // text.
        Spanned messageToShow = new SpannableStringBuilder(spannedMessage);
        // Only a collapsed, expandable message is shortened. With a limit of 5, "abcdefgh" becomes
        // "abcde...". The short form is kept only if it takes fewer lines than the full text;
        // otherwise truncating gains nothing and the toggle is hidden.
        if (expandable && !expanded) {
            Spanned shortMessage = new SpannableStringBuilder(messageToShow).delete(MAX_POST_LENGTH, messageToShow.length()).append("...");
            int heightOfFullMessage = getRequiredHeightForMessage(messageToShow);
            int heightOfShortMessage = getRequiredHeightForMessage(shortMessage);
            if (heightOfFullMessage > heightOfShortMessage) {
                messageToShow = shortMessage;
                expandable = true;
            } else {
                expandable = false;
            }
        }
        messageTextView.setText(messageToShow);

        // The toggle label names the action it performs: collapse while expanded, full post while
        // collapsed.
        if (expandable) {
            clickToExpandView.setVisibility(VISIBLE);
            if (expanded) {
                clickToExpandView.setText(R.string.forum_click_to_collapse);
            } else {
                clickToExpandView.setText(R.string.forum_click_for_full_post);
            }
        } else {
            clickToExpandView.setVisibility(GONE);
        }
    }

    public void setViewExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void addTitle(String title) {
        TextView titleView = (TextView)findViewById(R.id.forum_post_list_entry_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    /**
     * Lays the text out at the message view's current width with its paint and no extra spacing,
     * then returns the number of lines rather than pixels; setMessage only compares two such
     * counts.
     */
    private int getRequiredHeightForMessage(CharSequence text) {
        StaticLayout tempLayout = new StaticLayout(text, messageTextView.getPaint(),
                messageTextView.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false);
        return tempLayout.getLineCount();
    }

    @Override
    public void onClick(View view) {

        // Flipping the flag and rendering again recomputes both expandable and the shown text from
        // the same post.
        if (view == clickToExpandView) {
            setViewExpanded(!expanded);
            renderPost();

        } else if (view == reportView) {
            // The dialog content comes from the report layout, whose reason field is read when the
            // positive button is pressed.
            final SimpleDialog reportDialog =
                    SimpleDialog.createSimpleDialog(getContext()).withTitle(R.string.forum_report_post)
                    .withLayoutAsContent(R.layout.forum_report_post_dialog).withPositiveButton(R.string.forum_report_post);
            reportDialog.withOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EditText input = (EditText)reportDialog.getContent().findViewById(R.id.forum_report_post_dialog_reason);
                    String reason = input.getText().toString().trim();
                    // The reason is trimmed first, so a blank or whitespace-only entry brings up
                    // the toast and dismiss is not called.
                    if (TextUtils.isEmpty(reason)) {
                        // abort posting and show toast
                        Toast.makeText(getContext(), R.string.forum_report_give_reason, Toast.LENGTH_SHORT).show();
                    } else {
                        reportPost(reason);
                        dialog.dismiss();
                    }
                }
            });

            reportDialog.show();

        }
    }

    /**
     * Sends a report_post request carrying the post id and the reason. The listener ignores both
     * success and failure and always reports that it is listening, so nothing on screen changes
     * either way.
     */
    private void reportPost(String reason) {
        JSONObject queryData = new JSONObject();
        try {
            queryData.put("method", "report_post");
            queryData.put("post_id", post.getPostId());
            queryData.put("reason", reason);
        } catch(JSONException e) {
            e.printStackTrace();
        }

        MyBBHttpClient.MyBBHttpResponseListener listener = new MyBBHttpClient.MyBBHttpResponseListener() {
            @Override
            public void onMyBBHttpRequestComplete(JSONObject postData) {
                // Nothing to do when finished
            }

            @Override
            public void onMyBBHttpRequestFailed() {
                // Do nothing if request failed
            }

            @Override
            public boolean isStillListening() {
                return true;
            }
        };

        AsyncForumStub forumLoaderTask = new AsyncForumStub(getContext(), queryData, listener);
        forumLoaderTask.executeInParallel();
    }
}
