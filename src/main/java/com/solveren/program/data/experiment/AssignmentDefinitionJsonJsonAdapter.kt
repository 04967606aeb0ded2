/*
 * Decodes and encodes AssignmentDefinitionJson by passing every call to one polymorphic adapter,
 * which is built once from the given Moshi instance.
 */
package com.solveren.program.data.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Moshi is used only during construction to build runtimeAdapter, so the Article subtype adapter
 * comes from that instance.
 */
class AssignmentDefinitionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentDefinitionJson>() {
  // Dispatches on the "type" field; unknown labels decode to null.
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<AssignmentDefinitionJson> =
      PolymorphicJsonAdapterFactory.of(com.solveren.program.data.experiment.AssignmentDefinitionJson::class.java,
      "type").withSubtype(com.solveren.program.data.experiment.AssignmentDefinitionJson.Article::class.java,
      "WEB_CONTENT").withDefaultValue(null).create(com.solveren.program.data.experiment.AssignmentDefinitionJson::class.java,
      emptySet(), moshi) as JsonAdapter<AssignmentDefinitionJson>

  /**
   * For example, an object whose type is WEB_CONTENT is parsed as Article, and the label itself is
   * not read into any constructor field.
   */
  override fun fromJson(reader: JsonReader): com.solveren.program.data.experiment.AssignmentDefinitionJson? =
      runtimeAdapter.fromJson(reader)

  /**
   * Writing an Article emits the WEB_CONTENT label under type alongside the article's own fields.
   */
  override fun toJson(writer: JsonWriter, value: com.solveren.program.data.experiment.AssignmentDefinitionJson?) {
      runtimeAdapter.toJson(writer, value)
  }
}
