/*
 * Draws the horizontal axis of an exercise graph onto a Canvas: a line along the projection's top
 * data edge, six tick marks with value labels, and a unit label at the right end. onDraw gets
 * pixel endpoints from the GraphProjection and passes them, with the data rectangle, to the tick
 * loop. The tick loop pairs each pixel position with a data value and draws that value as text.
 * Values are formatted either as a whole part with a ":d0" suffix or as a short date with the
 * year, depending on the XType given at construction. All text and lines share one Paint, whose
 * text size is set again before each kind of text.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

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

public class XAxisPainter {

   private static final int DISTANCE_FROM_AXIS_TO_NUMBER = 20;
   private static final int MARK_LENGTH = 8;
   private static final int NUMBER_OF_VALUES = 5;
   private static final int TEXT_SHIFT_X_FOR_TIME_VALUES = 7;
   private static final int TEXT_SHIFT_X_FOR_DATE_VALUES = 7;

   private final Paint paint;
   private final Context context;
   private final GraphData.XType dataType;

   public XAxisPainter(Context context, GraphData.XType dataType) {
      this.context = context;
      this.paint = GraphUtils.createStandardAxisPaint();
      this.dataType = dataType;
   }

   /**
    * The label starts at the axis end point, 32 dip below it, under the last value label. An
    * unexpected XType raises a debug assertion and draws an empty string.
    */
   private void drawAxisLabel(Canvas canvas, Point end) {
      paint.setTextSize(14f);
      String text;
      switch (dataType) {
         case TIME:
            text = context.getString(R.string.abbreviated_unit_minute);
            break;
         case DATE:
            text = context.getString(R.string.unit_date);
            break;
         default:
            DebugUtils.assertError();
            text = "";
            break;
      }
      canvas.drawText(text, end.x, end.y + DensityUtils.dipYToPx(32), paint);
   }

   private void drawAxisValuesWithMarks(Canvas canvas, RectF dataRect, Point start, Point end) {
      // The pixel step uses integer division, so the remainder is dropped. For example, a 503
      // pixel axis gives a step of 100, and the last mark lands at start plus 500. The data step
      // stays a float.
      int distanceBetweenMarksX = (end.x - start.x) / NUMBER_OF_VALUES;
      float dataDistanceBetweenMarksX = dataRect.width() / NUMBER_OF_VALUES;
      // The bound is inclusive because five intervals need six marks. The first mark carries the
      // data rectangle's left edge.
      for (int i = 0; i <= NUMBER_OF_VALUES; ++i) {
         int canvasX = start.x + (i * distanceBetweenMarksX);
         float dataX = dataRect.left + (i * dataDistanceBetweenMarksX);
         // The mark runs from the axis down MARK_LENGTH pixels, because canvas y grows downward.
         canvas.drawLine(canvasX, start.y + MARK_LENGTH, canvasX, start.y, paint);
         drawValueText(dataX, canvas, canvasX, start.y);
      }
   }

   private void drawDateValueText(float value, Canvas canvas, int canvasCenterX, int canvasCenterY) {
      // The float tick value is cast to a long and used as the timestamp for both date parts.
      long rawDate = (long) value;

      String mainPart = TimeUtils.getShortDateString(rawDate);
      float mainPartWidth = ViewUtils.getPixelWidth(mainPart);

      paint.setTextSize(12f);
      canvas.drawText(mainPart, canvasCenterX - TEXT_SHIFT_X_FOR_DATE_VALUES, canvasCenterY + DISTANCE_FROM_AXIS_TO_NUMBER, paint);

      // "/" plus the short year, drawn smaller, directly after the measured width of the date
      // part.
      String yearPart = "/" + TimeUtils.getShortYearString(rawDate);
      paint.setTextSize(8f);
      canvas.drawText(yearPart, canvasCenterX - TEXT_SHIFT_X_FOR_DATE_VALUES + mainPartWidth, canvasCenterY + DISTANCE_FROM_AXIS_TO_NUMBER, paint);
   }

   private void drawTimeValueText(float value, Canvas canvas, int canvasCenterX, int canvasCenterY) {
      // The whole part is the value rounded to the nearest ten, divided by 60 with integer
      // division, so it carries with the suffix. For example, 95 gives "1" and 598 gives "10".
      String mainPart = Integer.toString(Math.round(value / 10) * 10 / 60);
      float mainPartWidth = ViewUtils.getPixelWidth(mainPart);

      paint.setTextSize(15f);
      // Both parts start TEXT_SHIFT_X_FOR_TIME_VALUES pixels left of the tick, so a label begins
      // just before its mark.
      canvas.drawText(mainPart, canvasCenterX - TEXT_SHIFT_X_FOR_TIME_VALUES, canvasCenterY + DISTANCE_FROM_AXIS_TO_NUMBER, paint);

      // The suffix rounds to tens again, takes the remainder modulo 60, keeps its tens digit and
      // appends a literal zero. For example, 95 rounds to 100, and 100 % 60 = 40, which gives
      // ":40". A value of 598 rounds to 600 and gives ":00".
      int roundedTimeInMinutes = Math.round(value / 10);
      int roundedTimeInMinutesModulo60 = roundedTimeInMinutes * 10 % 60;
      int minutesPartAsInt = roundedTimeInMinutesModulo60 / 10;
      String minutesPart = ":" + Integer.toString(minutesPartAsInt) + "0";
      paint.setTextSize(10f);
      canvas.drawText(minutesPart, canvasCenterX - TEXT_SHIFT_X_FOR_TIME_VALUES + mainPartWidth, canvasCenterY + DISTANCE_FROM_AXIS_TO_NUMBER, paint);
   }

   /**
    * Each tick label is chosen by the XType fixed at construction. Any other type raises a debug
    * assertion and leaves that tick without text.
    */
   private void drawValueText(float value, Canvas canvas, int canvasCenterX, int canvasCenterY) {
      switch (dataType) {
         case TIME:
            drawTimeValueText(value, canvas, canvasCenterX, canvasCenterY);
            break;
         case DATE:
            drawDateValueText(value, canvas, canvasCenterX, canvasCenterY);
            break;
         default:
            DebugUtils.assertError();
            break;
      }
   }

   /**
    * Both endpoints use dataRect.top, so the axis follows the pixel row of the top data edge. The
    * line is drawn before the marks and labels.
    */
   public void onDraw(Canvas canvas, GraphProjection projection) {
      RectF dataRect = projection.getDataRect();
      Point pixelStart = projection.toPixel(dataRect.left, dataRect.top);
      Point pixelEnd = projection.toPixel(dataRect.right, dataRect.top);
      GraphUtils.drawLineBetweenPoints(canvas, paint, pixelStart, pixelEnd);

      drawAxisValuesWithMarks(canvas, dataRect, pixelStart, pixelEnd);
      drawAxisLabel(canvas, pixelEnd);
   }
}
