/*
 * Builds a view model that owns a Store. The Store is seeded with an Initial state holding the
 * snapshot eligibility flag, and it runs the reducer plus an effect runner tied to viewModelScope.
 * The nested factory builder gets the reducer and effect runner by injection and turns optional
 * Params into that flag.
 */
package com.solveren.telehealth.remindersprompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.telehealth.remindersprompt.tea.Initial
import com.solveren.telehealth.remindersprompt.tea.MedicationRemindersPromptAction
import com.solveren.telehealth.remindersprompt.tea.MedicationRemindersPromptReducer
import com.solveren.telehealth.remindersprompt.tea.MedicationRemindersStatePromptState
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MedicationRemindersPromptViewModel @Inject constructor(
  effectRunner: FlowEffectRunner,
  reducer: MedicationRemindersPromptReducer,
  eligibleForSnapshot: Boolean
) : ViewModel() {
  /**
   * Effects run in viewModelScope, so they are cancelled when the view model is cleared.
   */
  val store: Store<MedicationRemindersStatePromptState, MedicationRemindersPromptAction> =
    Store.create(Initial(eligibleForSnapshot), reducer, effectRunner.withCoroutineScope(viewModelScope))

  class FactoryBuilder @Inject constructor(
    private val reducer: MedicationRemindersPromptReducer,
    private val effectRunner: FlowEffectRunner
  ) : ViewModelFactoryBuilder<Params> {
    // If params is null, eligibleForSnapshot defaults to false. modelClass is never checked, so
    // every request returns this view model cast to T.
    override fun build(params: Params?) = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>) =
        MedicationRemindersPromptViewModel(
          effectRunner,
          reducer,
          params?.eligibleForSnapshot ?: false
        ) as T
    }

    // Convenience overload that wraps the flag in Params.
    fun build(eligibleForSnapshot: Boolean) = build(Params(eligibleForSnapshot))
  }
}
