// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Works out an axis's label values; the stand-in draws no labels or lines itself. */
public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;

    protected AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
    }

    /** labelCount values, evenly spaced from min to max. */
    public void computeAxisValues(float min, float max) {
        int count = mAxis.getLabelCount();
        float[] entries = new float[count];
        float step = count > 1 ? (max - min) / (count - 1) : 0f;
        for (int i = 0; i < count; i++) entries[i] = min + step * i;
        mAxis.mEntries = entries;
        mAxis.mEntryCount = count;
        mAxis.mDecimals = step > 0f && step < 1f ? (int) Math.ceil(-Math.log10(step)) : 0;
    }

    public void renderAxisLabels(Canvas c) {}

    public void renderLimitLines(Canvas c) {}
}
