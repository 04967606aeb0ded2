/*
 * Converts the CurrencyEarnedModalNextReward fragment between JSON and its Kotlin model. The outer
 * adapter reads the two top-level fields and hands each nested object to UnlockedReward or
 * NextReward, wrapped with obj(true) so that the nested object is opened, closed and buffered for
 * them. Each nested adapter reads only __typename, rewinds the buffered object, and then lets
 * RewardImpl_ResponseAdapter.Reward read from the start, so both values come from the same JSON
 * object. Writing mirrors this: each nested adapter writes __typename and then the Reward fields
 * into one object.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.io.IOException

object CurrencyEarnedModalNextRewardImpl_ResponseAdapter {
  object CurrencyEarnedModalNextReward :
      Adapter<com.solveren.rewards.fragment.CurrencyEarnedModalNextReward> {
    /**
     * selectName returns an index into this list, so 0 means unlockedReward and 1 means nextReward
     * in fromJson; reordering the list changes which branch handles which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("unlockedReward", "nextReward")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedModalNextReward {
      var _unlockedReward: com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.UnlockedReward? =
          null
      var _nextReward: com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.NextReward? = null
      // Fields may arrive in either order. Each pass stores one field, and the loop exits through
      // the else branch once selectName reports no further listed name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unlockedReward = UnlockedReward.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null leaves _nextReward null, which the model accepts; for example,
          // {"unlockedReward": {...}, "nextReward": null} yields nextReward = null.
          1 -> _nextReward = NextReward.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> {
            // unlockedReward is required, so if the object ends without it, missingField throws
            // instead of building the model.
            return com.solveren.rewards.fragment.CurrencyEarnedModalNextReward(unlockedReward =
                _unlockedReward ?: missingField(reader, "unlockedReward"), nextReward =
                _nextReward)
          }
        }
      }
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedModalNextReward
    ) {
      // Both names are always written, with nextReward as JSON null when absent, so the output
      // carries the same keys that fromJson reads.
      writer.name("unlockedReward")
      UnlockedReward.obj(true).toJson(writer, customScalarAdapters, value.unlockedReward)
      writer.name("nextReward")
      NextReward.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextReward)
    }
  }

  object NextReward : Adapter<com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.NextReward> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.NextReward {
      var _typename: String? = null
      // Only __typename is matched here; selectName passes over other names until no listed name
      // remains.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The remaining fields belong to the Reward fragment, read from the start of the object
      reader.rewind()
      // After the rewind, Reward sees the whole object again, __typename included. For example,
      // {"__typename":"X", ...} gives __typename "X" plus whatever Reward reads from the same
      // fields. The rewind depends on the buffered reader that obj(true) supplies in the callers.
      val _reward = RewardImpl_ResponseAdapter.Reward.fromJson(reader, customScalarAdapters)
      // Throws through missingField when the object had no __typename.
      return com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.NextReward(__typename =
          _typename ?: missingField(reader, "__typename"), reward = _reward)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.NextReward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Reward writes its fields into the same open object right after __typename, so the nested
      // JSON stays flat with no reward key.
      RewardImpl_ResponseAdapter.Reward.toJson(writer, customScalarAdapters, value.reward)
    }
  }

  /**
   * Reads and writes the same way as NextReward, but serves the required unlockedReward field.
   */
  object UnlockedReward :
      Adapter<com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.UnlockedReward> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.UnlockedReward {
      var _typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The remaining fields belong to the Reward fragment, read from the start of the object
      reader.rewind()
      val _reward = RewardImpl_ResponseAdapter.Reward.fromJson(reader, customScalarAdapters)
      return com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.UnlockedReward(__typename =
          _typename ?: missingField(reader, "__typename"), reward = _reward)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedModalNextReward.UnlockedReward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RewardImpl_ResponseAdapter.Reward.toJson(writer, customScalarAdapters, value.reward)
    }
  }
}
