/*
 * Reasons a refill reminder was not set, each with a display string resource; it implements
 * ReminderNotSetReason to share that common type.
 */
package com.solveren.model.medication


enum class RefillNotSetReason(val resId: Int) : ReminderNotSetReason {
    DONT_NEED_REMINDER(R.string.refill_not_set_reason_dont_need_reminder),
    MAY_NOT_KEEP_TAKING_MEDICATION(R.string.refill_not_set_reason_may_not_keep_taking),
    DONT_KNOW_WHEN_TO_REFILL(R.string.refill_not_set_reason_dont_know_when_to_refill),
    OTHER(R.string.refill_not_set_reason_other),
}
