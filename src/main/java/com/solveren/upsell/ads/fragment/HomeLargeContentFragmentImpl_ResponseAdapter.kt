/*
 * Converts between Apollo JSON readers and writers and the large home content fragment with its
 * testimonial list. The outer adapter reads fields in any order into locals, hands the testimonial
 * array to the nested adapter through obj, list and nullable wrappers, and then checks the
 * required fields before building the data class. Writing mirrors reading field by field, in a
 * fixed order. Neither fromJson opens or closes its own object; the caller or the obj wrapper does
 * that.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HomeLargeContentFragmentImpl_ResponseAdapter {
  object HomeLargeContentFragment : Adapter<com.solveren.upsell.ads.fragment.HomeLargeContentFragment> {
    /**
     * Positions here are the indices that selectName returns, so the when branches below depend on
     * this exact order, and inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "buttonText",
      "benefitKeysMarkdown",
      "testimonialTitle",
      "upsellAdTestimonial",
      "disclaimer",
      "targetUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.HomeLargeContentFragment {
      // Every field starts null, so a key that is absent from the JSON can be detected after the
      // loop; optional fields simply stay null.
      var _title: String? = null
      var _buttonText: String? = null
      var _benefitKeysMarkdown: List<String>? = null
      var _testimonialTitle: String? = null
      var _upsellAdTestimonial: List<com.solveren.upsell.ads.fragment.HomeLargeContentFragment.UpsellAdTestimonial>? = null
      var _disclaimer: String? = null
      var _targetUrl: String? = null
      // Keys may arrive in any order: selectName returns the index of the matching name, and any
      // other result, such as when no names remain, breaks out.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _benefitKeysMarkdown =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _testimonialTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj opens and closes each testimonial object around the nested fromJson, list reads
          // the array, and nullable lets a JSON null leave the whole list null.
          4 -> _upsellAdTestimonial =
              UpsellAdTestimonial.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _targetUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so for example {"buttonText":"Go","benefitKeysMarkdown":[]} fails at
      // targetUrl instead of producing a fragment.
      if (_buttonText == null) {
        missingField(reader, "buttonText")
      }
      if (_benefitKeysMarkdown == null) {
        missingField(reader, "benefitKeysMarkdown")
      }
      if (_targetUrl == null) {
        missingField(reader, "targetUrl")
      }
      // The required values are passed where non-null types are expected; this compiles because
      // missingField never returns, which smart-casts them after the checks above.
      return com.solveren.upsell.ads.fragment.HomeLargeContentFragment(
        _title,
        _buttonText,
        _benefitKeysMarkdown,
        _testimonialTitle,
        _upsellAdTestimonial,
        _disclaimer,
        _targetUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.upsell.ads.fragment.HomeLargeContentFragment
    ) {
      // Every field is written in RESPONSE_NAMES order, with nulls emitted as JSON null by the
      // nullable adapters.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("benefitKeysMarkdown")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.benefitKeysMarkdown)
      writer.name("testimonialTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.testimonialTitle)
      writer.name("upsellAdTestimonial")
      UpsellAdTestimonial.obj().list().nullable().toJson(writer, customScalarAdapters, value.upsellAdTestimonial)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("targetUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.targetUrl)
    }
  }

  object UpsellAdTestimonial : Adapter<com.solveren.upsell.ads.fragment.HomeLargeContentFragment.UpsellAdTestimonial> {
    val RESPONSE_NAMES: List<String> = listOf(
      "imageUrl",
      "author",
      "weightLostInKg",
      "testimony"
    )

    /**
     * No field is required, so no missingField checks follow the loop, and an empty object {}
     * yields a testimonial whose four values are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.HomeLargeContentFragment.UpsellAdTestimonial {
      var _imageUrl: String? = null
      var _author: String? = null
      var _weightLostInKg: Int? = null
      var _testimony: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _weightLostInKg = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _testimony = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.upsell.ads.fragment.HomeLargeContentFragment.UpsellAdTestimonial(
        _imageUrl,
        _author,
        _weightLostInKg,
        _testimony
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.upsell.ads.fragment.HomeLargeContentFragment.UpsellAdTestimonial
    ) {
      // Mirrors fromJson, writing all four names even when their values are null.
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("weightLostInKg")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.weightLostInKg)
      writer.name("testimony")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.testimony)
    }
  }
}
