// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Keeps a line chart's two y axes, transformers, renderers and view settings; the renderers are
 * only stored, and no call here changes a viewport as the library's chart does.
 */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(mViewPortHandler);
    private final Transformer rightTransformer = new Transformer(mViewPortHandler);
    private YAxisRenderer leftAxisRenderer = new YAxisRenderer(mViewPortHandler, axisLeft, leftTransformer);
    private YAxisRenderer rightAxisRenderer = new YAxisRenderer(mViewPortHandler, axisRight, rightTransformer);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, leftTransformer);
    private boolean scaleYEnabled = true;
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float centerX;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) { leftAxisRenderer = renderer; }

    public void setRendererRightYAxis(YAxisRenderer renderer) { rightAxisRenderer = renderer; }

    public void setXAxisRenderer(XAxisRenderer renderer) { xAxisRenderer = renderer; }

    public boolean isScaleYEnabled() { return scaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
    }

    public float getVisibleXRangeMaximum() { return visibleXRangeMaximum; }

    /**
     * Stores only xValue; yValue and axis are ignored, while the library centres the viewport on
     * the point.
     */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        centerX = xValue;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        centerX = xValue + visibleXRangeMaximum / 2f;
        invalidate();
    }

    public void fitScreen() {
        visibleXRangeMinimum = 0f;
        visibleXRangeMaximum = Float.MAX_VALUE;
        invalidate();
    }
}
