/*
 * A ListPreference whose row shows the chosen entry's label in its widget area. On every bind it
 * applies a typeface, read from the XML attributes, to all views in the row.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import com.lorbebex.common.android.ui.fonts.FontUtils;
import com.lorbebex.noom.R;

public class LabeledListPreference extends ListPreference {

    private Typeface typeface;
    public LabeledListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.settings_labeled_preference_label);

        // This local shadows the field; setTypeface copies it into the field that onBindViewHolder
        // uses.
        Typeface typeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
        setTypeface(typeface);
    }

    public LabeledListPreference(Context context) {
        this(context, null);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Runs after the base bind, so the typeface reaches the views the base class has just
        // filled.
        FontUtils.recursivelySetCustomTypeface(holder.itemView, typeface);
        TextView labelTv = (TextView) holder.findViewById(R.id.current_selection);
        // The null check covers a widget layout without that id. getEntry is the label matching
        // the stored value.
        if (labelTv != null)
            labelTv.setText(getEntry());
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
