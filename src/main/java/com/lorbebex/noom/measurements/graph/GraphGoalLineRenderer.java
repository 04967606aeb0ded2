/*
 * Draws a dashed line from the trendline at the last dot toward the goal dot. Both ends are fixed
 * in the constructor, which needs a non-empty dot list, a goal dot and the interpolator from
 * configureTrendLine. draw only reads them, and it skips the line when there is no goal dot or the
 * end is not to the right of the start.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PointF;
import android.graphics.Rect;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

import java.util.List;

public class GraphGoalLineRenderer {

	private final float thickness;
	private final float dashGap;
	private final Paint goalLinePaint;
	private GraphData graphData;
	private final PointF startPoint;
	private final PointF endPoint;

	public GraphGoalLineRenderer(Context ctx, GraphData graphData, Rect bounds) {
		this.graphData = graphData;

		Resources res = ctx.getResources();

		this.thickness = res.getDimension(R.dimen.measurement_graph_trendline_width);
		this.dashGap = res.getDimension(R.dimen.measurement_graph_goalline_gap);

		float dashWidth = this.dashGap / 2;

		this.goalLinePaint = CanvasDrawingUtils.createPaintWithColor(res, R.color.primary_color);
		this.goalLinePaint.setDither(true);
		this.goalLinePaint.setStyle(Paint.Style.STROKE);
		this.goalLinePaint.setStrokeWidth(this.thickness);

		Path dash = new Path();
		// One dash is a rectangle dashWidth long and thickness tall, centred on the path and
		// stamped every dashWidth + dashGap, e.g. a gap of 12 gives 6 px dashes every 18 px.
		dash.addRect(0.0f, -1.0f * this.thickness / 2, dashWidth, this.thickness / 2, Path.Direction.CW);
		PathDashPathEffect dashEffect = new PathDashPathEffect(dash, dashWidth + dashGap, 0f, PathDashPathEffect.Style.TRANSLATE);
		this.goalLinePaint.setPathEffect(dashEffect);

		List<Dot> dots = graphData.getDots();
		Dot lastDot = dots.get(dots.size() - 1);
		Dot goalDot = graphData.getGoalDot();

		GraphTrendlineInterpolator interpolator = graphData.getTrendlineInterpolator();
		final PointF start = new PointF(lastDot.getX(), interpolator.interpolate(lastDot.getX()));
		PointF end;

		if (graphData.isGoalIsCutOff()) {
			// Capped goal: the slope runs from the trendline at the last dot toward the goal dot. The line is
			// cut at the right edge of the last shown month, (months+1)*width.
			float goalSlope = (start.y - goalDot.getY()) / (start.x - goalDot.getX());
			// The line through the start and the goal dot, as y = slope * x + intercept, is
			// evaluated at the cut x.
			float goalYIntercept = start.y - goalSlope * start.x;

			float leftEdge = (graphData.getMonthSpanned() + 1) * bounds.width();
			end = new PointF(leftEdge, goalSlope * leftEdge + goalYIntercept);
		} else {
			end = new PointF(goalDot.getX(), goalDot.getY());
		}

		this.startPoint = start;
		this.endPoint = end;
	}

	public void draw(Canvas canvas) {

		Dot goalDot = graphData.getGoalDot();
		if (goalDot != null) {
			if (!(startPoint.x >= endPoint.x)) {
				canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, this.goalLinePaint);
			}
		}
	}
}
