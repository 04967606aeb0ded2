/*
 * Draws the main series as a filled area: a closed path runs along the bottom of the visible data
 * range, up through the data points and back down again. It is stroked once with an opaque blue
 * and filled once with the same colour at low alpha. Data and projection are read from the
 * GraphView on every draw, so no series data is held here.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

import com.solveren.android.exerciselogging.tracking.graphs.GraphData.DataPoint;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.YType;

public class LineGraphPainter {
	
	private static final int DEFAULT_NUM_SKIP_DATA_POINTS = 5;
	private final int lineColor = Color.argb(255, 31, 73, 125);
	private final int fillColor = Color.argb(45, 31, 73, 125);
	private final GraphView graphView;
	private final int numSkipDataPoints;
	private Paint linePaint;
	private Paint fillPaint;

	public LineGraphPainter(GraphView graphView, YType yType) {
		this.graphView = graphView;
		// Weight series draw every point; every other type draws only every fifth point.
		if (yType == YType.WEIGHT) {
			numSkipDataPoints = 1;
		} else {
			numSkipDataPoints = DEFAULT_NUM_SKIP_DATA_POINTS;
		}
		
		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setDither(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(2f);
		linePaint.setColor(lineColor);
		
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setDither(true);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(fillColor);
	}
	
	private Path buildLinePath(GraphData graphData, GraphProjection graphProjection,
			RectF dataRect) {
		Path path = new Path();
		// The bottom corners use dataRect.top, the lowest visible value, because toPixel puts
		// larger y values higher on screen.
		DataPoint startDataPoint = graphData.getDataPoint(0);
		Point bottomLeft = graphProjection.toPixel(startDataPoint.xValue, dataRect.top);
		Point firstPoint = graphProjection.toPixel(startDataPoint.xValue, startDataPoint.yValue);
		
		path.moveTo(bottomLeft.x, bottomLeft.y);
		path.lineTo(firstPoint.x, firstPoint.y);
		
		// The loop starts at index 0 again, so the first point is repeated. With 12 points and a
		// step of 5 it visits indices 0, 5 and 10; index 11 is added after the loop.
		for (int i = 0; i < graphData.size(); i+=numSkipDataPoints) {
			DataPoint dataPoint = graphData.getDataPoint(i);
			Point point = graphProjection.toPixel(dataPoint.xValue, dataPoint.yValue);
			
			path.lineTo(point.x, point.y);
		}

		// Add the final point and the last x
		DataPoint lastDataPoint = getLastDataPoint(graphData);
		Point lastPoint = graphProjection.toPixel(lastDataPoint.xValue, lastDataPoint.yValue);
		path.lineTo(lastPoint.x, lastPoint.y);
		
		Point bottomRight = graphProjection.toPixel(lastDataPoint.xValue, dataRect.top);
		path.lineTo(bottomRight.x, bottomRight.y);
		path.close();
		return path;
	}

	private final DataPoint getLastDataPoint(GraphData graphData) {
		return graphData.getDataPoint(graphData.size()-1);
	}

	public void onDraw(Canvas canvas) {
		final GraphData graphData = graphView.getGraphData();
		final GraphProjection graphProjection = graphView.getGraphProjection();
		RectF dataRect = graphProjection.getDataRect();

		// The early return means buildLinePath runs only when the series has valid values.
		if (graphData == null || graphData.getNumValidValues() <= 0) {
			return;
		}
		Path linePath = buildLinePath(graphData, graphProjection, dataRect);
		canvas.drawPath(linePath, linePaint);
		canvas.drawPath(linePath, fillPaint);
	}
}
