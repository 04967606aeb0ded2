/*
 * Turns step-source selection actions into screen states, running repository and analytics work
 * inside single effects whose returned action comes back through reduce. InitialLoad shows Loading
 * and fetches the sources, ending in DataLoaded and then Content. Choosing a provider saves it and
 * then issues InitialLoad again, so the list reloads by that same path.
 */
package com.solveren.devices.stepsourceselect

import com.solveren.devices.ConnectedDevicesAnalyticsTracker
import com.solveren.devices.StepProviderRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class StepSourceSelectReducer @Inject constructor(
  private val stepProviderRepo: StepProviderRepo,
  private val analyticsTracker: ConnectedDevicesAnalyticsTracker,
) : Reducer<StepSourceSelectState, StepSourceSelectAction> {

  /**
   * Reported to analytics on every InitialLoad, including the reload after a provider is chosen.
   */
  private val screenName = "StepSourceSelection"

  override fun EffectBuilder<StepSourceSelectAction>.reduce(
    state: StepSourceSelectState,
    action: StepSourceSelectAction
  ): StepSourceSelectState {
    return when (action) {
      InitialLoad -> {
        single {
          analyticsTracker.trackScreenViewed(screenName)
          val entries = stepProviderRepo.getAuthenticatedStepSources()
          val activeId = stepProviderRepo.getActiveStepSource()?.source?.id
          // The active source only counts if it is among the authenticated ones
          DataLoaded(
            activeDataSourceId = entries.find { it.source.id == activeId }?.source?.id,
            providers = entries
          )
        }
        // Loading is shown at once while the fetch runs, and any earlier Content is replaced.
        StepSourceSelectState.Loading
      }

      is SelectProviderForStepsClicked -> {
        single {
          stepProviderRepo.selectAsActiveStepSource(action.provider)
          InitialLoad
        }
        // The state stays as it is here; the InitialLoad that follows moves it to Loading.
        state
      }
      is DataLoaded -> {
        StepSourceSelectState.Content(action.activeDataSourceId, action.providers)
      }

      BackClicked -> StepSourceSelectState.Closing
      OpenMarketplace -> StepSourceSelectState.NavigatingToMarketplace
    }
  }
}
