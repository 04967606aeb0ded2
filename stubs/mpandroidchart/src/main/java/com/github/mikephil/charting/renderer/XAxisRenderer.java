// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws its axis labels
// as plain text.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Measures the x axis labels and draws them as plain text, centred on each value's pixel position,
 * above or below the content.
 */
public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;
    protected final float[] mRenderLimitLinesBuffer = new float[2];
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    /** Measures the widest and tallest label so the chart can leave room for them. */
    protected void computeSize() {
        applyLabelStyle();
        Rect bounds = new Rect();
        int width = 1;
        int height = 1;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            String label = label(mXAxis.mEntries[i]);
            mAxisLabelPaint.getTextBounds(label, 0, label.length(), bounds);
            width = Math.max(width, bounds.width());
            height = Math.max(height, bounds.height());
        }
        mXAxis.mLabelWidth = width;
        mXAxis.mLabelHeight = height;
        mXAxis.mLabelRotatedWidth = width;
        mXAxis.mLabelRotatedHeight = height;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        // BOTTOM_INSIDE is treated as TOP, and TOP_INSIDE and BOTH_SIDED as BOTTOM, while the
        // library draws inside labels within the content and BOTH_SIDED at both edges.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float pos = top
                ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        drawLabels(c, pos, MPPointF.getInstance(0.5f, top ? 1f : 0f));
    }

    /** Draws each entry's label centred on its position; anchor.y 1 puts the text above pos. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        applyLabelStyle();
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) positions[i * 2] = mXAxis.mEntries[i];
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            float y = pos + mXAxis.mLabelHeight * (1f - anchor.y);
            c.drawText(label(mXAxis.mEntries[i]), x, y, mAxisLabelPaint);
        }
    }

    private void applyLabelStyle() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
    }

    private String label(float value) {
        return mXAxis.getValueFormatter() != null
                ? mXAxis.getValueFormatter().getAxisLabel(value, mXAxis)
                : String.format("%." + mXAxis.mDecimals + "f", value);
    }
}
