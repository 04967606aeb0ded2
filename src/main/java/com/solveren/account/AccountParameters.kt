/*
 * Declares a boolean parameter key named "debugMode" for account code to read.
 */
package com.solveren.account

import com.solveren.parameters.BooleanParameterKey

val devAccountParameter = BooleanParameterKey("debugMode")
