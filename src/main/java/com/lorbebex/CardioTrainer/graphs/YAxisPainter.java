/*
 * Draws a vertical axis on the left edge of the data area with six ticks, numeric labels and a
 * unit label, for SPEED or WEIGHT values. onDraw maps the rectangle's left-top and left-bottom
 * corners to pixels, draws the line, and steps upward from the start pixel while the data value
 * grows from dataRect.top by a fifth of the height each step. The metric or imperial choice is
 * read from UserSettings for each label, so a settings change shows on the next draw. All text
 * sizes live on one shared Paint, set to 13 at the start of each pass.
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
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.SpeedConversionUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;

/**
 * Draws the Y axis of a graph together with its marks and values.
 * Supports Y axis Type.SPEED and Type.WEIGHT.
 */
public class YAxisPainter {
	
	private static final int NUMBER_OF_VALUES = 5;
	private static final int MARK_LENGTH = 8;
	private static final int DISTANCE_FROM_AXIS_TO_NUMBER = 20;
	
	private final Context context;
	private final GraphData.YType dataType;
	private final UserSettings userSettings;
	private final Paint paint;
		
	public YAxisPainter(Context context, GraphData.YType yDataType) {
		super();
		this.context = context;
		// Builds its own UserSettings from the context rather than taking one from the caller.
		this.userSettings = new UserSettings(context);
		this.paint = GraphUtils.createStandardAxisPaint();
		this.dataType = yDataType;
	}

	public void onDraw(Canvas canvas, GraphProjection projection) {
		// Draw the line
		RectF dataRect = projection.getDataRect();
		Point startPixel = projection.toPixel(dataRect.left, dataRect.top);
		Point stopPixel = projection.toPixel(dataRect.left, dataRect.bottom);
		GraphUtils.drawLineBetweenPoints(canvas, paint, startPixel, stopPixel);
		
		// Draw the marks and the valuesString
		drawAxisValuesWithMarks(canvas, dataRect, startPixel, stopPixel);
		
		// Draw the axis label
		drawAxisLabel(canvas, stopPixel);
	}
	
	private void drawAxisValuesWithMarks(Canvas canvas, RectF dataRect, Point startPixel, Point stopPixel) {
		// Set a smaller font for the grid numbers
		paint.setTextSize(13);
		
		// Absolute value, so the length is positive whichever of the two pixels is higher; the
		// ticks still step upward from startPixel.
		int axisLength = Math.abs(startPixel.y - stopPixel.y);
		int axisStepInPixels = axisLength / NUMBER_OF_VALUES;
		float axisStepInYValues = dataRect.height() / NUMBER_OF_VALUES;
		for (int i = 0; i <= NUMBER_OF_VALUES; i++) {
			int axisYPos = startPixel.y - i * axisStepInPixels;
			// Example: top 0 and height 20 give tick values 0, 4, 8, 12, 16 and 20.
			float yPosition = dataRect.top + i * axisStepInYValues;
			// Ticks extend left of the axis by MARK_LENGTH pixels.
			canvas.drawLine(startPixel.x - MARK_LENGTH, axisYPos, startPixel.x, axisYPos, paint);
			drawValueText(yPosition, canvas, startPixel.x, axisYPos);
		}
	}
	
	public void drawValueText(float yValue, Canvas canvas, int axisMarkX, int axisMarkY) {
		boolean imperialUnits = userSettings.isDisplayingImperialUnits();
		
		switch (dataType) {
			case SPEED:
				drawSpeedText(yValue, canvas, axisMarkX, axisMarkY, imperialUnits);
				break;
				
			case WEIGHT:
				drawWeightText(yValue, canvas, axisMarkX, axisMarkY, imperialUnits);
				break;
			
			default:
				DebugUtils.assertError();
		}
	}
	
	private void drawSpeedText(float yValue, Canvas canvas, int axisMarkX, int axisMarkY, boolean imperialUnits) {
		int xTextPos = axisMarkX - DISTANCE_FROM_AXIS_TO_NUMBER;	
		// Adding half the text size lowers the baseline so the digits sit roughly centred on the
		// tick.
		int yTextPos = axisMarkY + (int)paint.getTextSize() / 2;  
		
		float convertedYValue = SpeedConversionUtils.convertToKmhOrMph(yValue, imperialUnits);
		
		// The cast truncates, so a converted 9.9 shows as 9.
		String valueText = String.valueOf((int)convertedYValue);
		
		canvas.drawText(valueText, xTextPos, yTextPos, paint);
	}
	
	private void drawWeightText(float yValue, Canvas canvas, int axisMarkX, int axisMarkY, boolean imperialUnits) {
		float convertedYValue = imperialUnits ? WeightConversionUtils.convertKilogramsToPounds(yValue) : yValue;
		
		// Values over 100 shrink the text to 10; that size stays on the shared paint for the
		// remaining ticks of this pass, until drawAxisValuesWithMarks sets 13 again on the next
		// draw.
		if (convertedYValue > 100) {
			paint.setTextSize(10);
		}
		
		int xTextPos = axisMarkX - DISTANCE_FROM_AXIS_TO_NUMBER;	
		int yTextPos = axisMarkY + (int)paint.getTextSize() / 2;  
		
		int wholePortion = (int)convertedYValue;
		// One decimal by truncation, not rounding: 72.46 gives whole part 72 and (int) 724.6 =
		// 724, 724 % 10 = 4, so the label is 72.4.
		int decimal = ((int)(convertedYValue * 10)) % 10;
		
		StringBuilder sb = new StringBuilder();
		sb.append(wholePortion).append(".").append(decimal);
		String valueText = sb.toString();		
		canvas.drawText(valueText, xTextPos, yTextPos, paint);
	}
	
	private void drawAxisLabel(Canvas canvas, Point endOfAxisPos) {
		paint.setTextSize(15);
		// The unit label sits 13 dip above the axis's stop pixel.
		canvas.drawText(getAxisText(), endOfAxisPos.x, endOfAxisPos.y - DensityUtils.dipYToPx(13), paint);
	}
	
	private String getAxisText() {
		String valueString = "";
		boolean isImperialUnits = userSettings.isDisplayingImperialUnits();
		// Unit text is chosen by type and the imperial flag; any other type gives an empty string
		// after assertError.
		switch (dataType) {
			case WEIGHT:
				valueString = Utils.getWeightUnitsString(isImperialUnits, context);
				break;
				
			case SPEED:
				valueString = Utils.getPaceUnitsString(isImperialUnits, context);
				break;
				
			default:
				DebugUtils.assertError();
		}
		
		return valueString;
	}
}
