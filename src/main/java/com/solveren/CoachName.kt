package com.solveren

import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterKey

/**
 * How a coach's name is written: with the coach prefix, or bare.
 */
class CoachName {
    enum class Style {
        Prefixed,
        Bare,
    }
}

private val CoachNameStyleKey = StringParameterKey("coachNameStyle")

/**
 * Bare only when the parameter says "bare"; any other or no value keeps the prefix.
 */
fun coachNameStyle(parameters: Parameters): CoachName.Style =
    if (parameters.get(CoachNameStyleKey).equals("bare", ignoreCase = true)) CoachName.Style.Bare else CoachName.Style.Prefixed
