package com.solveren.home

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter

abstract class FeedbackReducer<State: Any, Action: Any>(
  private val delegate: Reducer<State, Action>,
) : Reducer<State, Action> {

  abstract val feedbacks: List<FeedbackTeaAdapter<State, *, Action>>

  override fun EffectBuilder<Action>.reduce(
    state: State,
    action: Action
  ): State {
    // The delegate reduces first, so every feedback sees the post-action state.
    val resultState = with(delegate) { this@reduce.reduce(state, action) }
    // Feedbacks run in list order and may add effects; feedbacks is read on every reduce.
    feedbacks.forEach { it.applyFeedback(this, resultState) }
    return resultState
  }
}
