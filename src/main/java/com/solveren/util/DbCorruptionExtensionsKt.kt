package com.solveren.util

import com.solveren.common.utils.JsonUtils
import com.solveren.logger.NoomLogger

/**
 * In certain cases, we have seen documents being corrupt; serializing such a document results
 * in '\000' chars inside it. Each corrupt result is logged and serialization is retried;
 * null is returned if every attempt is corrupt.
 */
@Deprecated("Should remove once jackson is removed")
fun jacksonSerializeCheckingCorruption(payload: Any): String? {
    val maxRetriesForCorruptions = 3

    // Up to three attempts; each corrupt result is logged before the next one.
    for (i in maxRetriesForCorruptions downTo 1) {
        // !! throws if JsonUtils returns null, with no retry.
        val json = JsonUtils.toJson(payload)!!

        if (!json.contains('\u0000')) {
            return json
        } else {
            NoomLogger.log(JsonCorruptionException(json))
        }
    }

    return null
}
