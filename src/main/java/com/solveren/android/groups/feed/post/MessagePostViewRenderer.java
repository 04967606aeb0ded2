/*
 * Renders a plain message post, which may include a photo. Unlike the other renderers, it does not
 * check the post data type, so it inflates its layout for any post it is given. Compact mode
 * truncates the text to a line limit; full mode shows all of it, selectable and with web links
 * made clickable. A photo, when there is one, is loaded with Glide and shown, and the message view
 * is hidden when the message is empty.
 */
package com.solveren.android.groups.feed.post;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.android.groups.feed.FullscreenImageViewActivity;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class MessagePostViewRenderer implements Renderer {
    private final FragmentContext context;

    public MessagePostViewRenderer(FragmentContext context) {
        this.context = context;
    }

    private void renderText(ViewGroup root, final GroupPostDecorator groupPost, boolean compact) {
        TextView messageView = (TextView) root.findViewById(R.id.group_post_message);
        ImageView messageImageView = (ImageView) root.findViewById(R.id.groups_post_photo);
        // Only a null URL counts as having no image; an empty string still takes the image path.
        boolean hasImage = groupPost.getImageURL() != null;
        if (compact) {
            // Compact posts with an image use the image-post line limit, and those without one use
            // the small-post limit.
            if (hasImage) {
                messageView.setMaxLines(context.getResources().getInteger(R.integer.groups_image_post_lines));
            } else {
                messageView.setMaxLines(context.getResources().getInteger(R.integer.groups_small_post_lines));
            }
            messageView.setEllipsize(TextUtils.TruncateAt.END);
            messageView.setText(groupPost.getMessage());
        } else {
            // Full mode clears any line limit and ellipsis that a compact render may have set on
            // this view.
            messageView.setMaxLines(Integer.MAX_VALUE);
            messageView.setEllipsize(null);
            messageView.setTextIsSelectable(true);
            messageView.setText(groupPost.getMessage());
            Linkify.addLinks(messageView, Linkify.WEB_URLS);

            // Tapping the photo opens it fullscreen, passing the URL under the "URL" extra.
            messageImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FullscreenImageViewActivity.class);
                    intent.putExtra("URL", groupPost.getImageURL());
                    context.startActivity(intent);
                }
            });
        }

        if (hasImage) {
            // Fits the image within the view and shows a grey placeholder until it loads, then
            // makes the view visible.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(groupPost.getImageURL());
            requestBuilder.apply(RequestOptions.fitCenterTransform());
            requestBuilder.apply(RequestOptions.placeholderOf(R.color.grey));
            requestBuilder.into(messageImageView);
            messageImageView.setVisibility(View.VISIBLE);
        }

        // Hides the message view when the message is empty, so a photo-only post shows just the
        // image.
        ViewUtils.setVisibilityIfChanged(messageView, !StringUtils.isEmpty(groupPost.getMessage()));
    }

    @Override
    public void renderPost(ViewGroup root, GroupPostDecorator groupPostDecorator, boolean compact) {
        LayoutInflater.from(context).inflate(R.layout.groups_post_message_layout, root);
        renderText(root, groupPostDecorator, compact);
    }
}
