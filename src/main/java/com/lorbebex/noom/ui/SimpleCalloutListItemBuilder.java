/*
 * Inflates one callout row layout in the constructor and lets callers set its plain image, a
 * rounded image loaded from a URL with Glide, its label and its click behaviour through chained
 * calls that each return the builder. build() wraps that same root view and the builder's click
 * listener in a CalloutList.CalloutItem. The item reads clickListener at click time, not at build
 * time, so a listener set after build() still takes effect. Each builder owns a single view, so
 * two build() calls give two items that share it.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.solveren.android.uicomponents.R;
import com.solveren.util.StringUtilsKt;

public class SimpleCalloutListItemBuilder {
    private final Context context;
    @Nullable
    private View.OnClickListener clickListener;
    private final View rootView;

    private final ImageView roundedImageView;
    private final ImageView imageView;
    private final TextView labelView;

    public SimpleCalloutListItemBuilder(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        this.context = context;
        // Inflated with no parent, so the row is not attached to any view hierarchy here.
        rootView = inflater.inflate(R.layout.callout_simple_item, null);

        imageView = rootView.findViewById(R.id.callout_item_image);
        roundedImageView = rootView.findViewById(R.id.callout_item_image_round);
        labelView = rootView.findViewById(R.id.callout_item_label);
    }

    public CalloutList.CalloutItem build() {
        return new CalloutList.CalloutItem() {
            @Override
            public View getItemView() {
                return rootView;
            }

            @Override
            public boolean onItemClick() {
                // Reports the click as handled only when a listener exists, and the listener
                // always receives null as its View argument.
                if (clickListener != null) {
                    clickListener.onClick(null);
                    return true;
                }
                return false;
            }
        };
    }

    public SimpleCalloutListItemBuilder hideImage() {
        // INVISIBLE rather than GONE keeps the image's space in the layout, so the label does not
        // shift into it.
        imageView.setVisibility(View.INVISIBLE);
        return this;
    }

    public SimpleCalloutListItemBuilder withImage(@DrawableRes int imageResId) {
        imageView.setImageResource(imageResId);
        imageView.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleCalloutListItemBuilder withLabel(String label) {
        labelView.setText(label);
        return this;
    }

    public SimpleCalloutListItemBuilder withLabel(@StringRes int labelStringId) {
        return withLabel(context.getString(labelStringId));
    }

    /**
     * Replaces any listener from withListener. The intent is started from the builder's context
     * when the item is clicked.
     */
    public SimpleCalloutListItemBuilder withLaunchIntent(final Intent launchIntent) {
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(launchIntent);
            }
        };
        return this;
    }

    public SimpleCalloutListItemBuilder withListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public SimpleCalloutListItemBuilder withRoundedImage(String url, @DrawableRes int placeholderId) {
        // An empty URL leaves the rounded image view as the layout defines it. Otherwise Glide
        // sizes the image to a square whose side is the spacing_xxlarge dimension in pixels,
        // center-crops it and shows placeholderId until it loads.
        if (!StringUtilsKt.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .override(context.getResources().getDimensionPixelSize(R.dimen.spacing_xxlarge),
                    context.getResources().getDimensionPixelSize(R.dimen.spacing_xxlarge))
                    .centerCrop()
                    .placeholder(placeholderId)
                    .into(roundedImageView);
            roundedImageView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
