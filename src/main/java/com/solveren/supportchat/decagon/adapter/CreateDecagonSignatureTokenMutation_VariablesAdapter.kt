/*
 * Writes the mutation's one variable, accessCode, as a JSON string under its own name;
 * withDefaultValues is not read.
 */
package com.solveren.supportchat.decagon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.supportchat.decagon.CreateDecagonSignatureTokenMutation

object CreateDecagonSignatureTokenMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: CreateDecagonSignatureTokenMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
