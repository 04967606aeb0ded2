/*
 * Converts RewardGiftCard to and from JSON. The outer adapter hands the required value object to
 * Value, wrapped with obj(true). Value reads __typename, then rewinds the reader so the Money
 * fragment adapter reads its own fields from the same object. When writing, Money's fields follow
 * __typename in that object.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RewardGiftCardImpl_ResponseAdapter {
  object RewardGiftCard : Adapter<com.solveren.rewards.fragment.RewardGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.RewardGiftCard {
      var value: com.solveren.rewards.fragment.RewardGiftCard.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object into a buffer, which is what lets Value.fromJson
          // rewind it.
          0 -> value = Value.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a value key, missingField throws rather than returning a partial object.
      return com.solveren.rewards.fragment.RewardGiftCard(
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.rewards.fragment.RewardGiftCard
    ) {
      writer.name("value")
      Value.obj(true).toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Value : Adapter<com.solveren.rewards.fragment.RewardGiftCard.Value> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.RewardGiftCard.Value {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out here; Money's fields are read after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Money fragment reads its fields from the same object, so start over.
      reader.rewind()
      // Money parses the rewound reader first, so a missing __typename is only reported after this
      // call.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return com.solveren.rewards.fragment.RewardGiftCard.Value(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.rewards.fragment.RewardGiftCard.Value
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes Money's fields, so they land in the same object, matching how fromJson
      // read them.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}
