/*
 * Fills a text post with its message and any attached photo. renderPost checks no post data type
 * and always inflates the message layout into the container. Collapsed posts are cut to a line
 * limit read from an integer resource, and which resource is used depends on whether a photo is
 * attached. Expanded posts show the full selectable text with web links made clickable, and open
 * the photo fullscreen on tap.
 */
package com.solveren.wlc.ui.groups.feed.post;

import android.content.Intent;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.FullscreenImageViewActivity;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

/**
 * A renderer for text posts. Handles the display of the post message and any attached image.
 */
public class MessagePostViewRenderer implements Renderer{

    private final FragmentContext context;

    public MessagePostViewRenderer(FragmentContext context) {
        this.context = context;
    }

    @Override
    public void renderPost(ViewGroup container, GroupPostDecorator post, boolean isCollapsedView) {
        ViewGroup.inflate(context, R.layout.groups_post_message_layout, container);
        renderText(container, post, isCollapsedView);
    }

    /**
     * Displays the message in the post container and also displays the photo attached (if one exists)
     */
    private void renderText(ViewGroup container, final GroupPostDecorator groupPost, boolean isCollapsedView) {
        TextView messageView = (TextView) container.findViewById(R.id.group_post_message);
        ImageView imageView = (ImageView) container.findViewById(R.id.groups_post_photo);

        // An image counts as present whenever the URL is not null.
        boolean postHasImage = groupPost.getImageURL() != null;

        if(isCollapsedView) {
            if (postHasImage) {
                messageView.setMaxLines(context.getResources().getInteger(R.integer.groups_image_post_lines));
            }
            else {
                messageView.setMaxLines(context.getResources().getInteger(R.integer.groups_small_post_lines));
            }
            messageView.setEllipsize(TextUtils.TruncateAt.END);
            messageView.setText(groupPost.getMessage());
        } else {
            // MAX_VALUE removes the line limit and a null ellipsize turns off truncation.
            messageView.setMaxLines(Integer.MAX_VALUE);
            messageView.setEllipsize(null);
            messageView.setTextIsSelectable(true);
            messageView.setText(groupPost.getMessage());
            // Linkify runs after setText because it scans the text already in the view.
            Linkify.addLinks(messageView, Linkify.WEB_URLS);

            // set the listener for the expanded image view only
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent startIntent = new Intent(context, FullscreenImageViewActivity.class);
                    startIntent.putExtra("URL", groupPost.getImageURL());
                    context.startActivity(startIntent);
                }
            });
        }

        // The grey color shows while the photo loads; the image view is made visible only when a
        // URL exists.
        if (postHasImage) {
            PicassoImageLoader.getPicasso(context)
                    .load(groupPost.getImageURL())
                    .placeholder(R.color.grey)
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        }

        // The message view is hidden when the message is null or empty, as with a photo-only post.
        ViewUtils.setVisibilityIfChanged(messageView, !StringUtils.isEmpty(groupPost.getMessage()));
    }
}
