package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * A span that draws its text in a given typeface: a font resource, or a font family by name.
 */
public class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpan(Context context, @FontRes int fontResourceId) {
        typeface = ResourcesCompat.getFont(context, fontResourceId);
    }

    public TypefaceSpan(Context context, String fontFamilyName) {
        typeface = Typeface.create(fontFamilyName, Typeface.NORMAL);
    }

    public static TypefaceSpan getTypefaceSpan(Context context, CustomFont font) {
        return new TypefaceSpan(context, font.resource);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
            // Text must draw with sub-pixel precision or it looks fuzzy.
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
