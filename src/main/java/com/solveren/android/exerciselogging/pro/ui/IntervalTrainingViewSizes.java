/*
 * Converts a fixed set of density-independent drawing sizes for the interval training view into
 * pixel values, and defines the span of time behind the view's width. Each pixel field is computed
 * once when an instance is built: whole-pixel sizes are stored as int through dipXToPx, and
 * fractional ones as float through dipToPx.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.text.format.DateUtils;

import com.solveren.android.common.DensityUtils;

public class IntervalTrainingViewSizes {
	
	/**
	 * 15 × 60,000 ms = 900,000 ms.
	 */
	public static final long WIDTH_IN_MILLIS = 15 * DateUtils.MINUTE_IN_MILLIS;
	
	private static final int INTERVAL_SEPARATION_IN_DP = 8;
	private static final float SELECTION_WIDTH_IN_DP = 2;
	private static final float BORDER_WIDTH_IN_DP = 3;
	private static final float BORDER_SHADOW_IN_DP = 2;
	
	private static final int EDGE_WIDTH_IN_DP = 2;
	
	private static final int ROUNDING_IN_DP = 8;
	
	private static final int CURRENT_POSITION_IN_DP = 18;
	
	/**
	 * Computed at construction from the density DensityUtils reports at that moment; later changes
	 * need a new instance.
	 */
	public final int intervalSeparationInPixels = DensityUtils.dipXToPx(INTERVAL_SEPARATION_IN_DP);
	public final float selectionWidthInPixels = DensityUtils.dipToPx(SELECTION_WIDTH_IN_DP);
	public final float borderWidthInPixels = DensityUtils.dipToPx(BORDER_WIDTH_IN_DP);
	public final float borderShadowInPixels = DensityUtils.dipToPx(BORDER_SHADOW_IN_DP);
	public final int edgeWidthInPixels = DensityUtils.dipXToPx(EDGE_WIDTH_IN_DP);
	public final int roundingInPixels = DensityUtils.dipXToPx(ROUNDING_IN_DP);
	public final int currentPositionInPixels = DensityUtils.dipXToPx(CURRENT_POSITION_IN_DP);
}
