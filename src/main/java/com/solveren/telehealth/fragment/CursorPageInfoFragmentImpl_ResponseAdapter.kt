/*
 * Converts CursorPageInfoFragment to and from Apollo JSON. fromJson reads names one at a time and
 * maps each index from selectName to the matching entry in RESPONSE_NAMES. Any other index ends
 * the loop. It then requires currentPageCursor. toJson writes both fields as name/value pairs in
 * the same order.
 */
package com.solveren.telehealth.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UnusedImport")
object CursorPageInfoFragmentImpl_ResponseAdapter {
  object CursorPageInfoFragment: Adapter<com.solveren.telehealth.fragment.CursorPageInfoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.telehealth.fragment.CursorPageInfoFragment {
      var nextPageCursor: String? = null
      var currentPageCursor: String? = null

      while(true) {
        // Index 0 is nextPageCursor and index 1 is currentPageCursor, matching the order of
        // RESPONSE_NAMES. Reordering that list without changing these branches would swap the
        // fields.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nextPageCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentPageCursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing nextPageCursor simply stays null, but a missing currentPageCursor is reported
      // through missingField.
      if (currentPageCursor == null) {
        missingField(reader, "currentPageCursor")
      }

      // missingField does not return here, so currentPageCursor is known to be non-null at this
      // point.
      return com.solveren.telehealth.fragment.CursorPageInfoFragment(
        nextPageCursor = nextPageCursor,
        currentPageCursor = currentPageCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.telehealth.fragment.CursorPageInfoFragment
    ) {
      // Only names and values are written here. No beginObject or endObject call appears in this
      // method.
      writer.name("nextPageCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageCursor)
      writer.name("currentPageCursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentPageCursor)
    }

    val RESPONSE_NAMES: List<String> = listOf("nextPageCursor", "currentPageCursor")
  }
}
