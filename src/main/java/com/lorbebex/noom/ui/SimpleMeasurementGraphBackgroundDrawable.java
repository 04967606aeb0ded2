/*
 * Draws the line segments behind the two value views of a measurement graph, reading the views'
 * positions each time it draws. One segment runs from the canvas's left edge to the left view at
 * that view's vertical centre. When the right view is not GONE, a second segment joins the left
 * view's right edge to the right view, and a third runs from the right view to the canvas's right
 * edge. Each segment is handed to GraphViewUtils as a two-point list.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.measurements.graph.GraphViewUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleMeasurementGraphBackgroundDrawable extends Drawable {
	
	private final View leftView;
	private final View rightView;
	private float dotsRadius;
	public final Paint linePaint;
	
	/**
	 * Reused list, cleared before each segment, so every drawLine call gets exactly the two points
	 * of one segment.
	 */
	private List<Point> pointsContainer;
	
	public SimpleMeasurementGraphBackgroundDrawable(Context context, View leftView, View rightView) {
		this.leftView = leftView;
		this.rightView = rightView;
		final Resources res = context.getResources();
		dotsRadius = res.getDimension(R.dimen.measurement_graph_dot_radius);
		linePaint = CanvasDrawingUtils.createPaintWithColor(res, R.color.eggplant);
		linePaint.setStrokeWidth(res.getDimension(R.dimen.measurement_graph_line_stroke_width));
		pointsContainer = new ArrayList<Point>(2);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// View positions are in the parent's coordinates, which is the space this background
		// canvas draws in.
		final int x1 = leftView.getLeft();
		final int x2 = leftView.getLeft() + leftView.getWidth();
		// Vertical centre, for example a view with top 40 and height 30 gives y = 55.
		final int y = leftView.getTop() + leftView.getHeight() / 2;
		final int x3 = rightView.getLeft();
		final int y2 = rightView.getTop() + rightView.getHeight() / 2;
		pointsContainer.clear();
		pointsContainer.add(new Point(0, y));
		pointsContainer.add(new Point(x1, y));
		drawLine(canvas, pointsContainer);
		
		if (rightView.getVisibility() != View.GONE) {
			pointsContainer.clear();
			pointsContainer.add(new Point(x2, y));
			pointsContainer.add(new Point(x3, y2));
			drawLine(canvas, pointsContainer);
			
			pointsContainer.clear();
			pointsContainer.add(new Point(x3 + rightView.getWidth(), y2));
			pointsContainer.add(new Point(canvas.getWidth(), y2));
			drawLine(canvas, pointsContainer);
		}
	}

	public void drawLine(Canvas canvas, List<Point> points) {
		GraphViewUtils.drawLineOfPoints(canvas, points, linePaint, null, dotsRadius);
	}

	@Override
	public void setAlpha(int alpha) {
		
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
