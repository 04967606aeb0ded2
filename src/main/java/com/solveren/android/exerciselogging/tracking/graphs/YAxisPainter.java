/*
 * Draws the vertical axis of an exercise graph: a line up the left data edge, six tick marks with
 * numbers to their left, and a unit label above the top end. onDraw gets pixel endpoints from the
 * GraphProjection and passes them to the tick loop. The loop steps upward in pixels while stepping
 * through data values from dataRect.top. Labels show speed or weight according to the YType given
 * at construction. They are converted to imperial or metric units per UserSettings, which is read
 * again for every label and for the axis text.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.SpeedConversionUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;

public class YAxisPainter {

   private static final int DISTANCE_FROM_AXIS_TO_NUMBER = 20;
   private static final int MARK_LENGTH = 8;
   private static final int NUMBER_OF_VALUES = 5;

   private final Paint paint;
   private final UserSettings userSettings;
   private final Context context;
   private final GraphData.YType dataType;

   public YAxisPainter(Context context, GraphData.YType dataType) {
      this.context = context;
      this.userSettings = new UserSettings(context);
      this.paint = GraphUtils.createStandardAxisPaint();
      this.dataType = dataType;
   }

   private void drawAxisLabel(Canvas canvas, Point end) {
      paint.setTextSize(15f);
      // The unit text starts at the axis top x and is drawn 13 dip above it.
      canvas.drawText(getAxisText(), end.x, end.y - DensityUtils.dipYToPx(13), paint);
   }

   private void drawAxisValuesWithMarks(Canvas canvas, RectF dataRect, Point start, Point end) {
      paint.setTextSize(13f);
      // Math.abs is needed because start lies below end on the canvas. The pixel step is
      // truncated, while the data step stays a float.
      int distanceBetweenMarksY = Math.abs(start.y - end.y) / NUMBER_OF_VALUES;
      float dataDistanceBetweenMarksY = dataRect.height() / NUMBER_OF_VALUES;
      for (int i = 0; i <= NUMBER_OF_VALUES; ++i) {
         // Subtracting moves up the screen. Tick 0 sits at start.y and shows dataRect.top, and
         // tick 5 sits near end.y and shows dataRect.top plus the full height.
         int canvasY = start.y - (i * distanceBetweenMarksY);
         float dataY = dataRect.top + (i * dataDistanceBetweenMarksY);
         canvas.drawLine(start.x - MARK_LENGTH, canvasY, start.x, canvasY, paint);
         drawValueText(dataY, canvas, start.x, canvasY);
      }
   }

   private void drawSpeedText(float value, Canvas canvas, int canvasCenterX, int canvasCenterY, boolean usingImperialUnits) {
      // Moving the baseline down by half the text size roughly centres the digits on the tick's y.
      canvasCenterY += (int) paint.getTextSize() / 2;
      // The converted speed is truncated, not rounded, so 9.9 is drawn as "9".
      int convertedSpeed = (int) SpeedConversionUtils.convertToKmhOrMph(value, usingImperialUnits);
      canvas.drawText(String.valueOf(convertedSpeed), canvasCenterX - DISTANCE_FROM_AXIS_TO_NUMBER, canvasCenterY, paint);
   }

   private void drawWeightText(float value, Canvas canvas, int canvasCenterX, int canvasCenterY, boolean usingImperialUnits) {
      float rawWeight = value;
      if (usingImperialUnits) {
         rawWeight = WeightConversionUtils.convertKilogramsToPounds(value);
      }
      // Weights above 100 in the displayed unit set the shared paint to size 10 before the
      // baseline shift below is computed.
      if (rawWeight > 100) {
         paint.setTextSize(10f);
      }
      // One decimal is built by truncation. For example, 72.68 gives 72, and (int) 726.8 = 726
      // with 726 % 10 = 6, so the text is "72.6".
      final String number = (int) (rawWeight) + "." + ((int) (rawWeight * 10) % 10);
      canvasCenterY += (int) paint.getTextSize() / 2;
      canvas.drawText(number, canvasCenterX - DISTANCE_FROM_AXIS_TO_NUMBER, canvasCenterY, paint);
   }

   private String getAxisText() {
      boolean usingImperialUnits = userSettings.isDisplayingImperialUnits();
      String axisText;
      switch (dataType) {
         case SPEED:
            axisText = Utils.getPaceUnitsString(usingImperialUnits, context);
            break;
         case WEIGHT:
            axisText = Utils.getWeightUnitsString(usingImperialUnits, context);
            break;
         default:
            DebugUtils.assertError();
            axisText = "";
            break;
      }
      return axisText;
   }

   /**
    * Draws the label for one value. An unexpected YType raises a debug assertion and draws
    * nothing.
    */
   public void drawValueText(float value, Canvas canvas, int canvasCenterX, int canvasCenterY) {
      boolean usingImperialUnits = userSettings.isDisplayingImperialUnits();
      switch (dataType) {
         case SPEED:
            drawSpeedText(value, canvas, canvasCenterX, canvasCenterY, usingImperialUnits);
            break;
         case WEIGHT:
            drawWeightText(value, canvas, canvasCenterX, canvasCenterY, usingImperialUnits);
            break;
         default:
            DebugUtils.assertError();
            break;
      }

   }

   public void onDraw(Canvas canvas, GraphProjection projection) {
      RectF dataRect = projection.getDataRect();
      Point pixelStart = projection.toPixel(dataRect.left, dataRect.top);
      Point pixelEnd = projection.toPixel(dataRect.left, dataRect.bottom); // invert vertical position.
      GraphUtils.drawLineBetweenPoints(canvas, paint, pixelStart, pixelEnd);

      drawAxisValuesWithMarks(canvas, dataRect, pixelStart, pixelEnd);
      drawAxisLabel(canvas, pixelEnd);
   }
}
