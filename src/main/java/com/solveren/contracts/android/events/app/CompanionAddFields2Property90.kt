/*
 * Unbound property reference to
 * AppEventProto.medicationCompanionAssessmentTaperingStateConfirmTapped, whose signature gives its
 * getter and return type MedicationCompanionAssessmentTaperingStateConfirmTappedProto.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields2Property90 : PropertyReference1Impl(AppEventProto::class.java,
    "medicationCompanionAssessmentTaperingStateConfirmTapped",
    "getMedicationCompanionAssessmentTaperingStateConfirmTapped()Lcom/solveren/contracts/android/events/app/medication_companion/MedicationCompanionAssessmentTaperingStateConfirmTappedProto;",
    0) {
    /**
     * Reads the field from whichever AppEventProto is passed, and a non-AppEventProto argument
     * fails the cast.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as AppEventProto).medicationCompanionAssessmentTaperingStateConfirmTapped
}
