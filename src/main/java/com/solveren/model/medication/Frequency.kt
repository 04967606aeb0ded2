/*
 * Lists the supported dosing frequencies. Each one is tied to a display string resource and to the
 * exact text that FrequencySerializer writes to JSON and FrequencyDeserializer reads back.
 */
package com.solveren.model.medication


/**
 * serializedValue must stay unique and unchanged, or stored JSON stops matching any constant.
 */
enum class Frequency(val resId: Int, val serializedValue: String) {
    ONE_PER_DAY(R.string.medication_frequency_1_per_day, "1/day"),
    TWO_PER_DAY(R.string.medication_frequency_2_per_day, "2/day"),
    THREE_PER_DAY(R.string.medication_frequency_3_per_day, "3/day"),
    EVERY_OTHER_DAY(R.string.medication_frequency_every_other_day, "Every other day"),
    ONE_PER_WEEK(R.string.medication_frequency_1_per_week, "1/week"),
    TWO_PER_WEEK(R.string.medication_frequency_2_per_week, "2/week"),
    THREE_PER_WEEK(R.string.medication_frequency_3_per_week, "3/week");
}
