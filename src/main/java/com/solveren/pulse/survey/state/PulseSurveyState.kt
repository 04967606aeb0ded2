/*
 * Holds the current screen; initial() starts on the Loading screen.
 */
package com.solveren.pulse.survey.state

data class PulseSurveyState(val screen: ScreenState) {
    companion object {
        fun initial() = PulseSurveyState(Loading)
    }
}
