/*
 * Converts RewardCharityDonation to and from JSON: fromJson reads the dummy field by its index in
 * RESPONSE_NAMES, and toJson writes it back under the same key.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RewardCharityDonationImpl_ResponseAdapter {
  object RewardCharityDonation : Adapter<com.solveren.rewards.fragment.RewardCharityDonation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dummy",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.solveren.rewards.fragment.RewardCharityDonation {
      var dummy: Boolean? = null
      // Loops until selectName returns anything but 0; if dummy never appears, it stays null and
      // no error is raised.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dummy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.rewards.fragment.RewardCharityDonation(
        dummy = dummy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.rewards.fragment.RewardCharityDonation
    ) {
      // The key is written even when dummy is null.
      writer.name("dummy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dummy)
    }
  }
}
