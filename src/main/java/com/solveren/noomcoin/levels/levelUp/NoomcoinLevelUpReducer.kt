/*
 * Runs the level-up screen as a reducer. Each LevelUpAction is mapped to a new LevelUpState, and
 * side work is queued as single effects whose actions come back through reduce. Created in the
 * Initial state starts a one-time load that emits LoadContent, which turns the state into Content.
 * The close, course-progress and error actions only set a navigation target. Any action that has
 * no transition for the current state becomes an ErrorOccurred effect, which then sets navigation
 * to Close.
 */
package com.solveren.noomcoin.levels.levelUp

import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.noomcoin.NoomcoinService
import com.solveren.noomcoin.earnedNoomcoinToday
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.noomcoin.levels.NoomcoinLevelsService
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpAction
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpNavigation
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpState
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

public class NoomcoinLevelUpReducer public @Inject constructor(
    private val noomcoinService: NoomcoinService,
    private val noomcoinLevelsService: NoomcoinLevelsService,
    private val noomcoinLevelsProvider: NoomcoinLevelsProvider,
    private val clock: Clock,
    private val parameters: Parameters
) : Reducer<LevelUpState, LevelUpAction> {

    public override fun EffectBuilder<LevelUpAction>.reduce(
        state: LevelUpState,
        action: LevelUpAction
    ): LevelUpState {

        // ErrorOccurred handles both Initial and Content, so a failure before the content has
        // loaded also closes the screen.
        return when (action) {

            is LevelUpAction.Created -> {
                // This guard means a Created that arrives after Content exists starts no second
                // load. The state is returned unchanged either way, because only LoadContent
                // replaces it.
                if (state is LevelUpState.Initial) {
                    // Loads the level data once, based on the current weekly calendar
                    single {
                        // Only the first emitted calendar is used, through first(), so the effect
                        // yields exactly one LoadContent action and then completes.
                        noomcoinService.noomcoinWeeklyTracker(clock.date).map { calendar ->
                            val date = clock.date
                            val data = noomcoinLevelsService.noomcoinLevelData(date)
                            val levels = noomcoinLevelsProvider.levels()
                            val earnedToday = calendar.earnedNoomcoinToday()
                            // Progress combines the lifetime total of coins with the coins earned
                            // today, both taken from the same calendar.
                            val progress = levels.noomcoinLevelProgress(
                                calendar.stats.totalCoinsEarned,
                                earnedToday
                            )
                            LevelUpAction.LoadContent(levels, data, progress)
                        }.first()
                    }
                }
                state
            }

            is LevelUpAction.CloseLevelUpScreen -> when (state) {

                is LevelUpState.Content -> {
                    // Only the Apprentice level with the phase-1 parameter enabled leads to
                    // trends. Any other level, or the flag turned off, simply closes.
                    val navigationType =
                        if (state.rewardProgress.currentLevel is NoomcoinLevel.Apprentice &&
                            parameters.isDay07ImprovementsPhase1Enabled
                        ) {
                            LevelUpNavigation.GoToTrends
                        } else {
                            LevelUpNavigation.Close
                        }
                    state.copy(navigation = navigationType)
                }

                else -> illegalStateTransition(state, action)
            }

            is LevelUpAction.ErrorOccurred -> when (state) {

                is LevelUpState.Content -> state.copy(navigation = LevelUpNavigation.Close)

                is LevelUpState.Initial -> state.copy(navigation = LevelUpNavigation.Close)
            }

            is LevelUpAction.GoToCourseProgressScreen -> when (state) {

                is LevelUpState.Content -> state.copy(navigation = LevelUpNavigation.GoToCourseProgress)

                else -> illegalStateTransition(state, action)
            }

            is LevelUpAction.LoadContent -> LevelUpState.Content(
                levels = action.levels,
                levelUpData = action.levelData,
                rewardProgress = action.levelProgress
            )
        }
    }

    /**
     * Reports an unexpected action as an ErrorOccurred effect and keeps the current state
     * unchanged. That error closes the screen.
     */
    private fun EffectBuilder<LevelUpAction>.illegalStateTransition(
        state: LevelUpState,
        action: LevelUpAction
    ): LevelUpState {
        // The message names both the state and the action, which helps trace which pairing had no
        // transition.
        single {
            LevelUpAction.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }
        // Returning the state untouched keeps the screen as it is until the queued ErrorOccurred
        // is reduced and sets Close.
        return state
    }

}
