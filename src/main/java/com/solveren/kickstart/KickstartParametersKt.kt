/*
 * Adds Parameters extension functions that each read one kickstart flag through its key in
 * KickstartParameters, so callers never handle the keys themselves.
 */
@file:JvmName("KickstartParametersKt")

package com.solveren.kickstart

import com.solveren.parameters.Parameters

/**
 * Each function's return type is whatever Parameters.get gives for a BooleanParameterKey.
 */
fun Parameters.isKickstartEnabled() = get(KickstartParameters.isKickstartEnabled)

fun Parameters.isKickstartCalorieGoalSelectionEnabled() = get(KickstartParameters.isKickstartCalorieGoalSelectionEnabled)

fun Parameters.isKickstartEasyReadingGoalEnabled() = get(KickstartParameters.isKickstartEasyReadingGoalEnabled)
