/*
 * Preference whose row takes the font from its layout attribute on each bind. A Spannable title is
 * also rebound as a spannable buffer. Every constructor stores the font through setTypeface, and
 * onBindViewHolder applies it to every TextView in the row.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.solveren.util.StringUtilsKt;

public class CustomFontPreference extends Preference {
    @Nullable
    private Typeface typeface;

    public CustomFontPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFontPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomFontPreference(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr) {
        super(context, attrs, defStyleRes, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        // Goes through setTypeface, so a subclass that overrides it sees the font read from the
        // attribute.
        setTypeface(FontUtils.getCustomTypefaceFromAttributes(context, attrs));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The font is set before the title is rebound; setText changes only the text, so the title
        // keeps the new font.
        if (typeface != null) {
            FontUtils.recursivelySetCustomTypeface(holder.itemView, typeface);
        }
        CharSequence titleCharSequence = getTitle();
        // Only non-empty Spannable titles are set again, with BufferType.SPANNABLE, so the
        // TextView keeps them as a Spannable; plain titles stay as super bound them.
        if (!StringUtilsKt.isEmpty(titleCharSequence) && titleCharSequence instanceof Spannable) {
            TextView titleView = (TextView) holder.findViewById(android.R.id.title);
            if (titleView != null) {
                titleView.setText(titleCharSequence, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Takes effect on the next bind, not on a row already shown.
     */
    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }
}
