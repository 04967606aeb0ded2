/*
 * Converts the currency-earned subscription payload between JSON and its Kotlin model. Data reads
 * the single currencyEarned field and hands it to CurrencyEarned through a buffered object
 * adapter. CurrencyEarned reads __typename, rewinds, and lets the CurrencyEarnedEvent fragment
 * adapter read the same object again. Writing mirrors this, putting __typename and then the
 * fragment's fields into one JSON object.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.rewards.RewardEarnedSubscription
import com.solveren.rewards.fragment.CurrencyEarnedEvent
import com.solveren.rewards.fragment.CurrencyEarnedEventImpl_ResponseAdapter

public object RewardEarnedSubscription_ResponseAdapter {
  public object CurrencyEarned : Adapter<RewardEarnedSubscription.CurrencyEarned> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardEarnedSubscription.CurrencyEarned {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out here; any other result from selectName ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter sees every field,
      // including ones the loop above passed over.
      reader.rewind()
      val currencyEarnedEvent: CurrencyEarnedEvent =
          CurrencyEarnedEventImpl_ResponseAdapter.CurrencyEarnedEvent.fromJson(
              reader, customScalarAdapters
          )
      // A missing __typename raises an error through missingField instead of producing a null.
      return RewardEarnedSubscription.CurrencyEarned(
        __typename = __typename ?: missingField(reader, "__typename"),
        currencyEarnedEvent = currencyEarnedEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardEarnedSubscription.CurrencyEarned,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object that holds __typename, not into a
      // nested one.
      CurrencyEarnedEventImpl_ResponseAdapter.CurrencyEarnedEvent.toJson(writer,
          customScalarAdapters, value.currencyEarnedEvent)
    }
  }

  public object Data : Adapter<RewardEarnedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("currencyEarned")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RewardEarnedSubscription.Data {
      var currencyEarned: RewardEarnedSubscription.CurrencyEarned? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which is what makes the rewind in
          // CurrencyEarned.fromJson possible.
          0 -> currencyEarned =
              CurrencyEarned.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RewardEarnedSubscription.Data(
        currencyEarned = currencyEarned ?: missingField(reader, "currencyEarned")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RewardEarnedSubscription.Data,
    ) {
      writer.name("currencyEarned")
      CurrencyEarned.obj(true).toJson(writer, customScalarAdapters, value.currencyEarned)
    }
  }
}
