package com.solveren.android.exerciselogging.tracking.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.resources.R;

/**
 * A custom button to display different signal strength levels while showing required level GPS filter level. 
 */
public class GpsMeterButton extends Button {
	
	/**
	 * Bar i is drawn (i+1)/NUM_LEVELS of the box height, so the bars form a rising staircase.
	 */
	private static final int NUM_LEVELS = 4;
	private static final float REQUIRED_LEVEL_STROKE_WIDTH = 2.5f;
	private static final float NORMAL_STROKE_WIDTH = 1.5f;
	private static final float CORNER_RADIUS = 2.0f;
	private static final int GAP_BETWEEN_BARS = 5;

	/* Default margin from widget outline. */
	private static final int MARGIN = 8;

	private static final int OUTER_COLOR = Color.argb(250, 106, 131, 161);// gray color
	private static final int OUTER_DARK_COLOR = Color.argb(255, 49, 94, 150);// blue color
	private static final int INNER_COLOR = Color.argb(254, 106, 131, 161);// gray color

	/** Current actual level index as returned by {@link LocationUtils}. */
	private int actualLevel = 0;

	/** Filled fraction of {@link #actualLevel}, from zero up to one. */
	private float percentageOfActualLevel = 0;

	/** Required level index as returned by {@link LocationUtils}. */
	private int requiredLevel;

	/**
	 * Shared by all draw helpers; each one sets color, style and stroke width it needs, since the
	 * previous helper leaves its own.
	 */
	private Paint paint;
	/** Whether the current is sufficient to for GPS recording. */
	private boolean isLastLocationSufficient;
	
	private Typeface typeFace;
	
	private static final int GPS_NOT_ACQUIRED_COLOR = Color.argb(150, 160, 0, 0);
	private static final int GPS_ACQUIRED_COLOR = Color.argb(150, 0, 150, 0);




	/** Constructor */
	public GpsMeterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewUtils.setDefaultBackground(this, attrs, R.drawable.gps_meter_button);
		paint = new Paint();
		paint.setAntiAlias(true);
		typeFace = CustomFont.BOLD.getTypeface(context);
		paint.setTypeface(typeFace);
	}

	private void drawColoredGpsText(Canvas c) {
		DensityUtils.setPaintTextSizeInDips(paint, 12);
		if(!isLastLocationSufficient) {
			paint.setColor(GPS_NOT_ACQUIRED_COLOR);
		}
		else {
			paint.setColor(GPS_ACQUIRED_COLOR);
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
		c.drawText(getContext().getString(R.string.gps_provider), 6 * DensityUtils.DIPX, 16 * DensityUtils.DIPY, paint);		
	}
	
	/**
	 * Draws the inner filled portion within the outlined rect passed as the param.
	 * @param c
	 * @param outerRect
	 * @param percentage level of the filled portion.
	 */
	private void drawInnerRect(Canvas c, RectF outerRect, float percentage) {
		float cornerRadius = CORNER_RADIUS;
		paint.setColor(INNER_COLOR);
		paint.setStyle(Paint.Style.FILL);
		RectF rect = new RectF(outerRect);
		// The fill grows up from the bottom edge; e.g. 0.5 on a 40 px bar fills the lower 20 px,
		// and 0 draws nothing visible.
		rect.top = rect.bottom - percentage * rect.height();
		c.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

	}
	
	/**
	 * Draws the outer rect with passed color and stroke width.
	 * @param c
	 * @param rect
	 * @param outlineColor
	 * @param strokeWidth
	 */
	private void drawOuterRect(Canvas c, RectF rect, int outlineColor, float strokeWidth) {
		float cornerRadius = CORNER_RADIUS;
		paint.setColor(outlineColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		c.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
	}
	
	/**
	 * Draws the outer square for required level with rounded corners.
	 * @param c
	 * @param rect
	 */
	private void drawRequiredLevelOuterRect(Canvas c, RectF rect) {
		
		// Draw outer rect
		drawOuterRect(c, rect, OUTER_DARK_COLOR, REQUIRED_LEVEL_STROKE_WIDTH);
		
		// Draw a line to indicate required level of signal strength
		paint.setColor(OUTER_DARK_COLOR);
		// The marker line sits 3 dp below the bar and reuses the 2.5 stroke width set by
		// drawOuterRect.
		c.drawLine(rect.left, rect.bottom + 3 * DensityUtils.DIPY, rect.right, rect.bottom + 3 *DensityUtils.DIPY, paint);
	}

	private RectF getBoundingBoxWithMargin() {
		int margin = MARGIN;
		return new RectF(margin * DensityUtils.DIPX, margin * DensityUtils.DIPY, this.getWidth() - margin * DensityUtils.DIPX, this.getHeight() - margin * DensityUtils.DIPY);
	}


	/** Determines the outline color based on the current level area - can be OUTER_DARK_COLOR when sufficient, or gray when not sufficient. */
	private int getOutlineColor(float percentageOfCurrentLevel) {
		// Only a bar filled more than 10% gets the dark outline; bars below the actual level are
		// full and always qualify.
		if(percentageOfCurrentLevel > 0.1f) {
			return OUTER_DARK_COLOR;
		}
		return OUTER_COLOR;

	}

	/**
	 * Bars below actualLevel are full, bars above are empty, and only the bar at actualLevel shows
	 * the partial fill.
	 */
	private float getPercentageForLevel(int levelIndex) {
		float percentageLevel;
		if(actualLevel < levelIndex) {
			percentageLevel = 0;
		}
		else if(actualLevel > levelIndex) {
			percentageLevel = 1;
		}
		else {
			percentageLevel = percentageOfActualLevel;
		}
		return percentageLevel;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawColoredGpsText(canvas);
		RectF boundingBox = getBoundingBoxWithMargin();
		// Bar width is what remains after three gaps, split four ways; e.g. a 200 px box at DIPX 1
		// gives (200 - 15) / 4 = 46.25 px.
		float barWidth = (boundingBox.width() - ((NUM_LEVELS - 1 )* GAP_BETWEEN_BARS * DensityUtils.DIPX)) / NUM_LEVELS;
		// The tallest bar, i = 3, spans the full box height.
		float barHeight = boundingBox.height() / NUM_LEVELS;
		boundingBox.left = MARGIN * DensityUtils.DIPX;
		boundingBox.right = boundingBox.left + barWidth;

		for(int i=0; i<NUM_LEVELS; i++) {
			// The bottom stays fixed, so all bars share one baseline.
			boundingBox.top = boundingBox.bottom - (i+1) * barHeight;

			float percentage = getPercentageForLevel(i);
			
			// The required-level marker is drawn only when the dynamic accuracy filter is off.
			if ((!DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value()) && (requiredLevel == i)) {
				drawRequiredLevelOuterRect(canvas, boundingBox);
			} else {
				drawOuterRect(canvas, boundingBox, getOutlineColor(percentage), NORMAL_STROKE_WIDTH);
			}
			drawInnerRect(canvas, boundingBox, percentage);
			
			boundingBox.left = boundingBox.right + GAP_BETWEEN_BARS * DensityUtils.DIPX;
			boundingBox.right = boundingBox.left + barWidth;
		}
	}

	/**
	 * Updates the signal strength shown by the button and redraws it.
	 * @param requiredLevel
	 * @param actualLevel
	 * @param percentageOfThisLevel
	 * @param isLastLocationSufficient
	 */
	public void updateSignalStrength(
			int requiredLevel,
			int actualLevel,
			float percentageOfThisLevel,
			boolean isLastLocationSufficient) {
		this.requiredLevel = requiredLevel;
		this.actualLevel = actualLevel;
		this.percentageOfActualLevel = percentageOfThisLevel;
		this.isLastLocationSufficient = isLastLocationSufficient;
		// postInvalidate lets this be called from threads other than the UI thread.
		postInvalidate();
	}
}
