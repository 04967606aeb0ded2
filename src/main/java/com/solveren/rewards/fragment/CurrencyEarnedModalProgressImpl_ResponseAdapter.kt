/*
 * Converts the CurrencyEarnedModalProgress fragment to and from JSON. The outer adapter reads only
 * nextReward and delegates the nested object to NextReward through obj(true).nullable(), which
 * handles the object boundaries, buffering and JSON null. NextReward reads __typename, rewinds,
 * and has RewardImpl_ResponseAdapter.Reward parse the same object from its start, so the type name
 * and the Reward fields share one JSON object.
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

object CurrencyEarnedModalProgressImpl_ResponseAdapter {
  object CurrencyEarnedModalProgress : Adapter<com.solveren.rewards.fragment.CurrencyEarnedModalProgress> {
    val RESPONSE_NAMES: List<String> = listOf("nextReward")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedModalProgress {
      var _nextReward: com.solveren.rewards.fragment.CurrencyEarnedModalProgress.NextReward? = null
      // The loop breaks and the model is built after it. Because no field here is required, a
      // missing nextReward key simply leaves the value null.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nextReward = NextReward.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.solveren.rewards.fragment.CurrencyEarnedModalProgress(nextReward = _nextReward)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedModalProgress
    ) {
      writer.name("nextReward")
      // nextReward is always written, as JSON null when the model holds none.
      NextReward.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextReward)
    }
  }

  object NextReward : Adapter<com.solveren.rewards.fragment.CurrencyEarnedModalProgress.NextReward> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedModalProgress.NextReward {
      var _typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The remaining fields belong to the Reward fragment, read from the start of the object
      reader.rewind()
      // The rewind needs the buffered reader from obj(true). Reward then re-reads from the first
      // field, so it sees __typename too.
      val _reward = RewardImpl_ResponseAdapter.Reward.fromJson(reader, customScalarAdapters)
      // Throws through missingField when the object had no __typename.
      return com.solveren.rewards.fragment.CurrencyEarnedModalProgress.NextReward(__typename =
          _typename ?: missingField(reader, "__typename"), reward = _reward)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedModalProgress.NextReward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Reward's fields are appended to the same object after __typename, with no key wrapping
      // them.
      RewardImpl_ResponseAdapter.Reward.toJson(writer, customScalarAdapters, value.reward)
    }
  }
}
