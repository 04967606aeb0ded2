/*
 * Converts the CurrencyEarnedToast fragment to and from JSON. It reads and writes its single
 * toastReason field through the schema enum adapter.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedToastReason
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedToastReason_ResponseAdapter
import java.io.IOException

object CurrencyEarnedToastImpl_ResponseAdapter {
  object CurrencyEarnedToast : Adapter<com.solveren.rewards.fragment.CurrencyEarnedToast> {
    val RESPONSE_NAMES: List<String> = listOf("toastReason")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedToast {
      var _toastReason: CurrencyEarnedToastReason? = null
      // The loop picks up toastReason wherever it appears and ends once selectName finds no
      // further listed name; other keys are passed over.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Turning the raw JSON value into a CurrencyEarnedToastReason is left to the enum
          // adapter.
          0 -> _toastReason = CurrencyEarnedToastReason_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // toastReason is required, so an object without it makes missingField throw rather than
      // return a model.
      return com.solveren.rewards.fragment.CurrencyEarnedToast(toastReason = _toastReason
          ?: missingField(reader, "toastReason"))
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedToast
    ) {
      writer.name("toastReason")
      // Only the field name and value are written here; opening and closing the enclosing object
      // is left to the caller.
      CurrencyEarnedToastReason_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.toastReason)
    }
  }
}
