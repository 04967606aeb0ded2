/*
 * Checks that a String form value fully matches a pattern read from JSON.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getStringOrNull

import java.util.regex.PatternSyntaxException

internal class RegexValidator(private val key: String, private val regex: String?) :
    MessageFormValidator<String> {
    override fun isValid(value: String): Boolean {
        // A null pattern accepts every value.
        regex?.let { pattern ->
            return try {
                // The pattern is compiled again on every call.
                val regex = pattern.toRegex()
                // matches needs the whole string to fit, so "[0-9]+" rejects "12a".
                regex.matches(value)
            } catch (e: PatternSyntaxException) {
                // An invalid pattern makes every value pass instead of throwing.
                true
            }
        }
        return true
    }

    companion object {
        internal fun create(obj: JsonObject): RegexValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // create returns null when either key or regex is missing.
            val regex = obj.getStringOrNull("regex") ?: return null
            return RegexValidator(key = key, regex = regex)
        }
    }
}
