// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public List<LineDataSet> getDataSets() { return dataSets; }

    public void addDataSet(LineDataSet dataSet) { if (dataSet != null) dataSets.add(dataSet); }

    public boolean removeDataSet(LineDataSet dataSet) { return dataSets.remove(dataSet); }

    public int getDataSetCount() { return dataSets.size(); }
}
