/*
 * Turns the JSON response of the ad data list query into nested query model objects and writes
 * those models back out as JSON. Data reads the top-level list object and hands it to
 * UpsellAdDataList. UpsellAdDataList reads `__typename`, rewinds, and passes the same object to
 * OnUpsellAdDataList, which reads the `upsellAdData` array. Each array element goes through
 * UpsellAdDatum, and its optional `content` goes through Content, which picks fragment adapters by
 * `__typename`. Every adapter that rewinds is reached through `obj(true)`, which buffers the
 * object so it can be read more than once.
 */
package com.solveren.upsell.ads.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.contracts.graphql.android.schema.type.adapter.UpsellAdLocation_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.UpsellAdType_ResponseAdapter
import com.solveren.upsell.ads.UpsellAdDataListQuery
import com.solveren.upsell.ads.fragment.HomeLargeContentFragmentImpl_ResponseAdapter
import com.solveren.upsell.ads.fragment.NavigationButtonContentFragmentImpl_ResponseAdapter
import com.solveren.upsell.ads.fragment.PlateauContentFragmentImpl_ResponseAdapter
import com.solveren.upsell.ads.fragment.SideNavMenuSmallContentFragmentImpl_ResponseAdapter

object UpsellAdDataListQuery_ResponseAdapter {

  object Data : Adapter<UpsellAdDataListQuery.Data> {

    /**
     * Fields are collected in a loop: `selectName` gives the position of the current name in
     * RESPONSE_NAMES, and any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellAdDataListQuery.Data {
      var _upsellAdDataList: UpsellAdDataListQuery.UpsellAdDataList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the nested object, which UpsellAdDataList needs because it rewinds
          // the reader after reading `__typename`.
          0 -> _upsellAdDataList = UpsellAdDataList.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no `upsellAdDataList` key, `missingField` raises an error instead of
      // building Data with a null.
      return UpsellAdDataListQuery.Data(
        upsellAdDataList = _upsellAdDataList ?: missingField(reader, "upsellAdDataList")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsellAdDataListQuery.Data) {
      writer.name("upsellAdDataList")
      UpsellAdDataList.obj(true).toJson(writer, customScalarAdapters, value.upsellAdDataList)
    }

    /**
     * The position of each name here is the number the `when` branches in fromJson match on, so
     * reordering this list needs the branches renumbered.
     */
    val RESPONSE_NAMES: List<String> = listOf("upsellAdDataList")
  }

  object UpsellAdDataList : Adapter<UpsellAdDataListQuery.UpsellAdDataList> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellAdDataListQuery.UpsellAdDataList {
      // Only `__typename` is read on this pass; `upsellAdData` is passed over here and read on the
      // second pass after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the buffered reader to the object's first field so OnUpsellAdDataList
      // can see `upsellAdData`; without it the reader would already be at the object's end.
      reader.rewind()
      // No type condition is tested, so the inline part is parsed for every object.
      val onUpsellAdDataList = OnUpsellAdDataList.fromJson(reader, customScalarAdapters)
      return UpsellAdDataListQuery.UpsellAdDataList(
        __typename = __typename ?: missingField(reader, "__typename"),
onUpsellAdDataList = onUpsellAdDataList
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsellAdDataListQuery.UpsellAdDataList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline part's fields are written into the same JSON object right after `__typename`,
      // with no key of their own.
      OnUpsellAdDataList.toJson(writer, customScalarAdapters, value.onUpsellAdDataList)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnUpsellAdDataList : Adapter<UpsellAdDataListQuery.OnUpsellAdDataList> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellAdDataListQuery.OnUpsellAdDataList {
      var _upsellAdData: List<UpsellAdDataListQuery.UpsellAdDatum>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `list()` reads a JSON array element by element, so an empty array gives an empty list
          // rather than a missing field. `obj()` is unbuffered because UpsellAdDatum never
          // rewinds.
          0 -> _upsellAdData = UpsellAdDatum.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsellAdDataListQuery.OnUpsellAdDataList(
        upsellAdData = _upsellAdData ?: missingField(reader, "upsellAdData")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsellAdDataListQuery.OnUpsellAdDataList) {
      writer.name("upsellAdData")
      UpsellAdDatum.obj().list().toJson(writer, customScalarAdapters, value.upsellAdData)
    }

    val RESPONSE_NAMES: List<String> = listOf("upsellAdData")
  }

  object UpsellAdDatum : Adapter<UpsellAdDataListQuery.UpsellAdDatum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellAdDataListQuery.UpsellAdDatum {
      var _upsellAdLocation: UpsellAdLocation? = null
      var _upsellAdType: UpsellAdType? = null
      var _upsellAdIdentifier: String? = null
      var _content: UpsellAdDataListQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsellAdLocation = UpsellAdLocation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _upsellAdType = UpsellAdType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _upsellAdIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
          // `nullable()` maps a JSON null to a null `content`. `obj(true)` buffers the object
          // because Content rewinds once for each fragment it matches.
          3 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Location, type and identifier are required and raise an error when absent, while `content`
      // may stay null.
      return UpsellAdDataListQuery.UpsellAdDatum(
        upsellAdLocation = _upsellAdLocation ?: missingField(reader, "upsellAdLocation"),
upsellAdType = _upsellAdType ?: missingField(reader, "upsellAdType"),
upsellAdIdentifier = _upsellAdIdentifier ?: missingField(reader, "upsellAdIdentifier"),
content = _content
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsellAdDataListQuery.UpsellAdDatum) {
      writer.name("upsellAdLocation")
      UpsellAdLocation_ResponseAdapter.toJson(writer, customScalarAdapters, value.upsellAdLocation)
      writer.name("upsellAdType")
      UpsellAdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.upsellAdType)
      writer.name("upsellAdIdentifier")
      StringAdapter.toJson(writer, customScalarAdapters, value.upsellAdIdentifier)
      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * These four names map to branches 0 to 3 above.
     */
    val RESPONSE_NAMES: List<String> = listOf("upsellAdLocation", "upsellAdType", "upsellAdIdentifier", "content")
  }

  object Content : Adapter<UpsellAdDataListQuery.Content> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellAdDataListQuery.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Content object without `__typename` fails here with an IllegalStateException, before any
      // fragment is tested.
      check(__typename != null) { "__typename was not found" }
      // Each fragment is chosen by testing `__typename` against the listed type name. For example,
      // `__typename` "HomeLargeContent" fills only `homeLargeContentFragment` and leaves the other
      // three null. A type matching none of the four gives a Content holding only `__typename`.
      var plateauContentFragment = if (possibleTypes("WeightGraphContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The `__typename` loop has already moved the reader, so the reader is rewound before each
      // fragment so that the fragment adapter starts from the object's first field.
      reader.rewind()
      PlateauContentFragmentImpl_ResponseAdapter.PlateauContentFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var homeLargeContentFragment = if (possibleTypes("HomeLargeContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The same rewind happens again here, because a fragment read before this point may have
      // consumed the object.
      reader.rewind()
      HomeLargeContentFragmentImpl_ResponseAdapter.HomeLargeContentFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var sideNavMenuSmallContentFragment = if (possibleTypes("SideNavMenuSmallContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      SideNavMenuSmallContentFragmentImpl_ResponseAdapter.SideNavMenuSmallContentFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var navigationButtonContentFragment = if (possibleTypes("NavigationButtonContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      NavigationButtonContentFragmentImpl_ResponseAdapter.NavigationButtonContentFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The fragment values stay null unless their type test passed above.
      return UpsellAdDataListQuery.Content(
        __typename = __typename,
plateauContentFragment = plateauContentFragment,
homeLargeContentFragment = homeLargeContentFragment,
sideNavMenuSmallContentFragment = sideNavMenuSmallContentFragment,
navigationButtonContentFragment = navigationButtonContentFragment
        )
    }

    /**
     * Fragment fields are written flat into the same object after `__typename`. Null fragments are
     * skipped, so the output holds only the fields of the fragments that were set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsellAdDataListQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.plateauContentFragment != null) {
      PlateauContentFragmentImpl_ResponseAdapter.PlateauContentFragment.toJson(writer, customScalarAdapters, value.plateauContentFragment)
      }
      if (value.homeLargeContentFragment != null) {
      HomeLargeContentFragmentImpl_ResponseAdapter.HomeLargeContentFragment.toJson(writer, customScalarAdapters, value.homeLargeContentFragment)
      }
      if (value.sideNavMenuSmallContentFragment != null) {
      SideNavMenuSmallContentFragmentImpl_ResponseAdapter.SideNavMenuSmallContentFragment.toJson(writer, customScalarAdapters, value.sideNavMenuSmallContentFragment)
      }
      if (value.navigationButtonContentFragment != null) {
      NavigationButtonContentFragmentImpl_ResponseAdapter.NavigationButtonContentFragment.toJson(writer, customScalarAdapters, value.navigationButtonContentFragment)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
