package com.solveren.pulse.survey.state

/**
 * The error state that displayed in case something goes wrong while running
 * the Pulse Feature.
 *
 * TODO: Add any data we need to determine what's the error that occurred.
 * */
object SurveyError : ScreenState
