/*
 * Converts a plateau ad between its JSON response form and the PlateauAdFragment model, in both
 * directions. The top adapter reads keys in any order into nullable locals and then builds the
 * model. It hands the two button keys to ButtonLeft and ButtonRight, each wrapped so that a JSON
 * null stays null and the button object is buffered. Each button adapter reads __typename, rewinds
 * that buffered object and lets PlateauButtonImpl_ResponseAdapter read the same keys again.
 * Writing follows the same path and emits every key, including null ones.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate

object PlateauAdFragmentImpl_ResponseAdapter {

  object PlateauAdFragment : Adapter<com.solveren.upsell.ads.fragment.PlateauAdFragment> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must move with any reordering or insertion.
     */
    val RESPONSE_NAMES: List<String> = listOf("heading", "title", "text", "imageUrl",
        "medWeightInKg", "medWeightDate", "buttonLeft", "buttonRight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauAdFragment {
      var _heading: String? = null
      var _title: String? = null
      var _text: String? = null
      var _imageUrl: String? = null
      var _medWeightInKg: Double? = null
      var _medWeightDate: LocalDate? = null
      var _buttonLeft: com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonLeft? = null
      var _buttonRight: com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonRight? = null
      // Each match fills one local, and the loop exits once selectName gives no listed index, so a
      // key absent from the response leaves its field null; for example {"title":"Hi"} yields
      // title "Hi" with the other seven fields null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _medWeightInKg = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // JavaLocalDateAdapter turns the JSON string into a java.time LocalDate, and nullable()
          // passes a JSON null through as null.
          5 -> _medWeightDate = JavaLocalDateAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested button object, which ButtonLeft.fromJson needs for its
          // rewind; nullable() returns null for a JSON null before any buffering.
          6 -> _buttonLeft = ButtonLeft.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _buttonRight = ButtonRight.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.solveren.upsell.ads.fragment.PlateauAdFragment(
        heading = _heading,
        title = _title,
        text = _text,
        imageUrl = _imageUrl,
        medWeightInKg = _medWeightInKg,
        medWeightDate = _medWeightDate,
        buttonLeft = _buttonLeft,
        buttonRight = _buttonRight
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order and writes null values explicitly instead of
     * leaving keys out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.upsell.ads.fragment.PlateauAdFragment
    ) {
      writer.name("heading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("medWeightInKg")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.medWeightInKg)

      writer.name("medWeightDate")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters,
          value.medWeightDate)

      writer.name("buttonLeft")
      // The obj wrapper opens and closes the button's JSON object, so ButtonLeft.toJson writes
      // only the fields inside it.
      ButtonLeft.obj(true).nullable().toJson(writer, customScalarAdapters, value.buttonLeft)

      writer.name("buttonRight")
      ButtonRight.obj(true).nullable().toJson(writer, customScalarAdapters, value.buttonRight)
    }
  }

  object ButtonLeft : Adapter<com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonLeft> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonLeft {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the PlateauButton fragment fields
      reader.rewind()
      // After the first pass the reader sits at the end of the object, so without the rewind the
      // fragment adapter would find no keys; the rewind works only because the parent buffered
      // this object with obj(true).
      val __result = PlateauButtonImpl_ResponseAdapter.PlateauButton.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes missingField throw, so the whole parse fails instead of
      // yielding a half-filled button.
      return com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonLeft(
        __typename = __typename ?: missingField(reader, "__typename"),
        plateauButton = __result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonLeft
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PlateauButton's keys go into the same JSON object as __typename, so the fragment's fields
      // sit flat beside it.
      PlateauButtonImpl_ResponseAdapter.PlateauButton.toJson(writer, customScalarAdapters,
          value.plateauButton)
    }
  }

  /**
   * Mirrors ButtonLeft for the buttonRight key, with the same rewind-and-reread steps and the same
   * throw on a missing __typename.
   */
  object ButtonRight : Adapter<com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonRight> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonRight {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the PlateauButton fragment fields
      reader.rewind()
      val __result = PlateauButtonImpl_ResponseAdapter.PlateauButton.fromJson(reader,
          customScalarAdapters)
      return com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonRight(
        __typename = __typename ?: missingField(reader, "__typename"),
        plateauButton = __result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.upsell.ads.fragment.PlateauAdFragment.ButtonRight
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PlateauButtonImpl_ResponseAdapter.PlateauButton.toJson(writer, customScalarAdapters,
          value.plateauButton)
    }
  }
}
