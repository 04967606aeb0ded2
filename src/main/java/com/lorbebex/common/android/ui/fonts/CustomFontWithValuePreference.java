/*
 * Adds a value display to CustomFontPreference, shown in the TextView with id preference_value in
 * the row. The value can be set before or after binding. Each bind caches that view and writes the
 * stored value into it, and setValue writes straight into the cached view.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceViewHolder;

import com.solveren.android.common.R;
import com.solveren.util.StringUtilsKt;

/**
 * This is a custom font preference class which allows for the display of a value in the widget
 * view of the preference.
 */

public class CustomFontWithValuePreference extends CustomFontPreference {
    /**
     * Cached from the latest bind; null before the first bind, so an earlier setValue only stores
     * the value until binding shows it.
     */
    @Nullable
    private TextView widgetValueView;
    @Nullable
    private String value;

    public CustomFontWithValuePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontWithValuePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomFontWithValuePreference(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr) {
        super(context, attrs, defStyleRes, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder view) {
        super.onBindViewHolder(view);
        // The cast expects preference_value to be a TextView; if the layout lacks that id the
        // field becomes null and nothing is shown.
        widgetValueView = (TextView) view.findViewById(R.id.preference_value);
        setValueInWidget();
    }

    public void setValue(String value) {
        this.value = value;
        setValueInWidget();
    }

    public void setValueInWidget() {
        // A null or empty value leaves the widget's current text as it is, so setValue("") after
        // "5" still shows "5".
        if (widgetValueView != null && !StringUtilsKt.isEmpty(value)) {
            widgetValueView.setText(value);
        }
    }
}
