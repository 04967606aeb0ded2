/*
 * Writes a TrendsDataSubscription's variables as JSON fields through the given JsonWriter, using
 * one Apollo adapter per variable type. The access code, measurement type and aggregation grouping
 * are written on every call. Each civil date-time bound is written only when its Optional is
 * Present, so an absent bound leaves no key at all in the JSON.
 */
package com.solveren.progress.api.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.adapter.MeasurementAggregationGrouping_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MeasurementType_ResponseAdapter
import com.solveren.progress.api.TrendsDataSubscription

public object TrendsDataSubscription_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        value: TrendsDataSubscription,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
        writer.name("measurementType")
        MeasurementType_ResponseAdapter.toJson(writer, customScalarAdapters, value.measurementType)
        writer.name("aggregationGrouping")
        MeasurementAggregationGrouping_ResponseAdapter.toJson(writer, customScalarAdapters,
            value.aggregationGrouping)
        // Optional.Absent skips both the name and the value, while Present(null) still writes the
        // key followed by a JSON null.
        if (value.fromCivilDateTime is Optional.Present) {
            writer.name("fromCivilDateTime")
            // present() unwraps the Optional.Present, and nullable() lets a null LocalDateTime be
            // written as JSON null.
            JavaLocalDateTimeAdapter.nullable().present().toJson(writer,
                customScalarAdapters, value.fromCivilDateTime)
        }
        if (value.toCivilDateTime is Optional.Present) {
            writer.name("toCivilDateTime")
            JavaLocalDateTimeAdapter.nullable().present().toJson(writer,
                customScalarAdapters, value.toCivilDateTime)
        }
    }
}
