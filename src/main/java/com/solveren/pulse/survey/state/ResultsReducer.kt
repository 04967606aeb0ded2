package com.solveren.pulse.survey.state

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class ResultsReducer @Inject constructor() : Reducer<Results, ResultsActions> {
  override fun EffectBuilder<ResultsActions>.reduce(
    state: Results,
    action: ResultsActions
  ) = when (action) {
    // The state is returned as is; the only outcome of Next is the single effect built from the
    // current score.
    ResultsActions.Next -> {
      // Moving on from the results emits the explanation for the current score type
      single {
        ResultsActions.SeeExplanation(state.score.type)
      }
      state
    }
    is ResultsActions.SeeExplanation -> state
  }
}
