/*
 * Converts the rewards state between JSON and the data class, reading the single balance field
 * through the Int adapter and writing it back under the same name.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EnrolledRewardsStateImpl_ResponseAdapter {
  object EnrolledRewardsState : Adapter<com.solveren.rewards.fragment.EnrolledRewardsState> {
    /**
     * List position matters: selectName reports balance as index 0, which the when branch below
     * matches.
     */
    val RESPONSE_NAMES: List<String> = listOf("balance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.EnrolledRewardsState {
      // Nullable, so a balance never seen in the JSON stays null.
      var balance: Int? = null

      while (true) {
        // Any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> balance = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent balance throws through missingField instead of defaulting to a value.
      return com.solveren.rewards.fragment.EnrolledRewardsState(
        balance = balance ?: missingField(reader, "balance")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.EnrolledRewardsState,
    ) {
      // No beginObject here, so the enclosing JSON object must already be open.
      writer.name("balance")
      IntAdapter.toJson(writer, customScalarAdapters, value.balance)
    }
  }
}
