/*
 * Gathers the fields of one past dose into the inherited __fields store and returns them as a
 * PastMedicationDoseMap. Nested values such as the medication and its side effects are stored as
 * already-built maps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter
import java.time.LocalDateTime

class PastMedicationDoseBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<PastMedicationDoseMap>(customScalarAdapters) {
    init {
        __typename = "PastMedicationDose"
    }

    var medication: MedicationInfoMap by __fields

    /**
     * Goes through JavaLocalDateTimeAdapter rather than being stored as given.
     */
    var takenOn: LocalDateTime by BuilderProperty(JavaLocalDateTimeAdapter)

    var dose: Double by __fields

    /**
     * The enum goes through its response adapter, unlike dose, which is stored as a plain Double.
     */
    var unit: DoseUnits by BuilderProperty(DoseUnits_ResponseAdapter)

    var sideEffects: List<MedicationSideEffectMap> by __fields

    override fun build(): PastMedicationDoseMap = PastMedicationDoseMap(__fields)
}
