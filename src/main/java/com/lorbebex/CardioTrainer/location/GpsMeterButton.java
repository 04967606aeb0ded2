/*
 * Draws a GPS signal meter on top of a Button: a provider label plus four bars of rising height,
 * laid out left to right inside a margin-inset box. updateSignalStrength stores the required
 * level, the actual level, how full the actual level's bar is and whether the last location is
 * good enough, then requests a redraw. onDraw reads that state, draws the label first and then,
 * for each bar, its outline and a fill rising from the bottom. One Paint is shared by every
 * drawing step, so each helper sets the color, style and stroke it needs before it draws.
 */
package com.lorbebex.CardioTrainer.location;

import com.solveren.android.exerciselogging.tracking.location.DynamicThresholdAccuracyFilter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class GpsMeterButton extends Button {

	private static final float CORNER_RADIUS = 2;
	private static final float REQUIRED_LEVEL_STROKE_WIDTH = 2.5f;
	private static final float NORMAL_STROKE_WIDTH = 1.5f;
	private static final int GAP_BETWEEN_BARS = 5;
	private static final int MARGIN = 8;
	private static final int NUM_LEVELS = 4;
	private static final int OUTER_COLOR = Color.argb(250, 106, 131, 161); //Very light blue.
	private static final int OUTER_DARK_COLOR = Color.argb(255, 49, 94, 150); //Dark blue.
	private static final int INNER_COLOR = Color.argb(254, 106, 131, 161); //Very light blue.
	private static final int GPS_NOT_ACQUIRED_COLOR = Color.argb(150, 160, 0, 0);
	private static final int GPS_ACQUIRED_COLOR = Color.argb(150, 0, 150, 0);
	
	/**
	 * Reused for every draw; helpers overwrite its color, style and stroke width rather than
	 * relying on what the previous step left.
	 */
	private Paint paint;
	
	private int requiredLevel;
	private int actualLevel = 0;
	private float percentageOfActualLevel = 0;
	private boolean isLastLocationSufficient;
	private Typeface typeFace;
	
	public GpsMeterButton(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		ViewUtils.setDefaultBackground(this, attributeSet, R.drawable.gps_meter_button);
		paint = new Paint();
		paint.setAntiAlias(true);
		typeFace = CustomFont.BOLD.getTypeface(context);
		paint.setTypeface(typeFace);
	}

	/**
	 * Updates the displayed signal strength and redraws the button.
	 * @param isLastLocationSufficient whether the last location is accurate enough.
	 */
	public void updateSignalStrength(int requiredLevel, int actualLevel, float percentageOfActualLevel, boolean isLastLocationSufficient) {
		this.requiredLevel = requiredLevel;
		this.actualLevel = actualLevel;
		this.percentageOfActualLevel = percentageOfActualLevel;
		this.isLastLocationSufficient = isLastLocationSufficient;
		// postInvalidate only schedules a redraw, so this may be called off the UI thread; onDraw
		// picks up all four fields together.
		postInvalidate();
	}
	
	private RectF getBoundingBoxWithMargin() {
		RectF outerRect = new RectF(DensityUtils.DIPX*MARGIN, DensityUtils.DIPY*MARGIN,
				getWidth()-DensityUtils.DIPX*MARGIN, getHeight()-DensityUtils.DIPY*MARGIN);
		return outerRect;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawColoredGpsText(canvas);
		
		RectF rect = getBoundingBoxWithMargin();
		// Bar width is what remains after three gaps, split four ways: a 100 px wide box with DIPX
		// 1 gives (100 - 3*5) / 4 = 21.25 px per bar.
		float widthIncrementPerBar = (rect.width() - ( (NUM_LEVELS - 1) * GAP_BETWEEN_BARS * DensityUtils.DIPX) ) / NUM_LEVELS;
		float heightIncrementPerLevel = rect.height() / NUM_LEVELS; 
		rect.left =  DensityUtils.DIPX*MARGIN;  // Redundant -  just for readability.
		rect.right = rect.left + widthIncrementPerBar;
		for (int level = 0; level < NUM_LEVELS; level++) {
			// rect.bottom stays at the box bottom for the whole loop, so bar 0 is a quarter of the
			// box height tall and bar 3 spans the full height.
			rect.top = rect.bottom - (level+1) * heightIncrementPerLevel;
			float percentageForCurrentLevel = getPercentageForLevel(level);  
			// The heavier required-level outline and underline appear only while the dynamic
			// accuracy filter is off; otherwise every bar gets an outline picked from its fill.
			if( (DynamicThresholdAccuracyFilter.FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value() == false)
				&& (requiredLevel == level)) {
				drawRequiredLevelOuterRect(canvas, rect);
			} else {
				int outlineColor = getOutlineColor(percentageForCurrentLevel);
				drawOuterRect(canvas, rect, outlineColor, NORMAL_STROKE_WIDTH);				
			}
			drawInnerRect(canvas, rect, percentageForCurrentLevel);
			// Steps right by one bar width plus one scaled gap, keeping the width computed before
			// the loop.
			rect.left = rect.right + DensityUtils.DIPX*GAP_BETWEEN_BARS;	
			rect.right = rect.left + widthIncrementPerBar;
		}
	}
	
	private void drawRequiredLevelOuterRect(Canvas canvas, RectF rect) {
		drawOuterRect(canvas, rect, OUTER_DARK_COLOR, REQUIRED_LEVEL_STROKE_WIDTH);
		paint.setColor(OUTER_DARK_COLOR);
		// Underlines the required bar 3 dp below its bottom edge, in the same dark color as its
		// outline.
		canvas.drawLine(rect.left, rect.bottom + DensityUtils.DIPY*3,
						rect.right, rect.bottom + DensityUtils.DIPY*3, paint);		
	}

	private int getOutlineColor(float percentageForCurrentLevel) {
		// A bar that is more than 10% filled gets the dark outline; a bar at or below 10%,
		// including an empty one, gets the light one.
		return percentageForCurrentLevel > 0.1f ? OUTER_DARK_COLOR : OUTER_COLOR;
	}
	
	private void drawColoredGpsText(Canvas canvas) {
		final int TEXT_SIZE = 12;
		// Size, style and stroke are reset on each draw because the shared Paint may still carry
		// the stroke settings from the previous frame's bars.
		DensityUtils.setPaintTextSizeInDips(paint, TEXT_SIZE);
		if(!isLastLocationSufficient) {
			paint.setColor(GPS_NOT_ACQUIRED_COLOR);			
		} else {
			paint.setColor(GPS_ACQUIRED_COLOR);
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
		canvas.drawText(getContext().getString(R.string.gps_provider), 6*DensityUtils.DIPX, 16*DensityUtils.DIPY, paint);
	}
	
	/**
	 * Returns what percentage of a level should be "filled". 
	 * If the actual level is above this level - return 1, if it is below - return 0,
	 * otherwise the filled percentage of the actual level.
	 */
	private float getPercentageForLevel(int level) {
		// With actualLevel 2 and percentageOfActualLevel 0.4, bars 0 and 1 return 1, bar 2 returns
		// 0.4 and bar 3 returns 0; an actualLevel of -1 leaves every bar empty.
		if (actualLevel < level) {
			return 0;
		} else if (actualLevel > level) {
			return 1;
		} else {
			return percentageOfActualLevel;
		}
	}
	
	private void drawOuterRect(Canvas canvas, RectF rect, int color, float strokeWidth) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
	}
	
	private void drawInnerRect(Canvas canvas, RectF outerRect, float percentage) {
		paint.setColor(INNER_COLOR);
		paint.setStyle(Paint.Style.FILL);
		// Copies the outline rectangle so that moving the top for the fill does not alter the
		// rectangle onDraw keeps reusing.
		RectF innerRect = new RectF(outerRect);
		// Fill grows upward from the bar's bottom: 0.5 covers the lower half, and 0 gives a
		// zero-height rectangle.
		innerRect.top = innerRect.bottom - outerRect.height() * percentage;
		canvas.drawRoundRect(innerRect, CORNER_RADIUS, CORNER_RADIUS, paint);		
	}
}
