/*
 * Binds four remote parameter keys, two Boolean and two String, to Parameters extension properties
 * that read and write through the parameter delegate.
 */
package com.solveren.together

import androidx.annotation.VisibleForTesting
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.parameter

private val PARAM_ENABLED = BooleanParameterKey("noomTogetherPlanSwitch")
private val PARAM_NAV_BAR_URL = StringParameterKey("noomTogetherNavBarUrl")
private val PARAM_NATIVE_ENABLED = BooleanParameterKey("noomTogetherNative")
private val PARAM_ADD_MEMEMBER_URL = StringParameterKey("noomTogetherAddMemberUrl")

/**
 * Only the setter carries the annotation, so production code can read these values while writes
 * are meant for tests.
 */
@set:VisibleForTesting
var Parameters.isNoomTogetherEnabled by parameter(PARAM_ENABLED)
@set:VisibleForTesting
var Parameters.isNoomTogetherNative by parameter(PARAM_NATIVE_ENABLED)
@set:VisibleForTesting
var Parameters.noomTogetherNavBarUrl by parameter(PARAM_NAV_BAR_URL)

@set:VisibleForTesting
var Parameters.noomTogetherAddMemberUrl by parameter(PARAM_ADD_MEMEMBER_URL)
