/*
 * Static helpers that fill the shared header, footer and comment parts of a group post view and
 * wire up their buttons. The footer path draws hearts plus like and comment counts. The comments
 * path inflates one view per comment and fills it through populateComment. Heart taps go to
 * HeartListener or CommentHeartListener, which check connectivity, send the change through
 * GroupsDataController and redraw the same layout. Two static id sets remember hearts added during
 * this process, so a redraw from post data that lacks them still shows them.
 */
package com.solveren.android.groups.feed.post;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solveren.android.common.InternetUtils;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.android.groups.decorator.GroupPostCommentDecorator;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.android.groups.feed.FullscreenImageViewActivity;
import com.solveren.android.groups.feed.GroupMemberProfileFragment;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupMemberList;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.squareup.picasso.RequestCreator;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostViewRendererHelper {
    
    /**
     * Holds post ids the user hearted in this process. The set is shared by every render and
     * listener and lasts as long as the class is loaded; an unheart tap removes the id again.
     */
    private static Set<Integer> userJustHeartedPosts = new HashSet<Integer>();
    /**
     * Same as the post set but for comment ids, kept apart so a post and a comment with equal ids
     * do not collide.
     */
    private static Set<Integer> userJustHeartedComments = new HashSet<Integer>();

    /**
     * Checks connectivity and, when offline, also shows an upload error dialog, so callers only
     * need to return on false.
     */
    public static boolean isOnline(Context context) {
        if (!InternetUtils.isOnline(context)) {
            SimpleDialog.createSimpleDialog(context)
                    .withTitle(R.string.groups_post_upload_error_header)
                    .withText(R.string.groups_post_upload_error_content)
                    .show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets the Integer post id tag that PostViewController.onClick reads for every click that is
     * not on a header.
     */
    public static void makeClickableAndSetPostIdTag(View view, int postId, View.OnClickListener clickListener) {
        view.setClickable(true);
        view.setOnClickListener(clickListener);
        view.setTag(R.id.post_id_key, postId);
    }

    private static void populateComment(final Context context, ViewGroup commentLayout, final GroupPostCommentDecorator comment) {

        // Get the comment heading views.
        TextView header = (TextView)commentLayout.findViewById(R.id.groups_feed_header_heading);
        TextView timestamp = (TextView)commentLayout.findViewById(R.id.groups_feed_header_timestamp);
        timestamp.setText(comment.getTimeCreated());
        TextView message = (TextView)commentLayout.findViewById(R.id.group_post_message);
        View newCommentIndicator = commentLayout.findViewById(R.id.groups_feed_new_indicator);

        // Fill in the comment heading views with data.
        header.setText(comment.getCommentedByName());
        message.setText(comment.getMessage());
        // Linkify runs after setText so web URLs in the new message text become tappable links.
        Linkify.addLinks(message, Linkify.WEB_URLS);
        // A comment with an empty message hides its text view.
        ViewUtils.setVisibilityIfChanged(message, !StringUtils.isEmpty(comment.getMessage()));
        RoundedImageView imageFrame = (RoundedImageView)commentLayout.findViewById(R.id.groups_feed_header_profile_picture);
        // Picasso loads the commenter's picture, resized to the small profile size and
        // center-cropped. A gender-based placeholder shows until the image arrives.
        RequestCreator requestCreator = PicassoImageLoader.getPicasso(context).load(comment.getCommentedByPictureURL());
        requestCreator.resizeDimen(R.dimen.profile_image_size_small, R.dimen.profile_image_size_small);
        requestCreator.centerCrop();
        requestCreator.placeholder(NoomGroupsUtilities.profilePhotoPlaceholder(comment.getPostedByGender()));
        requestCreator.into(imageFrame);
        // Colors the name and the picture border depending on whether the commenter is a
        // facilitator.
        renderProfileImage(context, comment.getCommentedByEntry(), header, imageFrame);
        renderCommentHearts(context, commentLayout, comment);
        renderCommentCountText(context, commentLayout, comment);

        // Hooked up the photo, if necessary.
        renderCommentImageView(context, commentLayout, comment);

        // Show the notification for comments marked as new.
        if(comment.isNewComment()) {
            newCommentIndicator.setVisibility(View.VISIBLE);
        }
        else {
            newCommentIndicator.setVisibility(View.GONE);
        }
    }

    // Set up and render the text of the number of likes on a comment.
    private static void renderCommentCountText(Context context, View commentLayout, GroupPostCommentDecorator comment) {
        Resources resources = context.getResources();
        // Counts hearts on the comment. For example, 3 gives the plural like-count string
        // formatted with 3, while 0 hides the label.
        int numComments = comment.getHeartedByEntries().size();
        TextView numLikesTextView = (TextView) commentLayout.findViewById(R.id.groups_feed_footer_likes);
        if(numComments == 0){
            numLikesTextView.setVisibility(View.GONE);
        }
        else {
            numLikesTextView.setVisibility(View.VISIBLE);
            setupWhoHeartedDialog(context, numLikesTextView, comment.getHeartedByEntries());
            // getQuantityString uses the count both to pick the plural form and as the format
            // argument.
            numLikesTextView.setText(resources.getQuantityString(R.plurals.groups_post_like_count, numComments, numComments));
        }
    }

    public static void renderCommentHearts(Context context, View commentLayout, GroupPostCommentDecorator comment) {
        // Reconciles data that lacks the user's own heart. If the comment id is in the local set,
        // the user's access code is added to the comment before the button is drawn.
        if(!comment.userHeartedThisComment()) {
            boolean heartedLocally = userJustHeartedComments.contains(comment.getId());
            if (heartedLocally) {
                AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
                String myAccessCode = accessCodeSettings.getAccessCode();
                comment.addHeartedBy(myAccessCode);
            }
        }
        setupCommentHeartButton(context, commentLayout, comment);
    }

    private static void renderCommentImageView(Context context, View commentLayout, GroupPostCommentDecorator comment) {
        // Without extra data or an image URL the method returns early and leaves the photo view as
        // it was inflated.
        if (comment.getExtraData() == null) {
            return;
        }
        final String imageUrl = comment.getExtraData().getImageURL();
        if(imageUrl != null){
            ImageView photoView = (ImageView) commentLayout.findViewById(R.id.groups_post_photo);
            photoView.setVisibility(View.VISIBLE);

            // Glide loads the image fit-centered over a grey placeholder. Tapping it opens the
            // fullscreen viewer with the URL under the extra key "URL".
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
            requestBuilder.apply(RequestOptions.fitCenterTransform());
            requestBuilder.apply(RequestOptions.placeholderOf(R.color.grey));
            requestBuilder.into(photoView);

            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    Intent intent = new Intent(context, FullscreenImageViewActivity.class);
                    intent.putExtra("URL", imageUrl);
                    context.startActivity(intent);
                }
            });
        }
    }

    public static void renderComments(Context context, ViewGroup postCommentsLayout, GroupPostDecorator post, View.OnClickListener clickListener, boolean isPreview) {
        // Previews never show comments, and a post with no comments hides the container as well.
        if(isPreview || post.getComments().size() == 0) {
            postCommentsLayout.setVisibility(View.GONE);
        }
        else {
            postCommentsLayout.setVisibility(View.VISIBLE);
            renderExpandedComments(context, postCommentsLayout, post, clickListener);
        }
    }

    // Set up and render the text of the number of likes and comments shown on the footer of the post.
    private static void renderCountText(Context context, View postLayout, GroupPostDecorator post) {
        Resources resources = context.getResources();
        // For example, 2 likes and 5 comments with 2 new give the plural like text for 2, a red
        // reply icon, and the new-comment plural for 2 in watermelon. With 5 comments and none
        // new, the text is "5" in grey with the normal icon.
        int numLikes = post.getHeartedByEntries().size();
        int numComments = post.getComments().size();
        TextView numLikesTextView = (TextView) postLayout.findViewById(R.id.groups_feed_footer_likes);
        TextView numCommentsTextView = (TextView) postLayout.findViewById(R.id.groups_feed_footer_comments);
        ImageView reply = (ImageView) postLayout.findViewById(R.id.groups_feed_footer_comment_button);
        
        if(numLikes == 0){
            numLikesTextView.setVisibility(View.GONE);
        }
        else {
            numLikesTextView.setVisibility(View.VISIBLE);
            setupWhoHeartedDialog(context, numLikesTextView, post.getHeartedByEntries());
            numLikesTextView.setText(resources.getQuantityString(R.plurals.groups_post_like_count, numLikes, numLikes));
        }
        int imageResourceId = R.drawable.reply_icon;
        if(numComments == 0){
            reply.setImageResource(imageResourceId);
            // INVISIBLE rather than GONE keeps the text's space in the footer layout.
            numCommentsTextView.setVisibility(View.INVISIBLE);
        } else {
            int textColor = resources.getColor(R.color.grey);
            String commentText = String.format("%d", numComments);
            
            int newCommentCount = post.getNewCommentsCount();
            if(newCommentCount > 0) {
                imageResourceId = R.drawable.reply_icon_red;
                textColor = resources.getColor(R.color.watermelon);
                commentText = resources.getQuantityString(R.plurals.groups_post_new_comment_count, newCommentCount, newCommentCount);
            }            
            // The icon is set in every branch, so a recycled footer drops a red icon left from an
            // earlier post.
            reply.setImageResource(imageResourceId);
            numCommentsTextView.setTextColor(textColor);
            numCommentsTextView.setText(commentText);
            numCommentsTextView.setVisibility(View.VISIBLE);
        }
    }

    private static void renderExpandedComments(Context context, ViewGroup commentsLayout, GroupPostDecorator post, View.OnClickListener clickListener) {
        // Inflate a view for each comment in the stored groups post.
        List<GroupPostCommentDecorator> comments = post.getComments();
        LayoutInflater commentLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The start index is the container's child count minus one, so views are appended only for
        // comments from that index on. For example, 3 children and 5 comments append comments 2, 3
        // and 4.
        int firstRelevantIndex = commentsLayout.getChildCount() - 1;

        // Skip comments whose views are already present in the layout.
        for (int i = firstRelevantIndex; i < comments.size(); i++) {
            GroupPostCommentDecorator comment = comments.get(i);
            // Inflate and grab the appropriate Comment View.
            ViewGroup commentLayout = (ViewGroup)commentLayoutInflater.inflate(R.layout.groups_feed_post_comment_view, commentsLayout, false);

            View postHeaderLayout = commentLayout.findViewById(R.id.groups_feed_header_layout);
            // The commenter's access code goes on the header so a tap opens that member's profile
            // through PostViewController.
            postHeaderLayout.setOnClickListener(clickListener);
            postHeaderLayout.setTag(R.id.poster_access_code_key, comment.getCommentedByAccessCode());
            populateComment(context, commentLayout, comment);
            commentsLayout.addView(commentLayout);
        }
    }

    public static void renderFooter(Context context, View postFooterLayout, GroupPostDecorator post, View.OnClickListener clickListener, boolean isPreview) {

        // In preview the whole footer opens the expanded post when tapped.
        if (isPreview) {
            PostViewRendererHelper.makeClickableAndSetPostIdTag(postFooterLayout, post.getId(), clickListener);
        }

        View commentButton = postFooterLayout.findViewById(R.id.groups_feed_footer_comment_button);
        // The comment button is always visible, but only in preview does it get the post id tag
        // and the caller's listener.
        commentButton.setVisibility(View.VISIBLE);
        if (isPreview) {
            setupCommentButton(commentButton, post, clickListener);
        }
        // Hearts are rendered before counts, because renderHearts may first add the user's access
        // code to the post.
        renderHearts(context, postFooterLayout, post);
        renderCountText(context, postFooterLayout, post);
    }

    public static void renderHeader(Context context, View postHeaderLayout, GroupPostDecorator post,
            View.OnClickListener clickListener) {
        RoundedImageView imageFrame = (RoundedImageView)postHeaderLayout.findViewById(R.id.groups_feed_header_profile_picture);
        TextView header = (TextView)postHeaderLayout.findViewById(R.id.groups_feed_header_heading);
        TextView timestamp = (TextView)postHeaderLayout.findViewById(R.id.groups_feed_header_timestamp);
        View newPostIndicatorView = postHeaderLayout.findViewById(R.id.groups_feed_new_indicator);
        // Loaded the same way as a comment's profile picture: small size, center-cropped, with a
        // gender-based placeholder.
        RequestCreator requestCreator = PicassoImageLoader.getPicasso(context).load(post.getPostedByProfileImageURL());
        requestCreator.resizeDimen(R.dimen.profile_image_size_small, R.dimen.profile_image_size_small);
        requestCreator.centerCrop();
        requestCreator.placeholder(NoomGroupsUtilities.profilePhotoPlaceholder(post.getPostedByGender()));
        requestCreator.into(imageFrame);
        // Set the tag of the header view to the accessCode associated with this post.
        postHeaderLayout.setTag(R.id.poster_access_code_key, post.getPostedByAccessCode());
        // The header is made clickable, and its access-code tag sends taps to the poster's
        // profile.
        postHeaderLayout.setClickable(true);
        postHeaderLayout.setOnClickListener(clickListener);
        header.setText(post.getPostedByName());
        timestamp.setText(post.getTimeCreated());
        renderProfileImage(context, post.getPostedByEntry(), header, imageFrame);
        // Both branches set visibility explicitly, so a recycled header does not keep a stale
        // new-post marker.
        if (post.isNewPost()) {
            newPostIndicatorView.setVisibility(View.VISIBLE);
        }
        else {
            newPostIndicatorView.setVisibility(View.GONE);
        }
    }

    public static void renderHearts(Context context, View postLayout, GroupPostDecorator post) {
        if(!post.userHeartedThisPost()) {
            boolean heartedLocally = userJustHeartedPosts.contains(post.getId());
            if(heartedLocally) {
                AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
                String myAccessCode = accessCodeSettings.getAccessCode();
                post.addHeartedby(myAccessCode);
            }
        }
        setupHeartButton(context, postLayout, post);
    }

    private static void renderProfileImage(Context context, GroupMemberList.GroupMemberEntry entry, TextView header, RoundedImageView imageFrame) {
        // A null member entry is styled the same as a non-facilitator.
        if (entry != null && entry.isFacilitator()) {
            header.setTextColor(context.getResources().getColor(R.color.primary_color));
            imageFrame.setBorderColor(ColorStateList.valueOf(context.getResources().getColor(R.color.primary_color)));
        }
        else
        {
            header.setTextColor(context.getResources().getColor(R.color.grey_dark));
            imageFrame.setBorderColor(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
        }
    }

    private static void setupCommentButton(View commentButton, GroupPostDecorator post, View.OnClickListener clickListener) {
        makeClickableAndSetPostIdTag(commentButton, post.getId(), clickListener);
        // The button also gets the poster's name under a second tag key, next to the post id.
        commentButton.setTag(R.id.poster_key, post.getPostedByName());
    }

    private static void setupCommentHeartButton(Context context, View commentLayout, GroupPostCommentDecorator comment) {
        ImageView heartButton = (ImageView) commentLayout.findViewById(R.id.groups_feed_footer_heart_button);

        // The listener is replaced on every render and captures this comment layout and comment.
        heartButton.setOnClickListener(new CommentHeartListener(context, commentLayout, comment));

        // ..and reset its color based off whether or not the user has liked it.
        if(comment.userHeartedThisComment()){
            heartButton.setImageResource(R.drawable.groups_heart_liked);
        }
        else{
            heartButton.setImageResource(R.drawable.groups_heart_unliked);
        }
    }

    private static void setupHeartButton(Context context, View postLayout, GroupPostDecorator post) {
        ImageView heartButton = (ImageView) postLayout.findViewById(R.id.groups_feed_footer_heart_button);

        // The button is tagged with the post id, but its listener is a new HeartListener, not the
        // caller's listener.
        makeClickableAndSetPostIdTag(heartButton, post.getId(), new HeartListener(context, postLayout, post));

        // ..and reset its color based off whether or not the user has liked it.
        Resources resources = context.getResources();
        if(post.userHeartedThisPost()){
            heartButton.setImageDrawable(resources.getDrawable(R.drawable.groups_heart_liked));
        }
        else{
            heartButton.setImageDrawable(resources.getDrawable(R.drawable.groups_heart_unliked));
        }
    }

    /**
     * Facilitators get white text on the primary color with equal top and bottom padding. Other
     * members get primary-color text on white with no bottom padding.
     */
    public static void setupNewMemberView(CustomFontView textView, boolean isFacilitator, Context context) {
        int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.groups_padding);
        int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        if (isFacilitator) {
            textView.setTextColorId(R.color.white);
            textView.setBackgroundResource(R.color.primary_color);
            textView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }
        else
        {
            textView.setTextColorId(R.color.primary_color);
            textView.setBackgroundResource(R.color.white);
            textView.setPadding(paddingLeft, paddingTop, paddingLeft, 0);
        }
    }

    // Shows a dialog that lists the members who hearted this post or comment.
    private static void setupWhoHeartedDialog(final Context context, View view, final List<GroupMemberList.GroupMemberEntry> heartedByEntries) {
        // An empty list clears any listener left on this view from an earlier bind.
        if(CollectionUtils.isEmpty(heartedByEntries)) {
            view.setOnClickListener(null);
        }
        else {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View clickedView) {
                    // The adapter is rebuilt from the entries on each tap, and null entries are
                    // skipped.
                    final ArrayAdapter<GroupMemberList.GroupMemberEntry> heartedByAdapter = new LikeListAdapter(context, R.layout.groups_like_list_element);
                    for(GroupMemberList.GroupMemberEntry entry : heartedByEntries) {
                        if(entry != null) {
                            heartedByAdapter.add(entry);
                        }
                    }
                    AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View itemView, int index, long itemId) {
                            // Tapping a member in the list opens the same profile card as a header
                            // click, keyed by that member's access code.
                            GroupMemberList.GroupMemberEntry clickedEntry = heartedByAdapter.getItem(index);
                            if(clickedEntry != null){
                                Intent groupMemberProfileIntent = ActivityDataUtils.getActivityStarter(context, SimpleModalCardActivity.class)
                                .extendFromExistingBundle(SimpleModalCardActivity.createExtras(GroupMemberProfileFragment.class))
                                .getIntent();
                                groupMemberProfileIntent.putExtra(GroupMemberProfileFragment.MEMBER_ACCESS_CODE, clickedEntry.accessCode);
                                context.startActivity(groupMemberProfileIntent);
                            }
                        }
                    };
                    SimpleDialog.getDialogWithList(context, R.string.groups_hearted_by_title, R.string.ok, heartedByAdapter, listener).show();
                }
            });
        }
    }

    /**
     * Toggles the user's heart on one comment and redraws the comment's heart button and like
     * count in place.
     */
    static class CommentHeartListener implements View.OnClickListener {
        private Context context;
        private View view;
        private GroupPostCommentDecorator comment;
        
        CommentHeartListener(Context context, View view, GroupPostCommentDecorator comment) {
            this.context = context;
            this.view = view;
            this.comment = comment;
        }
        
        public void onClick(View clickedView) {
            // When offline, nothing changes locally or on the server; isOnline has already shown
            // the error dialog.
            if (!isOnline(context)) { 
                return; 
            }

            // Passed as false here, while HeartListener passes true for posts.
            boolean isReply = false;
            int commentId = comment.getId();
            GroupsDataController dataController = new GroupsDataController(context);
            // A heart is added only when neither the comment data nor the local set records one.
            // Any other state counts as an unheart: the id leaves the set, the user's access code
            // is removed from the comment, and a delete is sent.
            if (!comment.userHeartedThisComment() && !userJustHeartedComments.contains(commentId)) {
                userJustHeartedComments.add(commentId);
                
                // Add the heart to the server
                dataController.sendNewHeartToServer(commentId, isReply);
            } else {
                userJustHeartedComments.remove(commentId);
                AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
                comment.removeHeartedBy(accessCodeSettings.getAccessCode());
                
                // Remove the heart from the server
                dataController.sendDeleteHeartToServer(commentId, isReply);
            }

            // Update the UI
            renderCommentHearts(context, view, comment);
            // Redraws only this comment's layout, from the updated set and decorator.
            renderCommentCountText(context, view, comment);
        }
    }

    /**
     * Toggles the user's heart on one post, with the same add-or-remove rules as
     * CommentHeartListener but using the post set.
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

        public void onClick(View clickedView) {
            if (!isOnline(context)) { 
                return; 
            }

            // Passed as true for posts, while CommentHeartListener passes false.
            boolean isReply = true;
            int postId = groupPost.getId();
            GroupsDataController dataController = new GroupsDataController(context);
            if (!groupPost.userHeartedThisPost() && !userJustHeartedPosts.contains(postId)) {
                userJustHeartedPosts.add(postId);
                
                // Add the heart to the server
                dataController.sendNewHeartToServer(postId, isReply);
            } else {
                // The unheart path clears both the local set entry and the user's access code on
                // the post, so the redraw shows no heart.
                userJustHeartedPosts.remove(postId);
                AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
                groupPost.removeHeartedby(accessCodeSettings.getAccessCode());
                
                // Remove the heart from the server
                dataController.sendDeleteHeartToServer(postId, isReply);
            }

            // Update the UI
            renderHearts(context, view, groupPost);
            // Redraws the heart button and the like and comment counts in the captured footer
            // layout only.
            renderCountText(context, view, groupPost);
        }
    }
}
