/*
 * Image view that replaces the color of its drawable with a single tint while keeping the
 * drawable's alpha, so only the image's shape survives. The tint comes from a styleable attribute,
 * white if absent. It is reapplied whenever a new image is set through setImageDrawable or
 * setImageResource, as long as the stored color is not 0. Static helpers apply the same idea to
 * any Bitmap, by rewriting its pixels, or to any Drawable, through a color-matrix filter.
 */
package com.solveren.common.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorRes;

import com.solveren.common.ui.R;

/**
 * An ImageView which allows you to tint the image set on it
 */
public class TintImageView extends ImageView {

    /** if it's 0, it means "no tinting" */
    private int tintColor;

    public TintImageView(Context context) {
        super(context);
        init(context, null);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        // Index 0 of the returned array is read as the tint color. The array is recycled in the
        // finally block even if reading fails.
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.TintImageView, 0, 0);
        try {
            // default tint is white
            tintColor = array.getColor(0, Color.WHITE);
            setTintColorClass(tintColor);
        }
        finally {
            array.recycle();
        }
    }

    /**
     * Stores the color and tints any drawable already present, which covers an image that was set
     * before init stored a tint.
     */
    private void setTintColorClass(int color) {
        this.tintColor = color;
        if (getDrawable() != null) {
            tintDrawable(getDrawable(), color);
        }
    }

    public static Bitmap tintBitmap(Context context, Bitmap bm, @ColorRes int colorRes) {
        Resources resources = context.getResources();
        int tintColor = resources.getColor(colorRes);
        // Works on a mutable ARGB_8888 copy, so the source bitmap is left as is and setPixels is
        // allowed.
        Bitmap colorMask = bm.copy(Bitmap.Config.ARGB_8888, true);
        int width = colorMask.getWidth();
        int height = colorMask.getHeight();
        int[] pixels = new int[width * height];
        colorMask.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < width * height; i++) {
            // Keeps each pixel's alpha byte and takes the RGB from the tint; e.g. pixel 0x80123456
            // with tint 0xFFAABBCC becomes 0x80AABBCC.
            pixels[i] = (pixels[i] & 0xff000000) | (tintColor & 0xffffff);
        }
        colorMask.setPixels(pixels, 0, width, 0, 0, width, height);
        return colorMask;
    }

    private static void tintDrawable(Drawable drawable, int color) {
        // RGB channels -> translation column of the color matrix, alpha is kept
        float r = (color & 0xff0000) / 65535;
        float g = (color & 0xff00) / 255;
        float b = color & 0xff;

        // Zero multipliers drop the source RGB, so each channel equals its translation value,
        // while the 1f keeps the source alpha.
        float[] matrix = new float[]{
                0f,0f,0f,0f, r,
                0f,0f,0f,0f, g,
                0f,0f,0f,0f, b,
                0f,0f,0f,1f, 0f,
        };

        // mutate() keeps the filter from reaching other drawables that share this one's constant
        // state.
        drawable.mutate().setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void tintImage(Context context, Drawable drawable, @ColorRes int colorRsc) {
        Resources res = context.getResources();
        tintDrawable(drawable, res.getColor(colorRsc));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        // A stored color of 0 turns off re-tinting for later images.
        if (tintColor != 0) {
            setTintColorClass(tintColor);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        if (tintColor != 0) {
            setTintColorClass(tintColor);
        }
    }

    /**
     * Takes a color resource id. If it resolves to 0, the current drawable is still tinted once,
     * but later images are not.
     */
    public void setTintColor(@ColorRes int colorRes) {
        Resources res = getResources();
        setTintColorClass(res.getColor(colorRes));
    }
}
