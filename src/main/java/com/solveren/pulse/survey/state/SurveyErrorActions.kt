/*
 * Closed set of actions for the survey error state, with GoToHome the only case.
 */
package com.solveren.pulse.survey.state

sealed interface SurveyErrorActions {
  companion object

  object GoToHome : SurveyErrorActions
}
