/*
 * Draws the smoothed trendline as a round-capped stroke. The path is built once in the constructor
 * from the current dots and interpolator, so it must come after configureTrendLine, and later
 * changes to the dots do not reach it.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

import java.util.List;

public class GraphTrendLineRenderer {

	private final Paint trendlinePaint;
	private final float thickness;
	private Path trendlinePath;
	private final GraphData graphData;

	public GraphTrendLineRenderer(Context ctx, GraphData graphData) {
		this.graphData = graphData;

		Resources res = ctx.getResources();

		thickness = res.getDimension(R.dimen.measurement_graph_trendline_width);

		this.trendlinePaint = CanvasDrawingUtils.createPaintWithColor(res, R.color.primary_color);
		this.trendlinePaint.setAntiAlias(true);
		this.trendlinePaint.setDither(true);
		this.trendlinePaint.setStyle(Paint.Style.STROKE);
		this.trendlinePaint.setStrokeWidth(this.thickness);
		this.trendlinePaint.setStrokeCap(Paint.Cap.ROUND);

		trendlinePath = getTrendlinePath(graphData.getDots());
	}

	private Path getTrendlinePath(List<Dot> dots) {
		Path path = new Path();
		GraphTrendlineInterpolator interpolator = graphData.getTrendlineInterpolator();
		final Dot firstDot = dots.get(0);
		final Dot lastDot = dots.get(dots.size() - 1);
		int xStart = firstDot.getX();
		int xEnd = lastDot.getX();
		path.moveTo(xStart, interpolator.interpolate(xStart));
		// Samples the interpolator at every integer x from the first dot to the last, one segment
		// per pixel; with a single dot the path holds only its start, and an empty dot list fails
		// above.
		for (int i = xStart; i < xEnd; i++) {
			path.lineTo(i + 1, interpolator.interpolate(i + 1));
		}
		return path;
	}

	public void draw(Canvas canvas) {
		canvas.drawPath(trendlinePath, this.trendlinePaint);
	}
}
