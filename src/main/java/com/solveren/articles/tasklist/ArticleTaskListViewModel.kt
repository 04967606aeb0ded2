/*
 * Sets up this screen's view model around a store that starts from an empty State and is driven by
 * the injected reducer. The effect runner is bound to viewModelScope, so running effects stop when
 * the view model is cleared. A nested factory builder takes both dependencies from injection and
 * hands them to each view model it creates.
 */
package com.solveren.articles.tasklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.articles.tasklist.tea.Action
import com.solveren.articles.tasklist.tea.Reducer
import com.solveren.articles.tasklist.tea.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class ArticleTaskListViewModel(
  reducer: Reducer,
  effectRunner: FlowEffectRunner
) : ViewModel() {

  val store: Store<State, Action> = Store.create(
    State(),
    reducer,
    effectRunner.withCoroutineScope(viewModelScope)
  )

  class FactoryBuilder @Inject constructor(
    private val reducer: Reducer,
    private val effectRunner: FlowEffectRunner
  ) : ViewModelFactoryBuilder<Unit> {

    // The factory ignores modelClass and always builds this view model, so it only fits requests
    // for this class.
    override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>) =
        ArticleTaskListViewModel(
          reducer,
          effectRunner
        ) as T
    }

    // Shortcut that passes Unit, since no parameters are needed.
    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
