/*
 * Converts the CurrencyEarnedModalIntro shape to and from JSON with Apollo adapters. The outer
 * adapter reads nextReward and title, and hands nextReward to the nested NextReward adapter as a
 * buffered, nullable object. NextReward takes __typename, rewinds, and lets the reward fragment
 * adapter read the same object again. Writing mirrors this by putting the reward fields beside
 * __typename.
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
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalIntroTitle
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalIntroTitle_ResponseAdapter

object CurrencyEarnedModalIntroImpl_ResponseAdapter {
  object CurrencyEarnedModalIntro : Adapter<com.solveren.rewards.fragment.CurrencyEarnedModalIntro> {
    /**
     * selectName returns a position in this list, so the order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("nextReward", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.CurrencyEarnedModalIntro {
      var _nextReward: com.solveren.rewards.fragment.CurrencyEarnedModalIntro.NextReward? = null
      var _title: CurrencyEarnedModalIntroTitle? = null
      // Fields may arrive in any order. The loop ends once selectName returns an index outside the
      // list, and a field that never appears stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which NextReward needs for its rewind, and
          // nullable() turns a JSON null into null.
          0 -> _nextReward = NextReward.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = CurrencyEarnedModalIntroTitle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.solveren.rewards.fragment.CurrencyEarnedModalIntro(
        nextReward = _nextReward,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.rewards.fragment.CurrencyEarnedModalIntro
    ) {
      // Both names are always written, and null values come out as JSON null through the nullable
      // wrappers.
      writer.name("nextReward")
      NextReward.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextReward)
      writer.name("title")
      CurrencyEarnedModalIntroTitle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object NextReward : Adapter<com.solveren.rewards.fragment.CurrencyEarnedModalIntro.NextReward> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.CurrencyEarnedModalIntro.NextReward {
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this first pass.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The reward fragment is read from the same object, so start over
      reader.rewind()
      val _reward = RewardImpl_ResponseAdapter.Reward.fromJson(reader, customScalarAdapters)
      // A missing __typename makes missingField throw instead of building the value.
      return com.solveren.rewards.fragment.CurrencyEarnedModalIntro.NextReward(
        __typename = _name ?: missingField(reader, "__typename"),
        reward = _reward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.rewards.fragment.CurrencyEarnedModalIntro.NextReward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The reward fields are written into the same object right after __typename, matching the
      // shared-object read.
      RewardImpl_ResponseAdapter.Reward.toJson(writer, customScalarAdapters, value.reward)
    }
  }
}
