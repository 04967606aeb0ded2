/*
 * Static helpers that fill a post view's header, footer and comments, and wire up hearting. Two
 * static id sets remember what the user has just hearted, shared across all views. On re-render, a
 * post or comment in a set whose decorator does not yet show the user's heart gets the user's
 * access code added, so the icon and count agree at once. Heart clicks check connectivity, toggle
 * the local state and send a new or delete heart request. They then redraw the icon and counts in
 * the same container. Header, comment button and collapsed content taps go to the caller's
 * listener, with tags set here.
 */
package com.solveren.wlc.ui.groups.feed.post;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.common.InternetUtils;
import com.solveren.common.CollectionUtils;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.wlc.groups.decorator.GroupPostCommentDecorator;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.ui.groups.feed.GroupMemberProfileActivity;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostViewRendererHelper {

	// post and comment ids the current user has just hearted. The decorator might not reflect
	// a new heart yet, so we keep track of the ids so that they show up as hearted
	// in the UI right away.
	private static Set<Integer> userJustHeartedPosts = new HashSet<Integer>();
	/**
	 * Same role for comment ids. Ids leave either set only when the user un-hearts that item.
	 */
	private static Set<Integer> userJustHeartedComments = new HashSet<Integer>();

	public static void renderHeader(Context context, View containerView, GroupPostDecorator groupPost,
			View.OnClickListener listener) {
		ImageView profilePictureView = (ImageView) containerView
				.findViewById(R.id.groups_feed_post_header_profile_picture);
		TextView postedByNameView = (TextView) containerView.findViewById(R.id.groups_feed_post_header_heading);
		TextView postedTimeView = (TextView) containerView.findViewById(R.id.groups_feed_post_header_timestamp);

		PicassoImageLoader.getPicasso(context).load(groupPost.getPostedByProfileImageURL())
				.resizeDimen(R.dimen.groups_post_header_image_size, R.dimen.groups_post_header_image_size).centerCrop()
				.placeholder(R.drawable.default_profile_photo).into(profilePictureView);
		// PostViewController reads this tag to open the poster's profile.
		containerView.setTag(R.id.poster_access_code_key, groupPost.getPostedByAccessCode());
		containerView.setClickable(true);
		containerView.setOnClickListener(listener);
		postedByNameView.setText(groupPost.getPostedByName());
		postedTimeView.setText(groupPost.getTimeCreated());
	}

	public static void renderComments(Context context, ViewGroup containerView, GroupPostDecorator groupPost,
			View.OnClickListener listener, boolean collapse) {
		// Comments appear only in the full view and only when the post has at least one.
		if (collapse || groupPost.getComments().size() == 0) {
			containerView.setVisibility(View.GONE);
		} else {
			containerView.setVisibility(View.VISIBLE);
			renderExpandedComments(context, containerView, groupPost, listener);
		}
	}

	private static void renderExpandedComments(Context context, ViewGroup containerView,
			GroupPostDecorator groupPost, View.OnClickListener listener) {

		List<GroupPostCommentDecorator> comments = groupPost.getComments();

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Starts at the existing child count, so only comments not yet shown are added. For
		// example, a container with 2 children and a post with 5 comments inflates indices 2 to 4.
		// Existing comment views are not refreshed.
		for (int i = containerView.getChildCount(); i < comments.size(); i++) {
			GroupPostCommentDecorator comment = comments.get(i);

			ViewGroup commentView = (ViewGroup)inflater
					.inflate(R.layout.groups_feed_post_comment_view, containerView, false);

			View headerLayout = commentView.findViewById(R.id.groups_feed_comment_header_layout);
			headerLayout.setOnClickListener(listener);
			headerLayout.setTag(R.id.poster_access_code_key, comment.getCommentedByAccessCode());
			
			populateComment(context, commentView, comment);
			containerView.addView(commentView);
		}
	}

	private static void populateComment(Context context, ViewGroup commentView, GroupPostCommentDecorator comment) {
		TextView commentedByNameView = (TextView) commentView
				.findViewById(R.id.groups_feed_post_comment_heading);
		commentedByNameView.setText(comment.getCommentedByName());

		TextView commentTimeView = (TextView) commentView
				.findViewById(R.id.groups_feed_post_comment_timestamp);
		commentTimeView.setText(comment.getTimeCreated());

		TextView commentMessageView = (TextView) commentView.findViewById(R.id.groups_feed_post_comment);
		commentMessageView.setText(comment.getMessage());
		// Runs after setText so web URLs in the message become tappable links.
		Linkify.addLinks(commentMessageView, Linkify.WEB_URLS);

		ImageView profilePictureView = (ImageView) commentView
				.findViewById(R.id.groups_feed_post_comment_profile_picture);
		PicassoImageLoader.getPicasso(context).load(comment.getCommentedByPictureURL())
				.resizeDimen(R.dimen.groups_post_comment_image_size, R.dimen.groups_post_comment_image_size)
				.centerCrop().placeholder(R.drawable.default_profile_photo).into(profilePictureView);

		renderCommentHearts(context, commentView, comment);
		renderCommentCountText(context, commentView, comment);
	}

	public static void renderFooter(Context context, View containerView, GroupPostDecorator groupPost,
			View.OnClickListener listener, boolean collapse) {
		// In the feed, tapping anywhere on the footer opens the full post.
		if (collapse) {
			makeClickableAndSetPostIdTag(containerView, groupPost.getId(), listener);
		}
		View commentButton = containerView.findViewById(R.id.groups_feed_post_footer_comment_button);
		// The comment button appears only in the collapsed feed view; in the full view it is
		// hidden.
		if (collapse) {
			commentButton.setVisibility(View.VISIBLE);
			setupCommentButton(commentButton, groupPost, listener);
		} else {
			commentButton.setVisibility(View.GONE);
		}
		renderHearts(context, containerView, groupPost);
		renderCountText(context, containerView, groupPost);
	}

	@SuppressWarnings("deprecation")
	private static void renderCountText(Context context, View containerView, GroupPostDecorator groupPost) {
		Resources res = context.getResources();
		int heartsCount = groupPost.getHeartedByEntries().size();
		int commentsCount = groupPost.getComments().size();

		TextView heartsCountView = (TextView) containerView.findViewById(R.id.groups_feed_post_footer_likes);
		TextView commentsCountView = (TextView) containerView.findViewById(R.id.groups_feed_post_footer_comments);

		// Zero hearts removes the label (GONE), while zero comments only hides it (INVISIBLE) and
		// keeps its space. For 3 hearts, the plural string is formatted with 3.
		if (heartsCount == 0) {
			heartsCountView.setVisibility(View.GONE);
		} else {
			heartsCountView.setVisibility(View.VISIBLE);
			setupWhoHeartedDialog(context, heartsCountView, groupPost.getHeartedByEntries());
			String hearts = res.getQuantityString(R.plurals.groups_post_like_count, heartsCount, heartsCount);
			heartsCountView.setText(hearts);
		}
		if (commentsCount == 0) {
			commentsCountView.setVisibility(View.INVISIBLE);
		} else {
			commentsCountView.setVisibility(View.VISIBLE);
			String comments = res.getQuantityString(R.plurals.groups_post_comment_count, commentsCount, commentsCount);
			commentsCountView.setText(comments);
		}
	}

	private static void renderCommentCountText(Context context, View containerView,
			GroupPostCommentDecorator comment) {
		Resources res = context.getResources();
		int heartsCount = comment.getHeartedByEntries().size();

		TextView heartsCountView = (TextView) containerView.findViewById(R.id.groups_feed_comment_likes);

		if (heartsCount == 0) {
			heartsCountView.setVisibility(View.GONE);
		} else {
			heartsCountView.setVisibility(View.VISIBLE);
			setupWhoHeartedDialog(context, heartsCountView, comment.getHeartedByEntries());
			String hearts = res.getQuantityString(R.plurals.groups_post_like_count, heartsCount, heartsCount);
			heartsCountView.setText(hearts);
		}
	}

	/**
	 * The user may have just now hearted this post, though it hasn't yet been reflected in the
	 * decorator, so we will set up the heart layout to reflect that.
	 */
	public static void renderHearts(Context context, View containerView, GroupPostDecorator groupPost) {
		// Adding the user's access code to the decorator also makes renderCountText count the
		// pending heart.
		if (!groupPost.userHeartedThisPost() && userJustHeartedPosts.contains(groupPost.getId())) {
			groupPost.addHeartedby(new AccessCodeSettings(context).getAccessCode());
		}
		setupHeartButton(context, containerView, groupPost);
	}

	public static void renderCommentHearts(Context context, View containerView, GroupPostCommentDecorator comment) {
		if (!comment.userHeartedThisComment() && userJustHeartedComments.contains(comment.getId())) {
			comment.addHeartedBy(new AccessCodeSettings(context).getAccessCode());
		}
		setupCommentHeartButton(context, containerView, comment);
	}

	private static void setupWhoHeartedDialog(final Context context, View likeCountView,
			final List<GroupMemberList.GroupMemberEntry> heartedByEntries) {
		// An empty list clears any listener a recycled view may still hold.
		if (CollectionUtils.isEmpty(heartedByEntries)) {
			likeCountView.setOnClickListener(null);
		} else {
			likeCountView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The adapter is rebuilt on every tap from the captured entry list.
					LikeListAdapter adapter = new LikeListAdapter(context, R.layout.groups_like_list_element);
					for (GroupMemberList.GroupMemberEntry entry : heartedByEntries) {
						adapter.add(entry);
					}

					AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
							// The position indexes heartedByEntries directly because the adapter
							// was filled in the same order.
							if (heartedByEntries.get(position) != null) {
								Intent intent = new Intent(context, GroupMemberProfileActivity.class);
								intent.putExtra(GroupMemberProfileActivity.MEMBER_ACCESS_CODE,
										heartedByEntries.get(position).accessCode);
								context.startActivity(intent);
							}
						}
					};

					SimpleDialog dialog = SimpleDialog.getDialogWithList(context, R.string.groups_hearted_by_title,
							R.string.ok, adapter, onItemClickListener);
					dialog.show();
				}
			});
		}
	}

	/**
	 * Keeps the footer container so the heart icon and counts can be redrawn in place after a
	 * toggle.
	 */
	static class HeartListener implements View.OnClickListener {
		private Context context;
		private View view;
		private GroupPostDecorator groupPost;

		HeartListener(Context context, View view, GroupPostDecorator groupPost) {
			this.context = context;
			this.view = view;
			this.groupPost = groupPost;
		}

		@Override
		public void onClick(View ignored) {
			if (isOnline(context)) {
				int postId = groupPost.getId();
				GroupsDataController groupsDataController = new GroupsDataController(context);

				// Counts as hearted if the decorator says so or the id is pending. Un-hearting
				// clears both places. Hearting only records the id, and renderHearts below then
				// adds the user to the decorator. Example: 2 hearts, not hearted, tap; the id is
				// stored, the request is sent, and the re-render adds the user, showing 3.
				if (groupPost.userHeartedThisPost() || userJustHeartedPosts.contains(postId)) {
					userJustHeartedPosts.remove(postId);
					groupPost.removeHeartedby(new AccessCodeSettings(context).getAccessCode());
					// The boolean is true for posts; CommentHeartListener passes false for
					// comments.
					groupsDataController.sendDeleteHeartToServer(postId, true);
				} else {
					userJustHeartedPosts.add(postId);
					groupsDataController.sendNewHeartToServer(postId, true);
				}

				renderHearts(context, view, groupPost);
				renderCountText(context, view, groupPost);
			}
		}
	}

	static class CommentHeartListener implements View.OnClickListener {
		private Context context;
		private View view;
		private GroupPostCommentDecorator comment;

		CommentHeartListener(Context context, View view, GroupPostCommentDecorator comment) {
			this.context = context;
			this.view = view;
			this.comment = comment;
		}

		@Override
		public void onClick(View ignored) {
			if (isOnline(context)) {
				int commentId = comment.getId();
				GroupsDataController groupsDataController = new GroupsDataController(context);

				if (comment.userHeartedThisComment() || userJustHeartedComments.contains(commentId)) {
					userJustHeartedComments.remove(commentId);
					comment.removeHeartedBy(new AccessCodeSettings(context).getAccessCode());
					groupsDataController.sendDeleteHeartToServer(commentId, false);
				} else {
					userJustHeartedComments.add(commentId);
					groupsDataController.sendNewHeartToServer(commentId, false);
				}

				renderCommentHearts(context, view, comment);
				renderCommentCountText(context, view, comment);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private static void setupHeartButton(Context context, View containerView, GroupPostDecorator groupPost) {
		ImageView heartButton = (ImageView) containerView.findViewById(R.id.groups_feed_post_footer_heart_button);

		// A fresh HeartListener is attached on every render, so it always refers to the post now
		// shown in this container.
		makeClickableAndSetPostIdTag(heartButton, groupPost.getId(), new HeartListener(context, containerView,
				groupPost));

		if (groupPost.userHeartedThisPost()) {
			heartButton.setImageDrawable(context.getResources().getDrawable((R.drawable.groups_heart_liked)));
		} else {
			heartButton.setImageDrawable(context.getResources().getDrawable((R.drawable.groups_heart_unliked)));
		}
	}

	@SuppressWarnings("deprecation")
	private static void setupCommentHeartButton(Context context, View containerView,
			GroupPostCommentDecorator comment) {
		ImageView heartButton = (ImageView) containerView.findViewById(R.id.groups_feed_comment_heart_button);
		// Unlike the post heart button, this sets no post_id_key tag; the listener carries the
		// comment itself.
		heartButton.setOnClickListener(new CommentHeartListener(context, containerView, comment));

		if (comment.userHeartedThisComment()) {
			heartButton.setImageDrawable(context.getResources().getDrawable((R.drawable.groups_heart_liked)));
		} else {
			heartButton.setImageDrawable(context.getResources().getDrawable((R.drawable.groups_heart_unliked)));
		}

	}

	private static void setupCommentButton(View commentButton, GroupPostDecorator groupPost, View.OnClickListener listener) {
		makeClickableAndSetPostIdTag(commentButton, groupPost.getId(), listener);
		// Also stores the poster's name under poster_key, next to the post id tag.
		commentButton.setTag(R.id.poster_key, groupPost.getPostedByName());
	}

	public static void setupNewMemberView(CustomFontView newMemberView, boolean collapse, Context context) {
		int regular_padding = context.getResources().getDimensionPixelSize(R.dimen.groups_padding);
		int smaller_padding = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
		// Collapsed shows white text on eggplant with equal top and bottom padding; expanded
		// inverts the colours and drops the bottom padding.
		if (collapse) { //non-expanded
			newMemberView.setTextColorId(R.color.white);
			newMemberView.setBackgroundResource(R.color.eggplant);
			newMemberView.setPadding(regular_padding, smaller_padding, regular_padding, smaller_padding);
		} else { //expanded
			newMemberView.setTextColorId(R.color.eggplant);
			newMemberView.setBackgroundResource(R.color.white);
			newMemberView.setPadding(regular_padding, smaller_padding, regular_padding, 0);
		}
	}

	/**
	 * The post_id_key tag set here is what PostViewController.onClick reads for non-header views.
	 */
	public static void makeClickableAndSetPostIdTag(View view, int postIdTag, View.OnClickListener listener) {
		view.setClickable(true);
		view.setOnClickListener(listener);
		view.setTag(R.id.post_id_key, postIdTag);
	}

	/**
	 * When offline, shows an upload error dialog and returns false, which makes both heart
	 * listeners do nothing.
	 */
	public static boolean isOnline(Context context) {
		boolean isOnline = InternetUtils.isOnline(context);
		if (!isOnline) {
			SimpleDialog.createSimpleDialog(context)
					.withTitle(R.string.groups_post_upload_error_header)
					.withText(R.string.groups_post_upload_error_content)
					.show();
		}
		return isOnline;
	}
}
