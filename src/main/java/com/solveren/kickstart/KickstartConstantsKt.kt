/*
 * Holds the kickstart day cap and the key that ties the kickstartConfig JSON parameter to
 * KickstartConfigProto.
 */
@file:JvmName("KickstartConstantsKt")

package com.solveren.kickstart

import com.solveren.contracts.android.noom_configuration.KickstartConfigProto
import com.solveren.parameters.JsonParameterKey

/**
 * Compile-time constant, so its value is copied into each use site.
 */
const val MAX_DAYS_IN_KICKSTART = 14

val kickstartConfigParameterKey = JsonParameterKey("kickstartConfig", KickstartConfigProto::class.java)
