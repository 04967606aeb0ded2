/*
 * Draws the marker for the selected graph dot as two concentric circles, a white stroke circle and
 * a primary-color circle. It can skip the marker when the dot's value equals the goal value, which
 * is read from the graph config once at construction.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

public class DotMarkersRenderer {
  private float weightLossGoalInKg;

  public final Paint paintSelectedDot;
  private final float radius;

  public final Paint strokePaintSelectedDot;
  private final float strokeRadius;

  public DotMarkersRenderer(Context context, GraphData graphData) {
    weightLossGoalInKg = graphData.getConfig().getMetricGoalValue();
    
    final Resources resources = context.getResources();
    paintSelectedDot = CanvasDrawingUtils.createPaintWithColor(resources, R.color.primary_color);
    radius = resources.getDimension(R.dimen.measurement_graph_selected_dot_radius);

    strokePaintSelectedDot = CanvasDrawingUtils.createPaintWithColor(resources, R.color.white);
    strokeRadius = resources.getDimension(R.dimen.measurement_graph_selected_dot_stroke_radius);
  }

  private void drawMarkerDot(Canvas canvas, final Dot SelectedDot) {
    if (SelectedDot != null) {
      // The stroke circle is drawn first so the primary-color circle paints over it; with a larger
      // stroke radius this leaves a white ring around the dot.
      canvas.drawCircle(SelectedDot.getX(), SelectedDot.getY(), strokeRadius, strokePaintSelectedDot);
      canvas.drawCircle(SelectedDot.getX(), SelectedDot.getY(), radius, paintSelectedDot);
    }

  }
  
  // We just test for ignoreDotOnGoalLine first before drawing the marker
  public void drawSelectionMarker(Canvas canvas, Dot selectedDot, boolean ignoreDotOnGoalLine) {
    // This is an exact float comparison, so only a dot whose value is identical to the goal cached
    // in the constructor is skipped.
    if (ignoreDotOnGoalLine && (selectedDot.getValue() == weightLossGoalInKg)) return;
    
    drawMarkerDot(canvas, selectedDot);
  }
}
