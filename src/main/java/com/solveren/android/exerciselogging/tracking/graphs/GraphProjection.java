package com.solveren.android.exerciselogging.tracking.graphs;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.solveren.android.exerciselogging.tracking.graphs.GraphData.DataPoint;
import com.solveren.common.utils.MathUtils;
import com.lorbebex.common.android.utils.DebugUtils;

public class GraphProjection {
	private static final float NON_ZERO_BOUND_Y_OFFSET = 0.5f; // wiggle room so data points aren't on the edges

	protected float xStartData = 0;
	protected float yStartData = 0;
	
	protected float xZoom = 1.0f;
	protected float yZoom = 1.0f;
	private RectF dataRect;
	private final GraphView graphView;
	private final boolean yAxisZeroBounded;
	
	public GraphProjection(GraphView graphView, boolean yAxisZeroBounded) {
		this.graphView = graphView;
		this.yAxisZeroBounded = yAxisZeroBounded;
		this.dataRect = new RectF();
	}

	/**
	 * With a single data point the span is zero, so getMinimumXZoom keeps the current zoom.
	 */
	private final long getDataXValueSpan(GraphData graphData) {
		final DataPoint startDataPoint = getFirstDataPoint(graphData);
		final DataPoint endDataPoint = getLastDataPoint(graphData);
		return endDataPoint.xValue - startDataPoint.xValue; 
	}
	
	private final DataPoint getFirstDataPoint(GraphData graphData) {
		return graphData.getDataPoint(0);
	}

	private final DataPoint getLastDataPoint(GraphData graphData) {
		return graphData.getDataPoint(graphData.size()-1);
	}
	
	/**
	 * Zoom in pixels per x unit that fits the whole time span into the graph width. Example: 400
	 * px over 200 s gives 2 px per second. zoom() never goes below this value.
	 */
	private float getMinimumXZoom() {
		final GraphData graphData = graphView.getGraphData();
		final Rect graphAreaRect = graphView.getGraphAreaRect();
		final long span = getDataXValueSpan(graphData);
		if (span == 0) {
			return xZoom;
		}
		return graphAreaRect.width() / (float)span;
	}	

	/**
	 * Zoom in pixels per y unit that fits the value range, plus 15% headroom. Zero-bounded
	 * example: avg 10, deviation 2 gives a range of 16, times 1.15 is 18.4; a 368 px height gives
	 * 20 px per unit.
	 */
	private float getMinimumYZoom() {
		final GraphData graphData = graphView.getGraphData();
		final Rect graphAreaRect = graphView.getGraphAreaRect();
		final float avgValue = graphData.getAvgValue();
		final float standardDeviation = graphData.getStandardDeviation();
		
		final float yValueRange;
		if (yAxisZeroBounded) {
			yValueRange = 3 * standardDeviation + avgValue;
		} else {
			yValueRange = graphData.getMaxValue() + NON_ZERO_BOUND_Y_OFFSET - graphData.getMinValue();
		}
		return graphAreaRect.height() / (yValueRange * 1.15f);
	}

	/**
	 * dataRect is in data units. "top" holds the lowest visible value, which toPixel draws at the
	 * bottom. Example: 400 px width at xZoom 2 spans 200 units.
	 */
	private void updateDataRect() {
		final Rect graphAreaRect = graphView.getGraphAreaRect();
		dataRect.left = xStartData;
		dataRect.top = yStartData;
		dataRect.right = dataRect.left + graphAreaRect.width() / xZoom;
		dataRect.bottom = yStartData + graphAreaRect.height() / yZoom;
	}

	/**
	 * Fit the data to fill the graph area.
	 * If this is called before the graph view is added or before data is added,
	 * fit will not be performed.
	 */
	public void fitToView() {
		if (graphView.getGraphAreaRect() != null && graphView.getGraphData() != null) {
			if (graphView.getGraphData().getNumValidValues() > 0) {
				// Both zooms must be set before scrolling, because scrollX(0) and scrollY(0) clamp
				// the start offsets and rebuild dataRect with the new zoom.
				xZoom = getMinimumXZoom();
				yZoom = getMinimumYZoom();
				scrollX(0);
				scrollY(0);
			}
		}
	}

	public RectF getDataRect() {
		return dataRect;
	}
	
	/*
	 * @return true if the scroller shifted x-start data offset because of the scroll 
	 */
	public boolean scrollX(int xPixelDistance) {
		final GraphData graphData = graphView.getGraphData();
		// Requires at least one data point. The bounds use dataRect as it was before this call
		// updates it.
		final float minX = getFirstDataPoint(graphData).xValue;
		final float maxX = getLastDataPoint(graphData).xValue - dataRect.width();

		float preScrollXStartData = xStartData;
		// Pixels divided by zoom give data units. Example: 50 px at xZoom 2 moves 25 units.
		xStartData = MathUtils.bound(xStartData + xPixelDistance/xZoom, minX, maxX);
		updateDataRect();
		return preScrollXStartData != xStartData;
	}

	/*
	 * @return true if the scroller shifted y-start data offset because of the scroll 
	 */
	public boolean scrollY(int yPixelDistance) {		
		final GraphData graphData = graphView.getGraphData();
		final float minY;
		if (!yAxisZeroBounded) {
			minY = graphData.getMinValue() - NON_ZERO_BOUND_Y_OFFSET;
		} else {
			minY = 0;
		}
		final float maxY = Math.max(0, graphData.getMaxValue() - dataRect.height());
		final float preScrollYStartData = yStartData;
		// Subtracted because screen y grows downward while data y grows upward.
		yStartData = MathUtils.bound(yStartData - yPixelDistance/yZoom, minY, maxY);
		updateDataRect();
		return preScrollYStartData != yStartData;
	}

	public Point toPixel(float x, float y) {
		final Rect graphAreaRect = graphView.getGraphAreaRect();
		// NaN, infinities and values at or beyond +/-Float.MAX_VALUE fail this test. Such y values
		// are drawn at 0.
		if (!isValidFloat(y)) {
			y = 0;
		}
		
		final Point point = new Point();
		// y is flipped. Example: view height 480, top 25, (y - yStartData) 10, yZoom 20 gives 480
		// - 25 - 200 = 255.
		point.y = (int) (graphView.getHeight() - graphAreaRect.top +
				(y - yStartData) * yZoom * -1);
		point.x = (int) (graphAreaRect.left + (x - xStartData) * xZoom);
		return point;
	}

	public void zoom(float zoomFactor) {
		DebugUtils.assertTrue(zoomFactor > 0);
		final float widthBeforeZoom = dataRect.width();
		xZoom = Math.max(xZoom * zoomFactor, getMinimumXZoom());
		updateDataRect();
		final float widthAfterZoom = dataRect.width();
		final float changeInWidth = widthBeforeZoom - widthAfterZoom;
		// Shift the start by half the width change so the centre stays put. Example: width 200
		// becomes 100, so the start moves 50 right.
		xStartData += changeInWidth/2.0f;
		scrollX(0);
	}
	
	private static final boolean isValidFloat(float f) {
		return f < Float.MAX_VALUE && f > -Float.MAX_VALUE;
	}
}
