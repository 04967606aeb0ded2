/*
 * Turns actions on a configurable interstitial into state changes and background effects. A close
 * or button tap runs one effect. That effect updates the interstitial in the repo, logs the tap,
 * applies any reschedule side effects, and ends with a Navigate action. The Navigate action points
 * either to a web URL built from a relative path or back. Only the reducer's Navigate branch
 * writes the state's navigation field, setting it to a target or clearing it. Display and
 * reschedule events go to the internal analytics client, while button taps are enqueued on the
 * eventing repo.
 */
package com.solveren.home.configurableui

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.configurableui.actions.ConfigurableAction
import com.solveren.configurableui.components.Button
import com.solveren.configurableui.components.CloseButton
import com.solveren.configurableui.events.ConfigurableUiInterstitialButtonTapped
import com.solveren.configurableui.interstitial.ConfigurableInterstitialAction
import com.solveren.configurableui.interstitial.ConfigurableInterstitialData
import com.solveren.configurableui.interstitial.ConfigurableInterstitialState
import com.solveren.configurableui.interstitial.NavigationAction
import com.solveren.configurableui.interstitial.NavigationTarget
import com.solveren.configurableui.sideeffects.ConfigurableSideEffect
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialDisplayedProto
import com.solveren.eventing.EventingRepo
import com.solveren.home.interstitial.ConfigurableInterstitialRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.util.toProto

import java.time.LocalDate

import javax.inject.Inject

/**
 * The clock supplies today's date for reschedule dates, so a test clock fixes the computed dates.
 */
class ConfigurableInterstitialReducer @Inject constructor(
    private val configurableInterstitialRepo: ConfigurableInterstitialRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val eventingRepo: EventingRepo,
    private val clock: Clock,
) : Reducer<ConfigurableInterstitialState, ConfigurableInterstitialAction> {

    override fun EffectBuilder<ConfigurableInterstitialAction>.reduce(
        state: ConfigurableInterstitialState,
        action: ConfigurableInterstitialAction
    ): ConfigurableInterstitialState {
        // Dismissed, ButtonClicked and Shown only start effects and return the state unchanged.
        // Only Navigate changes navigation.
        return when (action) {
            is ConfigurableInterstitialAction.Dismissed -> {
                dismissedEffect(state.interstitial, action.closeButton)

                state
            }
            is ConfigurableInterstitialAction.ButtonClicked -> {
                buttonClickedEffect(state.interstitial, action.button)

                state
            }
            is ConfigurableInterstitialAction.Navigate -> {
                // NavigationFinished resets navigation to null, so the state no longer holds the
                // target that was already set.
                when (action.action) {
                    is NavigationAction.Navigate -> state.copy(
                        navigation = action.action.navigation,
                    )
                    NavigationAction.NavigationFinished -> state.copy(
                        navigation = null,
                    )
                }
            }
            ConfigurableInterstitialAction.Shown -> {
                // Only the id is passed on, so the display event carries no other interstitial
                // data.
                shownEffect(state.interstitial.id.value)

                state
            }
        }
    }

    private fun EffectBuilder<ConfigurableInterstitialAction>.dismissedEffect(
        interstitial: ConfigurableInterstitialData,
        closeButton: CloseButton,
    ) {
        // The block's last value is the Navigate action from executeAction, so each close produces
        // exactly one navigation after the repo update and tracking.
        return single {
            // Called with no reschedule days, so the repo gets a null earliest show date here. Any
            // reschedule date comes from the side effects run afterwards, making it the last write
            // in this block.
            markInterstitialShown(interstitial.id.value)
            // A close is tracked with the CLOSE type and no text, unlike styled buttons.
            trackButtonClick(
                interstitialId = interstitial.id.value,
                type = ConfigurableUIInterstitialButtonTappedProto.ButtonType.CLOSE,
                text = null,
            )
            executeSideEffects(interstitial, closeButton.sideEffects)
            executeAction(closeButton.action)
        }
    }

    private fun EffectBuilder<ConfigurableInterstitialAction>.buttonClickedEffect(
        interstitial: ConfigurableInterstitialData,
        button: Button,
    ) {
        // Same order as a close: repo update, tap event, side effects, then navigation from the
        // button's own action.
        return single {
            markInterstitialShown(interstitial.id.value)
            trackButtonClick(
                interstitialId = interstitial.id.value,
                type = button.style.toTrackingType(),
                text = button.text
            )
            executeSideEffects(interstitial, button.sideEffects)
            executeAction(button.action)
        }
    }

    /**
     * Maps a component action to navigation. A null action means the component has nothing to do,
     * so the interstitial just goes back.
     */
    private fun executeAction(
        action: ConfigurableAction?,
    ): ConfigurableInterstitialAction {
        // The when lists only ShowAuthenticatedWebView and null, so the action type must have no
        // other subtype for this to compile.
        return when (action) {
            is ConfigurableAction.ShowAuthenticatedWebView ->
                ConfigurableInterstitialAction.Navigate(
                    NavigationTarget.Url(action.urlPath.fromRelative())
                )
            null -> ConfigurableInterstitialAction.Navigate(
                NavigationTarget.Back
            )
        }
    }

    private suspend fun executeSideEffects(
        interstitial: ConfigurableInterstitialData,
        sideEffects: List<ConfigurableSideEffect>,
    ) {
        // Side effects run in list order. With two reschedule entries, the repo is updated twice
        // and the later date is the one written last.
        sideEffects.forEach {
            when (it) {
                is ConfigurableSideEffect.RescheduleInterstitial -> {
                    // For example, rescheduleAfterDaysElapsed 7 becomes 7L and, in
                    // markInterstitialShown, a date seven days after the clock's current date.
                    markInterstitialShown(
                        interstitial.id.value,
                        it.rescheduleAfterDaysElapsed.toLong(),
                    )
                }
            }
        }
    }

    private suspend fun markInterstitialShown(
        interstitialId: String,
        rescheduleAfterDaysElapsed: Long? = null,
    ) {
        // A null day count skips the clock entirely, giving a null date.
        val rescheduleDate = rescheduleAfterDaysElapsed?.let {
            clock.date.plusDays(it)
        }

        // This runs for both plain taps and reschedules; only the date argument differs.
        configurableInterstitialRepo.updateInterstitial(
            id = interstitialId,
            earliestNextShowDate = rescheduleDate,
        )

        // A reschedule event is tracked only when a date was computed, and only after the repo
        // update has returned.
        rescheduleDate?.let {
            trackRescheduled(interstitialId, rescheduleDate)
        }
    }

    private fun EffectBuilder<ConfigurableInterstitialAction>.shownEffect(
        interstitialId: String,
    ) {
        // Display tracking produces no follow-up action, so showing the interstitial leaves state
        // and navigation untouched.
        fireAndForget {
            internalAnalyticsClient.track(
                AppEventProto.EventType.ConfigurableUiInterstitialDisplayed(
                    ConfigurableUIInterstitialDisplayedProto(
                        interstitialId = interstitialId,
                    )
                )
            )
        }
    }

    private fun trackButtonClick(
        interstitialId: String,
        type: ConfigurableUIInterstitialButtonTappedProto.ButtonType,
        text: String?,
    ) {
        // Tap events go through the eventing repo's queue rather than the analytics client used
        // for display and reschedule events.
        eventingRepo.enqueue(
            ConfigurableUiInterstitialButtonTapped(
                interstitialId = interstitialId,
                buttonType = type,
                buttonText = text,
            )
        )
    }

    private fun trackRescheduled(
        interstitialId: String,
        earliestNextShowDate: LocalDate,
    ) {
        // The LocalDate is converted with toProto before being placed in the event.
        internalAnalyticsClient.track(
            AppEventProto.EventType.ConfigurableUiActionInterstitialRescheduled(
                ConfigurableUIActionInterstitialRescheduledProto(
                    interstitialId = interstitialId,
                    earliestNextShowDate = earliestNextShowDate.toProto(),
                )
            )
        )
    }

}

// Resolves a relative path against the web host.
private fun String.fromRelative(): String {
    return "https://www.service.example$this"
}

/**
 * Each of the three button styles maps to a same-named tracking type; CLOSE is reserved for the
 * close button path.
 */
private fun Button.Style.toTrackingType(): ConfigurableUIInterstitialButtonTappedProto.ButtonType {
    return when (this) {
        Button.Style.Positive -> ConfigurableUIInterstitialButtonTappedProto.ButtonType.POSITIVE
        Button.Style.Neutral -> ConfigurableUIInterstitialButtonTappedProto.ButtonType.NEUTRAL
        Button.Style.Negative -> ConfigurableUIInterstitialButtonTappedProto.ButtonType.NEGATIVE
    }
}
