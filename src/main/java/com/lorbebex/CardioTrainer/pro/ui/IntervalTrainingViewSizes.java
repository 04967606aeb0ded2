/*
 * Converts fixed dp measurements for the interval chart into pixel fields through DensityUtils,
 * computed when an instance is created. Integer fields use dipXToPx and float fields use dipToPx.
 * The chart and its paints read these public fields directly.
 */
package com.lorbebex.CardioTrainer.pro.ui;

import com.solveren.android.common.DensityUtils;

public class IntervalTrainingViewSizes {

    // Time span covered by the full view width: 15 minutes.
    public static final long WIDTH_IN_MILLIS = 900000L;

    private static final int INTERVAL_SEPARATION_IN_DP = 8;
    private static final float SELECTION_WIDTH_IN_DP = 2;
    private static final float BORDER_WIDTH_IN_DP = 3;
    private static final float BORDER_SHADOW_IN_DP = 2;
    private static final int EDGE_WIDTH_IN_DP = 2;
    private static final int ROUNDING_IN_DP = 8;
    private static final int CURRENT_POSITION_IN_DP = 18;

    /**
     * The gap and edge width are integers that the chart adds straight into its float x bounds and
     * bar heights.
     */
    public final int intervalSeparationInPixels = DensityUtils.dipXToPx(INTERVAL_SEPARATION_IN_DP);
    public final float selectionWidthInPixels = DensityUtils.dipToPx(SELECTION_WIDTH_IN_DP);
    public final float borderWidthInPixels = DensityUtils.dipToPx(BORDER_WIDTH_IN_DP);
    public final float borderShadowInPixels = DensityUtils.dipToPx(BORDER_SHADOW_IN_DP);
    public final int edgeWidthInPixels = DensityUtils.dipXToPx(EDGE_WIDTH_IN_DP);
    public final int roundingInPixels = DensityUtils.dipXToPx(ROUNDING_IN_DP);
    public final int currentPositionInPixels = DensityUtils.dipXToPx(CURRENT_POSITION_IN_DP);
}
