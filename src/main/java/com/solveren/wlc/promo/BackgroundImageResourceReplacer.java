/*
 * Applies an ImageResource as a View's background. A drawable name is looked up and set at once. A
 * URL is loaded by Picasso into this object as its Target, and onBitmapLoaded sets the bitmap
 * later. replace returns false when the resource sets neither, so the caller keeps its own
 * background.
 */
package com.solveren.wlc.promo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;

public class BackgroundImageResourceReplacer implements Target {

    private Context context;
    private View view;

    public BackgroundImageResourceReplacer(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public boolean replace(ImageResource imageResource) {
        if (imageResource.shouldOverride()) {
            if (imageResource.isDrawable()) {
                // The name is looked up in the "com.lorbebex.noom" package. getIdentifier returns 0 for
                // an unknown name, and setBackgroundResource(0) removes the background.
                int drawableResId = context.getResources().getIdentifier(imageResource.getDrawableName(),"drawable", "com.lorbebex.noom");
                view.setBackgroundResource(drawableResId);
            } else {
                String url = imageResource.getUrl();
                Picasso picasso = PicassoImageLoader.getPicasso(context);
                // Loading is asynchronous, so replace returns true before the bitmap arrives, and
                // the background changes only when onBitmapLoaded runs.
                picasso.load(url).into(this);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // View.setBackground exists only from API 16 (Jelly Bean); older versions need the
        // deprecated setBackgroundDrawable.
        if (AndroidVersionUtils.isVersionJellyBeanOrHigher()) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) { /* nothing to do */ }
    @Override
    public void onPrepareLoad(Drawable drawable) { /* nothing to do */ }
}
