/*
 * Draws the trend line as a dashed stroke with filled dots, using paints and a radius built once
 * from resources. draw takes Dot objects and drawPoints takes plain Points, and both pass the same
 * line paint, dot paint and radius to GraphViewUtils.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

import java.util.List;

public class TrendLineRenderer {

    /**
     * Public, unlike the dot paint, so other graph code can reuse the trend line's dashed style.
     */
    public final Paint paintLine;

    private final Paint paintDots;
    private final float dotsRadius;

    public TrendLineRenderer(Context context) {
        Resources resources = context.getResources();

        dotsRadius = resources.getDimension(R.dimen.measurement_graph_trendline_dot_radius);

        paintDots = CanvasDrawingUtils.createPaintWithColor(resources, R.color.measurement_graph_trendline_dot_fill_color);
        paintDots.setStyle(Paint.Style.FILL);
        paintLine = CanvasDrawingUtils.createPaintWithColor(resources, R.color.measurement_graph_trendline_line_color);

        paintLine.setStrokeWidth(resources.getDimension(R.dimen.measurement_graph_trendline_stroke_width));

        // The dash pattern alternates 5 px drawn with 5 px skipped. The phase of 1 starts the
        // pattern 1 px into the first dash.
        final float intervals[] = {5, 5};
        final float phase = 1;
        paintLine.setPathEffect(new DashPathEffect(intervals, phase));
    }

    public void draw(final Canvas canvas, final List<Dot> drawableDots) {
        GraphViewUtils.drawLine(canvas, drawableDots, paintLine, paintDots, dotsRadius);
    }

    public void drawPoints(Canvas canvas, List<Point> drawablePoints) {
        GraphViewUtils.drawLineOfPoints(canvas, drawablePoints, paintLine, paintDots, dotsRadius);
    }
}
