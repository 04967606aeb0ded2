/*
 * Checks that a Long form value lies between optional lower and upper bounds read from JSON.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class NumberRangeValidator(private val key: String, private val min: Long?, private val max: Long?) :
    MessageFormValidator<Long> {
    override fun isValid(value: Long): Boolean {
        // Both bounds are inclusive, and a null bound is open. For example, with min 1 and max 10,
        // the value 10 passes and 11 fails.
        return (min == null || value >= min) && (max == null || value <= max)
    }

    companion object {
        internal fun create(obj: JsonObject): NumberRangeValidator? {
            // Without a key there is no validator, but min and max may each be missing.
            val key = obj.getStringOrNull("key") ?: return null
            val min = obj.getLongOrNull("min")
            val max = obj.getLongOrNull("max")
            return NumberRangeValidator(key = key, min = min, max = max)
        }
    }
}
