/*
 * Exposes an error callback that forwards each Throwable to the logger's log.
 */
@file:JvmName("RxExtensionsKt")

package com.solveren.util

import com.solveren.logger.NoomLogger

val onErrorCrashlytics: (Throwable) -> Unit
    get() = NoomLogger::log
