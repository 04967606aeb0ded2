/*
 * Converts BodyScanMetricFragment to and from JSON through Apollo's Adapter interface. fromJson
 * matches each key against RESPONSE_NAMES by position, hands the field to a Double adapter or a
 * nullable label adapter, and then builds the data class. toJson writes the same two fields back
 * in fixed order: value first, then label.
 */
package com.solveren.bodyscan.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.BodyScanMetricHealthLabel
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMetricHealthLabel_ResponseAdapter

object BodyScanMetricFragmentImpl_ResponseAdapter {
    object BodyScanMetricFragment : Adapter<com.solveren.bodyscan.fragment.BodyScanMetricFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.bodyscan.fragment.BodyScanMetricFragment {
            // Both locals start as null; after the loop, a null value means the value key was not
            // read.
            var value: Double? = null
            var label: BodyScanMetricHealthLabel? = null
            while (true) {
                // selectName gives the index of the matched name in RESPONSE_NAMES; any other
                // result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = BodyScanMetricHealthLabel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent value is reported through missingField, while an absent label just stays
            // null.
            return com.solveren.bodyscan.fragment.BodyScanMetricFragment(
              value = value ?: missingField(reader, "value"),
              label = label
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.bodyscan.fragment.BodyScanMetricFragment) {
            writer.name("value")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("label")
            BodyScanMetricHealthLabel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
        }

        /**
         * The order matters: index 0 maps to value and index 1 maps to label in fromJson's when.
         */
        val RESPONSE_NAMES: List<String> = listOf("value", "label")
    }
}
