/*
 * Runs a meal reminder prompt screen as a reducer over a single optional navigation intent.
 * Opening the screen records through the repository that the prompt was shown. Each button tap
 * emits a Navigate action, which stores its intent in state. Navigated then clears the intent.
 */
package com.solveren.mealreminders.prompt

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import javax.inject.Inject

object MealReminderPrompt {
    /**
     * navIntent is null when no navigation is pending, and set from a Navigate action until
     * Navigated arrives.
     */
    data class State(
        val navIntent: NavigationIntent? = null
    )

    interface NavigationIntent {
        data object Close : NavigationIntent
        data object MealReminders : NavigationIntent
    }

    sealed interface Action {
        data object ScreenOpened : Action
        data object TappedSetReminder : Action
        data object TappedMaybeLater : Action
        data object Navigated : Action
        data class Navigate(val navIntent: NavigationIntent) : Action
    }


    class Reducer @Inject constructor(
        private val mealRemindersPromptRepo: MealRemindersPromptRepo
    ) : com.solveren.tea.reducers.Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State = when (action) {
            Action.ScreenOpened -> {
                // Marks the prompt as shown in the repository as a side effect, and the state is
                // returned unchanged.
                fireAndForget {
                    mealRemindersPromptRepo.markAsShown()
                }
                state
            }

            Action.TappedSetReminder -> {
                // A tap does not change state itself; it emits Navigate, and a later reduce pass
                // stores the intent.
                single {
                    Action.Navigate(NavigationIntent.MealReminders)
                }
                state
            }

            Action.TappedMaybeLater -> {
                single {
                    Action.Navigate(NavigationIntent.Close)
                }
                state
            }

            is Action.Navigate -> {
                state.copy(navIntent = action.navIntent)
            }

            // Clearing the intent after navigation means a pending intent is not acted on again.
            Action.Navigated -> state.copy(navIntent = null)
        }
    }
}
