/*
 * Enumerates the medication choices, each with a display string resource and the JSON text that
 * MedicationSerializer writes and MedicationDeserializer matches; XENICAL, for example, travels as
 * "Xenical/Alli".
 */
package com.solveren.model.medication


enum class Medication(val resId: Int, val serializedValue: String) {
    MY_MED(R.string.medication_name_mymed, "My Med"),
    XENICAL(R.string.medication_name_xenical, "Xenical/Alli"),
    BELVIQ(R.string.medication_name_belviq, "Belviq"),
    SAXENDA(R.string.medication_name_saxenda, "Saxenda"),
    QSYMIA(R.string.medication_name_qsymia, "Qsymia"),
    CONTRAVE(R.string.medication_name_contrave, "Contrave"),
    OTHER(R.string.medication_name_other, "Other");
}
