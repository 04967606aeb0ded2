/*
 * Declares the boolean parameter key named pulseSurveyEnabled for the pulse package.
 */
package com.solveren.pulse

import com.solveren.parameters.BooleanParameterKey

val pulseSurveyEnabled = BooleanParameterKey("pulseSurveyEnabled")
