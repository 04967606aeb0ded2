/*
 * Declares the forceFoodDbEnabled boolean parameter key, which defaults to false.
 */
package com.solveren.wlc.databases.forcefooddb

import com.solveren.parameters.BooleanParameterKey

val ForceFoodDbFeatureEnabled = BooleanParameterKey("forceFoodDbEnabled", defaultValue = false)
