/*
 * Converts JSON to and from PlateauResourcesFragment through three nested adapters: the fragment
 * adapter reads its resource list with the Resource adapter, and each Resource reads its button
 * with the Button adapter. Each fromJson gathers keys into nullable locals inside a selectName
 * loop, then builds the data class, failing through missingField when a required key never
 * appeared. Button reads only __typename itself, then rewinds and hands the same JSON object to
 * the PlateauButton adapter, which is why Resource wraps it with obj(true).
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PlateauResourcesFragmentImpl_ResponseAdapter {
  object PlateauResourcesFragment : Adapter<com.solveren.upsell.ads.fragment.PlateauResourcesFragment> {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches 0, 1 and 2 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "resources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauResourcesFragment {
      // Locals start as null so that, after the loop, an absent key can be told apart from one
      // that was read.
      var title: String? = null
      var subtitle: String? = null
      var resources: List<com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Resource>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is parsed as an object by the Resource adapter below.
          2 -> resources = Resource.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.upsell.ads.fragment.PlateauResourcesFragment(
        title = title,
        subtitle = subtitle,
        resources = resources ?: missingField(reader, "resources")
      )
    }

    /**
     * Writes only the field names and values; the enclosing JSON object is opened and closed by
     * whoever calls this, such as the obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.upsell.ads.fragment.PlateauResourcesFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("resources")
      Resource.obj().list().toJson(writer, customScalarAdapters, value.resources)
    }
  }

  object Resource : Adapter<com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("title", "imageUrl", "button")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Resource {
      var title: String? = null
      var imageUrl: String? = null
      var button: com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Button? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the button object so that Button.fromJson can rewind it and read it
          // a second time.
          2 -> button = Button.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Resource(
        title = title,
        imageUrl = imageUrl,
        button = button ?: missingField(reader, "button")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Resource
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("button")
      Button.obj(true).toJson(writer, customScalarAdapters, value.button)
    }
  }

  object Button : Adapter<com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Button> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Button {
      var __typename: String? = null

      while (true) {
        val __type = reader.selectName(RESPONSE_NAMES)
        // A result of -1 ends the loop; any other index besides 0 also breaks out.
        if (__type == -1) break

        if (__type == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      // After the rewind the PlateauButton adapter reads its own fields from the start of the same
      // object, not from a nested key.
      val plateauButton =
          PlateauButtonImpl_ResponseAdapter.PlateauButton.fromJson(reader, customScalarAdapters)

      return com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Button(
        __typename = __typename ?: missingField(reader, "__typename"),
        plateauButton = plateauButton
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.upsell.ads.fragment.PlateauResourcesFragment.Button
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The PlateauButton fields go into the same object right after __typename, which mirrors how
      // fromJson reads them back.
      PlateauButtonImpl_ResponseAdapter.PlateauButton.toJson(writer, customScalarAdapters,
          value.plateauButton)
    }
  }
}
