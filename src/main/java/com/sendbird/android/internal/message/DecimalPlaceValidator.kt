package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import java.math.BigDecimal
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

@Suppress("FunctionName")
public class DecimalPlaceValidator(
    /**
     * The unique and compound key for the form data of the message.
     */
    private val key: String,
    /**
     * The maximum number of decimal places allowed in the input text.
     */
    private val maxDecimalPlace: Int?
) : MessageFormValidator<Double> {
    override fun isValid(value: Double): Boolean {
        // A missing or negative limit turns the check off, so any value passes.
        if (maxDecimalPlace == null || maxDecimalPlace < 0) return true

        // Counts the significant decimal places of the value. For example, 1.25 gives 2, and 3.0
        // gives 0.
        val decimalPartLength = if (value.isFinite()) {
            BigDecimal(value.toString()).stripTrailingZeros().scale().coerceAtLeast(0)
        } else {
            0
        }

        return decimalPartLength <= maxDecimalPlace
    }

    companion object {
        /**
         * Returns null unless both "key" and "max_decimal_place" are present.
         */
        internal fun create(obj: JsonObject): DecimalPlaceValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val maxDecimalPlace = obj.getIntOrNull("max_decimal_place")
            return maxDecimalPlace?.let { DecimalPlaceValidator(key, it) }
        }
    }
}
