/*
 * Preference checkbox whose row takes the font set by its layout attribute each time it is bound.
 * Its title is allowed to wrap onto several lines.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

public class CustomFontCheckboxPreference extends CheckBoxPreference {
    @Nullable
    private Typeface typeface;

    public CustomFontCheckboxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFontCheckboxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomFontCheckboxPreference(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr) {
        super(context, attrs, defStyleRes, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Null when the layout sets no font attribute or sets 0, and onBindViewHolder then leaves
        // the row's fonts alone.
        setTypeface(FontUtils.getCustomTypefaceFromAttributes(context, attrs));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The cast expects the title id to belong to a TextView in the row layout; a missing id
        // gives null and is skipped.
        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        if (titleView != null) {
            // Turning off single-line mode lets a long title wrap instead of being cut to one
            // line.
            titleView.setSingleLine(false);
        }
        if (typeface != null) {
            // Reapplied on every bind because rows can be recycled with another font; every
            // TextView in the row is reached, not only the title.
            FontUtils.recursivelySetCustomTypeface(holder.itemView, typeface);
        }
    }

    /**
     * Only stores the font; it shows on the next bind.
     */
    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }
}
