/*
 * List preference that shows the text of its current selection in a label in its widget slot, and
 * applies a custom typeface to its whole row. The label reference is captured on each bind and
 * refreshed when the dialog closes, so a choice made in the dialog shows without waiting for a
 * rebind.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.common.android.ui.fonts.FontUtils;
import com.lorbebex.resources.R;

public class LabeledListPreference extends ListPreference {
    private TextView currentSelectionLabel = null;
    private Typeface typeface;

    public LabeledListPreference(Context context) {
        this(context, null);
    }

    public LabeledListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWidgetLayoutResource(R.layout.settings_labeled_preference_label);
        // Typeface is read from the XML attributes; when the preference is built in code, attrs is
        // null.
        setTypeface(FontUtils.getCustomTypefaceFromAttributes(context, attrs));
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // Applied to the whole bound row, not only the label.
        FontUtils.recursivelySetCustomTypeface(view, typeface);

        // Kept for onDialogClosed; stays null until the first bind, or if the bound layout lacks
        // this id.
        currentSelectionLabel = view.findViewById(R.id.current_selection);
        if(currentSelectionLabel != null) {
            currentSelectionLabel.setText(getEntry());
        }
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // The superclass stores the chosen value on a positive result, so getEntry already returns
        // the new choice here.
        super.onDialogClosed(positiveResult);

        if (currentSelectionLabel != null) {
            currentSelectionLabel.setText(getEntry());
        }
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
