/*
 * Converts FixedContentQuery responses between JSON and their generated data classes, with one
 * adapter per nesting level. Data reads the fixedContentSections array by handing each element to
 * FixedContentSection, which hands every entry of fixedContentList to FixedContentList, and toJson
 * walks the same chain. Each fromJson gathers fields into local nullable variables while the
 * reader offers known names, then builds the result and throws through missingField for any
 * required field that never appeared.
 */
package com.solveren.fixedcontent.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.FixedContentType
import com.solveren.contracts.graphql.android.schema.type.adapter.FixedContentType_ResponseAdapter
import kotlin.collections.listOf

public object FixedContentQuery_ResponseAdapter {
  public object Data : Adapter<com.solveren.fixedcontent.FixedContentQuery.Data> {
    /**
     * Position in this list is the index that selectName returns, so the when branches below must
     * follow the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fixedContentSections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.fixedcontent.FixedContentQuery.Data {
      var _fixedContentSections: List<com.solveren.fixedcontent.FixedContentQuery.FixedContentSection>?
          = null
      // The loop ends once selectName returns something other than a listed index, which is taken
      // to mean that no further known field follows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element as a JSON object and list() reads the surrounding array, so
          // this one call consumes the whole sections array.
          0 -> _fixedContentSections =
              FixedContentSection.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing sections key is an error, but an empty array gives an empty list and is
      // accepted.
      return com.solveren.fixedcontent.FixedContentQuery.Data(
        fixedContentSections = _fixedContentSections ?: missingField(reader,
            "fixedContentSections")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.fixedcontent.FixedContentQuery.Data
    ): Unit {
      writer.name("fixedContentSections")
      FixedContentSection.obj().list().toJson(writer, customScalarAdapters, value.fixedContentSections)
    }
  }

  public object FixedContentSection : Adapter<com.solveren.fixedcontent.FixedContentQuery.FixedContentSection> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "fixedContentList")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.fixedcontent.FixedContentQuery.FixedContentSection {
      var _title: String? = null
      var _fixedContentList: List<com.solveren.fixedcontent.FixedContentQuery.FixedContentList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "title", read as nullable, so a JSON null or an absent title both leave the
          // section title null.
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fixedContentList =
              FixedContentList.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only fixedContentList is required here; the title may stay null.
      return com.solveren.fixedcontent.FixedContentQuery.FixedContentSection(
        title = _title,
        fixedContentList = _fixedContentList ?: missingField(reader,
            "fixedContentList")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.fixedcontent.FixedContentQuery.FixedContentSection
    ): Unit {
      // Writes both keys in the same order as RESPONSE_NAMES, so fromJson on this output meets
      // title first.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("fixedContentList")
      FixedContentList.obj().list().toJson(writer, customScalarAdapters, value.fixedContentList)
    }
  }

  public object FixedContentList : Adapter<com.solveren.fixedcontent.FixedContentQuery.FixedContentList> {
    /**
     * Seven names map to indices 0 to 6; for example, a "contentType" key returns 6 and is read
     * through the enum adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentId", "contentUrl", "title",
        "averageReadingDurationInSeconds", "audioSourceUrl", "imageUrl", "contentType")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.fixedcontent.FixedContentQuery.FixedContentList {
      var _contentId: String? = null
      var _contentUrl: String? = null
      var _title: String? = null
      var _averageReadingDurationInSeconds: Int? = null
      var _audioSourceUrl: String? = null
      var _imageUrl: String? = null
      var _contentType: FixedContentType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contentUrl and title use the non-null StringAdapter, matching the missingField checks
          // on them below.
          1 -> _contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _averageReadingDurationInSeconds =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _audioSourceUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by FixedContentType_ResponseAdapter rather than by a plain
          // string adapter.
          6 -> _contentType = FixedContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // contentUrl, title and contentType are required and throw through missingField when absent;
      // contentId, averageReadingDurationInSeconds, audioSourceUrl and imageUrl stay null when
      // their keys never appear.
      return com.solveren.fixedcontent.FixedContentQuery.FixedContentList(
        contentId = _contentId,
        contentUrl = _contentUrl ?: missingField(reader, "contentUrl"),
        title = _title ?: missingField(reader, "title"),
        averageReadingDurationInSeconds = _averageReadingDurationInSeconds,
        audioSourceUrl = _audioSourceUrl,
        imageUrl = _imageUrl,
        contentType = _contentType ?: missingField(reader, "contentType")
      )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order, emitting explicit nulls through the
     * nullable adapters instead of leaving keys out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.fixedcontent.FixedContentQuery.FixedContentList
    ): Unit {
      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("averageReadingDurationInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageReadingDurationInSeconds)
      writer.name("audioSourceUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioSourceUrl)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("contentType")
      FixedContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }
}
