// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.utils;

/** Maps values to pixels over the visible ranges of x and y. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) { this.viewPortHandler = viewPortHandler; }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1f : deltaY;
    }

    /** pts holds x, y pairs: each pair becomes its pixel position in the content area. */
    public void pointValuesToPixel(float[] pts) {
        float left = viewPortHandler.contentLeft();
        float width = viewPortHandler.contentRight() - left;
        float top = viewPortHandler.contentTop();
        float height = viewPortHandler.contentBottom() - top;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = left + (pts[i] - xMin) / xRange * width;
            pts[i + 1] = top + height - (pts[i + 1] - yMin) / yRange * height;
        }
    }
}
