/*
 * Declares a top-level parameter key, sampleConfig, typed by SampleConfigProto's class.
 */
package com.solveren.parameters.providers.noom.configuration

import com.solveren.contracts.android.noom_configuration.SampleConfigProto
import com.solveren.parameters.JsonParameterKey

val sampleConfig = JsonParameterKey("sampleConfig", SampleConfigProto::class.java)
