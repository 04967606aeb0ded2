/*
 * Serializes the mutation's variables as JSON, writing one named entry whose object body comes
 * from the input type's adapter.
 */
package com.solveren.standalonecontent.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.adapter.MarkStandaloneContentConsumedInput_InputAdapter
import com.solveren.standalonecontent.MarkStandaloneContentConsumedMutation

object MarkStandaloneContentConsumedMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: MarkStandaloneContentConsumedMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("markStandaloneContentConsumedInput")
    // obj() writes the braces around the fields that the input adapter emits, so the value becomes
    // a nested JSON object under the name written above.
    MarkStandaloneContentConsumedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.markStandaloneContentConsumedInput)
  }
}
