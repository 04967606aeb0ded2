/*
 * Converts JSON response objects to and from the CurrencyEarnedCelebrationModal fragment class,
 * which has two optional fields, earningReason and seedsAnimation. Reading walks the current
 * object's keys with selectName against RESPONSE_NAMES and passes each value to its schema type
 * adapter wrapped in nullable(), so a JSON null gives a null property. Writing emits both names in
 * a fixed order, nulls included.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalSeedsAnimation_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedReason_ResponseAdapter

// @formatter:off
internal object CurrencyEarnedCelebrationModalImpl_ResponseAdapter {
  object CurrencyEarnedCelebrationModal : Adapter<com.solveren.rewards.fragment.CurrencyEarnedCelebrationModal> {
    /**
     * selectName returns an index into this list, so 0 means earningReason and 1 means
     * seedsAnimation; reordering the list needs the same change in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "earningReason",
      "seedsAnimation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.CurrencyEarnedCelebrationModal {
      var _earningReason: CurrencyEarnedReason? = null
      var _seedsAnimation: CurrencyEarnedModalSeedsAnimation? = null
      // Any selectName result other than 0 or 1 ends the loop, such as at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _earningReason = CurrencyEarnedReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _seedsAnimation = CurrencyEarnedModalSeedsAnimation_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appears leaves its variable null, so an absent key and an explicit null
      // build the same object; no missingField check is needed because both properties are
      // nullable.
      return com.solveren.rewards.fragment.CurrencyEarnedCelebrationModal(
        earningReason = _earningReason,
        seedsAnimation = _seedsAnimation
      )
    }

    /**
     * Only names and values are written here, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.CurrencyEarnedCelebrationModal) {
      writer.name("earningReason")
      CurrencyEarnedReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.earningReason)
      writer.name("seedsAnimation")
      CurrencyEarnedModalSeedsAnimation_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.seedsAnimation)
    }
  }

}
