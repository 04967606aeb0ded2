/*
 * Singleton loading state and its actions: a load request plus three outcomes carrying the survey,
 * the results or the error.
 */
package com.solveren.pulse.survey.state

/**
 * State when a survey is still being loaded.
 */
public object Loading : ScreenState {

  public sealed interface LoadingActions {
    public object Load : LoadingActions

    public data class LoadedSurvey(val survey: Survey) : LoadingActions

    public data class LoadedResults(val results: Results) : LoadingActions

    public data class ErrorOccurred(val throwable: Throwable) : LoadingActions

    /**
     * Empty companion kept as an extension receiver.
     */
    public companion object
  }
}
