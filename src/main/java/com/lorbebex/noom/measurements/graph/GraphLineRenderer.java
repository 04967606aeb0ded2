/*
 * Draws the measured-values line of the graph. It builds the line and dot Paints and the dot
 * radius once from resources and passes them to GraphViewUtils. drawDots takes Dot objects and
 * supplies the dot paint. drawPoints takes plain Points and passes null for the dot paint.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

import java.util.List;

public class GraphLineRenderer {

    /**
     * Public so that other graph code can read or adjust the paint this renderer uses.
     */
    public final Paint paintLine;
    public final Paint paintDots;
    private float dotsRadius;

    public GraphLineRenderer(Context context) {
        Resources resources = context.getResources();

        paintLine = CanvasDrawingUtils.createPaintWithColor(resources, R.color.measurement_graph_line_color);
        paintLine.setStrokeWidth(resources.getDimension(R.dimen.measurement_graph_line_stroke_width));

        paintDots = CanvasDrawingUtils.createPaintWithColor(resources, R.color.measurement_graph_line_dot_color);
        dotsRadius = resources.getDimension(R.dimen.measurement_graph_dot_radius);
    }

    public void drawPoints(final Canvas canvas, final List<Point> drawableDots) {
        // Unlike drawDots, this call gives null as the dot paint and keeps the radius unchanged.
        GraphViewUtils.drawLineOfPoints(canvas, drawableDots, paintLine, null, dotsRadius);
    }

    public void drawDots(final Canvas canvas, final List<Dot> drawableDots) {
        GraphViewUtils.drawLine(canvas, drawableDots, paintLine, paintDots, dotsRadius);
    }
}
