/*
 * Converts the JSON data of the past medication dose list subscription to and from its Kotlin
 * model. Data handles the single pastMedicationDoseList field and passes that nested object to the
 * PastMedicationDoseList adapter. That adapter reads __typename itself, then hands the same object
 * to the fragment adapter for the remaining fields. Reading depends on the nested object being
 * buffered, because the fragment pass rewinds to the object's start.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.telehealth.PastMedicationDoseListSubscription
import com.solveren.telehealth.fragment.PastMedicationDoseListFragmentImpl_ResponseAdapter

object PastMedicationDoseListSubscription_ResponseAdapter {
    object Data : Adapter<PastMedicationDoseListSubscription.Data> {
        /**
         * selectName matches only the names in this list. Any other field in the response object
         * is skipped.
         */
        val RESPONSE_NAMES: List<String> = listOf("pastMedicationDoseList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PastMedicationDoseListSubscription.Data {
            var pastMedicationDoseList: PastMedicationDoseListSubscription.PastMedicationDoseList? =
                null
            // The loop stops when selectName returns -1 at the end of the object. If the field
            // appears twice, the later value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) reads the nested object through a buffer, which the rewind in
                    // PastMedicationDoseList.fromJson requires.
                    0 -> pastMedicationDoseList = PastMedicationDoseList.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response has no pastMedicationDoseList field, missingField throws here, so no
            // model with a missing list is ever built.
            return PastMedicationDoseListSubscription.Data(
                pastMedicationDoseList =
                pastMedicationDoseList ?: missingField(reader, "pastMedicationDoseList")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PastMedicationDoseListSubscription.Data
        ) {
            writer.name("pastMedicationDoseList")
            // The buffered object wrapper writes the braces of the nested object, so the inner
            // adapter's fields land inside them.
            PastMedicationDoseList.obj(true).toJson(writer, customScalarAdapters,
                value.pastMedicationDoseList)
        }
    }

    object PastMedicationDoseList : Adapter<PastMedicationDoseListSubscription.PastMedicationDoseList> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PastMedicationDoseListSubscription.PastMedicationDoseList {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind moves the reader back to the start of this object. The fragment adapter then
            // reads every field again, including those the loop above skipped.
            reader.rewind()
            val pastMedicationDoseListFragment =
                PastMedicationDoseListFragmentImpl_ResponseAdapter.PastMedicationDoseListFragment.fromJson(
                    reader, customScalarAdapters)

            // __typename is required. Its absence throws even when the fragment read succeeded.
            return PastMedicationDoseListSubscription.PastMedicationDoseList(
                __typename = __typename ?: missingField(reader, "__typename"),
                pastMedicationDoseListFragment = pastMedicationDoseListFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PastMedicationDoseListSubscription.PastMedicationDoseList
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same object after __typename, with no name or
            // braces of their own. This mirrors how fromJson reads them from that one object.
            PastMedicationDoseListFragmentImpl_ResponseAdapter.PastMedicationDoseListFragment.toJson(
                writer, customScalarAdapters, value.pastMedicationDoseListFragment)
        }
    }
}
