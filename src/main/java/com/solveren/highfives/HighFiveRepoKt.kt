@file:JvmName("HighFiveRepoKt")

package com.solveren.highfives

import com.solveren.logger.NoomLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any Throwable, cancellation included, is logged and turned into null, never rethrown.
 */
internal suspend fun <T> safeIOCall(call: suspend () -> T): T? =
    try {
        withContext(Dispatchers.IO) {
            call()
        }
    } catch (e: Throwable) {
        NoomLogger.log(e)
        null
    }
