// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;
    protected final float[] mRenderLimitLinesBuffer = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    @Override
    public void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    /** Sets the axis' label sizes for its current entries; the stand-in measures no text. */
    protected void computeSize() {}

    /** Labels above the content for TOP, below it for BOTTOM, at both edges for BOTH_SIDED. */
    @Override
    public void renderAxisLabels(android.graphics.Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        float yOffset = mXAxis.getYOffset();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, MPPointF.getInstance(0.5f, 1f));
        } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() + yOffset, MPPointF.getInstance(0.5f, 1f));
        } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawLabels(c, mViewPortHandler.contentBottom() - yOffset, MPPointF.getInstance(0.5f, 0f));
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, MPPointF.getInstance(0.5f, 0f));
        }
    }

    /** Draws the labels of the axis entries at pos; the stand-in draws no text itself. */
    protected void drawLabels(android.graphics.Canvas c, float pos, MPPointF anchor) {}
}
