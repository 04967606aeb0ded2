/*
 * Draws a horizontal axis along the top of the data area with six evenly spaced ticks and labels,
 * plus a unit label. onDraw maps the data rectangle's top corners to pixels, draws the line, then
 * splits both the pixel length and the data width into five parts so tick i sits at start plus i
 * steps in both spaces. Labels are minutes with a tens-of-seconds suffix for TIME and a short date
 * with a smaller year suffix for DATE; other types reach DebugUtils.assertError. Each label method
 * sets its own text size on the shared Paint before drawing.
 */
package com.lorbebex.CardioTrainer.graphs;

import com.solveren.android.exerciselogging.tracking.graphs.GraphProjection;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Draws the X axis of a graph together with its marks and values.
 * Supports X axis Type.TIME and Type.DATE.
 */
public class XAxisPainter {
	
	/**
	 * Number of intervals; the loop runs from 0 to 5 inclusive, so six ticks are drawn.
	 */
	private static final int NUMBER_OF_VALUES = 5;
	private static final int MARK_LENGTH = 8;
	private static final int TEXT_SHIFT_X_FOR_TIME_VALUES = 7;
	private static final int TEXT_SHIFT_X_FOR_DATE_VALUES = 7;
	private static final int DISTANCE_FROM_AXIS_TO_NUMBER = 20;
	
	private final Context context;
	private final GraphData.XType dataType;
	
	private final Paint paint;
	
	public XAxisPainter(Context context, GraphData.XType xDataType) {
		super();
		this.context = context;
		this.paint = GraphUtils.createStandardAxisPaint();
		this.dataType = xDataType;
	}

	public void onDraw(Canvas canvas, GraphProjection projection) {
		// Draw the line
		RectF dataRect = projection.getDataRect();
		Point startPixel = projection.toPixel(dataRect.left, dataRect.top);
		Point stopPixel = projection.toPixel(dataRect.right, dataRect.top);
		GraphUtils.drawLineBetweenPoints(canvas, paint, startPixel, stopPixel);
		
		// Draw the marks and the valuesString
		drawAxisValuesWithMarks(canvas, dataRect, startPixel, stopPixel);
		
		// Draw the axis label
		drawAxisLabel(canvas, stopPixel);
	}
	
	private void drawAxisValuesWithMarks(Canvas canvas, RectF dataRect, Point startPixel, Point stopPixel) {
		int axisLength = stopPixel.x - startPixel.x;
		// Integer division drops the remainder: a 303 px axis gives 60 px steps and the last tick
		// lands at 300, 3 px before the line's end, while the data step stays exact.
		int axisStepInPixels = axisLength / NUMBER_OF_VALUES;
		float axisStepInXValues = dataRect.width() / NUMBER_OF_VALUES;
		for (int i = 0; i <= NUMBER_OF_VALUES; i++) {
			int axisXPos = startPixel.x + i * axisStepInPixels;
			float xPosition = dataRect.left + i * axisStepInXValues;
			// Ticks hang below the axis line, from startPixel.y down MARK_LENGTH pixels.
			canvas.drawLine(axisXPos, startPixel.y + MARK_LENGTH, axisXPos, startPixel.y, paint);
			drawValueText(xPosition, canvas, axisXPos, startPixel.y);
		}
	}
	
	private void drawValueText(float xValue, Canvas canvas, int axisMarkX, int axisMarkY) {
		switch (dataType) {
			case TIME:
				drawTimeValueText(xValue, canvas, axisMarkX, axisMarkY);
				break;
			case DATE:
				drawDateValueText(xValue, canvas, axisMarkX, axisMarkY);
				break;
			
			default:
				DebugUtils.assertError();
		}
	}
	
	private void drawTimeValueText(float xValue, Canvas canvas, int axisMarkX, int axisMarkY) { 
		int xTextPos = axisMarkX - TEXT_SHIFT_X_FOR_TIME_VALUES;
		int yTextPos = axisMarkY + DISTANCE_FROM_AXIS_TO_NUMBER;
		
		// Treats the x value as seconds rounded to the nearest 10: 754 gives round(75.4) = 75, so
		// 750 seconds, and 750 / 60 = 12 minutes.
		int minutes = Math.round(xValue / 10) * 10 / 60;
		String valueString =  Integer.toString(minutes);
		// The minutes text is measured first so the smaller seconds part can be drawn right after
		// it.
		float primaryXLength = ViewUtils.getPixelWidth(valueString);
		paint.setTextSize(15);
		canvas.drawText(valueString, xTextPos, yTextPos, paint);
		
		int timeInSecondsRounded = Math.round(xValue / 10) * 10;
		// Same rounding as above: 750 % 60 = 30, / 10 = 3, so the suffix reads :30 and the whole
		// label 12:30.
		int secondsTensPlaceDigit = (timeInSecondsRounded % 60) / 10;
		
		valueString = ":" + Integer.toString(secondsTensPlaceDigit) + "0";
		
		paint.setTextSize(10);
		canvas.drawText(valueString, xTextPos + primaryXLength, yTextPos, paint);
	}
	
	private void drawDateValueText(float xValue, Canvas canvas, int axisMarkX, int axisMarkY) {
		int xTextPos = axisMarkX - TEXT_SHIFT_X_FOR_DATE_VALUES;
		int yTextPos = axisMarkY + DISTANCE_FROM_AXIS_TO_NUMBER;
		
		// The float x value is cast to long before formatting, dropping any fraction.
		String shortDateValueString = TimeUtils.getShortDateString((long) xValue);
		float primaryXLength = ViewUtils.getPixelWidth(shortDateValueString); 
		
		paint.setTextSize(12);
		canvas.drawText(shortDateValueString, xTextPos, yTextPos, paint);
						
		String shortYearValueString = "/" + TimeUtils.getShortYearString((long) xValue);
		
		paint.setTextSize(8);
		canvas.drawText(shortYearValueString, xTextPos + primaryXLength, yTextPos, paint);
	}
	
	private void drawAxisLabel(Canvas canvas, Point endOfAxisPos) {
		paint.setTextSize(14);
		String valueString = "";
	
		switch (dataType) {
			case TIME:
				valueString = context.getString(R.string.abbreviated_unit_minute);
				break;
			case DATE:
				valueString = context.getString(R.string.unit_date);
				break;
				
			default:
				DebugUtils.assertError();
				break;
		}
		// The unit label goes at the axis end's x, 32 dip below it.
		canvas.drawText(valueString, endOfAxisPos.x, endOfAxisPos.y + DensityUtils.dipYToPx(32), paint);
	}
}
