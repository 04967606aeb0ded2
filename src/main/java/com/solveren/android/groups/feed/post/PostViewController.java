/*
 * Routes clicks on rendered group posts to the screen they open, and confirms post deletion.
 * onClick reads tags that the renderer helpers put on views. A header click carries the poster's
 * access code and opens a member profile card; any other click carries a post id and opens the
 * expanded post screen.
 */
package com.solveren.android.groups.feed.post;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.feed.GroupExpandedPostViewActivity;
import com.solveren.android.groups.feed.GroupMemberProfileFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class PostViewController implements View.OnClickListener {

    /**
     * Wraps the fragment as a Context. It serves as the Intent context and is the screen finished
     * after a confirmed delete.
     */
    private final FragmentContext context;
    private final Fragment fragment;
    private final GroupsDataController dataController;


    /**
     * Key under which the post id is sent as an int to the expanded post screen.
     */
    public final static String INTENT_EXTRA_POSTID = "POSTID";

    public PostViewController(Fragment fragment) {
        super();
        this.fragment = fragment;
        context = new FragmentContext(fragment);
        dataController = new GroupsDataController(context);
    }

    public void onClick(View clickedView) {
        // renderHeader and renderExpandedComments both tag header views with an access code, so
        // this branch covers post headers and comment headers alike.
        if(clickedView.getId() == R.id.groups_feed_header_layout) {
            Intent groupMemberProfileIntent = ActivityDataUtils.getActivityStarter(context, SimpleModalCardActivity.class)
                    .extendFromExistingBundle(SimpleModalCardActivity.createExtras(GroupMemberProfileFragment.class))
                    .getIntent();
            groupMemberProfileIntent.putExtra(GroupMemberProfileFragment.MEMBER_ACCESS_CODE, (String)clickedView.getTag(R.id.poster_access_code_key));
            fragment.startActivity(groupMemberProfileIntent);
        }
        else {
            // Every other clicked view must carry an Integer post id tag, as set by
            // makeClickableAndSetPostIdTag.
            int postId = (Integer)clickedView.getTag(R.id.post_id_key);
            Intent postViewIntent = new Intent(context, GroupExpandedPostViewActivity.class);
            postViewIntent.putExtra(INTENT_EXTRA_POSTID, postId);
            fragment.startActivity(postViewIntent);
        }
    }

    public void showDeletePostConfirmationDialog(final int postId) {
        SimpleDialog.createSimpleDialog(fragment.getActivity())
                .withTitle(R.string.groups_delete_post_confirm_header)
                .withText(R.string.groups_delete_post_confirm_body)
                .withPositiveButton(R.string.groups_delete_post_confirm_button_text)
                .withNegativeButton(R.string.simple_dialog_cancel)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The dialog is dismissed on either button. Only the positive button sends
                        // the delete and then finishes the hosting screen.
                        dialog.dismiss();
                        if(whichButton == DialogInterface.BUTTON_POSITIVE) {
                            dataController.sendDeletePostToServer(postId);
                            context.finish();
                        }
                    }
                })
                .show();
    }
}
