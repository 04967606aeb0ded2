/*
 * Lists the reasons a medication was not taken, each mapped to a display string resource; unlike
 * Medication and Frequency, it carries no separate serialized text.
 */
package com.solveren.model.medication


enum class MedicationNotTakenReason(val resId: Int) {
    FORGOT(R.string.meds_not_taken_reason_forgot),
    STOPPED_DUE_TO_SIDE_EFFECTS(R.string.meds_not_taken_reason_stopped_due_to_side_effects),
    STOPPED_DUE_TO_COST(R.string.meds_not_taken_reason_stopped_due_to_cost),
    TOOK_A_BREAK(R.string.meds_not_taken_reason_took_a_break),
    RAN_OUT_OF_MEDS(R.string.meds_not_taken_reason_ran_out_of_meds),
    OTHER(R.string.meds_not_taken_reason_other),
}
