package com.solveren.pulse.survey.state

/**
 * The survey is done or was left; the screen closes.
 */
object Closing : ScreenState
