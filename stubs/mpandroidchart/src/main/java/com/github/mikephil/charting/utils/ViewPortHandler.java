// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.utils;

/** The content area of a chart: its size less the offsets. */
public class ViewPortHandler {
    private float width;
    private float height;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public float offsetLeft() { return offsetLeft; }

    public float offsetRight() { return offsetRight; }

    public float offsetTop() { return offsetTop; }

    public float offsetBottom() { return offsetBottom; }

    public float contentLeft() { return offsetLeft; }

    public float contentRight() { return width - offsetRight; }

    public float contentTop() { return offsetTop; }

    public float contentBottom() { return height - offsetBottom; }

    /** Inside the content's width, with a pixel of slack on either side. */
    public boolean isInBoundsX(float x) {
        return contentLeft() <= x + 1f && contentRight() >= x - 1f;
    }

    public float getChartWidth() { return width; }

    public float getChartHeight() { return height; }
}
