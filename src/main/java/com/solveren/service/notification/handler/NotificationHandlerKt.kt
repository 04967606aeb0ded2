@file:JvmName("NotificationHandlerKt")

package com.solveren.service.notification.handler

import com.solveren.common.utils.JsonUtils
import com.solveren.util.errorInDebugModeOrReturn
import java.io.IOException

/**
 * Utilities for retreiving data from Firebase Messages
 */

/**
 * Function to safely parse and return the value from key in data.
 *
 * @param data map object containing the [key]
 * @param key key in data to retreive
 * @param clazz class of the returned data
 * @return the value if found in data
 */
fun <T> parseValueOrNull(
    data: Map<String, String>,
    key: String,
    clazz: Class<T>,
): T? {
    // A missing key gives null. An IOException from JSON reading goes to errorInDebugModeOrReturn
    // with null as the fallback. Other exception types propagate.
    return data[key].takeIf { data.containsKey(key) }?.let {
        try {
            JsonUtils.fromJson(it, clazz)
        } catch (e: IOException) {
            errorInDebugModeOrReturn(e, null)
        }
    }
}
