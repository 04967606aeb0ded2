/*
 * Reduces bottom-sheet actions into new state and schedules side effects. LoadConfig marks the
 * sheet as loading and starts a one-shot fetch whose outcome is sent back as LoadedData or
 * LoadFailed, and either of those clears the loading flag. CardClicked only emits an analytics
 * event labelled with the screenName that SetScreenName stored earlier.
 */
package com.solveren.freemium.bottomsheet

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class LogFoodsBottomSheetReducer @Inject constructor(
    private val cardConfigHelper: LoggingOptionCardConfigHelper,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val mealLoggingMethodSelectorService: MealLoggingMethodSelectorService
) : Reducer<LogGreenFoodsBottomSheetState, LogGreenFoodsBottomSheetAction> {

    override fun EffectBuilder<LogGreenFoodsBottomSheetAction>.reduce(
        state: LogGreenFoodsBottomSheetState,
        action: LogGreenFoodsBottomSheetAction
    ): LogGreenFoodsBottomSheetState {
        return when (action) {
            LogGreenFoodsBottomSheetAction.LoadConfig -> {
                // The action returned by the single effect is dispatched back into this reducer,
                // and a failed fetch becomes LoadFailed with showError set rather than an
                // exception.
                single {
                    mealLoggingMethodSelectorService.getMethodSelectorConfig()
                        .map { config -> LogGreenFoodsBottomSheetAction.LoadedData(config.toUiConfig(cardConfigHelper)) }
                        .getOrElse { LogGreenFoodsBottomSheetAction.LoadFailed(showError = true) }
                }
                // Clearing config and error here means a retry hides stale content until the new
                // fetch settles.
                state.copy(showError = false, config = null, isLoading = true)
            }

            is LogGreenFoodsBottomSheetAction.LoadedData ->
                state.copy(showError = false, config = action.config, isLoading = false)

            is LogGreenFoodsBottomSheetAction.LoadFailed ->
                state.copy(showError = action.showError, isLoading = false)

            is LogGreenFoodsBottomSheetAction.CardClicked -> {
                fireAndForget {
                    // Uses the state captured when the click was reduced, so a screen name set
                    // later does not change this event.
                    val cardName = cardConfigHelper.analyticsButtonName(action.card.loggingOption)
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.ButtonTapped(
                            ButtonTappedProto(cardName, ButtonTappedProto.ButtonContext.ScreenName(state.screenName))
                        )
                    )
                }
                state
            }
            is LogGreenFoodsBottomSheetAction.SetScreenName -> {
                state.copy(screenName = action.screenName)
            }
        }
    }
}
