/*
 * Converts SideNavMenuSmallContentFragment between Apollo's streaming JSON and its Kotlin model.
 * fromJson reads the fields into locals in whatever order they arrive. It fails when buttonText or
 * targetUrl is absent, then builds the model. toJson writes the same four fields back in a fixed
 * order. The positions in RESPONSE_NAMES tie each name to a branch of fromJson's when.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object SideNavMenuSmallContentFragmentImpl_ResponseAdapter {
  public object SideNavMenuSmallContentFragment :
      Adapter<com.solveren.upsell.ads.fragment.SideNavMenuSmallContentFragment> {
    /**
     * Order matters here: selectName returns a position in this list, and fromJson maps 0 to title
     * up to 3 to targetUrl, so reordering means changing both.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "buttonText",
      "imageUrl",
      "targetUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.SideNavMenuSmallContentFragment {
      var title: String? = null
      var buttonText: String? = null
      var imageUrl: String? = null
      var targetUrl: String? = null
      // Fields may come in any order, and a repeated field keeps its last value. The loop ends on
      // the first selectName result outside 0..3.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> targetUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so after both checks the two required values are known to be
      // non-null. title and imageUrl may still be null.
      if (buttonText == null) {
        missingField(reader, "buttonText")
      }
      if (targetUrl == null) {
        missingField(reader, "targetUrl")
      }
      return com.solveren.upsell.ads.fragment.SideNavMenuSmallContentFragment(
        title = title,
        buttonText = buttonText,
        imageUrl = imageUrl,
        targetUrl = targetUrl
      )
    }

    /**
     * Writes only name/value pairs without opening an object, and writes a null title or imageUrl
     * as an explicit JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.upsell.ads.fragment.SideNavMenuSmallContentFragment,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("targetUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.targetUrl)
    }
  }
}
