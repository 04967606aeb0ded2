/*
 * Maps the CurrencyEarnedCelebrationToast fragment to and from JSON, handling its single nullable
 * earningReason field. fromJson scans the object's keys for earningReason and decodes it with the
 * nullable-wrapped reason adapter. toJson writes the same key back, emitting null when the
 * property is null.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedReason_ResponseAdapter

// @formatter:off
internal object CurrencyEarnedCelebrationToastImpl_ResponseAdapter {
  object CurrencyEarnedCelebrationToast : Adapter<com.solveren.rewards.fragment.CurrencyEarnedCelebrationToast> {
    /**
     * With a single entry, selectName can only match index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "earningReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.CurrencyEarnedCelebrationToast {
      var _earningReason: CurrencyEarnedReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _earningReason = CurrencyEarnedReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key is absent, earningReason stays null instead of failing the parse.
      return com.solveren.rewards.fragment.CurrencyEarnedCelebrationToast(
        earningReason = _earningReason
      )
    }

    /**
     * Like fromJson, this expects the caller to have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.CurrencyEarnedCelebrationToast) {
      writer.name("earningReason")
      CurrencyEarnedReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.earningReason)
    }
  }
}
