/*
 * Renders the stored weigh-ins as a fixed 1200x400 bitmap chart and writes it, compressed, to a
 * file. exportWeightGraphToImage opens the output stream and gets the bitmap from getWeightGraph.
 * That method scans the weigh-ins for their weight and date extremes and pads the weight range. It
 * then passes the same bounds to setupGraph, which draws the background, grid and labels, and to
 * convertWeighInsToPoints, which places the line. The line plots weekly averages from
 * getAverageWeeklyWeigh rather than raw weigh-ins, and the title and icon are drawn last in the
 * top padding band.
 */
package com.lorbebex.noom.export;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;

import com.solveren.android.datastore.DataStore;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;
import com.lorbebex.noom.R;
import com.lorbebex.noom.measurements.graph.GraphViewUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeightGraphExporter {

	/**
	 * Output size in pixels; with the paddings the plot area is 1120 wide (x 40 to 1160) and 340
	 * high (y 30 to 370).
	 */
	private static final int GRAPH_WIDTH = 1200;
	private static final int GRAPH_HEIGHT = 400;
	
	private static final int GRAPH_VERTICAL_PADDING = 30;
	private static final int GRAPH_HORIZONTAL_PADDING = 40;
	
	/**
	 * Grid spacing in pixels: 340/50 gives 6 weight intervals (7 lines) and 1120/100 gives 11 date
	 * intervals (12 lines), with the remainder left empty at the top and right.
	 */
	private static final int VERTICAL_TICK_INTERVAL = 50;
	private static final int HORIZONTAL_TICK_INTERVAL = 100;
	/**
	 * Used for the axis ticks and also passed as the last argument to
	 * GraphViewUtils.drawLineOfPoints.
	 */
	private static final int TICK_LENGTH = 4;

	/**
	 * Filled with the abbreviated unit and then the earliest and latest weigh-in dates, formatted
	 * yyyy-MM-dd.
	 */
	private static final String TITLE_TEMPLATE = "Noom Weight Graph (%s) | %s to %s";
	private static final String TITLE_TEMPLATE_NO_DATES = "Noom Weight Graph (%s)";
	private static final int TITLE_SIZE = 22;	
	private static final int LABEL_SIZE = 12;

	/**
	 * The stream is opened before drawing and closed in finally, so it is released even if drawing
	 * or compression throws; quality goes straight to Bitmap.compress.
	 */
	public static void exportWeightGraphToImage(Context context, Bitmap.CompressFormat format, int quality, String fileName, boolean includeDates) throws IOException {
		FileOutputStream fileOutput = FileAccess.openForWritingToPackageOrSdCard(context, fileName, false);
		try {
			Bitmap bitmap = getWeightGraph(context, includeDates);
			bitmap.compress(format, quality, fileOutput);
			fileOutput.flush();
		} finally {
			fileOutput.close();
		}
	}

	private static Bitmap getWeightGraph(Context context, boolean includeDates) {
		Bitmap bitmap = Bitmap.createBitmap(GRAPH_WIDTH, GRAPH_HEIGHT, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		List<WeighInAction> weighIns = DataStore.getInstance(context).actions().queries().getAllOfType(WeighInAction.class);

		float minimumWeightInKg = Float.MAX_VALUE;
		float maximumWeightInKg = Float.MIN_VALUE;
		long minimumDate = Long.MAX_VALUE;
		long maximumDate  = Long.MIN_VALUE;
		for (WeighInAction weighIn : weighIns) {
			minimumWeightInKg = Math.min(minimumWeightInKg, weighIn.getWeightInKg());
			maximumWeightInKg = Math.max(maximumWeightInKg, weighIn.getWeightInKg());
			
			long timeInMillis = DateUtils.getTimeInMillisFromLocalDate(weighIn.getDate()); 
			minimumDate = Math.min(minimumDate, timeInMillis);
			maximumDate = Math.max(maximumDate, timeInMillis);
		}
		
		// With no data the bounds collapse to weight 0 and the current time, so the padded weight
		// range becomes 1 and the day span 0, and the later divisions stay defined.
		if (weighIns.isEmpty()) {
			minimumWeightInKg = 0;
			maximumWeightInKg = 0;
			minimumDate = System.currentTimeMillis();
			maximumDate = minimumDate;
		}
		
		// Adds half a kilogram of margin on each side and keeps the range nonzero when all weights
		// are equal; for example, 70 to 75 kg becomes 69.5 to 75.5, a 6 kg span over 340 px.
		minimumWeightInKg -= 0.5;
		maximumWeightInKg += 0.5;
		
		UserSettings settings = new UserSettings(context);
		final WeightUnitType weightUnitType = settings.weightUnit();
		
		setupGraph(context, canvas, minimumWeightInKg, maximumWeightInKg, minimumDate, maximumDate, weightUnitType);

		// Weekly averages lie between the raw extremes in both weight and time, so each plotted
		// point falls inside the bounds used for the axes.
		List<WeighInGraphPoint> averageWeeklyWeigh = getAverageWeeklyWeigh(weighIns);
		List<Point> points = convertWeighInsToPoints(averageWeeklyWeigh, minimumWeightInKg, maximumWeightInKg, minimumDate, maximumDate);
		drawWeightGraph(context, canvas, points);

		drawGraphTitle(context, canvas, minimumDate, maximumDate, weightUnitType, includeDates);

		return bitmap;
	}

	private static void drawGraphTitle(Context context, Canvas canvas, long minimumTimeInMillis, long maximumTimeInMillis, WeightUnitType unitType, boolean includeDates) {
		String title = null;
		if (includeDates) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			title = String.format(TITLE_TEMPLATE, WeightUnitType.getAbbreviatedUnitStringForUnitType(context, unitType), dateFormat.format(new Date(minimumTimeInMillis)), dateFormat.format(new Date(maximumTimeInMillis)));
		} else {
			title = String.format(TITLE_TEMPLATE_NO_DATES, WeightUnitType.getAbbreviatedUnitStringForUnitType(context, unitType)); 
		}
		
		Paint textPaint = getTextPaint(context, R.color.exported_graph_title, TITLE_SIZE, Typeface.DEFAULT_BOLD, Paint.Align.CENTER);
		// The title is centred on x 600 with its baseline at y 22, inside the 30 px top padding.
		canvas.drawText(title, GRAPH_WIDTH / 2, TITLE_SIZE, textPaint);
		
		Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
		// The icon is scaled to 24x24, two pixels larger than the title text size.
		Bitmap smallIcon = Bitmap.createScaledBitmap(icon, TITLE_SIZE + 2, TITLE_SIZE + 2, true);
		
		final float titleWidth = textPaint.measureText(title);
		final float iconOffset = 3;
		// Puts the icon just left of the centred title: for a 400 px wide title the text starts at
		// x 400 and the icon spans x 371 to 395.
		final int xPos = (int) ((GRAPH_WIDTH - titleWidth) / 2 - TITLE_SIZE - 7);
		final float yPos = iconOffset;
		canvas.drawBitmap(smallIcon, xPos, yPos, getSimplePaint(context, R.color.exported_graph_canvas, true));
	}

	private static void drawWeightGraph(Context context, Canvas canvas, List<Point> points) {
		Resources resources = context.getResources();
		Paint linePaint = CanvasDrawingUtils.createPaintWithColor(resources, R.color.exported_graph_line);
		linePaint.setStrokeWidth(resources.getDimension(R.dimen.measurement_graph_line_stroke_width));
		Paint circleFillPaint = CanvasDrawingUtils.createPaintWithColor(resources, R.color.exported_graph_dots);
		GraphViewUtils.drawLineOfPoints(canvas, points, linePaint, circleFillPaint, TICK_LENGTH);
	}

	private static void setupGraph(Context context, Canvas canvas, float minimumWeightInKg, float maximumWeightInKg, long minimumDate, long maximumDate, WeightUnitType unitType) {
		Paint tickPaint = getSimplePaint(context, R.color.exported_graph_tick, false);
		Paint dividerPaint = getSimplePaint(context, R.color.exported_graph_vertical_divider, false);
		Paint labelPaint = getTextPaint(context, R.color.exported_graph_label, LABEL_SIZE, Typeface.DEFAULT, Paint.Align.RIGHT);
		Paint labelPaintCentered = getTextPaint(context, R.color.exported_graph_label, LABEL_SIZE, Typeface.DEFAULT, Paint.Align.CENTER);
		

		// Background
		canvas.drawColor(context.getResources().getColor(R.color.exported_graph_canvas));
		// The whole bitmap is filled with the canvas colour first, then the plot area inside the
		// paddings gets its own background colour.
		canvas.drawRect(GRAPH_HORIZONTAL_PADDING, GRAPH_VERTICAL_PADDING, GRAPH_WIDTH - GRAPH_HORIZONTAL_PADDING, GRAPH_HEIGHT - GRAPH_VERTICAL_PADDING, getSimplePaint(context, R.color.exported_graph_background, true));

		// Weight axis
		DecimalFormat decimalFormat = new DecimalFormat("#0.0");
		int totalGraphHeight = GRAPH_HEIGHT - GRAPH_VERTICAL_PADDING * 2;
		int numberOfVerticalTicks = totalGraphHeight / VERTICAL_TICK_INTERVAL;
		// The ticks step through the padded kilogram range at the same scale as the points. Only the label is converted, so the
		// spacing stays linear in kilograms.
		float weightRange = maximumWeightInKg - minimumWeightInKg;
		// For a 6 kg span this is 6*50/340, about 0.88 kg per 50 px line.
		float weightIncrement = weightRange * VERTICAL_TICK_INTERVAL / totalGraphHeight;
		for (int index = 0; index <= numberOfVerticalTicks; ++index) {
			// Index 0 sits at y 369, one pixel above the plot bottom, and each index moves 50 px
			// up, so index 6 is at y 69.
			int verticalPosition = (GRAPH_HEIGHT - index * VERTICAL_TICK_INTERVAL - GRAPH_VERTICAL_PADDING) - 1;
			float weightInKg = minimumWeightInKg + index * weightIncrement;
			// Any unit other than kilograms is labelled in pounds.
			if (unitType != WeightUnitType.KILOGRAMS) {
				weightInKg = WeightConversionUtils.convertKilogramsToPounds(weightInKg); 
			}

			// The divider starts after the tick so the two do not overlap; the label is
			// right-aligned 5 px left of the axis and lowered 5 px to sit beside its line.
			float lineRightPosition = GRAPH_HORIZONTAL_PADDING + TICK_LENGTH;
			float lineLeftPosition = GRAPH_WIDTH - GRAPH_HORIZONTAL_PADDING;
			
			canvas.drawLine(lineRightPosition, verticalPosition, lineLeftPosition, verticalPosition, dividerPaint);
			canvas.drawLine(GRAPH_HORIZONTAL_PADDING, verticalPosition, GRAPH_HORIZONTAL_PADDING + TICK_LENGTH, verticalPosition, tickPaint);
			canvas.drawText(WeightConversionUtils.formatWeight(weightInKg), GRAPH_HORIZONTAL_PADDING - 5, verticalPosition + 5, labelPaint);
		}

		// Date axis
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		int totalGraphWidth = GRAPH_WIDTH - GRAPH_HORIZONTAL_PADDING * 2;
		int numberOfHorizontalTicks = totalGraphWidth / HORIZONTAL_TICK_INTERVAL;
		// Whole days between the earliest and latest weigh-in, truncated; split over 11 intervals,
		// a 60-day span gives 5 days per tick.
		int numberOfDays = (int) ((maximumDate - minimumDate) / TimeUtils.ONE_DAY_IN_MILLISECS);
		int daysPerTick = numberOfDays / numberOfHorizontalTicks;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(minimumDate);
		for (int index = 0; index <= numberOfHorizontalTicks; ++index) {
			// Vertical grid lines fall at x 41, 141, and so on up to 1141.
			int horizontalPosition = (GRAPH_HORIZONTAL_PADDING + index * HORIZONTAL_TICK_INTERVAL + 1);

			float lineBottomPosition  = GRAPH_HEIGHT - GRAPH_VERTICAL_PADDING - TICK_LENGTH;
			float lineTopPosition  = GRAPH_VERTICAL_PADDING;
			canvas.drawLine(horizontalPosition, lineBottomPosition, horizontalPosition, lineTopPosition, dividerPaint);
			
			// The tick covers the bottom 4 px of the plot (y 370 to 366), and the divider drawn
			// above continues from there to the top.
			canvas.drawLine(horizontalPosition, GRAPH_HEIGHT - GRAPH_VERTICAL_PADDING, horizontalPosition, lineBottomPosition, tickPaint);
			
			String dateString = dateFormat.format(calendar.getTime());
			// Date labels are centred under each line with their baseline 17 px below the plot, at
			// y 387.
			canvas.drawText(dateString, horizontalPosition, GRAPH_HEIGHT - GRAPH_VERTICAL_PADDING + 17, labelPaintCentered);
			
			// The calendar is advanced in place, so each label is the previous date plus
			// daysPerTick days.
			calendar.add(Calendar.DATE, daysPerTick);
		}
	}

	private static Paint getTextPaint(Context context, int colorResId, float textSize, Typeface typeface, Paint.Align alignment) {
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setSubpixelText(true);
		textPaint.setTextSize(textSize);
		textPaint.setColor(context.getResources().getColor(colorResId));
		textPaint.setTypeface(typeface);
		textPaint.setTextAlign(alignment);
		return textPaint;
	}
	
	private static Paint getSimplePaint(Context context, int colorResId, boolean shouldFill) {
		Paint paint = new Paint();
		paint.setColor(context.getResources().getColor(colorResId));
		if (shouldFill) {
			paint.setStyle(Paint.Style.FILL);
		}
		return paint; 
	}
	
	/**
	 * Groups weigh-ins by calendar year plus the default locale's week of year, and returns one
	 * point per group. Because a LinkedHashMap keeps insertion order, the points follow the order
	 * in which each group first appears in the input list.
	 */
	private static List<WeighInGraphPoint> getAverageWeeklyWeigh(List<WeighInAction> weighIns) {
		Map<String, List<WeighInAction>> weighInsByWeekAndYear = new LinkedHashMap<String, List<WeighInAction>>();
		for (WeighInAction weighIn : weighIns) {
			// Year and week both come from the same date, so a week that crosses New Year is split
			// into two groups.
			String key = weighIn.getDate().getYear() + "|" + weighIn.getDate().get(WeekFields.of(Locale.getDefault()).weekOfYear());
			if (!weighInsByWeekAndYear.containsKey(key)) {
				weighInsByWeekAndYear.put(key, new ArrayList<WeighInAction>());
			}
			weighInsByWeekAndYear.get(key).add(weighIn);
		}
		
		List<WeighInGraphPoint> averageWeeklyWeigh = new ArrayList<WeighInGraphPoint>();
		for (List<WeighInAction> weeklyWeighIns : weighInsByWeekAndYear.values()) {
			float averageWeight = 0;
			long averageTime = 0;
			int totalWeeklyWeighIns = weeklyWeighIns.size();
			for (WeighInAction weighIn : weeklyWeighIns) {
				// Each term is divided before it is added; for example, 80 and 82 kg give 40 + 41
				// = 81. The long time terms use integer division and lose under a millisecond per
				// entry.
				averageTime += DateUtils.getTimeInMillisFromLocalDate(weighIn.getDate()) / totalWeeklyWeighIns; 
				averageWeight += weighIn.getWeightInKg() / totalWeeklyWeighIns;
			}
			averageWeeklyWeigh.add(new WeighInGraphPoint(averageTime, averageWeight));
		}
		
		return averageWeeklyWeigh;
	}

	private static List<Point> convertWeighInsToPoints(List<WeighInGraphPoint> weighIns, float minimumWeightInKg, float maximumWeightInKg, long minimumDate, long maximumDate) {
		List<Point> points = new ArrayList<Point>(weighIns.size());
		
		// The padding makes this range at least 1 kg, so the division below is defined.
		float weightRange = maximumWeightInKg - minimumWeightInKg;
		int dateRangeInDays = (int) ((maximumDate - minimumDate) / TimeUtils.ONE_DAY_IN_MILLISECS);
		int graphContentWidth = GRAPH_WIDTH - GRAPH_HORIZONTAL_PADDING * 2; 
		int graphContentHeight = GRAPH_HEIGHT - GRAPH_VERTICAL_PADDING * 2; 

		for (WeighInGraphPoint weighIn : weighIns) {
			float dateNonNormalized = weighIn.timeInMillis - minimumDate;
			// The elapsed time is divided by the whole-day span, giving 0 at minimumDate and for a zero span.
			float dateNormalized = dateRangeInDays == 0 ? 0 : dateNonNormalized / 86400000f / dateRangeInDays;
			float weightNonNormalized = weighIn.weightInKg - minimumWeightInKg;
			float weightNormalized = weightNonNormalized / weightRange;

			Point point = new Point();
			// x runs from 40 to 1160 with the date. y is flipped because canvas y grows downward,
			// so the padded minimum maps to 370 and the maximum to 30; for example, 72.5 kg in
			// 69.5 to 75.5 is half the range and lands at y 200.
			point.set((int) (dateNormalized * graphContentWidth + GRAPH_HORIZONTAL_PADDING), (int) (GRAPH_HEIGHT - GRAPH_VERTICAL_PADDING - weightNormalized * graphContentHeight));
			points.add(point);
		}

		return points;
	}

	/**
	 * One plotted value: the average time and average weight in kilograms of one week's weigh-ins.
	 */
	private static class WeighInGraphPoint {
		public WeighInGraphPoint(long timeInMillis, float weightInKg) {
			this.timeInMillis = timeInMillis;
			this.weightInKg = weightInKg;
		}
		
		public final long timeInMillis;
		public final float weightInKg;
	}
}
