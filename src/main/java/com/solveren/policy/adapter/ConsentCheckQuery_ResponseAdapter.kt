/*
 * Converts the JSON response of ConsentCheckQuery to and from nested data classes. Data handles
 * "consentCheck" and hands it to ConsentCheck, which reads a list of Policy values and an optional
 * prompt, and Prompt reads three strings. Each fromJson matches names against RESPONSE_NAMES in a
 * loop, so fields may arrive in any order, and only afterwards rejects missing required fields.
 * Each toJson writes names and values only, and the obj() wrapper supplies the object braces.
 */
package com.solveren.policy.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter
import com.solveren.policy.ConsentCheckQuery

object ConsentCheckQuery_ResponseAdapter {
  object Data : Adapter<ConsentCheckQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("consentCheck")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentCheckQuery.Data {
      var _consentCheck: ConsentCheckQuery.ConsentCheck? = null
      // selectName returns the index of the matched name in RESPONSE_NAMES, and any other result
      // ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consentCheck = ConsentCheck.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField returns Nothing, so a response without consentCheck raises here instead of
      // producing Data with a null field.
      if (_consentCheck == null) missingField(reader, "consentCheck") else Unit
      return ConsentCheckQuery.Data(
        consentCheck = _consentCheck
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentCheckQuery.Data
    ) {
      // Fields are written in a fixed order, whatever order they were read in.
      writer.name("consentCheck")
      ConsentCheck.obj().toJson(writer, customScalarAdapters, value.consentCheck)
    }
  }

  object ConsentCheck : Adapter<ConsentCheckQuery.ConsentCheck> {
    val RESPONSE_NAMES: List<String> = listOf("requiredConsents", "prompt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentCheckQuery.ConsentCheck {
      var _requiredConsents: List<Policy>? = null
      // Unlike the other fields, prompt gets no missing-field check, so an absent or JSON-null
      // prompt simply stays null.
      var prompt: ConsentCheckQuery.Prompt? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the list is decoded by Policy_ResponseAdapter, and the list itself is
          // required by the check after the loop.
          0 -> _requiredConsents = Policy_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null through as null instead of handing it to the
          // Prompt adapter.
          1 -> prompt = Prompt.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_requiredConsents == null) missingField(reader, "requiredConsents") else Unit
      return ConsentCheckQuery.ConsentCheck(
        requiredConsents = _requiredConsents,
        prompt = prompt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentCheckQuery.ConsentCheck
    ) {
      writer.name("requiredConsents")
      Policy_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.requiredConsents)
      writer.name("prompt")
      Prompt.obj().nullable().toJson(writer, customScalarAdapters, value.prompt)
    }
  }

  /**
   * All three prompt strings are required. A prompt object missing any of them fails as a whole.
   */
  object Prompt : Adapter<ConsentCheckQuery.Prompt> {
    val RESPONSE_NAMES: List<String> = listOf("title", "body", "positiveButtonText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentCheckQuery.Prompt {
      var title: String? = null
      var body: String? = null
      var positiveButtonText: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> positiveButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in this order, so when several fields are missing, title is reported first.
      if (title == null) missingField(reader, "title") else Unit
      if (body == null) missingField(reader, "body") else Unit
      if (positiveButtonText == null) missingField(reader, "positiveButtonText") else Unit
      return ConsentCheckQuery.Prompt(
        title = title,
        body = body,
        positiveButtonText = positiveButtonText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentCheckQuery.Prompt
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("positiveButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.positiveButtonText)
    }
  }
}
