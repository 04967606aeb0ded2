/*
 * Declares a boolean parameter key that is looked up under the name ixrenoEnabled.
 */
package com.solveren.supportchat.ixreno

import com.solveren.parameters.BooleanParameterKey

val ixrenoEnabled = BooleanParameterKey("ixrenoEnabled")
