package com.solveren.model.medication


/**
 * Enum value that signifies what prevents user from setting up the doctor's visit reminders
 */
enum class VisitNotSetReason(val resId: Int) : ReminderNotSetReason {
    /**
     * Each constant pairs a reason with its string resource id; OTHER covers any reason not listed
     * above.
     */
    DONT_HAVE_DOCTOR(R.string.doctor_visit_not_set_reason_dont_have_doctor),
    DONT_HAVE_SCHEDULED_VISIT(R.string.doctor_visit_not_set_reason_dont_have_visit_shecduled),
    DONT_WANT_SUMMARY(R.string.doctor_visit_not_set_reason_dont_want_summary),
    KEEP_VISITS_PRIVATE(R.string.doctor_visit_not_set_reason_keep_visit_private),
    OTHER(R.string.doctor_visit_not_set_reason_other)
}
