/*
 * Draws a secondary row of tick marks and numbers along the bottom edge of the graph, taken from a
 * separate series whose y values are distances. Only points that fall inside the projection's
 * visible x range are marked, and the number of visible points picks the step between them. Values
 * and the unit label are shown in km or mi, according to the user setting. setGraphData has to be
 * called before onDraw, because the drawing loops read the series directly.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.DataPoint;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData.YType;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class SecondaryXAxisPainter {
	private static final int MAX_NUMBER_OF_VALUES_IN_VIEW = 10;
	private static final int INITIAL_DATA_STEP_WIDTH = 10;
	private static final int MARK_LENGTH = 8;
	private static final int DISTANCE_FROM_AXIS_TO_NUMBER = 10;

	private final Context context;
	private final UserSettings userSettings;
	private final Paint paint;
	private final YType dataType;
	private GraphData graphData;
	
	public SecondaryXAxisPainter(Context context,
			UserSettings userSettings,
			YType dataType) {
		this.context = context;
		this.userSettings = userSettings;
		this.paint = GraphUtils.createStandardAxisPaint();
		this.dataType = dataType;
	}

	private void drawAxisLabel(Canvas canvas, Point topCornerPixels) {
		paint.setTextSize(15f);
		canvas.drawText(getAxisText(), topCornerPixels.x + DensityUtils.dipXToPx(18), 
				topCornerPixels.y - DensityUtils.dipYToPx(DISTANCE_FROM_AXIS_TO_NUMBER),
				paint);
	}
	
	/**
	 * Only the y coordinate of bottomLeft is read; onDraw passes the bottom-right corner, which
	 * has the same y because both corners use dataRect.top.
	 */
	private void drawAxisValuesWithMarks(Canvas canvas, 
			GraphProjection graphProjection, RectF dataRect,
			Point bottomLeft,
			Point topLeft) {
		paint.setTextSize(15f);
		final int dataStepWidth = getStepWidth(graphData, dataRect);

		for (int i = dataStepWidth-1; i < graphData.size(); i+=dataStepWidth) {
			DataPoint dataPoint = graphData.getDataPoint(i);
			if (isXValueVisibleOnGraph(dataPoint.xValue, dataRect)) {
				// The text is placed at the pixel for y = 0, 10 px above it, while the tick runs 8
				// px up from the bottom edge of the visible range.
				Point dataPointPixels = graphProjection.toPixel(dataPoint.xValue, 0);
				canvas.drawLine(dataPointPixels.x, bottomLeft.y - MARK_LENGTH, 
						dataPointPixels.x, bottomLeft.y, paint);
				drawValueText(dataPoint.yValue, canvas, dataPointPixels.x, dataPointPixels.y);
			}
		}
	}

	private void drawValueText(float value, Canvas canvas, int drawAtXPixels, int drawAtYPixels) {
		canvas.drawText(getValueText(value), drawAtXPixels, drawAtYPixels - DISTANCE_FROM_AXIS_TO_NUMBER, paint);
	}

	/**
	 * Only DISTANCE is supported; any other type asserts and yields an empty label. The same rule
	 * holds in getValueText.
	 */
	private String getAxisText() {
		switch (dataType) {
		case DISTANCE:
			return UnitResources.getAbbreviatedKmOrMiString(context, userSettings.isDisplayingImperialUnits());
		default:
			DebugUtils.assertError();
			return "";
		}
	}

	/**
	 * Counts the sampled points whose x lies in the visible range, using the same indices as the
	 * drawing loop (9, 19, 29 and so on for a step of 10).
	 */
	private int getNumberOfValuesInView(GraphData graphData, RectF dataRect, int stepWidth) {
		int count = 0;
		for (int i = stepWidth-1; i < graphData.size(); i+=stepWidth) {
			DataPoint dataPoint = graphData.getDataPoint(i);
			if (isXValueVisibleOnGraph(dataPoint.xValue, dataRect)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * If more than 10 sampled points at a step of 10 are visible, the step becomes 50. For
	 * example, 15 visible points switch to indices 49, 99 and so on.
	 */
	private int getStepWidth(GraphData graphData, RectF dataRect) {
		if (getNumberOfValuesInView(graphData, dataRect, INITIAL_DATA_STEP_WIDTH) 
				> MAX_NUMBER_OF_VALUES_IN_VIEW) {
			return INITIAL_DATA_STEP_WIDTH * 5;
		}
		return INITIAL_DATA_STEP_WIDTH;
	}

	private String getValueText(float value) {
		switch (dataType) {
		case DISTANCE:
			// The converted distance is rounded to a whole number, so 2.6 shows as 3.
			return String.valueOf(Math.round(DistanceConversionUtils.convertToMiOrKm(value,
					userSettings.isDisplayingImperialUnits())));
		default:
			DebugUtils.assertError();
			return "";
		}
	}

	/**
	 * Both bounds are inclusive; the Long is unboxed, so a null x value would throw.
	 */
	private boolean isXValueVisibleOnGraph(Long xValue, RectF dataRect) {
		return xValue >= dataRect.left && xValue <= dataRect.right;
	}

	public void onDraw(Canvas canvas, GraphProjection graphProjection) {
		RectF dataRect = graphProjection.getDataRect();
		Point bottomLeft = graphProjection.toPixel(dataRect.left, dataRect.top);
		Point bottomRight = graphProjection.toPixel(dataRect.right, dataRect.top);
		
		drawAxisValuesWithMarks(canvas, graphProjection, dataRect, bottomLeft, bottomRight);
		drawAxisLabel(canvas, bottomRight);
	}

	public void setGraphData(GraphData graphData) {
		this.graphData = graphData;
		final YType yDataType = this.graphData.yDataType;
	}
}
