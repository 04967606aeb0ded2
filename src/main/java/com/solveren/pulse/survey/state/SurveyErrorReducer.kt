/*
 * Reduces survey error actions over SurveyError state: GoToHome returns the state unchanged and
 * adds no effect through the builder.
 */
package com.solveren.pulse.survey.state

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class SurveyErrorReducer @Inject constructor(

) : Reducer<SurveyError, SurveyErrorActions> {
  override fun EffectBuilder<SurveyErrorActions>.reduce(
    state: SurveyError,
    action: SurveyErrorActions
  ): SurveyError = when (action) {
    // This when is exhaustive over the sealed interface, so a new action fails to compile until it
    // gets a branch here.
    SurveyErrorActions.GoToHome -> state
  }
}
