/*
 * A property reference that reads FeatureConfigurationProto's scheduledMedicationRefills, a
 * nullable FeatureProto.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

internal object ScheduledMedicationRefillsProperty : PropertyReference1Impl(
    FeatureConfigurationProto::class.java,
    "scheduledMedicationRefills",
    "getScheduledMedicationRefills()Lcom/solveren/contracts/android/backend/program/model/FeatureProto;",
    0
) {
    /**
     * The unchecked cast means only FeatureConfigurationProto receivers work; anything else throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): FeatureProto? = (receiver as FeatureConfigurationProto).scheduledMedicationRefills
}
