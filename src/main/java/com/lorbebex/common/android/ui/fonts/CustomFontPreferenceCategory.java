/*
 * Preference category header that applies the font from its layout attribute to every TextView in
 * its row on each bind. The font is read once in the constructors.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

public class CustomFontPreferenceCategory extends PreferenceCategory {
    @Nullable
    private Typeface typeface;

    public CustomFontPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFontPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomFontPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Null if the attribute is absent or 0; the category then renders with its default fonts.
        typeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Applied on every bind, as recycled header rows may carry fonts set elsewhere.
        if (typeface != null) {
            FontUtils.recursivelySetCustomTypeface(holder.itemView, typeface);
        }
    }
}
