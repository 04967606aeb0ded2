package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.auth.internal.utils.getBooleanOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

@Suppress("FunctionName")
public class EnumValidator(
    /**
     * The unique and compound key for the form data of the message.
     */
    private val key: String,
    /**
     * The list of enum values that can be selected for the form data of the message.
     */
    private val enums: List<String>?,
    /**
     * Indicates whether values other than the ones in [enums] are allowed.
     */
    private val allowOther: Boolean?
) : MessageFormValidator<String> {

    override fun isValid(value: String): Boolean {
        // Any value passes when other values are allowed, or when no enum values are configured.
        if (allowOther == true) return true
        if (enums.isNullOrEmpty()) return true

        // The value must match an entry exactly, including case.
        return enums.contains(value)
    }

    companion object {
        internal fun create(obj: JsonObject): EnumValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // Returns null when "key", the "enum" array or "allow_other" is missing. Entries
            // without a string "value" are dropped, so an array of only such entries accepts
            // anything.
            return obj.getAsJsonObjectListOrNull("enum")?.let { array ->
                val enums = array.mapNotNull { it.getStringOrNull("value") }
                val allowOther = obj.getBooleanOrNull("allow_other") ?: return@let null
                EnumValidator(key, enums, allowOther)
            }
        }

    }

}
