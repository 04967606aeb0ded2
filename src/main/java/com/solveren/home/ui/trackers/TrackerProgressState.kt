/*
 * Holds one tracker's progress numbers and derives display values from them: the fill fraction, a
 * dimmed alpha once done, a grey background at that alpha, and the max label text.
 */
package com.solveren.home.ui.trackers

import androidx.compose.ui.graphics.Color
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.NoomColor
import kotlin.math.max

@Deprecated("PT-340: Use Neo.[Annotated]Progress")
@ConsistentCopyVisibility
data class TrackerProgressState internal constructor(
    val progressCurrent: Int,
    val progressMax: Int,
    val progressDone: Boolean,
    val progressColor: Color,
    val progressMessage: String = progressCurrent.toString(),
    val progressOverachievable: Boolean = false,
    val progressUnits: StringValue = StringValue.empty,
    val progressTitle: String? = null,
) {
    /**
     * 3 of 4 gives 0.75, and a max of 0 gives 0 rather than dividing by zero; a current above the
     * max yields a fraction above 1.
     */
    val progress = if (progressMax > 0) progressCurrent.toFloat() / progressMax.toFloat() else 0f
    val alpha = if (progressDone) 0.4f else 1.0f
    val backgroundColor = NoomColor.grey1.copy(alpha = alpha)
    /**
     * When not overachievable, the label shows the larger value, so 7 of 5 reads "7"; when
     * overachievable it keeps "5".
     */
    val progressMaxString = if (progressOverachievable) progressMax.toString() else max(progressCurrent, progressMax).toString()
}
