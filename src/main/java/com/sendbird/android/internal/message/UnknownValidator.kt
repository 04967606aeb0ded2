/*
 * Accepts every value and is built whenever a validator's key is not one of the recognized kinds.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class UnknownValidator(private val key: String) : MessageFormValidator<Any> {
    override fun isValid(value: Any): Boolean {
        return true
    }

    companion object {
        internal fun create(obj: JsonObject): UnknownValidator? {
            // Needs only the key, and returns null without one.
            val key = obj.getStringOrNull("key") ?: return null
            return UnknownValidator(key = key)
        }
    }
}
