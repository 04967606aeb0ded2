/*
 * Maps the JSON payload of the tool-list subscription to and from Kotlin objects, with one adapter
 * per nesting level: Data holds ToolList, which holds a list of Tool, each with an optional
 * Metadata that may carry an optional SuccessKitMetadata. Each fromJson walks only the keys inside
 * its object, because the obj() wrapper opens and closes it, while the list() and nullable()
 * wrappers handle arrays and JSON null. Required fields are checked after their object has been
 * fully read and raise through missingField, and optional ones stay null. toJson writes every key
 * in a fixed order, including keys whose value is null.
 */
package com.solveren.userTools.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.adapter.ToolId_ResponseAdapter
import com.solveren.userTools.UserToolListSubscription

object UserToolListSubscription_ResponseAdapter {

  object Data : Adapter<UserToolListSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("toolList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserToolListSubscription.Data {
      var _toolList: UserToolListSubscription.ToolList? = null

      // selectName yields the index of the next key found in RESPONSE_NAMES and silently skips
      // unknown keys; it returns -1 once the object ends, and the labelled break then exits the
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _toolList = ToolList.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent toolList key leaves the variable null, so missingField throws here instead of a
      // Data being returned.
      return UserToolListSubscription.Data(
      toolList = _toolList ?: missingField(reader, "toolList")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserToolListSubscription.Data,
    ) {
      writer.name("toolList")
      ToolList.obj().toJson(writer, customScalarAdapters, value.toolList)
    }
  }

  object ToolList : Adapter<UserToolListSubscription.ToolList> {
    val RESPONSE_NAMES: List<String> = listOf("tools")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserToolListSubscription.ToolList {
      var _tools: List<UserToolListSubscription.Tool>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array yields an empty list and passes the required check below; only a
          // missing key fails that check.
          0 -> _tools = Tool.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserToolListSubscription.ToolList(
      tools = _tools ?: missingField(reader, "tools")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserToolListSubscription.ToolList,
    ) {
      writer.name("tools")
      Tool.obj().list().toJson(writer, customScalarAdapters, value.tools)
    }
  }

  object Tool : Adapter<UserToolListSubscription.Tool> {
    val RESPONSE_NAMES: List<String> = listOf("id", "contentUrl", "metadata", "pinned", "enabled", "awardsNoomcoin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserToolListSubscription.Tool {
      var _id: ToolId? = null
      var _contentUrl: String? = null
      var _metadata: UserToolListSubscription.Metadata? = null
      var _pinned: Boolean? = null
      var _enabled: Boolean? = null
      var _awardsNoomcoin: Boolean? = null

      // Keys may come in any order, and a repeated key overwrites the value read before it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = ToolId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before Metadata.obj() tries to open an
          // object, so metadata may be absent or null without an error.
          2 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _pinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _awardsNoomcoin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five of the six fields are required, and metadata is passed through as it is. For example,
      // a tool object without contentUrl is read to its end, and then missingField throws for
      // contentUrl, discarding the values already read.
      return UserToolListSubscription.Tool(
      id = _id ?: missingField(reader, "id"),
      contentUrl = _contentUrl ?: missingField(reader, "contentUrl"),
      metadata = _metadata,
      pinned = _pinned ?: missingField(reader, "pinned"),
      enabled = _enabled ?: missingField(reader, "enabled"),
      awardsNoomcoin = _awardsNoomcoin ?: missingField(reader, "awardsNoomcoin")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserToolListSubscription.Tool,
    ) {
      writer.name("id")
      ToolId_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)

      writer.name("metadata")
      // Null metadata is written as an explicit JSON null; the key is not omitted.
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("pinned")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pinned)

      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("awardsNoomcoin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.awardsNoomcoin)
    }
  }

  object Metadata : Adapter<UserToolListSubscription.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("successKitMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserToolListSubscription.Metadata {
      var _successKitMetadata: UserToolListSubscription.SuccessKitMetadata? = null

      // No field is required here, so an empty object {} gives a Metadata whose successKitMetadata
      // is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _successKitMetadata = SuccessKitMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserToolListSubscription.Metadata(
      successKitMetadata = _successKitMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserToolListSubscription.Metadata,
    ) {
      writer.name("successKitMetadata")
      SuccessKitMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.successKitMetadata)
    }
  }

  object SuccessKitMetadata : Adapter<UserToolListSubscription.SuccessKitMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subheader", "imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserToolListSubscription.SuccessKitMetadata {
      var _title: String? = null
      var _subheader: String? = null
      var _imageUrl: String? = null

      // All three strings are read with NullableStringAdapter, so each may be a JSON null or
      // missing, and both cases yield null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subheader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is checked after the loop, so a SuccessKitMetadata is still built when all its
      // keys are absent, with every field null.
      return UserToolListSubscription.SuccessKitMetadata(
      title = _title,
      subheader = _subheader,
      imageUrl = _imageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserToolListSubscription.SuccessKitMetadata,
    ) {
      // Each key is written even when its value is null, so the output always contains all three
      // names.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subheader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheader)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
