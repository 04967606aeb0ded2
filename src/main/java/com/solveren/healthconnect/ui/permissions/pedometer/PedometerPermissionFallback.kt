/*
 * Drives a screen that asks for the activity recognition permission so that the system pedometer
 * can become the active step source. The reducer turns each Action and the current State into a
 * new State plus effects. Analytics calls run in fire-and-forget effects. Work that changes the
 * step source runs in single effects, which send PedometerActivationCompleted back into the
 * reducer. Navigation is held as navigationIntent in State, and the UI must send Navigated after
 * acting on it.
 */
package com.solveren.healthconnect.ui.permissions.pedometer

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationEnumsProto
import com.solveren.devices.DataProviderId
import com.solveren.devices.StepProviderRepo
import com.solveren.devices.steps.StepSourceId
import com.solveren.healthconnect.ui.hasActivityRecognitionPermission
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.ui.compose.permissions.NoomPermissionStatus
import javax.inject.Inject

data object PedometerPermissionFallback {
    private const val SCREEN_NAME = "PedometerPermissionFallback"

    /**
     * isLoading is set when activation starts and is never reset here, because activation always
     * ends with a Close intent.
     */
    data class State(
        val isLoading: Boolean = false,
        val isNavigatedToSettings: Boolean = false,
        val navigationIntent: NavigationIntent? = null,
    )

    sealed interface Action {
        data object Load : Action

        data object Navigated : Action

        data object CloseClicked : Action

        data object ContinueClicked : Action

        data class PermissionsRequestResult(val status: NoomPermissionStatus) : Action

        data object PedometerActivationCompleted : Action
    }

    sealed interface NavigationIntent {
        data object Close : NavigationIntent

        data object PermissionsRequest : NavigationIntent
    }

    /**
     * Context is used only for the direct permission check after the user returns from settings.
     */
    class Reducer @Inject constructor(
        private val analyticsClient: InternalAnalyticsClient,
        private val context: Context,
        private val stepProviderRepo: StepProviderRepo,
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action,
        ) =
            when (action) {
                // Only records the screen view and leaves the state unchanged.
                Action.Load -> {
                    fireAndForget {
                        analyticsClient.trackScreenViewed(SCREEN_NAME)
                    }
                    state
                }
                is Action.CloseClicked -> {
                    fireAndForget {
                        analyticsClient.trackButtonTapped("NoThanks", SCREEN_NAME)
                    }
                    // Closing here leaves the active step source unchanged.
                    state.copy(navigationIntent = NavigationIntent.Close)
                }
                Action.ContinueClicked -> {
                    fireAndForget {
                        analyticsClient.trackButtonTapped("Continue", SCREEN_NAME)
                        // The initiated event uses the same integration type and id as the
                        // completed event in trackPermissionRequestResult, so the two can be
                        // paired.
                        analyticsClient.track(
                            AppEventProto.EventType.ExternalIntegrationAuthorizeInitiated(
                                ExternalIntegrationAuthorizeInitiatedProto(
                                    externalIntegrationType = ExternalIntegrationEnumsProto.IntegrationType.PEDOMETER,
                                    externalIntegrationId = DataProviderId.system.value,
                                )
                            )
                        )
                    }
                    // The UI answers this intent by requesting the permission and then dispatching
                    // PermissionsRequestResult.
                    state.copy(navigationIntent = NavigationIntent.PermissionsRequest)
                }
                Action.Navigated -> {
                    // Clearing the intent after the UI has acted keeps the same navigation from
                    // being taken again on a later state.
                    state.copy(navigationIntent = null)
                }
                is Action.PermissionsRequestResult -> {
                    // CannotAsk takes two passes keyed on isNavigatedToSettings. For example, the
                    // first CannotAsk finds the flag false and only sets it to true. The next
                    // CannotAsk finds it true, checks the permission, resets the flag and starts
                    // loading.
                    when (action.status) {
                        is NoomPermissionStatus.CannotAsk -> {
                            // Back from the system settings: re-check the permission there
                            if (state.isNavigatedToSettings) {
                                // CannotAsk carries no answer, so the permission is checked
                                // directly. The system pedometer is selected only when that check
                                // passes; the screen closes either way.
                                single {
                                    val isGranted = context.hasActivityRecognitionPermission()
                                    trackPermissionRequestResult(isGranted)
                                    if (isGranted) {
                                        stepProviderRepo.selectAsActiveStepSource(StepSourceId.system)
                                    }
                                    Action.PedometerActivationCompleted
                                }
                                state.copy(
                                    isNavigatedToSettings = false,
                                    isLoading = true,
                                )
                            } else {
                                // The first pass starts no effect and sets no intent, so the
                                // screen stays open for the trip to settings.
                                state.copy(isNavigatedToSettings = true)
                            }
                        }
                        NoomPermissionStatus.Granted -> {
                            // The status already reports the grant, so no direct check is made
                            // before the system source is selected and completion is sent back.
                            single {
                                trackPermissionRequestResult(true)
                                stepProviderRepo.selectAsActiveStepSource(StepSourceId.system)
                                Action.PedometerActivationCompleted
                            }
                            // The screen stays in loading until PedometerActivationCompleted sets
                            // the Close intent.
                            state.copy(isLoading = true)
                        }
                        is NoomPermissionStatus.NotGranted, is NoomPermissionStatus.Denied -> {
                            fireAndForget {
                                trackPermissionRequestResult(false)
                            }
                            // NotGranted and Denied close the screen at once. No step source is
                            // selected, and only a completion event with isAuthorized false is
                            // sent.
                            state.copy(navigationIntent = NavigationIntent.Close)
                        }
                    }
                }
                // Only the single effects in the Granted and CannotAsk branches dispatch this
                // action. Either way the screen closes.
                Action.PedometerActivationCompleted -> {
                    state.copy(
                        navigationIntent = NavigationIntent.Close
                    )
                }
            }

        /**
         * Reports the outcome as isAuthorized for the system pedometer. The event is sent from
         * both granting paths and from the refusal path.
         */
        private fun trackPermissionRequestResult(isGranted: Boolean) {
            analyticsClient.track(
                AppEventProto.EventType.ExternalIntegrationAuthorizeCompleted(
                    ExternalIntegrationAuthorizeCompletedProto(
                        externalIntegrationType = ExternalIntegrationEnumsProto.IntegrationType.PEDOMETER,
                        isAuthorized = isGranted,
                        externalIntegrationId = DataProviderId.system.value,
                    )
                )
            )
        }
    }
}
