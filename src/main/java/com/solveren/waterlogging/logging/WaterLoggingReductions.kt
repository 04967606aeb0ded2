/*
 * Implements the effects that the water-logging reducer queues: resolving the date, loading goal
 * progress with the screen flags, and saving the filled glasses. Each implementation sits behind a
 * fun interface with a suspend invoke operator, so the reducer can call it like a function. Each
 * one returns an Event rather than throwing. Any Throwable from the clock, use cases or
 * repositories becomes ErrorOccurred.
 */
package com.solveren.waterlogging.logging

import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.goal.data.DEFAULT_WATER_GOAL
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.units.toMeasurement
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.waterlogging.data.GetGoalStateProgressUseCase
import com.solveren.waterlogging.data.SaveProgressUseCase
import com.solveren.waterlogging.logging.Event.ContentLoaded
import com.solveren.waterlogging.logging.Event.DateLoaded
import com.solveren.waterlogging.logging.Event.ErrorOccurred
import com.solveren.waterlogging.logging.Event.SaveFinished
import com.solveren.waterlogging.logging.State.Saving
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

object WaterLoggingReductions {

    class SaveProgressImpl @Inject constructor(
        private val saveProgress: SaveProgressUseCase,
    ) : SaveProgress {

        /**
         * SaveFinished is returned only after saveProgress returns. A failure in the conversion or
         * in the save yields ErrorOccurred instead.
         */
        override suspend fun invoke(state: Saving): Event = try {
            val volume = state.filledGlasses.toMeasurement()
            saveProgress(volume, state.forDate)
            SaveFinished
        } catch (error: Throwable) {
            ErrorOccurred(error)
        }
    }

    fun interface SaveProgress {
        suspend operator fun invoke(state: Saving): Event
    }

    class LoadDateImpl @Inject constructor(
        private val clock: Clock,
    ) : LoadDate {

        /**
         * Reads the clock on every access, so the defaulting and the isToday check each take their
         * own reading.
         */
        private val now: LocalDate
            get() = clock.date

        /**
         * With forDate = null this yields DateLoaded(today, isToday = true); with yesterday's date
         * it yields DateLoaded(yesterday, isToday = false).
         */
        override suspend fun invoke(forDate: LocalDate?): Event = try {
            val date = forDate ?: now
            DateLoaded(
                date = date,
                isToday = date == now,
            )
        } catch (error: Throwable) {
            ErrorOccurred(error)
        }
    }

    fun interface LoadDate {
        suspend operator fun invoke(forDate: LocalDate?): Event
    }

    class LoadContentImpl @Inject constructor(
        private val getGoalStateProgress: GetGoalStateProgressUseCase,
        private val userToolsRepo: UserToolsRepo,
        private val inlineOnboardingRepo: InlineOnboardingRepo,
        private val parameters: Parameters,
    ) : LoadContent {

        /**
         * Failures in the use case or repositories come back as ErrorOccurred rather than being
         * thrown.
         */
        override suspend fun invoke(forDate: LocalDate, isToday: Boolean): Event = try {
            val goalStateProgress = getGoalStateProgress(forDate)
            // Only the first emission of toolStates is used. The result is null if the flow
            // completes empty or has no WaterLogging entry.
            val userProgramTool = userToolsRepo.toolStates()
                .firstOrNull()
                ?.get(ToolType.WaterLogging)
            // Comparing to false treats a missing tool the same as a locked one: null == false is
            // false.
            val isToolEnabled = userProgramTool?.isLocked == false

            // forDate comes from the loaded progress rather than the argument. The target falls
            // back to DEFAULT_WATER_GOAL, while the settings-button flag below still checks
            // whether a goal was actually set.
            ContentLoaded(
                progress = goalStateProgress.progress,
                target = goalStateProgress.goal ?: DEFAULT_WATER_GOAL,
                // The goal settings button is offered only for today; with Nx1 the tool must be
                // unlocked, otherwise a goal must be set
                shouldShowWaterGoalSettingsButton = isToday && if (parameters.isNx1Enabled()) {
                    // For example, with isToday true, Nx1 enabled and the tool locked, the button
                    // is hidden even when a goal is set.
                    isToolEnabled
                } else {
                    // With Nx1 disabled and no stored goal, the button is hidden, even though
                    // target shows DEFAULT_WATER_GOAL.
                    goalStateProgress.goal != null
                },
                forDate = goalStateProgress.date,
                shouldShowOnboarding = inlineOnboardingRepo.shouldShowInlineOnboarding(),
                onboardingArticleUrl = inlineOnboardingRepo.articleUrls().waterArticleUrl,
            )
        } catch (error: Throwable) {
            ErrorOccurred(error)
        }
    }

    fun interface LoadContent {
        suspend operator fun invoke(forDate: LocalDate, isToday: Boolean): Event
    }
}
