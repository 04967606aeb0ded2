/*
 * Holds the shared log tag and the parameter key that turns Branch event tracking on, which is off
 * by default.
 */
@file:JvmName("BranchAnalyticsImplKt")

package com.solveren.analytics.branch

import com.solveren.parameters.BooleanParameterKey

internal const val TAG = "BranchAnalytics"
val isBranchAnalyticsEnabled = BooleanParameterKey("isBranchAnalyticsEnabled", defaultValue = false)
