/*
 * Builds a MeasurementsDataMap by storing the measurements list in the inherited __fields map
 * under the key "measurements" and then wrapping that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MeasurementsDataBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<MeasurementsDataMap>(customScalarAdapters) {
    private val measurementsDelegate = __fields

    init {
        __typename = "MeasurementsData"
    }

    override fun build(): MeasurementsDataMap = MeasurementsDataMap(__fields = __fields)

    /**
     * The type is non-null, but reading it before it is assigned fails because the key is missing.
     */
    var measurements: List<MeasurementDataMap> by measurementsDelegate
}
