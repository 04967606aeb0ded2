/*
 * Reads and writes the JSON data of the past medication list query, mirroring the subscription's
 * response shape. Data handles the required pastMedicationDoseList field and delegates its object
 * to the PastMedicationDoseList adapter. That adapter takes __typename first, then rewinds so the
 * dose list fragment adapter can read the same object from its start. This rewind works only
 * because Data reads the nested object buffered.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.telehealth.PastMedicationListQuery
import com.solveren.telehealth.fragment.PastMedicationDoseListFragmentImpl_ResponseAdapter

object PastMedicationListQuery_ResponseAdapter {
    object Data : Adapter<PastMedicationListQuery.Data> {
        /**
         * Fields not named here are skipped by selectName during the read loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("pastMedicationDoseList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PastMedicationListQuery.Data {
            var pastMedicationDoseList: PastMedicationListQuery.PastMedicationDoseList? = null
            // The loop ends at the end of the object, when selectName returns -1. A repeated field
            // keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering through obj(true) lets the nested adapter rewind and read this
                    // object twice.
                    0 -> pastMedicationDoseList = PastMedicationDoseList.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response lacking pastMedicationDoseList makes missingField throw rather than build
            // the model.
            return PastMedicationListQuery.Data(
                pastMedicationDoseList =
                pastMedicationDoseList ?: missingField(reader, "pastMedicationDoseList")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PastMedicationListQuery.Data) {
            writer.name("pastMedicationDoseList")
            // The object wrapper supplies the braces that the nested adapter's fields are written
            // between.
            PastMedicationDoseList.obj(true).toJson(writer, customScalarAdapters,
                value.pastMedicationDoseList)
        }
    }

    object PastMedicationDoseList : Adapter<PastMedicationListQuery.PastMedicationDoseList> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PastMedicationListQuery.PastMedicationDoseList {
            var __typename: String? = null
            // Only __typename is taken in this pass. Other fields are skipped and left for the
            // fragment pass after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returning to the object's start gives the fragment adapter access to all fields, not
            // just those after __typename.
            reader.rewind()
            val pastMedicationDoseListFragment =
                PastMedicationDoseListFragmentImpl_ResponseAdapter.PastMedicationDoseListFragment.fromJson(
                    reader, customScalarAdapters)

            // A missing __typename throws even when the fragment fields were read successfully.
            return PastMedicationListQuery.PastMedicationDoseList(
                __typename = __typename ?: missingField(reader, "__typename"),
                pastMedicationDoseListFragment = pastMedicationDoseListFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PastMedicationListQuery.PastMedicationDoseList) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are appended to the same object right after __typename, matching the
            // single-object layout that fromJson reads.
            PastMedicationDoseListFragmentImpl_ResponseAdapter.PastMedicationDoseListFragment.toJson(
                writer, customScalarAdapters, value.pastMedicationDoseListFragment)
        }
    }
}
