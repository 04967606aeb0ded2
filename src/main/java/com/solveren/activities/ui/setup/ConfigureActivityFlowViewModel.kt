/*
 * Hosts one configure-activity flow as a Store driven by the reducer and the effect runner, with
 * the runner tied to viewModelScope. Creating the ViewModel sends Created at once, and later UI
 * events reach the same store through triggerEvent. FactoryBuilder picks the starting state from
 * the Params: Load starts in Loading for its task and date, and anything else starts in a generic
 * UiError.
 */
package com.solveren.activities.ui.setup

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.activities.domain.setup.ConfigureActivityFlowReducer
import com.solveren.activities.domain.setup.Loading
import com.solveren.activities.domain.setup.State
import com.solveren.activities.domain.setup.UiError
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class ConfigureActivityFlowViewModel(
  private val initialState: State,
  reducer: ConfigureActivityFlowReducer,
  effectRunner: FlowEffectRunner,
) : ViewModel() {

  /**
   * Property initializers and init blocks run in source order, so the store exists before the init
   * block below sends Created to it.
   */
  val store = Store.create(
    initialState,
    reducer,
    effectRunner.withCoroutineScope(viewModelScope),
  )

  init {
    store.send(State.Event.Created)
  }

  fun triggerEvent(event: State.Event) {
    store.send(event)
  }

  sealed interface Params : Parcelable {
    @Parcelize
    data class Load(val forDate: LocalDate, val taskId: ActivityMultiDayTask.Id) : Params
  }

  class FactoryBuilder @Inject constructor(
    private val reducer: ConfigureActivityFlowReducer,
    private val effectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Params> {

    override fun build(params: Params?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // A null or unknown Params still yields a ViewModel whose store starts in an error
          // state, so the factory does not throw; modelClass is ignored and the result is cast to
          // T.
          return when (params) {
            is Params.Load -> ConfigureActivityFlowViewModel(
              initialState = Loading(params.taskId, forDate = params.forDate),
              reducer = reducer,
              effectRunner = effectRunner,
            )
            else -> ConfigureActivityFlowViewModel(
              initialState = UiError.Generic(
                error = IllegalArgumentException("Unknown params provided"),
                previous = null,
              ),
              reducer = reducer,
              effectRunner = effectRunner,
            )
          } as T
        }
      }
    }
  }
}
