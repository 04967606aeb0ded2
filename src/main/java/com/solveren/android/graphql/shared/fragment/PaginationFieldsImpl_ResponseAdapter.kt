/*
 * Reads and writes the pagination fragment as JSON through Apollo's streaming reader and writer,
 * with one adapter object per data class. The outer adapter passes the pageInfo object to the
 * PageInfo adapter, wrapped in obj() for the object braces and in nullable() for a JSON null. Each
 * fromJson loops over the keys that selectName matches, then builds the immutable result once the
 * loop ends.
 */
package com.solveren.android.graphql.shared.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PaginationFieldsImpl_ResponseAdapter {
  public object PageInfo :
      Adapter<com.solveren.android.graphql.shared.fragment.PaginationFields.PageInfo> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below match
     * that index by position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nextPageCursor", "currentPageCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.android.graphql.shared.fragment.PaginationFields.PageInfo {
      // Kept as nullable locals until the loop ends; if a key is sent twice, the last value wins.
      var nextPageCursor: String? = null
      var currentPageCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextPageCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> currentPageCursor = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Example: {"currentPageCursor":"c1"} yields PageInfo(nextPageCursor = null,
      // currentPageCursor = "c1"). If the key is absent, missingField throws instead of a PageInfo
      // being built.
      return com.solveren.android.graphql.shared.fragment.PaginationFields.PageInfo(
        nextPageCursor = nextPageCursor,
        currentPageCursor = currentPageCursor ?: missingField(reader, "currentPageCursor")
      )
    }

    /**
     * Writes only the key/value pairs, because the surrounding braces come from the obj() wrapper
     * in the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.android.graphql.shared.fragment.PaginationFields.PageInfo
    ) {
      writer.name("nextPageCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageCursor)
      writer.name("currentPageCursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentPageCursor)
    }
  }

  public object PaginationFields :
      Adapter<com.solveren.android.graphql.shared.fragment.PaginationFields> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.android.graphql.shared.fragment.PaginationFields {
      var pageInfo: com.solveren.android.graphql.shared.fragment.PaginationFields.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Unlike PageInfo, nothing here is required, so an absent key simply leaves its field null.
      return com.solveren.android.graphql.shared.fragment.PaginationFields(
        pageInfo = pageInfo,
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.android.graphql.shared.fragment.PaginationFields
    ) {
      // Keys are written even when their values are null, so the output has the same shape that
      // fromJson reads.
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
