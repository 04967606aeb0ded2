/*
 * Contract for coursepack toolbelt state. Each read is a Flow that callers collect for ongoing
 * values, and each write is a suspend function. Most flags pair a no-argument setter, which can
 * only mark something as seen, with a Boolean stream that reports it.
 */
package com.solveren.toolbelt

import com.solveren.usertasks.activity.ActivityDefinition
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface CoursepackToolbeltRepo {
    fun showCoursepackToolbelt(): Flow<Boolean>
    suspend fun setOnboardingSeenForTool(tool: ActivityDefinition.Id)
    fun wasOnboardingSeenForTool(tool: ActivityDefinition.Id): Flow<Boolean>
    suspend fun setStoriesSeen()
    fun storiesSeen(): Flow<Boolean>

    fun firstToolbeltAppearance(): Flow<LocalDate?>
    /**
     * Unlike the other setters, this one takes a Boolean, so it can turn the tooltip back on as
     * well as off.
     */
    suspend fun setShouldShowOpenToolbeltTooltip(shouldShow: Boolean)
    fun shouldShowOpenToolbeltTooltip(): Flow<Boolean>

    fun manageToolTooltipSeen(): Flow<Boolean>
    suspend fun setManageToolTooltipSeen()
    fun firstToolTooltipSeen(): Flow<Boolean>
    suspend fun setFirstToolTooltipSeen()

    /**
     * Overloaded with the suspend function below. This form is the nullable stream to observe, and
     * the one taking a tool is the write.
     */
    fun showToolOnboarding(): Flow<ActivityDefinition?>
    suspend fun showToolOnboarding(tool: ActivityDefinition)
}
