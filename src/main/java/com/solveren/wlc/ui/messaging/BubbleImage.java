/*
 * Shows a chat image inside a bubble-shaped frame. setUrl first shows a placeholder matching the
 * sender side and tip style and aligns the image to the matching edge. It then loads the URL with
 * Glide, center-cropping the image and then cutting it to the bubble shape. On success the image
 * replaces the placeholder and opens a fullscreen viewer when tapped; on failure an error icon
 * takes its place.
 */
package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.solveren.android.groups.feed.FullscreenImageViewActivity;
import com.solveren.ui.messaging.ChatBubbleTransformation;
import com.solveren.wlc.ui.R;

public class BubbleImage extends RelativeLayout
{
    /**
     * The loaded image view and the placeholder view are never shown together: each state method
     * hides one of them and shows the other.
     */
    private ImageView imageView;
    private ImageView placeholderView;
    /**
     * The tap handler reads this field when the tap happens, so the fullscreen viewer opens the
     * URL from the most recent setUrl call.
     */
    private String imageUrl;

    public BubbleImage(Context context)
    {
        super(context);
        init();
    }

    public BubbleImage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BubbleImage(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this to attach the bubble_image layout to this view and look up both
     * child image views.
     */
    private void init()
    {
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.bubble_image, this, true);
        imageView = (ImageView) findViewById(R.id.bubble_image_main_image);
        placeholderView = (ImageView) findViewById(R.id.message_photo_placeholder_view);
    }

    /**
     * Called from the Glide target once the transformed drawable is ready; it replaces the
     * placeholder and makes the image open in FullscreenImageViewActivity under the "URL" extra.
     */
    private void setImage(Drawable drawable)
    {
        placeholderView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(drawable);
        imageView.setOnClickListener(view ->
        {
            Intent intent = new Intent(getContext(), FullscreenImageViewActivity.class);
            intent.putExtra("URL", imageUrl);

            getContext().startActivity(intent);
        });
    }

    /**
     * Reuses the placeholder view to show the upload error icon on a rounded background.
     */
    private void showErrorView(boolean showTip)
    {
        imageView.setVisibility(View.GONE);
        placeholderView.setImageResource(R.drawable.chat_photo_upload_error_icon);
        placeholderView.setBackgroundResource(R.drawable.rounded_rectangle_watermelon);
        placeholderView.setVisibility(View.VISIBLE);
    }

    private void showPlaceholder(boolean showTip, boolean isOwnMessage)
    {
        // image stays hidden while the placeholder is shown
        imageView.setVisibility(View.GONE);

        // The placeholder icon depends only on the sender side, while the background depends on
        // both the sender side and the tip flag, giving four possible bubbles.
        final int placeHolderResId = isOwnMessage ? R.drawable.message_photo_placeholder_user
                                                  : R.drawable.message_photo_placeholder_other;
        int backgroundResId;
        if (isOwnMessage)
        {
            backgroundResId = showTip ? R.drawable.chat_bubble_user_with_tip
                                      : R.drawable.chat_bubble_user;
        }
        else
        {
            backgroundResId = showTip ? R.drawable.chat_bubble_other_with_tip
                                      : R.drawable.chat_bubble_other;
        }
        placeholderView.setImageResource(placeHolderResId);
        placeholderView.setBackgroundResource(backgroundResId);
        placeholderView.setVisibility(View.VISIBLE);
    }

    public void setUrl(String url, boolean showTip, boolean isOwnMessage)
    {
        imageUrl = url;
        // The whole view is made visible here, so a recycled view that had been hidden shows again
        // once it gets a URL.
        setVisibility(View.VISIBLE);
        showPlaceholder(showTip, isOwnMessage);

        Resources res = getResources();
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        // Own messages are pinned to the end edge and others to the start edge; the opposite rule
        // is removed first so the two never clash.
        if (isOwnMessage)
        {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        else
        {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        }
        imageView.setLayoutParams(layoutParams);

        RequestBuilder<Drawable> resourceRequestBuilder = Glide.with(this.getContext())
                .load(url);

        // MultiTransformation runs its steps in order, so the image is cropped to the view's
        // bounds before the bubble corners and tip are cut out.
        MultiTransformation<Bitmap> bitmapTransform = new MultiTransformation<>(new CenterCrop(),
                new ChatBubbleTransformation(res.getDimension(R.dimen.corner_radius), showTip,
                        isOwnMessage));
        resourceRequestBuilder.apply(RequestOptions.bitmapTransform(bitmapTransform));

        // A custom ImageViewTarget sends both success and failure through this view's own state
        // methods instead of only setting the drawable.
        resourceRequestBuilder.into(new ImageViewTarget<Drawable>(imageView)
        {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable)
            {
                showErrorView(showTip);
            }

            @Override
            protected void setResource(@Nullable Drawable resource)
            {
                setImage(resource);
            }
        });
    }
}
