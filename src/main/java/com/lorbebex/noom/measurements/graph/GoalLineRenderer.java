/*
 * Draws the projected line from the current measurement to the goal measurement. The green Paint,
 * with the shared graph line stroke width, is built once in the constructor and reused on every
 * draw call, which just joins the two given canvas pixel positions.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

public class GoalLineRenderer {
    private final Paint paintFutureLine;

    public GoalLineRenderer(Context context) {
        Resources resources = context.getResources();

        paintFutureLine = CanvasDrawingUtils.createPaintWithColor(resources, R.color.green);
        paintFutureLine.setStrokeWidth(resources.getDimension(R.dimen.measurement_graph_line_stroke_width));
    }

    public void draw(Canvas canvas, int currentMeasurementXPos, int currentMeasurementYPos, int finalMeasurementXPos, int finalMeasurementYPos) {
        canvas.drawLine(currentMeasurementXPos, currentMeasurementYPos, finalMeasurementXPos, finalMeasurementYPos, paintFutureLine);
    }
}
