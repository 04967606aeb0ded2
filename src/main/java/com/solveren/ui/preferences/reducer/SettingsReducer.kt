/*
 * Reduces settings-screen actions into a new SettingsState. Created goes to the loading child
 * reducer, SettingsLoaded builds a ContentLoaded state, and ErrorOccurred moves to Error. All
 * other actions go through transitionWhenLoaded, which accepts them only in ContentLoaded and
 * otherwise sends an ErrorOccurred action back as an effect. Effects from child reducers run
 * cancellable under one scope id held by the instance.
 */
package com.solveren.ui.preferences.reducer

import android.content.Context
import com.solveren.android.settings.UserSetting
import com.solveren.res.domain.StringValue
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.map
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.preferences.reducer.state.NavigationIntent
import com.solveren.ui.preferences.reducer.state.SettingsAction
import com.solveren.ui.preferences.reducer.state.SettingsItem
import com.solveren.ui.preferences.reducer.state.SettingsPrompt
import com.solveren.ui.preferences.reducer.state.SettingsState
import com.solveren.ui.preferences.reducer.state.getDisplayableSubtitle
import com.solveren.ui.preferences.reducer.state.getDisplayableTitleResId
import java.util.UUID
import javax.inject.Inject

class SettingsReducer @Inject constructor(
    private val loadingReducer: LoadingReducer,
    private val curriculumResetReducer: CurriculumResetReducer,
    private val context: Context,
) : Reducer<SettingsState, SettingsAction> {
    /**
     * Random per instance, so every child effect added by this reducer shares one cancellation
     * scope.
     */
    private val scopeId = UUID.randomUUID()

    override fun EffectBuilder<SettingsAction>.reduce(
        state: SettingsState,
        action: SettingsAction,
    ): SettingsState {
        // SettingsLoaded and ErrorOccurred replace any current state. A prompt, navigation intent
        // or badge flag held in ContentLoaded is dropped.
        return when (action) {
            is SettingsAction.Created -> reduce(state, action, loadingReducer)
            is SettingsAction.SettingsLoaded -> SettingsState.ContentLoaded(
                settings = action.settings.toSettingsItems(action.isFreemiumUser),
                isB2BUser = action.isB2BUser,
            )
            is SettingsAction.SettingSelected,
            is SettingsAction.Navigated,
            is SettingsAction.ResetSelected,
            is SettingsAction.ResetConfirmed,
            is SettingsAction.NavBadgeLoaded,
            is SettingsAction.ResetDone,
            is SettingsAction.ResetInfoDismissed,
            -> transitionWhenLoaded(state, action)
            is SettingsAction.ErrorOccurred -> SettingsState.Error(
                error = action.error,
            )
        }
    }

    // Delegates to a child reducer when the state has its type; its effect runs cancellable under this reducer's scope.
    private inline fun <reified State : SettingsState, Action : SettingsAction> EffectBuilder<SettingsAction>.reduce(
        state: SettingsState,
        action: Action,
        reducer: Reducer<State, Action>,
    ): SettingsState {
        // The reified check makes a state of the wrong type return unchanged, with no effect and
        // no error, so the action is silently ignored.
        return if (state is State) {
            val (nextState, effect) = reducer.reduce(state, action)
            if (effect != null) {
                cancellable(scopeId, false) {
                    // Mapping with identity widens the child reducer's action type to
                    // SettingsAction so the effect fits this builder.
                    addEffect(effect.map { it })
                }
            }
            nextState
        } else {
            state
        }
    }

    /**
     * Leaves the state unchanged for now. The emitted ErrorOccurred action later moves it to
     * Error.
     */
    private fun EffectBuilder<SettingsAction>.illegalStateTransition(
        state: SettingsState,
        action: SettingsAction
    ): SettingsState {
        single {
            SettingsAction.ErrorOccurred(
                error = IllegalStateException("No transition defined for $state and $action")
            )
        }
        return state
    }

    /**
     * A setting with no title resource gets an empty title, while a missing subtitle stays null.
     */
    private fun List<UserSetting>.toSettingsItems(isFreemiumUser: Boolean) = map {
        SettingsItem(
            item = it,
            title = it.getDisplayableTitleResId(isFreemiumUser)?.let(StringValue::of) ?: StringValue.of(""),
            subtitle = it.getDisplayableSubtitle(context)?.let(StringValue::of),
        )
    }

    private fun EffectBuilder<SettingsAction>.transitionWhenLoaded(
        state: SettingsState,
        action: SettingsAction
    ): SettingsState {
        // Error, or any other non-ContentLoaded state, routes every action here to
        // illegalStateTransition.
        return if (state !is SettingsState.ContentLoaded) {
            illegalStateTransition(state, action)
        } else {
            // Navigated clears navigateTo, so each NavigationIntent is handled once. ResetDone
            // sets resetInProgress to false and shows the completion prompt, and
            // ResetInfoDismissed clears the prompt.
            when (action) {
                is SettingsAction.SettingSelected -> when (action.userSetting) {
                    // Selecting CurriculumReset opens the same confirmation prompt as
                    // ResetSelected instead of navigating.
                    UserSetting.CurriculumReset -> state.copy(prompt = SettingsPrompt.ResetConfirmation)
                    else -> state.copy(navigateTo = NavigationIntent(action.userSetting))
                }
                is SettingsAction.Navigated -> state.copy(navigateTo = null)
                is SettingsAction.ResetSelected -> state.copy(prompt = SettingsPrompt.ResetConfirmation)
                is SettingsAction.ResetConfirmed -> reduce(state, action, curriculumResetReducer)
                is SettingsAction.NavBadgeLoaded -> state.copy(showNavBadge = action.shouldShow)
                is SettingsAction.ResetDone -> state.copy(
                    resetInProgress = false,
                    prompt = SettingsPrompt.ResetCompleted
                )
                is SettingsAction.ResetInfoDismissed -> state.copy(prompt = null)
                else -> state // do nothing
            }
        }
    }
}
