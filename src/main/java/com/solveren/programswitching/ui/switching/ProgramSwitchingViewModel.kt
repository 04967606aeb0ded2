/*
 * Owns the program-switching store for one screen instance. It seeds the store with State.initial
 * for the requested curriculum and pairs the injected reducer with an effect runner tied to
 * viewModelScope, so running effects are cancelled when the view model is cleared. FactoryBuilder
 * is injected and turns Params into a ViewModelProvider.Factory that builds this view model.
 */
package com.solveren.programswitching.ui.switching

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.program.curriculum.CurriculumType
import com.solveren.programswitching.domain.switching.Event
import com.solveren.programswitching.domain.switching.ProgramSwitching
import com.solveren.programswitching.domain.switching.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import java.io.Serializable

import javax.inject.Inject

/**
 * Program switching (program selection). 
 */
class ProgramSwitchingViewModel(
  params: Params,
  reducer: ProgramSwitching.Reducer,
  effectRunner: FlowEffectRunner
) : ViewModel() {

  /**
   * Carries the target curriculum that seeds the store's initial state; it implements
   * Serializable.
   */
  data class Params(
    val switchTo: CurriculumType,
  ) : Serializable

  val store: Store<State, Event> = Store.create(
    initialState = State.initial(params.switchTo),
    reducer = reducer,
    effectRunner = effectRunner.withCoroutineScope(viewModelScope),
  )

  class FactoryBuilder @Inject constructor(
    private val reducer: ProgramSwitching.Reducer,
    private val effectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Params> {

    // Params is nullable in the interface, but checkNotNull makes creation fail with
    // IllegalStateException when it is missing; the returned object is always this view model,
    // cast unchecked to the requested type.
    override fun build(params: Params?) = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>) =
        ProgramSwitchingViewModel(
          params = checkNotNull(params),
          reducer = reducer,
          effectRunner = effectRunner
        ) as T
    }
  }
}
