@file:JvmName("HighFiveRepoKt")

package com.solveren.highfives

import com.solveren.logger.NoomLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Any Throwable is logged and turned into null, unless the calling coroutine was cancelled, in
 * which case cancellation is rethrown.
 */
internal suspend fun <T> safeIOCall(call: suspend () -> T): T? =
    try {
        withContext(Dispatchers.IO) {
            call()
        }
    } catch (e: Throwable) {
        currentCoroutineContext().ensureActive()
        NoomLogger.log(e)
        null
    }
