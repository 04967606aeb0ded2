/*
 * Defines the photo-logging defaults used when the remote config leaves them out, and the JSON
 * parameter key that reads that config as AIMealLoggingConfigProto.
 */
@file:JvmName("AiConfigRepoKt")

package com.solveren.foodlogging.ai

import com.solveren.contracts.android.noom_configuration.ml_platform.AIMealLoggingConfigProto
import com.solveren.parameters.JsonParameterKey

internal const val DEFAULT_JPEG_MAX_DIMENSION = 3072

internal const val DEFAULT_JPEG_COMPRESSION = 0.75f

val aiMealLoggingConfigParameterKey = JsonParameterKey(
    "aiMealLoggingConfig",
    AIMealLoggingConfigProto::class.java
)
