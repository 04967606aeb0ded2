/*
 * Turns a list of measurement points into screen geometry for a scrollable graph in which every
 * calendar month spans one canvas width. The constructor derives a goal point for weight configs,
 * then scans all points for time and value extents. updateDots later fixes the vertical zoom for
 * the given bounds and builds the Dot list and goal dot, and configureTrendLine smooths those dots
 * into an interpolator. Renderers read the dots, goal dot, interpolator and month span, so
 * updateDots and then configureTrendLine must run before any renderer is created.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.solveren.android.common.DensityUtils;

import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.noom.R;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;
import com.lorbebex.noom.measurements.WeightGraphDataConfig;
import com.lorbebex.noom.measurements.WeightLossProgramInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GraphData {

	/**
	 * Goal dates further than this many weeks from now are capped; see getGoalMeasurementPoint.
	 */
	public static final int MAX_GOAL_WEEKS_TO_SHOW = 52;

	/**
	 * Starting vertical scale, 15 dp per measurement unit; updateDots may shrink it down to 1 px
	 * so the data fits.
	 */
	private static int DEFAULT_PIXEL_PER_MEASUREMENT = DensityUtils.dipXToPx(15);

	private List<MeasurementPoint> measurementPoints;
	private MeasurementPoint goalPoint;

	private MeasurementConfigFactory.GraphDataConfig graphDataConfig;
	private final SimpleDateFormat dateFormatForCursor;

	private ArrayList<Dot> dots;
	private GraphTrendlineInterpolator interpolator;
	private Dot goalDot;
	private float middleMetricValue;
	private float maxMetricValue;
	private float minMetricValue;
	private int pixelPerMeasurementUnit;
	private int drawingAreaHeight;
	/**
	 * Vertical space taken by the marker bubble; updateDots keeps the highest value below
	 * drawingAreaHeight minus this.
	 */
	private int bubbleVerticalPosition;
	private long startDateTime;
	private long minTime;
	private long maxTime;
	/**
	 * Last day of the month 52 weeks from now; set only when goalIsCutOff is set, and then
	 * scanMeasurements uses it as maxTime.
	 */
	private long cutOffTime;
	private boolean goalIsCutOff;
	private boolean hasReachedGoal;
	private Context appContext;

	public GraphData(Context appContext, List<MeasurementPoint> measurementPoints, MeasurementConfigFactory.GraphDataConfig graphConfig, boolean alignTop) {

		this.appContext = appContext;
		this.dots = new ArrayList<Dot>();
		this.startDateTime = graphConfig.getStartTime();
		this.graphDataConfig = graphConfig;

		this.dateFormatForCursor = new SimpleDateFormat(appContext.getString(R.string.measurement_graph_marker_bubble_date_format),
				Locale.getDefault());

		this.bubbleVerticalPosition = MarkerBubble.getVerticalPosition(appContext, alignTop);

		this.measurementPoints = measurementPoints;
		// The goal must be computed before scanMeasurements: it is included in the extents, and
		// computing it sets goalIsCutOff and cutOffTime, which the scan reads.
		goalPoint = getGoalMeasurementPoint(appContext);
		scanMeasurements();
		pixelPerMeasurementUnit = DEFAULT_PIXEL_PER_MEASUREMENT;

		if (this.goalPoint != null) {
			// Reached when the goal value is at or above the latest value, e.g. goal 80 with a
			// last weigh-in of 79.5; goalPoint is non-null only when there is at least one
			// measurement, so the last point exists here.
			hasReachedGoal = this.goalPoint.metricValue >= getLastMeasurementPoint().metricValue;
		}
	}

	private Dot convertedToDot(MeasurementPoint measurementPoint, Rect boundingBox) {
		if (measurementPoint == null) {
			return null;
		}

		int xPos = 0;
		int yPos = 0;
		String markerString;
		long time = measurementPoint.time;

		// Each month takes one canvas width, so x can exceed the box width; y is measured up from
		// the box bottom, e.g. bottom 400 minus a mapped 230 gives 170.
		xPos = mapTimeToHorizontalRange(boundingBox.width(), time);
		yPos = boundingBox.bottom - mapMeasurementToVerticalRange(measurementPoint.metricValue);
		String dateString = dateFormatForCursor.format(new Date(time));
		markerString = this.graphDataConfig.getDisplayedValue(measurementPoint.metricValue);
		return new Dot(xPos, yPos, measurementPoint, markerString, dateString);
	}

	/**
	 * Returns null for non-weight configs or when there are no measurements. Otherwise the sign of
	 * current minus goal weight picks the case: above the goal projects forward at the expected
	 * weekly loss, equal reuses the last point, below interpolates where the goal was crossed.
	 */
	private MeasurementPoint getGoalMeasurementPoint(Context ctx) {

		if (this.graphDataConfig instanceof WeightGraphDataConfig) {
			WeightlossSettings settings = new WeightlossSettings(ctx);
			WeightLossProgramInfo wlProgramInfo = WeightLossProgramInfo.fromSettings(settings);

			if (this.measurementPoints == null || this.measurementPoints.size() == 0) {
				return null;
			}

			MeasurementPoint lastPoint = this.measurementPoints.get(this.measurementPoints.size() - 1);
			float currentWeight = lastPoint.metricValue;
			float goalWeight = wlProgramInfo.absoluteGoalWeightInKg;
			float deltaWeight = currentWeight - goalWeight;
			long endTime;

			if (deltaWeight > 0) {
				float expectedWeeklyLoss = wlProgramInfo.expectedWeeklyLossInKg;
				// E.g. current 90, goal 80 and an expected loss of 0.5 per week give 20 weeks; the
				// cast below truncates fractional weeks, and the weeks count from now, not from
				// the last weigh-in.
				float weeksToGoal = deltaWeight / expectedWeeklyLoss;

				// Cut off all goals at MAX_GOAL_WEEKS_TO_SHOW
				Calendar cutOffGoalDate = Calendar.getInstance();
				cutOffGoalDate.add(Calendar.WEEK_OF_YEAR, MAX_GOAL_WEEKS_TO_SHOW);
				// The cap is the last day of the month that falls 52 weeks ahead.
				cutOffGoalDate.set(Calendar.DAY_OF_MONTH, cutOffGoalDate.getActualMaximum(Calendar.DAY_OF_MONTH));

				Calendar goalDate = Calendar.getInstance();
				goalDate.add(Calendar.WEEK_OF_YEAR, (int) weeksToGoal);

				// Cap the goal at max X weeks.
				if (goalDate.after(cutOffGoalDate)) {
					cutOffTime = cutOffGoalDate.getTimeInMillis();
					goalIsCutOff = true;
				}

				endTime = goalDate.getTimeInMillis();

				return new MeasurementPoint(wlProgramInfo.absoluteGoalWeightInKg, endTime);
			} else if (deltaWeight == 0) {
				// We arrived at the goal weight, so use the last event date time as "goalDate" so
				// we don't project in the future.
				return lastPoint;
			} else { // deltaWeight < 0

				// This case means we are _below_ the goal weight so instead of extrapolating, we will need to interpolate between _the last two_ weigh-in pairs
				// that is, find between which two events does our goal lie and interpolate its date.
				// We iterate from the end so we don't use too much resources.
				MeasurementPoint upperPoint = this.measurementPoints.get(this.measurementPoints.size() - 1);
				MeasurementPoint lowerPoint = this.measurementPoints.get(this.measurementPoints.size() - 1);

				// Walks back over the trailing run of points below the goal: lowerPoint ends as
				// the earliest of that run, and upperPoint as the point just before it, the latest
				// one at or above the goal, or the last point if there is none.
				for (int i = this.measurementPoints.size() - 1; i >= 0; i--) {
					MeasurementPoint aPoint = this.measurementPoints.get(i);
					if (aPoint.metricValue < goalWeight) {
						lowerPoint = aPoint;
						continue;
					} else {
						upperPoint = aPoint;
						break;
					}
				}

				// Interpolate point: goalTime = upperPoint.time + (upperPoint.metricValue - goalWeight) / sizeOfInterval * timeSpanInterval
				float goalDeltaFromUpper = upperPoint.metricValue - goalWeight;
				float sizeOfInterval = upperPoint.metricValue - lowerPoint.metricValue; // in weight
				float timeSpanInterval = lowerPoint.time - upperPoint.time; // in time (msec)
				// E.g. upper 81 at time t, lower 79 at t plus two days, goal 80: the goal is half
				// of the weight interval, so it lands at t plus one day.
				long timeSpanFromUpper = (long) (goalDeltaFromUpper / sizeOfInterval * timeSpanInterval);
				long approxGoalTime = upperPoint.time + timeSpanFromUpper;

				return new MeasurementPoint(wlProgramInfo.absoluteGoalWeightInKg, approxGoalTime);
			}
		}
		return null;
	}

	/**
	 * Moves to the first of the month and then back one month, keeping the time of day, so 20
	 * March becomes 1 February.
	 */
	private long getOneMonthBefore(long msec) {

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(msec);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.add(Calendar.MONTH, -1);
		return cal.getTimeInMillis();
	}

	private long getTwoWeeksBefore(long msec) {

		// 14 days in milliseconds is 1,209,600,000, which still fits in int arithmetic.
		long msecBefore = msec - 14 * 24 * 60 * 60 * 1000;
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(msecBefore);
		return cal.getTimeInMillis();
	}

	/**
	 * Whole months from minTime's month give multiples of canvasWidth, and the day sits at the
	 * centre of its slot within its month. E.g. width 300, a 30-day month and day 15 give a slot
	 * of 10 and x = 150 - 5 = 145; two months after minTime this becomes 745.
	 */
	private int mapTimeToHorizontalRange(int canvasWidth, long time) {

		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();

		cal1.setTimeInMillis(this.minTime);
		cal2.setTimeInMillis(time);

		int monthsBetween = DateUtils.getMonthsBetween(cal1, cal2);

		int currDay = cal2.get(Calendar.DAY_OF_MONTH);
		float dayWidth = (float) canvasWidth / cal2.getActualMaximum(Calendar.DAY_OF_MONTH);
		float x = currDay * dayWidth - dayWidth / 2;
		return monthsBetween * canvasWidth + Math.round(x);
	}

	/**
	 * Smooths dot heights with a weighted average over a window a quarter of the box width. A
	 * neighbour at distance d weighs (window - d) / window, e.g. window 100 and d 50 give 0.5, and
	 * the dot itself weighs 1. Each side stops at the first point past the window once some weight
	 * is gathered, so a lone far neighbour still counts with weight 0.2. Of consecutive dots
	 * sharing an x, only the last yields an output point, though all of them still act as
	 * neighbours.
	 */
	private static List<Point> movingAverage(List<Dot> dataPoints, int boundingBoxWidth) {
		List<Point> avgData = new ArrayList<Point>(dataPoints.size());
		int lastIndex = dataPoints.size() - 1;
		for (int i = 0; i <= lastIndex; i++) {
			Dot actualPoint = dataPoints.get(i);
			// Ignore any point for each second sample in dataPoints with same X value
			// In a graph, there can be only one Y value for one X value
			Dot nextPoint = i < lastIndex ? dataPoints.get(i + 1) : null;
			if (nextPoint == null || nextPoint.getX() != actualPoint.getX()) {
				int maxWindowPercentWidth = 4; // MAGIC NUMBER
				int maxWindowWidth = boundingBoxWidth / maxWindowPercentWidth;

				double neighboursValuesTotalWeight = 0;
				double neighboursValuesSum = 0;

				// left neighbours
				for (int j = i - 1; j >= 0; j--) {
					Dot singlePoint = dataPoints.get(j);
					int singlePointXDistance = Math.abs(actualPoint.getX() - singlePoint.getX());
					if (singlePointXDistance > maxWindowWidth && neighboursValuesTotalWeight > 0) {
						break;
					}
					double weight = (maxWindowWidth - singlePointXDistance) / (double) maxWindowWidth;
					if (weight < 0 || weight > 1) {
						weight = 0.2;
					}
					neighboursValuesTotalWeight += weight;
					neighboursValuesSum += weight * singlePoint.getY();
				}

				double rightNeighboursTotalWeight = 0;

				// right neighbours
				for (int j = i + 1; j < dataPoints.size(); j++) {
					Dot singlePoint = dataPoints.get(j);
					int singlePointXDistance = Math.abs(actualPoint.getX() - singlePoint.getX());
					if (singlePointXDistance > maxWindowWidth && rightNeighboursTotalWeight > 0) {
						break;
					}
					double weight = (maxWindowWidth - singlePointXDistance) / (double) maxWindowWidth;
					if (weight < 0 || weight > 1) {
						weight = 0.2;
					}
					neighboursValuesSum += weight * singlePoint.getY();
					rightNeighboursTotalWeight += weight;
				}

				// actual value
				double value = (neighboursValuesSum + actualPoint.getY()) / (neighboursValuesTotalWeight + 1.0 + rightNeighboursTotalWeight);
				avgData.add(new Point(actualPoint.getX(), (int) value));
			}
		}
		return avgData;
	}

	/**
	 * Time extents start from the config start and end and widen to cover every point and the
	 * goal; value extents cover the same points, so the goal stays inside the vertical scale.
	 */
	private void scanMeasurements() {
		this.minTime = this.startDateTime;
		this.maxTime = this.graphDataConfig.getEndTime();

		this.minMetricValue = Float.MAX_VALUE;
		this.maxMetricValue = Float.MIN_VALUE;

		List<MeasurementPoint> allPoints = new ArrayList<MeasurementPoint>(measurementPoints);
		if (goalPoint != null) {
			allPoints.add(goalPoint);
		}

		for (MeasurementPoint p : allPoints) {
			long time = p.time;
			float metricValue = p.metricValue;

			this.minTime = Math.min(this.minTime, time);
			this.maxTime = Math.max(this.maxTime, time);
			this.startDateTime = Math.min(this.startDateTime, time);

			this.minMetricValue = Math.min(this.minMetricValue, metricValue);
			this.maxMetricValue = Math.max(this.maxMetricValue, metricValue);
		}

		// Moves the start two weeks earlier; since x is counted from minTime's month, this can
		// shift every dot one month width to the right.
		this.minTime = getTwoWeeksBefore(this.minTime);
		if (this.goalIsCutOff) {
			// A capped goal lies beyond cutOffTime, so the time range ends at the cap instead.
			this.maxTime = this.cutOffTime;
		}

		// Values are centred vertically on this midpoint, e.g. min 78 and max 92 give 85.
		this.middleMetricValue = ((this.maxMetricValue + this.minMetricValue) / 2);
	}

	/**
	 * Like scanMeasurements, but only over points strictly between the two times and without the
	 * goal; the start is padded before the loop, and the end is held to the config end time unless
	 * a point lies later.
	 */
	private void scanMeasurementsBetween(Long startDateTime, Long endDateTime) {
		this.minTime = getTwoWeeksBefore(startDateTime);
		this.maxTime = Math.min(endDateTime, this.graphDataConfig.getEndTime());

		this.minMetricValue = Float.MAX_VALUE;
		this.maxMetricValue = Float.MIN_VALUE;

		for (MeasurementPoint p : this.measurementPoints) {
			if (p.time > startDateTime && p.time < endDateTime) {
				long time = p.time;
				float metricValue = p.metricValue;

				this.minTime = Math.min(this.minTime, time);
				this.maxTime = Math.max(this.maxTime, time);
				this.startDateTime = Math.min(this.startDateTime, time);

				this.minMetricValue = Math.min(this.minMetricValue, metricValue);
				this.maxMetricValue = Math.max(this.maxMetricValue, metricValue);
			}
		}

		this.middleMetricValue = ((this.maxMetricValue + this.minMetricValue) / 2);

	}

	/**
	 * Must follow updateDots, since it smooths the current dots; the renderers read the resulting
	 * interpolator.
	 */
	public void configureTrendLine(Rect bounds) {

		List<Point> points = movingAverage(this.dots, bounds.width());
		interpolator = new GraphTrendlineInterpolator(points);
	}

	/**
	 * Day 1 of minTime's month at hour and minute zero, the month that starts at x = 0.
	 */
	public long getBeginningOfFirstMonth() {

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(this.minTime);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		return cal.getTimeInMillis();
	}

	/**
	 * Linear scan over all dots; a tie keeps the earlier dot, and the result is null only when
	 * there are no dots.
	 */
	public Dot getClosestDotInXDirection(int xPosition) {

		float minDistance = Float.MAX_VALUE;
		Dot closestDot = null;
		for (Dot aDot : this.dots) {
			float xDistance = Math.abs(aDot.position.x - xPosition);
			if (xDistance < minDistance) {
				minDistance = xDistance;
				closestDot = aDot;
			}
		}
		return closestDot;
	}

	/**
	 * Only dots within 40 dp of the touch count, so this returns null when none is that close.
	 */
	public Dot getClosestDotToPosition(float xPos, float yPos) {
		float maxDistance = DensityUtils.dipToPx(40.0f);
		float minDistance = Float.MAX_VALUE;
		Dot closestDot = null;

		for (Dot aDot : this.dots) {
			Point aDotPoint = aDot.position;

			float distance = PointF.length(aDotPoint.x - xPos, aDotPoint.y - yPos);

			if (distance < minDistance && distance < maxDistance) {
				minDistance = distance;
				closestDot = aDot;
			}
		}

		return closestDot;
	}

	public MeasurementConfigFactory.GraphDataConfig getConfig() {
		return this.graphDataConfig;
	}

	/**
	 * Matches by MeasurementPoint.equals and returns the first match, or null.
	 */
	public Dot getDotForMeasurementPoint(MeasurementPoint point) {
		for (Dot dot : dots) {
			if (dot.getMeasurementPoint().equals(point)) {
				return dot;
			}
		}
		return null;
	}

	public List<Dot> getDots() {

		return dots;
	}

	public Dot getGoalDot() {

		return goalDot;
	}

	public MeasurementPoint getLastMeasurementPoint() {
		return this.measurementPoints.isEmpty() ? null : this.measurementPoints.get(this.measurementPoints.size() - 1);
	}

	// Min measurement value that can be displayed on screen.
	public float getMinScreenMeasurement() {
		// Half the visible span below the middle value, clamped at 0, e.g. middle 85 and a span of
		// 24 give 73.
		return Math.max(0, middleMetricValue - getYMeasurementSpan() / 2);
	}

	/**
	 * Counts months from minTime to maxTime, adding one so both end months count unless the goal
	 * is capped.
	 */
	public int getMonthSpanned() {
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();

		cal1.setTimeInMillis(this.minTime);
		cal2.setTimeInMillis(this.maxTime);

		int month1 = cal1.get(Calendar.MONTH);
		int month2 = cal2.get(Calendar.MONTH);
		int year1 = cal1.get(Calendar.YEAR);
		int year2 = cal2.get(Calendar.YEAR);
		int monthsBetween = DateUtils.getMonthsBetween(month1, year1, month2, year2);
		return this.goalIsCutOff ? monthsBetween : monthsBetween + 1;
	}

	public GraphTrendlineInterpolator getTrendlineInterpolator() {
		return interpolator;
	}

	// Return how many vertical measurement units we can fit in our displayable graph area.
	public float getYMeasurementSpan() {
		// Height less the large spacing, divided by pixels per unit, e.g. (400 - 40) / 15 = 24
		// units.
		return (drawingAreaHeight - appContext.getResources().getDimension(R.dimen.spacing_xxxlarge)) / pixelPerMeasurementUnit;
	}

	public boolean hasReachedGoal() {
		return hasReachedGoal;
	}

	public boolean isGoalIsCutOff() {
		return goalIsCutOff;
	}

	public int mapMeasurementToVerticalRange(float metricValue) {

		// The middle value maps to half the height, e.g. height 400, middle 85 and value 87 at 15
		// px give 200 + 30 = 230, measured up from the bottom.
		return (int) (this.drawingAreaHeight / 2 + (metricValue - middleMetricValue) * pixelPerMeasurementUnit);
	}

	public void updateDots(Rect bounds) {
		this.drawingAreaHeight = bounds.height();
		float maxY = drawingAreaHeight - bubbleVerticalPosition;

		// Dynamically navigate to zoom pixelperMeasures so points don't really get cut off chart
		pixelPerMeasurementUnit = DEFAULT_PIXEL_PER_MEASUREMENT;
		// Shrinks the scale one pixel at a time until the largest value fits under maxY and the
		// smallest is not below the bottom, or the scale reaches 1. E.g. height 400, middle 85 and
		// maxY 350: a max of 95 needs 200 + 10p ≤ 350, so 15 px stays, while a max of 100 drops
		// the scale to 10.
		while ((mapMeasurementToVerticalRange(maxMetricValue) > maxY || mapMeasurementToVerticalRange(minMetricValue) < 0) && pixelPerMeasurementUnit > 1) {
			pixelPerMeasurementUnit--;
		}

		// The scale is settled before the dots are rebuilt, because convertedToDot uses it;
		// goalDot becomes null when there is no goal.
		this.dots.clear();
		for (MeasurementPoint measurementPoint : measurementPoints) {
			dots.add(convertedToDot(measurementPoint, bounds));
		}

		this.goalDot = convertedToDot(this.goalPoint, bounds);
	}
}
