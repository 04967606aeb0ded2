/*
 * Converts a navigation button fragment between its JSON response form and a Kotlin object through
 * Apollo's Adapter interface. fromJson gathers the two string fields into nullable locals while
 * reading, then builds the fragment; toJson writes the same two fields back in the same order,
 * without opening or closing the enclosing object.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NavigationButtonContentFragmentImpl_ResponseAdapter {
  object NavigationButtonContentFragment : Adapter<com.solveren.upsell.ads.fragment.NavigationButtonContentFragment> {
    /**
     * The when branches below rely on this order: index 0 is buttonText and index 1 is targetUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("buttonText", "targetUrl")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.upsell.ads.fragment.NavigationButtonContentFragment {
      var _buttonText: String? = null
      var _targetUrl: String? = null
      loop@ while (true) {
        // selectName returns the matched name's index, so "targetUrl" yields 1; any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _targetUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required strings, so if either name never appeared, missingField stops the
      // parse with an error naming it.
      return com.solveren.upsell.ads.fragment.NavigationButtonContentFragment(
        buttonText = _buttonText ?: missingField(reader, "buttonText"),
        targetUrl = _targetUrl ?: missingField(reader, "targetUrl")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.upsell.ads.fragment.NavigationButtonContentFragment
    ) {
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("targetUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.targetUrl)
    }
  }
}
