// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.LineDataSet;

/** Where a filled line's fill ends on the y axis. */
public interface IFillFormatter {
    float getFillLinePosition(LineDataSet dataSet, Object dataProvider);
}
