/*
 * Converts the JSON response of EligibleForWeightMedSnapshotQuery into a Data object holding one
 * required Boolean, and writes that object back. Both directions handle only the fields inside the
 * object, and the caller opens and closes the enclosing braces.
 */
package com.solveren.telehealth.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.solveren.telehealth.EligibleForWeightMedSnapshotQuery

@StabilityInferred(parameters = 0)
public object EligibleForWeightMedSnapshotQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<EligibleForWeightMedSnapshotQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EligibleForWeightMedSnapshotQuery.Data {
      // Stays null until the key is seen, which keeps a missing field distinct from a false value.
      var _eligibleForWeightMedsSnapshotBasedOnGoals: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eligibleForWeightMedsSnapshotBasedOnGoals = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key never appeared, so parsing fails rather than falling back
      // to a default.
      return EligibleForWeightMedSnapshotQuery.Data(
        _eligibleForWeightMedsSnapshotBasedOnGoals ?: missingField(reader, "eligibleForWeightMedsSnapshotBasedOnGoals")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EligibleForWeightMedSnapshotQuery.Data,
    ) {
      writer.name("eligibleForWeightMedsSnapshotBasedOnGoals")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.eligibleForWeightMedsSnapshotBasedOnGoals)
    }

    /**
     * selectName returns an index into this list, so position 0 here must match branch 0 in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("eligibleForWeightMedsSnapshotBasedOnGoals")
  }
}
