/*
 * Declares the PastMedicationDose object type and a scoped builder for its map form. The companion
 * creates PastMedicationDoseBuilder instances from scalar adapters, and buildPastMedicationDose
 * applies a block to one before building.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PastMedicationDose {
    companion object : BuilderFactory<PastMedicationDoseBuilder> {
        val type: ObjectType = ObjectType.Builder("PastMedicationDose")
          .build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = PastMedicationDoseBuilder(customScalarAdapters)
    }
}

fun BuilderScope.buildPastMedicationDose(block: PastMedicationDoseBuilder.() -> Unit): PastMedicationDoseMap {
    val builder = PastMedicationDoseBuilder(customScalarAdapters)
    // The block sets only the fields it needs, and build then returns whatever it has collected.
    block.invoke(builder)
    return builder.build()
}
