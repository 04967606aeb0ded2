package com.solveren.home.providers

import androidx.annotation.VisibleForTesting
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private const val SHOW_HOME_SCREEN_FIXED_CONTENT = "SHOW_HOME_SCREEN_FIXED_CONTENT"

/**
 * Defaults to false when unset; the setter is exposed only for tests.
 */
@set:VisibleForTesting
var Parameters.shouldShowHomeScreenFixedContent
        by parameter(BooleanParameterKey(SHOW_HOME_SCREEN_FIXED_CONTENT, false))
