/*
 * Draws every dot of the shared GraphData as a filled circle inside a ring, reading the dot list
 * afresh at each draw.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.noom.R;

public class GraphDotRenderer {

	private final float dotsRadius;
	private final float dotBorderRadius;
	private final Paint dotColor;
	private final Paint dotBorderColor;
	private final GraphData graphData;

	public GraphDotRenderer(Context ctx, GraphData graphData) {

		this.graphData = graphData;
		Resources res = ctx.getResources();

		dotsRadius = res.getDimension(R.dimen.measurement_graph_dot_radius);
		dotBorderRadius = res.getDimension(R.dimen.measurement_graph_dot_border_radius);

		this.dotColor = CanvasDrawingUtils.createPaintWithColor(res, R.color.grey_50);
		this.dotBorderColor = CanvasDrawingUtils.createPaintWithColor(res, R.color.white);
	}

	public void draw(Canvas canvas) {

		for (Dot aDot : graphData.getDots()) {
			// The larger border circle goes first so the inner circle covers its middle, leaving a
			// ring dotBorderRadius wide.
			canvas.drawCircle(aDot.getX(), aDot.getY(), dotsRadius + dotBorderRadius, dotBorderColor);
			canvas.drawCircle(aDot.getX(), aDot.getY(), dotsRadius, this.dotColor);
		}
	}
}
