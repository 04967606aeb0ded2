/*
 * Screen state for practising one selected tool activity on a given date, tied to its day task and
 * chained to the preceding screen through previous.
 */
package com.solveren.activities.domain.start

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.activities.domain.DefaultToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

@StabilityInferred(parameters = 0)
data class PracticeActivity(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    override val selectedActivity: DefaultToolActivityDefinition,
    override val dayTask: ActivityDayTask,
) : ScreenState, CompletableActivity {
    interface PracticeActivityActions {
        companion object
    }

    /**
     * Empty companions let extension functions be called on the type name itself.
     */
    companion object
}
