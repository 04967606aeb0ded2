/*
 * Draws grey straight segments joining consecutive dots in the order GraphData returns them, with
 * a stroke width taken from resources.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

import java.util.List;

public class GraphConnectingLineRenderer {

  private final GraphData graphData;
  private final Paint lineColor;
  private final float thickness; //width of the line

  public GraphConnectingLineRenderer(Context context, GraphData graphData) {
    this.graphData = graphData;

    final Resources resources = context.getResources();
    thickness = resources.getDimension(R.dimen.measurement_graph_line_stroke_width);
    lineColor = CanvasDrawingUtils.createPaintWithColor(resources, R.color.grey_50);
    lineColor.setStrokeWidth(this.thickness);
  }

  public void draw(Canvas canvas) {
    List<Dot> dots = graphData.getDots();
    
    // With fewer than two dots there is no segment to draw.
    if (dots.size() < 2) {
      return;
    }

    // previousDot starts as the first dot, so the first pass draws a zero-length line from that
    // dot to itself. Each later pass joins the previous dot to the current one; for example, three
    // dots give 0→0, 0→1 and 1→2.
    Dot previousDot = dots.get(0);
    for (Dot dot : dots) {
      // if there is a previous dot, draw a connecting line
      if (previousDot != null) {
        canvas.drawLine(previousDot.getX(), previousDot.getY(), dot.getX(), dot.getY(), lineColor);
      }

      previousDot = dot;
    }
  }
}
