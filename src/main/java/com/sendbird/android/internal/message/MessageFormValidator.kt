package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal interface MessageFormValidator<T> {
    /** Whether a form field's value passes this validator. */
    fun isValid(value: T): Boolean

    companion object {
        /**
         * Creates a [MessageFormValidator] instance from a JsonObject, chosen by its `key` value.
         */
        fun create(obj: JsonObject): MessageFormValidator<*>? {
            // ValidatorKey.from turns a missing or unrecognized key into UNKNOWN, so every object
            // reaches a factory. A null result means that factory rejected the object, for example
            // because it has no "key".
            return when (ValidatorKey.from(obj.getStringOrNull("key"))) {
                ValidatorKey.NUMBER -> NumberRangeValidator.create(obj)
                ValidatorKey.ENUM -> EnumValidator.create(obj)
                ValidatorKey.TEXT -> TextLengthValidator.create(obj)
                ValidatorKey.REGEX -> RegexValidator.create(obj)
                ValidatorKey.DECIMAL_PLACE -> DecimalPlaceValidator.create(obj)
                ValidatorKey.UNKNOWN -> UnknownValidator.create(obj)
            }
        }
    }
}
