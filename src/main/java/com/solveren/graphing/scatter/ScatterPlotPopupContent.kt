package com.solveren.graphing.scatter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Popup content shown for a plotted [point]; renders nothing when [popupContent] is null.
 */
internal fun scatterPlotPopupContent(
    popupContent: (@Composable ScatterPlotDataPoint.() -> Unit)?,
    point: ScatterPlotDataPoint,
): @Composable ColumnScope.() -> Unit = {
    popupContent?.invoke(point)
}
