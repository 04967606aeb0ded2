// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an axis's drawing flags, label count, bounds, formatter and limit lines as plain fields
 * that setters write and renderers read.
 */
public abstract class AxisBase extends ComponentBase {
    public float[] mEntries = new float[] {};
    public int mEntryCount;
    /** Decimal places the label values need, from the spacing of the entries. */
    public int mDecimals;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float axisMaximum;
    private float axisMinimum;
    private boolean customMaximum;
    private boolean customMinimum;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /**
     * Returns null until a formatter is set, where the library supplies a default formatter for
     * mDecimals places.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public void resetAxisMaximum() { customMaximum = false; }

    public boolean isAxisMaxCustom() { return customMaximum; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void resetAxisMinimum() { customMinimum = false; }

    public boolean isAxisMinCustom() { return customMinimum; }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }

    public void removeAllLimitLines() { mLimitLines.clear(); }

    public List<LimitLine> getLimitLines() { return mLimitLines; }
}
