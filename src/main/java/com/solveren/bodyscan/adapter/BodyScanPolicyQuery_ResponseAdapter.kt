/*
 * Converts the data of BodyScanPolicyQuery to and from JSON. Its only field,
 * bodyScanPrivacyPolicy, is handled by Policy_ResponseAdapter in both directions. Reading fails
 * through missingField if that key never appears in the object.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.solveren.bodyscan.BodyScanPolicyQuery
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter

object BodyScanPolicyQuery_ResponseAdapter {
  object Data : Adapter<BodyScanPolicyQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyScanPolicyQuery.Data {
      var bodyScanPrivacyPolicy: Policy? = null
      // The loop reads until selectName returns an index outside the list. If the key occurs more
      // than once, the last value read is the one kept.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyScanPrivacyPolicy = Policy_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BodyScanPolicyQuery.Data(
        bodyScanPrivacyPolicy = bodyScanPrivacyPolicy ?: missingField(reader, "bodyScanPrivacyPolicy")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyScanPolicyQuery.Data) {
      writer.name("bodyScanPrivacyPolicy")
      Policy_ResponseAdapter.toJson(writer, customScalarAdapters, value.bodyScanPrivacyPolicy)
    }

    val RESPONSE_NAMES: List<String> = listOf("bodyScanPrivacyPolicy")
  }
}
