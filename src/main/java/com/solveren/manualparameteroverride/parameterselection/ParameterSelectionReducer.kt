/*
 * Turns parameter-selection actions into a new ParameterSelection state. Deletions update the
 * pending modifiedParameters list, while Save replays that list against
 * ManualParameterOverrideRepo in a fire-and-forget effect. State only changes through copy; Save
 * leaves it as is and leaves persistence to the effect.
 */
package com.solveren.manualparameteroverride.parameterselection

import com.solveren.manualparameteroverride.model.ModifiedParameter
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlin.system.exitProcess

class ParameterSelectionReducer @Inject constructor(
  private val repo: ManualParameterOverrideRepo
) : Reducer<ParameterSelection, ParameterSelectionAction> {
  override fun EffectBuilder<ParameterSelectionAction>.reduce(
    state: ParameterSelection,
    action: ParameterSelectionAction
  ) = when (action) {
    ParameterSelectionAction.CreateNewOverride -> {
      state
    }
    is ParameterSelectionAction.EditOverride -> {
      state
    }
    is ParameterSelectionAction.DeleteOverride -> when (val param = action.parameterItem) {
      is OverriddenParameterItem -> {
        state.copy(
          modifiedParameters = state.modifiedParameters + ModifiedParameter.Deleted(param.parameter)
        )
      }
      is ModifiedParameterItem -> {
        state.copy(
          modifiedParameters = state.modifiedParameters - param.parameter // no need to delete from repository
        )
      }
    }
    // Changes are sent to the repository one by one in list order, so a later entry for the same
    // parameter runs after an earlier one.
    ParameterSelectionAction.Save -> {
      fireAndForget {
        state.modifiedParameters.forEach {
          when (it) {
            is ModifiedParameter.Created -> repo.overrideParameter(it.overriddenParameter)
            is ModifiedParameter.Edited -> repo.overrideParameter(it.overriddenParameter)
            is ModifiedParameter.Deleted -> repo.clearOverriddenParameter(it.overriddenParameter)
          }
        }
        // Terminate the process once all changes are persisted
        exitProcess(0)
      }
      // The state comes back unchanged, because saving happens only inside the effect.
      state
    }
  }
}
