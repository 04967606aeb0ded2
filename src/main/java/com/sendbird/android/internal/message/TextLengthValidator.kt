/*
 * Checks that a String form value's length lies between bounds read from JSON.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class TextLengthValidator(private val key: String, private val minLength: Int?, private val maxLength: Int?) :
    MessageFormValidator<String> {
    override fun isValid(value: String): Boolean {
        // Both bounds are inclusive, and length counts UTF-16 chars. For example, with min 2 and
        // max 5, "abc" passes and "abcdef" fails.
        return (minLength == null || value.length >= minLength) && (maxLength == null || value.length <= maxLength)
    }

    companion object {
        internal fun create(obj: JsonObject): TextLengthValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // create needs both min_length and max_length and returns null if either is missing,
            // even though the constructor accepts null bounds.
            val minLength = obj.getIntOrNull("min_length") ?: return null
            val maxLength = obj.getIntOrNull("max_length") ?: return null
            return TextLengthValidator(key = key, minLength = minLength, maxLength = maxLength)
        }
    }
}
