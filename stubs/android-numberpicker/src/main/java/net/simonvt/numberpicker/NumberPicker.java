// Stand-in for the simonvt NumberPicker backport (net.simonvt.numberpicker), which no registry serves.
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A picker that keeps its range and value, shows the value, and tells its listener of changes. */
public class NumberPicker extends LinearLayout {
    private final TextView label;
    private int minValue;
    private int maxValue;
    private int value;
    private String[] displayedValues;
    private boolean wrapSelectorWheel = true;
    private OnValueChangeListener listener;

    public NumberPicker(Context context) { this(context, null); }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
        show();
    }

    public int getMinValue() { return minValue; }

    /**
     * Unlike the library, a negative minimum is not refused here, where the library throws
     * IllegalArgumentException. A minimum above the maximum also raises the maximum to it, where
     * the library leaves the maximum as it was.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) maxValue = minValue;
        value = Math.max(value, minValue);
        show();
    }

    public int getMaxValue() { return maxValue; }

    /**
     * As with the minimum, a negative maximum is not refused here, where the library throws. A
     * maximum below the minimum lowers the minimum.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) minValue = maxValue;
        value = Math.min(value, maxValue);
        show();
    }

    public int getValue() { return value; }

    public void setValue(int value) {
        this.value = clamp(value);
        show();
    }

    /** As setValue, and the listener hears the change. */
    public void setValueAndNotify(int value) {
        int old = this.value;
        setValue(value);
        if (listener != null && old != this.value) listener.onValueChange(this, old, this.value);
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        show();
    }

    public String[] getDisplayedValues() { return displayedValues; }

    public void setWrapSelectorWheel(boolean wrap) { wrapSelectorWheel = wrap; }

    public void setOnValueChangedListener(OnValueChangeListener listener) { this.listener = listener; }

    private int clamp(int v) {
        if (v >= minValue && v <= maxValue) return v;
        if (!wrapSelectorWheel) return Math.max(minValue, Math.min(maxValue, v));
        int span = maxValue - minValue + 1;
        return minValue + (((v - minValue) % span) + span) % span;
    }

    private void show() {
        int i = value - minValue;
        label.setText(displayedValues != null && i >= 0 && i < displayedValues.length ? displayedValues[i] : String.valueOf(value));
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }
}
