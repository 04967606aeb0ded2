// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawBottomYLabelEntry = true;
    private boolean drawTopYLabelEntry = true;

    public YAxis(AxisDependency axisDependency) { this.axisDependency = axisDependency; }

    public AxisDependency getAxisDependency() { return axisDependency; }

    public YAxisLabelPosition getLabelPosition() { return labelPosition; }

    public void setPosition(YAxisLabelPosition position) { labelPosition = position; }

    public boolean isDrawBottomYLabelEntryEnabled() { return drawBottomYLabelEntry; }

    public boolean isDrawTopYLabelEntryEnabled() { return drawTopYLabelEntry; }
}
