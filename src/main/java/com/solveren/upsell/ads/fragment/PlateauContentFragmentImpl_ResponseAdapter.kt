/*
 * Converts between JSON and the PlateauContentFragment model, with one Apollo adapter per model
 * class. The top adapter reads a list through the Screen adapter, and each Screen reads its
 * content through Content wrapped in a buffered object adapter. Content finds __typename first,
 * then rewinds and hands the object to each fragment adapter whose type matches. Writing follows
 * the same order.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object PlateauContentFragmentImpl_ResponseAdapter {
  object PlateauContentFragment : com.apollographql.apollo.api.Adapter<com.solveren.upsell.ads.fragment.PlateauContentFragment> {
    /**
     * Order matters: selectName returns an index into this list, which the when branches below
     * match as 0 and 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "screens",
        "initialScreenId"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.solveren.upsell.ads.fragment.PlateauContentFragment {
      // Fields can arrive in any order, so each is held as nullable until the object ends; a key
      // sent twice keeps its last value.
      var _screens: List<com.solveren.upsell.ads.fragment.PlateauContentFragment.Screen>? = null
      var _initialScreenId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through the Screen adapter, wrapped by obj() so that element's
          // JSON object is opened and closed around it.
          0 -> _screens = Screen.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _initialScreenId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws when a required key never appeared, so a null never reaches the
      // non-null constructor parameters.
      return com.solveren.upsell.ads.fragment.PlateauContentFragment(
          screens = _screens ?: missingField(reader, "screens"),
          initialScreenId = _initialScreenId ?: missingField(reader, "initialScreenId")
       )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.solveren.upsell.ads.fragment.PlateauContentFragment) {
      // Only name/value pairs are written here and no object is opened or closed, so the caller
      // must already be inside one.
      writer.name("screens")
      Screen.obj().list().toJson(writer, customScalarAdapters, value.screens)
      writer.name("initialScreenId")
      StringAdapter.toJson(writer, customScalarAdapters, value.initialScreenId)
    }
  }

  object Screen : com.apollographql.apollo.api.Adapter<com.solveren.upsell.ads.fragment.PlateauContentFragment.Screen> {
    val RESPONSE_NAMES: List<String> = listOf(
        "screenId",
        "content"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauContentFragment.Screen {
      var _screenId: String? = null
      var _content: com.solveren.upsell.ads.fragment.PlateauContentFragment.Content? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _screenId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole content object, which is what lets the Content adapter
          // rewind and read it more than once.
          1 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.solveren.upsell.ads.fragment.PlateauContentFragment.Screen(
          screenId = _screenId ?: missingField(reader, "screenId"),
          content = _content ?: missingField(reader, "content")
       )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.solveren.upsell.ads.fragment.PlateauContentFragment.Screen) {
      writer.name("screenId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.screenId)
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : com.apollographql.apollo.api.Adapter<com.solveren.upsell.ads.fragment.PlateauContentFragment.Content> {
    /**
     * Only __typename is selected on this first pass; other keys are passed over here and left for
     * the fragment adapters after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauContentFragment.Content {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Without a type name no fragment can be chosen, so parsing fails rather than returning a
      // Content with every fragment null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the same object from the start
      var _plateauBottomFragment:
          com.solveren.upsell.ads.fragment.PlateauBottomFragment?
          = null
      // evaluate passes when __typename is one of the listed types. For example, with __typename
      // "WeightGraphPlateauAd" this check and the resources check fail, so only plateauAdFragment
      // is set.
      if (possibleTypes("WeightGraphBottomScreen").evaluate(
           customScalarAdapters.falseVariables, __typename,
           customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass left the reader at the object's end; without going back, the fragment
        // adapter would see none of the object's fields.
        reader.rewind()
        _plateauBottomFragment =
            PlateauBottomFragmentImpl_ResponseAdapter.PlateauBottomFragment.fromJson(reader,
            customScalarAdapters)
      }
      var _plateauAdFragment: com.solveren.upsell.ads.fragment.PlateauAdFragment? =
          null
      if (possibleTypes("WeightGraphPlateauAd").evaluate(
           customScalarAdapters.falseVariables, __typename,
           customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _plateauAdFragment =
            PlateauAdFragmentImpl_ResponseAdapter.PlateauAdFragment.fromJson(reader,
            customScalarAdapters)
      }
      var _plateauResourcesFragment: com.solveren.upsell.ads.fragment.PlateauResourcesFragment? =
          null
      if (possibleTypes("WeightGraphResourcesScreen").evaluate(
           customScalarAdapters.falseVariables, __typename,
           customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _plateauResourcesFragment =
            PlateauResourcesFragmentImpl_ResponseAdapter.PlateauResourcesFragment.fromJson(reader,
            customScalarAdapters)
      }
      // The three checks name distinct types, so at most one fragment field is non-null, and an
      // unlisted __typename leaves all three null.
      return com.solveren.upsell.ads.fragment.PlateauContentFragment.Content(
          __typename = __typename,
          plateauBottomFragment = _plateauBottomFragment,
          plateauAdFragment = _plateauAdFragment,
          plateauResourcesFragment = _plateauResourcesFragment
       )
    }

    /**
     * Writes __typename first, then each fragment's fields flat into the same object rather than
     * under a nested key, matching how reading finds them after rewinding.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: com.solveren.upsell.ads.fragment.PlateauContentFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // A null fragment writes nothing, so the output carries only the fields of fragments that
      // are set.
      if (value.plateauBottomFragment != null) {
        PlateauBottomFragmentImpl_ResponseAdapter.PlateauBottomFragment.toJson(writer,
            customScalarAdapters, value.plateauBottomFragment)
      }
      if (value.plateauAdFragment != null) {
        PlateauAdFragmentImpl_ResponseAdapter.PlateauAdFragment.toJson(writer, customScalarAdapters,
            value.plateauAdFragment)
      }
      if (value.plateauResourcesFragment != null) {
        PlateauResourcesFragmentImpl_ResponseAdapter.PlateauResourcesFragment.toJson(writer,
            customScalarAdapters, value.plateauResourcesFragment)
      }
    }
  }
}
