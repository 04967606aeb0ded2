/*
 * Converts the mark-consumed mutation's JSON response to and from Kotlin objects using Apollo's
 * streaming JsonReader and JsonWriter, with one adapter for each nesting level. Data reads the
 * top-level markStandaloneContentConsumed object and hands it to MarkStandaloneContentConsumed,
 * which hands its content object to Content. Each fromJson keeps one local per field and fills it
 * as selectName matches names. After the loop, a missing required field fails through
 * missingField. Each toJson writes the same names in a fixed order and passes nested objects down
 * the same chain.
 */
package com.solveren.standalonecontent.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.standalonecontent.MarkStandaloneContentConsumedMutation

object MarkStandaloneContentConsumedMutation_ResponseAdapter {
  object Content : Adapter<MarkStandaloneContentConsumedMutation.Content> {
    /**
     * The list order fixes the index that selectName returns: 0 is contentId, 1 is contentUrl and
     * 2 is contentConsumedPayload, which matches the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentId", "contentUrl", "contentConsumedPayload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStandaloneContentConsumedMutation.Content {
      var contentId: String? = null
      var contentUrl: String? = null
      var contentConsumedPayload: String? = null

      // Reading continues until selectName returns an index outside the list. If a name appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Only contentUrl uses the non-null StringAdapter, so it is the one required field of
          // Content.
          1 -> contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentConsumedPayload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If contentUrl was never read, missingField throws here and no object is built. A missing
      // contentId or payload simply stays null.
      return MarkStandaloneContentConsumedMutation.Content(
        contentId = contentId,
        contentUrl = contentUrl ?: missingField(reader, "contentUrl"),
        contentConsumedPayload = contentConsumedPayload
      )
    }

    /**
     * Nullable fields are still written by name, so a null value appears as an explicit JSON null
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkStandaloneContentConsumedMutation.Content) {
      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
      writer.name("contentConsumedPayload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentConsumedPayload)
    }
  }

  object Data : Adapter<MarkStandaloneContentConsumedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markStandaloneContentConsumed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStandaloneContentConsumedMutation.Data {
      var markStandaloneContentConsumed: MarkStandaloneContentConsumedMutation.MarkStandaloneContentConsumed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it reads the whole nested JSON object,
          // including its braces.
          0 -> markStandaloneContentConsumed = MarkStandaloneContentConsumed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This field is required, so a response that lacks it fails here instead of producing a
      // partial Data.
      return MarkStandaloneContentConsumedMutation.Data(
        markStandaloneContentConsumed = markStandaloneContentConsumed ?: missingField(reader, "markStandaloneContentConsumed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkStandaloneContentConsumedMutation.Data) {
      writer.name("markStandaloneContentConsumed")
      MarkStandaloneContentConsumed.obj().toJson(writer, customScalarAdapters, value.markStandaloneContentConsumed)
    }
  }

  object MarkStandaloneContentConsumed : Adapter<MarkStandaloneContentConsumedMutation.MarkStandaloneContentConsumed> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStandaloneContentConsumedMutation.MarkStandaloneContentConsumed {
      var content: MarkStandaloneContentConsumedMutation.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Data, an absent content object makes missingField throw.
      return MarkStandaloneContentConsumedMutation.MarkStandaloneContentConsumed(
        content = content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkStandaloneContentConsumedMutation.MarkStandaloneContentConsumed) {
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }
}
