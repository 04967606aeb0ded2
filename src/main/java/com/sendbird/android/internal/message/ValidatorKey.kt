/*
 * Maps the JSON key string to a validator kind.
 */
package com.sendbird.android.internal.message

internal enum class ValidatorKey(val value: String) {
    NUMBER("number"),
    ENUM("enum"),
    TEXT("text"),
    REGEX("regex"),
    DECIMAL_PLACE("decimal_place"),
    UNKNOWN("unknown");

    companion object {
        fun from(key: String?): ValidatorKey {
            // The match ignores case, so "REGEX" maps to REGEX. Null or unmatched text maps to
            // UNKNOWN.
            return values().find { it.value.equals(key, ignoreCase = true) }
                ?: UNKNOWN
        }
    }
}
