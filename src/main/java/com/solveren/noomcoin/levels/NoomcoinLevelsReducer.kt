/*
 * Turns actions for the coin levels screen into new state. On Created it keeps the state and
 * starts one effect. That effect reads the weekly tracker for the clock's date, computes level
 * progress and dispatches ContentLoaded. ContentLoaded builds Content. CloseDialog is accepted
 * only from Content, and ErrorOccurred only logs.
 */
package com.solveren.noomcoin.levels

import com.solveren.logger.NoomLogger
import com.solveren.nx1.isNx1Enabled
import com.solveren.noomcoin.NoomcoinService
import com.solveren.noomcoin.earnedNoomcoinToday
import com.solveren.noomcoin.levels.NoomcoinLevelsAction.CloseDialog
import com.solveren.noomcoin.levels.NoomcoinLevelsAction.ContentLoaded
import com.solveren.noomcoin.levels.NoomcoinLevelsAction.Created
import com.solveren.noomcoin.levels.NoomcoinLevelsAction.ErrorOccurred
import com.solveren.noomcoin.levels.NoomcoinLevelsState.Content
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class NoomcoinLevelsReducer @Inject constructor(
    private val noomcoinLevelsProvider: NoomcoinLevelsProvider,
    private val noomcoinService: NoomcoinService,
    private val clock: Clock,
    private val parameters: Parameters,
) : Reducer<NoomcoinLevelsState, NoomcoinLevelsAction> {
    /**
     * Every branch returns a state at once. Loading and error reporting run as single effects
     * whose resulting actions come back through this method later.
     */
    override fun EffectBuilder<NoomcoinLevelsAction>.reduce(
        state: NoomcoinLevelsState,
        action: NoomcoinLevelsAction,
    ): NoomcoinLevelsState = when (action) {
        is Created -> {
            // first() ends the effect after one tracker emission, so later tracker updates do not
            // produce more ContentLoaded actions.
            single {
                noomcoinService
                    .noomcoinWeeklyTracker(clock.date)
                    .map { calendar ->
                        val levels = noomcoinLevelsProvider.levels()
                        // Progress gets both the running total and today's earned amount, and
                        // supplies the graph step and the current, start and end levels.
                        val progress =
                            levels.noomcoinLevelProgress(
                                calendar.stats.totalCoinsEarned,
                                calendar.earnedNoomcoinToday(),
                            )

                        ContentLoaded(
                            graphStep = progress.graphStep,
                            totalCoinCount = calendar.stats.totalCoinsEarned,
                            levels = levels,
                            currentLevel = progress.currentLevel,
                            startLevel = progress.startLevel,
                            endLevel = progress.endLevel,
                            isNx1Enabled = parameters.isNx1Enabled(),
                        )
                    }
                    .first()
            }
            // The state stays unchanged until the effect's ContentLoaded arrives. For upcoming
            // levels, a current level needing 100 coins and levels of 50, 150 and 120 give [120,
            // 150], or null when Nx1 is off.
            state
        }

        is ContentLoaded -> Content(
            graphStep = action.graphStep,
            totalCoinCount = action.totalCoinCount,
            levels = action.levels,
            // Levels above the current one, only shown when Nx1 is enabled
            upcomingLevels = action
                .levels
                .levels
                .filter { it.requiredCoinCount > action.currentLevel.requiredCoinCount }
                .sortedBy { it.requiredCoinCount }
                .takeIf { action.isNx1Enabled },
            currentLevel = action.currentLevel,
            startLevel = action.startLevel,
            endLevel = action.endLevel,
        )

        is CloseDialog -> when (state) {
            is Content -> state.copy(closeDialog = true)
            else -> illegalStateTransition(state, action)
        }

        is ErrorOccurred -> state.also {
            // The error is only logged, and the state passes through as is.
            NoomLogger.log(action.error)
        }
    }

    /**
     * An undefined transition does not throw here. It keeps the state and emits ErrorOccurred,
     * which the ErrorOccurred branch then logs.
     */
    private fun EffectBuilder<NoomcoinLevelsAction>.illegalStateTransition(
        state: NoomcoinLevelsState,
        action: NoomcoinLevelsAction,
    ): NoomcoinLevelsState {
        single {
            ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }
        return state
    }
}
