/*
 * Holds the TEA store for the medication snapshot screen, which starts on Screen.Loading with a
 * null second state field and is updated by the reducer. The effect runner is bound to
 * viewModelScope, so the store's effects are tied to this ViewModel's lifetime. FactoryBuilder
 * receives the reducer and effect runner by injection and passes them to each ViewModel it builds.
 */
package com.solveren.telehealth.snapshot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.telehealth.snapshot.state.MedicationSnapshotAction
import com.solveren.telehealth.snapshot.state.MedicationSnapshotReducer
import com.solveren.telehealth.snapshot.state.MedicationSnapshotState
import com.solveren.telehealth.snapshot.state.Screen
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MedicationSnapshotViewModel(
  reducer: MedicationSnapshotReducer,
  effectRunner: FlowEffectRunner
) : ViewModel() {
  val store: Store<MedicationSnapshotState, MedicationSnapshotAction> = Store.create(
    MedicationSnapshotState(
      Screen.Loading, null
    ),
    reducer,
    effectRunner.withCoroutineScope(viewModelScope)
  )

  class FactoryBuilder @Inject constructor(
    private val reducer: MedicationSnapshotReducer,
    private val effectRunner: FlowEffectRunner
  ) : ViewModelFactoryBuilder<Unit> {
    // params is ignored, so every factory builds the same kind of ViewModel.
    override fun build(params: Unit?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // The cast is unchecked: a MedicationSnapshotViewModel is returned whatever modelClass
          // asks for.
          @Suppress("UNCHECKED_CAST")
          return MedicationSnapshotViewModel(reducer, effectRunner) as T
        }
      }

    // Overload that needs no argument and passes Unit.
    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
