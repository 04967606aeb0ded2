/*
 * Routes taps on group post views to other screens and confirms post deletion. A tap on a post or
 * comment header opens the member profile for the access code stored in the view's
 * poster_access_code_key tag. Any other tap opens the expanded post screen for the id in the
 * view's post_id_key tag. PostViewRendererHelper sets both tags. The delete dialog sends the
 * delete request only on the positive button, then finishes the hosting context.
 */
package com.solveren.wlc.ui.groups.feed.post;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.GroupExpandedPostViewActivity;
import com.solveren.wlc.ui.groups.feed.GroupMemberProfileActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class PostViewController implements View.OnClickListener {

	private final GroupsDataController dataController;
	private final Fragment fragment;
	private final FragmentContext context;
	/**
	 * Extra key under which onClick passes the tapped post's id to GroupExpandedPostViewActivity.
	 */
	public static final String INTENT_EXTRA_POSTID = "POSTID";

	public PostViewController(Fragment fragment) {
		this.fragment = fragment;
		this.context = new FragmentContext(fragment);
		// Built on the fragment's context; only showDeletePostConfirmationDialog uses it.
		dataController = new GroupsDataController(context);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.groups_feed_comment_header_layout || id == R.id.groups_feed_post_header_layout) {
			Intent intent = new Intent(context, GroupMemberProfileActivity.class);
			intent.putExtra(GroupMemberProfileActivity.MEMBER_ACCESS_CODE, (String) view.getTag(R.id.poster_access_code_key));
			fragment.startActivity(intent);
		} else {
			// Every view that is not a header must carry an Integer under post_id_key, as set by
			// makeClickableAndSetPostIdTag; a missing tag would fail on unboxing here.
			int postId = (Integer) view.getTag(R.id.post_id_key);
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
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The dialog closes for any button, but only the positive one deletes.
					dialog.dismiss();
					if (which == DialogInterface.BUTTON_POSITIVE) {
						// The delete request is sent before finish, so the screen closes right
						// after the request is issued.
						dataController.sendDeletePostToServer(postId);
						context.finish();
					}
				}
			})
			.show();
	}
}
