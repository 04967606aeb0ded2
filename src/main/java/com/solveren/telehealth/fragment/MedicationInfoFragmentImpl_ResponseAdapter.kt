/*
 * Converts MedicationInfoFragment to and from Apollo JSON. fromJson collects each field by its
 * index in RESPONSE_NAMES until selectName returns an index not handled below. It then checks that
 * all three fields arrived, and reports the first missing one in the order id, image URL, name.
 * toJson writes the same three fields in the same order, each as a name followed by its string
 * value.
 */
package com.solveren.telehealth.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UnusedImport")
object MedicationInfoFragmentImpl_ResponseAdapter {
  object MedicationInfoFragment: Adapter<com.solveren.telehealth.fragment.MedicationInfoFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.telehealth.fragment.MedicationInfoFragment {
      var medicationExternalId: String? = null
      var medicationImageUrl: String? = null
      var medicationName: String? = null

      while(true) {
        // Branch indices 0, 1 and 2 match the positions in RESPONSE_NAMES. Changing that list's
        // order without changing these branches would put values into the wrong fields.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> medicationExternalId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> medicationImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> medicationName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in declaration order, so if both the id and the name are missing, only the
      // id is reported.
      if (medicationExternalId == null) {
        missingField(reader, "medicationExternalId")
      }

      if (medicationImageUrl == null) {
        missingField(reader, "medicationImageUrl")
      }

      if (medicationName == null) {
        missingField(reader, "medicationName")
      }

      // Every field has passed its null check by now, so the non-null constructor parameters
      // accept them.
      return com.solveren.telehealth.fragment.MedicationInfoFragment(
        medicationExternalId = medicationExternalId,
        medicationImageUrl = medicationImageUrl,
        medicationName = medicationName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.telehealth.fragment.MedicationInfoFragment
    ) {
      // Unlike the cursor adapter, there are no nullable fields here, so each value goes through
      // the non-null StringAdapter.
      writer.name("medicationExternalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.medicationExternalId)
      writer.name("medicationImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.medicationImageUrl)
      writer.name("medicationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.medicationName)
    }

    val RESPONSE_NAMES: List<String> = listOf("medicationExternalId", "medicationImageUrl", "medicationName")
  }
}
