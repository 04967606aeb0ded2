/*
 * Reads the tapering module configuration from a JSON parameter and exposes its module id, which
 * enrollment uses.
 */
@file:JvmName("TaperingReducerKt")

package com.solveren.tapering.reducer

import com.solveren.contracts.android.noom_configuration.TaperingModuleConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

// Tapering module configuration read from the JSON parameter "taperingModuleConfig".
private val Parameters.taperingModuleConfig by parameter<TaperingModuleConfigProto>(
  JsonParameterKey("taperingModuleConfig", TaperingModuleConfigProto::class.java)
)

/**
 * Yields null when the parameter gives no configuration.
 */
fun Parameters.getTaperingModuleId() =
  taperingModuleConfig?.moduleId
