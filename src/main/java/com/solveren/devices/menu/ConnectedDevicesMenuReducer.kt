/*
 * Reducer for the connected-devices menu, turning each action and the current state into the next
 * state. InitialLoad returns Loading and starts a single effect that records a screen view, reads
 * the available providers and AI insight settings, and sends the result back as DataLoaded, which
 * builds MenuContent. Click actions record a menu-item event, but only when menu content is
 * loaded, then move to Navigating with a target. BackClicked moves to Closing.
 */
package com.solveren.devices.menu

import com.solveren.ai.insights.settings.AiInsightSettingsRepo
import com.solveren.ai.insights.settings.SettingState
import com.solveren.devices.ConnectedDevicesAnalyticsTracker
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthenticationRepo
import com.solveren.devices.isHealthConnect
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ConnectedDevicesMenuReducer @Inject constructor(
  private val externalDataProviderAuthRepo: ExternalDataProviderAuthenticationRepo,
  private val aiInsightSettingsRepo: AiInsightSettingsRepo,
  private val analyticsTracker: ConnectedDevicesAnalyticsTracker
) :
  Reducer<ConnectedDevicesMenuState, ConnectedDevicesMenuAction> {
  /**
   * The screen-view event and the menu-item events both use this name, so they are reported under
   * the same screen.
   */
  private val screenName = "AppsAndDevicesMenu"

  override fun EffectBuilder<ConnectedDevicesMenuAction>.reduce(
    state: ConnectedDevicesMenuState,
    action: ConnectedDevicesMenuAction
  ): ConnectedDevicesMenuState {
    return when (action) {
      ConnectedDevicesMenuAction.InitialLoad -> {
        // The block runs as an effect rather than inline, and its returned action comes back into
        // this reducer. first() reads only one settings emission, so later settings changes do not
        // update the menu. If the settings are empty, any() gives false.
        single {
          analyticsTracker.trackScreenViewed(screenName)
          ConnectedDevicesMenuAction.DataLoaded(
            providers = externalDataProviderAuthRepo.getAvailableProviders(),
            hasAiInsightSettings = aiInsightSettingsRepo.settings().first()
              .any { it.value != SettingState.Unavailable }
          )
        }
        ConnectedDevicesMenuState.Loading
      }
      is ConnectedDevicesMenuAction.DataLoaded -> {
        // If no provider is Health Connect this is null, which makes isConnectedToHealthConnect
        // false. If several match, only the first is kept.
        val healthConnectProvider = action.providers.firstOrNull { provider -> provider.isHealthConnect }

        // The connected devices settings item is shown only if some provider is
        // aggregated by neither Health Connect nor the system.
        val hasConnectedDevicesSettings = action.providers.any { provider ->
          when (provider.aggregator) {
            ExternalDataProvider.Aggregator.HealthConnect -> false
            ExternalDataProvider.Aggregator.System -> false
            else -> true
          }
        }

        ConnectedDevicesMenuState.MenuContent(
          healthConnectProvider = healthConnectProvider,
          hasAiInsightSettings = action.hasAiInsightSettings,
          hasConnectedDevicesSettings = hasConnectedDevicesSettings
        )
      }
      ConnectedDevicesMenuAction.ConnectHealthConnectClicked -> {
        // Ignored unless the menu content is loaded, e.g. a second tap while navigating. The branch
        // below depends on its connection state.
        if (state !is ConnectedDevicesMenuState.MenuContent) return state
        // The event is recorded against the state before the click, so its label reflects the
        // connection state shown on screen.
        trackMenuItemClicked(state = state, action = action)

        // A connected Health Connect provider goes straight to the marketplace. A missing or
        // unconnected one goes to the prompt first.
        val target = if (state.isConnectedToHealthConnect) {
          ConnectedDevicesMenuNavigationTarget.ConnectedDevicesMarketplace
        } else {
          ConnectedDevicesMenuNavigationTarget.HealthConnectPrompt
        }
        ConnectedDevicesMenuState.Navigating(target)
      }
      ConnectedDevicesMenuAction.ConnectOtherDevicesClicked -> {
        // If the content has not loaded yet, no event is sent, but navigation still happens
        // because this branch has no state guard.
        trackMenuItemClicked(state = state, action = action)
        ConnectedDevicesMenuState.Navigating(ConnectedDevicesMenuNavigationTarget.ConnectedDevicesMarketplace)
      }
      ConnectedDevicesMenuAction.ChooseStepSourceClicked -> {
        trackMenuItemClicked(state = state, action = action)
        ConnectedDevicesMenuState.Navigating(ConnectedDevicesMenuNavigationTarget.StepSourceSelection)
      }
      ConnectedDevicesMenuAction.BackClicked -> {
        ConnectedDevicesMenuState.Closing
      }
      ConnectedDevicesMenuAction.WelliInsightSettingsClicked -> {
        trackMenuItemClicked(state = state, action = action)
        ConnectedDevicesMenuState.Navigating(ConnectedDevicesMenuNavigationTarget.WelliInsightSettings)
      }
      // Every prompt result leads to the marketplace, whatever the user chose, and no click event
      // is recorded.
      ConnectedDevicesMenuAction.HealthConnectPromptResult -> {
        ConnectedDevicesMenuState.Navigating(ConnectedDevicesMenuNavigationTarget.ConnectedDevicesMarketplace)
      }
    }
  }

  /**
   * Sends no event unless the state is MenuContent, so only clicks on loaded content are tracked.
   */
  private fun trackMenuItemClicked(
    state: ConnectedDevicesMenuState,
    action: ConnectedDevicesMenuAction
  ) {
    if (state !is ConnectedDevicesMenuState.MenuContent) return
    // Actions that are not menu items, such as BackClicked or DataLoaded, map to null and send
    // nothing.
    val menuItem = when (action) {
      ConnectedDevicesMenuAction.ChooseStepSourceClicked -> "ChooseStepSource"
      ConnectedDevicesMenuAction.ConnectHealthConnectClicked -> {
        // For example, a tap while connected is reported as "ManageHealthConnect", and a tap while
        // not connected as "SyncHealthConnect".
        if (state.isConnectedToHealthConnect) "ManageHealthConnect" else "SyncHealthConnect"
      }
      ConnectedDevicesMenuAction.ConnectOtherDevicesClicked -> "ConnectOtherDevices"
      ConnectedDevicesMenuAction.WelliInsightSettingsClicked -> "WelliSettings"
      else -> null
    }
    if (menuItem != null) {
      analyticsTracker.trackMenuItemClicked(
        itemName = menuItem,
        screenName = screenName
      )
    }
  }
}
