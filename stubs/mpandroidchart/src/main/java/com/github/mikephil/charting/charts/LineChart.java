// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

public class LineChart extends com.github.mikephil.charting.charts.Chart {
    public LineChart(android.content.Context context) { super(context); }

    public LineChart(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
