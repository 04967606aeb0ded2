/*
 * Reads and writes a Money fragment from a JSON object, matching keys by name in any order. On
 * read, units and currencyCode are required, while nanos may be missing or null. On write, all
 * three keys are always emitted.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyImpl_ResponseAdapter {
  object Money : Adapter<com.solveren.rewards.fragment.Money> {
    val RESPONSE_NAMES: List<String> = listOf("units", "nanos", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.Money {
      var units: Int? = null
      var nanos: Int? = null
      var currencyCode: String? = null
      while (true) {
        // Each recognised key sets its slot, and a repeated key overwrites the earlier value; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> nanos = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing units or currencyCode makes missingField throw, naming that key; for example
      // {"units": 5, "currencyCode": "USD"} yields Money(5, null, "USD").
      return com.solveren.rewards.fragment.Money(
        units = units ?: missingField(reader, "units"),
        nanos = nanos,
        currencyCode = currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.Money,
    ) {
      writer.name("units")
      IntAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      // A null nanos is written as JSON null rather than leaving the key out.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nanos)
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
