/*
 * Draws distance labels along the top edge of a graph's data area: onDraw maps the data
 * rectangle's top corners to pixels, puts a short tick and a rounded km or mi number at selected
 * data points, then writes the unit abbreviation past the right end. The points come from the
 * GraphData given to setGraphData, which has to be called before onDraw because the loops read its
 * size and points. A first counting pass with a step of 10 decides whether to thin the labels to
 * every 50th point. Numbers and label share one Paint, so each draw sets its text size first.
 */
package com.lorbebex.CardioTrainer.graphs;

import com.solveren.android.exerciselogging.tracking.graphs.GraphProjection;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

/**
 * Draws the axis of a graph used for displaying distance marks.
 */
public class SecondaryXAxisPainter {

	/**
	 * Tick height in pixels; each tick ends at startPixel.y and starts MARK_LENGTH pixels above
	 * it.
	 */
	private static final int MARK_LENGTH = 8;
	private static final int DISTANCE_FROM_AXIS_TO_NUMBER = 10;
	
	/**
	 * With a step of 10, more than MAX_NUMBER_OF_VALUES_IN_VIEW visible labels makes getStepWidth
	 * switch to 50.
	 */
	private static final int INITIAL_DATA_STEP_WIDTH = 10;
	private static final int MAX_NUMBER_OF_VALUES_IN_VIEW = 10;
	
	private final Context context;
	private final UserSettings userSettings;
	private final Paint paint;
	
	/**
	 * Only DISTANCE is handled by getValueText and getAxisText; any other type reaches
	 * DebugUtils.assertError and yields an empty string.
	 */
	private final GraphData.YType dataType;
	private GraphData graphData;
	
	public SecondaryXAxisPainter(Context context, UserSettings userSettings, GraphData.YType dataType) {
		super();
		this.context = context;
		this.userSettings = userSettings;
		this.paint = GraphUtils.createStandardAxisPaint();
		this.dataType = dataType;
	}

	public void onDraw(Canvas canvas, GraphProjection projection) {
		RectF dataRect = projection.getDataRect();
		Point startPixel = projection.toPixel(dataRect.left, dataRect.top);
		Point stopPixel = projection.toPixel(dataRect.right, dataRect.top);
		
		// Draw the marks and the valuesString
		drawAxisValuesWithMarks(canvas, projection, dataRect, startPixel, stopPixel);
		
		// Draw the axis label
		drawAxisLabel(canvas, stopPixel);
	}
	
	private void drawAxisValuesWithMarks(Canvas canvas, GraphProjection projection, RectF dataRect, Point startPixel, Point stopPixel) {
		// Set a smaller font for the grid numbers
		paint.setTextSize(15);
		
		// Show on the axis only every X-th value from the data, based on the number in the view
		int valueStepWidth = getStepWidth(graphData, dataRect);
		
		// Indices start at step-1, so every step-th point is used: with step 10 that is indices 9,
		// 19, 29, and a series of fewer than 10 points gets no labels.
		for (int dataPointIndex = valueStepWidth - 1; dataPointIndex < graphData.size(); dataPointIndex += valueStepWidth) {
			GraphData.DataPoint dataPoint = graphData.getDataPoint(dataPointIndex);
			
			if (isXValueVisibleOnGraph(dataPoint.xValue, dataRect)) {
				// The tick's x comes from the point's x value; its y is the pixel of data y 0,
				// which also anchors the number text.
				Point axisMarkpos = projection.toPixel((float)dataPoint.xValue, 0);
				canvas.drawLine(axisMarkpos.x, startPixel.y - MARK_LENGTH, axisMarkpos.x, startPixel.y, paint);
				// The label shows the point's y value, not its x, so the GraphData passed in must
				// carry the distances in yValue.
				drawValueText(dataPoint.yValue, canvas, axisMarkpos.x, (int)axisMarkpos.y);
			}
		}
	}	
	
	private void drawValueText(float value, Canvas canvas, int axisMarkX, int axisMarkY) {
		String valueString = getValueText(value);
		canvas.drawText(valueString, axisMarkX, axisMarkY - DISTANCE_FROM_AXIS_TO_NUMBER, paint);
	}
		
	private String getValueText(float value) {
		String valueString = "";
		
		switch (dataType) {
		case DISTANCE:
			boolean isDisplayingImperialUnits = userSettings.isDisplayingImperialUnits();
			// Rounds to the nearest whole unit, e.g. a converted 2.5 becomes 3 and 2.4 becomes 2.
			int roundedDistanceInKmOrMi = Math.round(DistanceConversionUtils.convertToMiOrKm(value, isDisplayingImperialUnits));
			valueString = String.valueOf(roundedDistanceInKmOrMi);
			break;
		default:
			DebugUtils.assertError();			
		}
		
		return valueString;
	}
	
	/**
	 * Determines the distance mark step width based on the number of marks currently visible in the view.
	 */
	private int getStepWidth(GraphData distanceMarks, RectF dataRect) {		
		// Example: 150 points all in view give indices 9 to 149, 15 visible marks, more than 10,
		// so step 50 is used and only indices 49, 99 and 149 get labels.
		if (getNumberOfValuesInView(distanceMarks, dataRect, INITIAL_DATA_STEP_WIDTH) > MAX_NUMBER_OF_VALUES_IN_VIEW) {
			return 50;
		}
		
		return INITIAL_DATA_STEP_WIDTH;
	}
	
	private int getNumberOfValuesInView(GraphData distanceMarks, RectF dataRect, int stepWidth) {
		int numberOfValues = 0;
		
		for (int dataPointIndex = stepWidth - 1; dataPointIndex < distanceMarks.size(); dataPointIndex += stepWidth) {
			GraphData.DataPoint dataPoint = distanceMarks.getDataPoint(dataPointIndex);
			
			if (isXValueVisibleOnGraph(dataPoint.xValue, dataRect)) {
				numberOfValues++;
			}
		}		
	
		return numberOfValues;
	}
	
	private boolean isXValueVisibleOnGraph(Long xValue, RectF dataRect) {
		// Inclusive at both ends; the Long is unboxed and compared as a float against the
		// rectangle edges.
		return ((xValue >= dataRect.left) && (xValue <= dataRect.right));
	}
	
	private void drawAxisLabel(Canvas canvas, Point endOfAxisPos) {
		paint.setTextSize(15);
		// The label sits 18 dip right of the axis end and 10 dip above it, converted to pixels
		// through DensityUtils.
		int xPositionOfText = endOfAxisPos.x + DensityUtils.dipXToPx(18);
		int yPositionOfText = endOfAxisPos.y - DensityUtils.dipYToPx(10);
		canvas.drawText(getAxisText(), xPositionOfText, yPositionOfText, paint);
	}
	
	
	private String getAxisText() {
		String valueString = "";
		
		switch (dataType) {
		case DISTANCE:
			boolean isDisplayingImperialUnits = userSettings.isDisplayingImperialUnits();
			valueString = UnitResources.getAbbreviatedKmOrMiString(context, isDisplayingImperialUnits);
			break;
		default:
			DebugUtils.assertError();
		}
		
		return valueString;
	}
	
	public void setGraphData(GraphData graphData) {
		this.graphData = graphData;
		
		if (this.graphData.yDataType != dataType) {
		}
	}
}
