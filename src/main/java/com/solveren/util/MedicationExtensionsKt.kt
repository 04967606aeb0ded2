/*
 * Builds a one-line medication summary from the name, the dose in milligrams when it is set, and
 * then the frequency, separated by commas. With no dose, the summary reads as name followed by
 * frequency.
 */
package com.solveren.util

import android.content.res.Resources
import com.solveren.model.medication.MedicationPlan

fun MedicationPlan.summary(resources: Resources): String {
    return StringBuilder()
        .append(resources.getString(medicationName.resId) + ", ")
        .append(
            if (medicationDoseInMg == null) "" else medicationDoseInMg.toString() + "mg, "
        )
        .append(resources.getString(frequency.resId))
        .toString()
}
