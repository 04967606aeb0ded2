/*
 * Runs the Health Connect permission prompt as a reducer that maps each Action to a new State and
 * schedules effects: a single block returns one follow-up Action, and a fireAndForget block only
 * records analytics. On Load a stored flag decides the path. The first time, the flag is saved and
 * the prompt is shown; on later loads the flow goes straight to status-based navigation. A chosen
 * NavigationIntent sits in State until Navigated clears it. Results from the Play Store, from the
 * permission request or from a navigation error end in one of three outcomes: Health Connect
 * becomes the step source, the system pedometer becomes the step source, or the fallback
 * permission flow starts.
 */
package com.solveren.healthconnect.ui.permissions.prompt

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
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
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo
import com.solveren.healthconnect.data.HealthConnectStatus
import com.solveren.healthconnect.ui.hasActivityRecognitionPermission
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Prompt asking the user to grant Health Connect permissions. It is shown automatically the first
 * time; after that, loading navigates straight on based on the Health Connect status.
 */
@StabilityInferred(parameters = 0)
data object HealthConnectPermissionsPrompt {
    /**
     * Covers both UI events and the follow-ups returned by effects; Navigate carries the
     * destination those effects pick.
     */
    sealed interface Action {
        data object Load : Action
        data object Loaded : Action
        data object Navigated : Action
        data object ContinueClicked : Action
        data object PlayStoreRequestResult : Action
        data object PermissionsRequestResult : Action
        data object NavigationError : Action
        data object NavigateBasedOnHealthConnectStatus : Action
        data class Navigate(val navigationIntent: NavigationIntent) : Action
    }

    sealed interface NavigationIntent {
        // Health Connect is not installed or needs an update
        data object PlayStore : NavigationIntent

        // Health Connect may be installed and ready for access to Noom permissions
        data class PermissionsRequest(val permissions: Set<String>) : NavigationIntent

        // Fallback flow in which the activity recognition permission for the pedometer is not yet granted
        data object PermissionsFallback : NavigationIntent

        data object Close : NavigationIntent
    }

    /**
     * isLoading marks an effect in progress; navigationIntent stays set until a Navigated action
     * resets it to null.
     */
    @StabilityInferred(parameters = 8)
    data class State(
        val isLoading: Boolean = false,
        val navigationIntent: NavigationIntent? = null,
    )

    @StabilityInferred(parameters = 8)
    class Reducer @Inject constructor(
        private val healthConnectPreferencesRepo: HealthConnectPreferencesRepo,
        private val healthConnectManager: HealthConnectManager,
        private val analyticsClient: InternalAnalyticsClient,
        private val context: Context,
        private val stepProviderRepo: StepProviderRepo,
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        /**
         * Returns the next State at once; the Action returned by each single block is the next one
         * reduced.
         */
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action,
        ): State = when (action) {
            Action.Load -> {
                single {
                    // first() reads the stored flag once instead of collecting every later change.
                    if (healthConnectPreferencesRepo.seenPermissionsPrompt().first()) {
                        Action.NavigateBasedOnHealthConnectStatus
                    } else {
                        // The flag is saved before Loaded, so any later Load skips the prompt and
                        // goes to NavigateBasedOnHealthConnectStatus.
                        healthConnectPreferencesRepo.setSeenPermissionsPrompt(true)
                        analyticsClient.trackScreenViewed(SCREEN_NAME)
                        Action.Loaded
                    }
                }
                // Only Loaded resets isLoading here; on the already-seen path it stays true while
                // Navigate sets the intent.
                state.copy(isLoading = true)
            }

            Action.Loaded -> {
                state.copy(isLoading = false)
            }

            Action.Navigated -> {
                state.copy(navigationIntent = null)
            }

            // Leaves the state unchanged; the destination comes from the same
            // createNavigationIntent used by ContinueClicked.
            Action.NavigateBasedOnHealthConnectStatus -> {
                single {
                    Action.Navigate(createNavigationIntent())
                }
                state
            }

            is Action.Navigate -> {
                fireAndForget {
                    // Only a permission request counts as starting authorization; PlayStore,
                    // PermissionsFallback and Close record nothing.
                    if (action.navigationIntent is NavigationIntent.PermissionsRequest) {
                        trackExternalIntegrationInitiated()
                    }
                }
                state.copy(
                    navigationIntent = action.navigationIntent,
                )
            }

            // The tap is tracked separately, so the analytics event and the navigation decision do
            // not depend on each other.
            Action.ContinueClicked -> {
                fireAndForget {
                    analyticsClient.trackButtonTapped(
                        buttonName = "Continue",
                        screenName = SCREEN_NAME,
                    )
                }
                single {
                    Action.Navigate(createNavigationIntent())
                }
                state
            }

            Action.PlayStoreRequestResult -> {
                single {
                    // The status is checked again after the Play Store. Here an unavailable Health
                    // Connect falls back to the pedometer instead of throwing as
                    // createNavigationIntent does.
                    if (healthConnectManager.isHealthConnectAvailable()) {
                        Action.Navigate(NavigationIntent.PermissionsRequest(healthConnectManager.getSupportedPermissions()))
                    } else {
                        initializePedometerOrRedirect()
                    }
                }
                state.copy(isLoading = true)
            }

            is Action.PermissionsRequestResult -> {
                single {
                    // Two separate checks: any read permission decides the tracked isAuthorized,
                    // and only the steps permission can make Health Connect the step source. For
                    // example, a user who grants some permission but not steps is tracked as
                    // authorized yet still falls back to the pedometer.
                    val hasAnyGranted = healthConnectManager.hasAnyReadPermission()
                    val hasStepsPermission = healthConnectManager.hasReadStepsPermission()
                    analyticsClient.track(
                        AppEventProto.EventType.ExternalIntegrationAuthorizeCompleted(
                            ExternalIntegrationAuthorizeCompletedProto(
                                externalIntegrationType = ExternalIntegrationEnumsProto.IntegrationType.HEALTH_CONNECT,
                                isAuthorized = hasAnyGranted,
                                externalIntegrationId = DataProviderId.healthConnect.value,
                            ),
                        ),
                    )
                    val isStepsDataAvailable = healthConnectManager.isStepsDataAvailable()
                    // Both the steps permission and available steps data are needed before Health
                    // Connect replaces the current step source.
                    if (hasStepsPermission && isStepsDataAvailable) {
                        stepProviderRepo.selectAsActiveStepSource(StepSourceId.healthConnect)
                        Action.Navigate(NavigationIntent.Close)
                    } else {
                        initializePedometerOrRedirect()
                    }
                }
                state.copy(isLoading = true)
            }

            Action.NavigationError -> {
                single {
                    // Any navigation failure takes the same fallback used when Health Connect
                    // cannot supply steps.
                    initializePedometerOrRedirect()
                }
                state.copy(isLoading = true)
            }
        }

        /**
         * With activity recognition already granted, the system pedometer becomes the step source
         * and the prompt closes. Without it, the PermissionsFallback intent is returned so that
         * permission can be requested.
         */
        private suspend fun initializePedometerOrRedirect(): Action {
            return if (context.hasActivityRecognitionPermission()) {
                stepProviderRepo.selectAsActiveStepSource(StepSourceId.system)
                Action.Navigate(NavigationIntent.Close)
            } else {
                Action.Navigate(NavigationIntent.PermissionsFallback)
            }
        }

        private fun trackExternalIntegrationInitiated() {
            analyticsClient.track(
                AppEventProto.EventType.ExternalIntegrationAuthorizeInitiated(
                    ExternalIntegrationAuthorizeInitiatedProto(
                        externalIntegrationType = ExternalIntegrationEnumsProto.IntegrationType.HEALTH_CONNECT,
                        externalIntegrationId = DataProviderId.healthConnect.value,
                    ),
                ),
            )
        }

        /**
         * Maps the status to a destination: Available requests the supported permissions and
         * NotInstalledOrUpdateRequired opens the Play Store. Unavailable throws
         * IllegalStateException inside the calling single block, so it produces no intent.
         */
        private fun createNavigationIntent(): NavigationIntent {
            with(healthConnectManager) {
                return when (getHealthConnectStatus()) {
                    HealthConnectStatus.Available -> NavigationIntent.PermissionsRequest(getSupportedPermissions())
                    HealthConnectStatus.NotInstalledOrUpdateRequired -> NavigationIntent.PlayStore
                    HealthConnectStatus.Unavailable -> throw IllegalStateException("Health Connect is not available")
                }
            }
        }
    }

    /**
     * Shared by the screen-view and button-tap events so that both are reported under the same
     * screen name.
     */
    private const val SCREEN_NAME = "HealthConnectPermissionsPrompt"
}
