/*
 * Parameter key that turns on the fallback to internal storage.
 */
@file:JvmName("StorageTypeRepoImplKt")

package com.solveren.wlc.databases

import com.solveren.parameters.BooleanParameterKey

internal val shouldFallbackToInternalStorage =
    BooleanParameterKey("foodDbFallbackToInternal")
