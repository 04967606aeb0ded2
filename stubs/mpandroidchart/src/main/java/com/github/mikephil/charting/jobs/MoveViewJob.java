// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.jobs;

import android.view.View;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A job that moves a chart's view; none is queued here, so each job is new and holds its view. */
public class MoveViewJob implements Runnable {
    private final float xValue;
    private final float yValue;
    private final View view;

    private MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View view) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.view = view;
    }

    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View view) {
        return new MoveViewJob(viewPortHandler, xValue, yValue, trans, view);
    }

    @Override
    public void run() {}
}
