/*
 * Converts the JSON response of HomeScreenCarouselStateQuery to and from its Kotlin model, with
 * one nested adapter per object level. Data reads the top-level key and passes the nested object
 * to HomeScreenCarouselState through obj(), which opens and closes that JSON object.
 * HomeScreenCarouselState then reads the pages array one element at a time with
 * HomeScreenCarouselPage_ResponseAdapter. Neither adapter opens or closes its own object, so the
 * caller must already have placed the reader or writer inside it.
 */
package com.solveren.macros.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselPage
import com.solveren.contracts.graphql.android.schema.type.adapter.HomeScreenCarouselPage_ResponseAdapter
import com.solveren.macros.HomeScreenCarouselStateQuery

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PackageDirectoryMismatch", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "PropertyName", "KotlinRedundantDiagnosticSuppress")
public object HomeScreenCarouselStateQuery_ResponseAdapter {
  /**
   * @see [com.solveren.macros.HomeScreenCarouselStateQuery.Data]
   */
  public object Data : Adapter<HomeScreenCarouselStateQuery.Data> {
    /**
     * selectName returns an index into this list, so the numbers on the when branches below must
     * follow the list's order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("homeScreenCarouselState")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HomeScreenCarouselStateQuery.Data {
      var homeScreenCarouselState: HomeScreenCarouselStateQuery.HomeScreenCarouselState? = null

      // The loop runs until selectName returns an index that has no branch. If a key repeats, the
      // later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeScreenCarouselState =
              HomeScreenCarouselState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves the variable null, and missingField then throws rather than building
      // a Data without a state.
      return HomeScreenCarouselStateQuery.Data(
        homeScreenCarouselState = homeScreenCarouselState ?: missingField(reader, "homeScreenCarouselState")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeScreenCarouselStateQuery.Data
    ) {
      // Only the field's name and value are written here; the enclosing braces come from whoever
      // calls this adapter.
      writer.name("homeScreenCarouselState")
      HomeScreenCarouselState.obj().toJson(writer, customScalarAdapters, value.homeScreenCarouselState)
    }
  }

  /**
   * @see [com.solveren.macros.HomeScreenCarouselStateQuery.HomeScreenCarouselState]
   */
  public object HomeScreenCarouselState : Adapter<HomeScreenCarouselStateQuery.HomeScreenCarouselState> {
    public val RESPONSE_NAMES: List<String> = listOf("pages")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): HomeScreenCarouselStateQuery.HomeScreenCarouselState {
      var pages: List<HomeScreenCarouselPage>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array gives an empty, non-null list, which passes the missingField check
          // below; only an absent key fails.
          0 -> pages =
              HomeScreenCarouselPage_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the "pages" key never appeared, missingField throws here, so a carousel state is never
      // built without a pages list.
      return HomeScreenCarouselStateQuery.HomeScreenCarouselState(
        pages = pages ?: missingField(reader, "pages")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeScreenCarouselStateQuery.HomeScreenCarouselState
    ) {
      writer.name("pages")
      // Pages are written in list order through the same element adapter that reads them.
      HomeScreenCarouselPage_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.pages)
    }
  }
}
