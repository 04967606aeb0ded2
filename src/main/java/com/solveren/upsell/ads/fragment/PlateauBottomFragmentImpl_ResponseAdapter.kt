/*
 * Converts between JSON and the PlateauBottomFragment model with its two button types. The outer
 * adapter reads four optional keys and wraps each button adapter with obj(true) and nullable(), so
 * a button object is buffered first and a JSON null becomes null. Each button adapter takes
 * __typename, rewinds, and passes the same object to the PlateauButton adapter. As a result, the
 * button fields sit beside __typename in one flat object, and writing mirrors that layout.
 */
package com.solveren.upsell.ads.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
public object PlateauBottomFragmentImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  @StabilityInferred(parameters = 8)
  public object ButtonFirst : Adapter<com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonFirst> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonFirst {
      var __typename: String? = null
      // selectName returns the key's index in RESPONSE_NAMES, so 0 is __typename; any other result
      // ends the loop and leaves __typename null if the key never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so PlateauButton can read text, target, size and
      // style from the same JSON; without it the reader would sit past those keys and text would
      // be reported missing. Rewinding works because obj(true) in the outer adapter buffered the
      // object.
      reader.rewind()
      val plateauButton =
          PlateauButtonImpl_ResponseAdapter.PlateauButton.fromJson(reader, customScalarAdapters)

      // PlateauButton has already parsed by now, so {"text":"Buy","target":"t"} with no __typename
      // still fails here when missingField throws.
      return com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonFirst(
        __typename = __typename ?: missingField(reader, "__typename"),
        plateauButton = plateauButton
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonFirst
    ) {
      // Writes into the object the caller already opened: __typename first, then the PlateauButton
      // keys in that same object, the flat shape fromJson expects.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlateauButtonImpl_ResponseAdapter.PlateauButton.toJson(writer, customScalarAdapters,
          value.plateauButton)
    }
  }

  /**
   * @nodoc
   */
  @StabilityInferred(parameters = 8)
  public object ButtonSecond : Adapter<com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonSecond> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonSecond {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val plateauButton =
          PlateauButtonImpl_ResponseAdapter.PlateauButton.fromJson(reader, customScalarAdapters)

      return com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonSecond(
        __typename = __typename ?: missingField(reader, "__typename"),
        plateauButton = plateauButton
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonSecond
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlateauButtonImpl_ResponseAdapter.PlateauButton.toJson(writer, customScalarAdapters,
          value.plateauButton)
    }
  }

  /**
   * @nodoc
   */
  @StabilityInferred(parameters = 8)
  public object PlateauBottomFragment : Adapter<com.solveren.upsell.ads.fragment.PlateauBottomFragment> {
    /**
     * The list order gives selectName's indices 0 to 3, which the when branches below rely on, so
     * reordering one without the other stores values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "text", "buttonFirst",
        "buttonSecond")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauBottomFragment {
      // None of these is checked with missingField, so a response carrying only buttonFirst yields
      // null title, text and buttonSecond.
      var title: String? = null
      var text: String? = null
      var buttonFirst: com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonFirst? = null
      var buttonSecond: com.solveren.upsell.ads.fragment.PlateauBottomFragment.ButtonSecond? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole button object before ButtonFirst parses it, which is what
          // allows its rewind; nullable() returns null for a JSON null without calling
          // ButtonFirst.
          2 -> buttonFirst =
              ButtonFirst.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> buttonSecond =
              ButtonSecond.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.upsell.ads.fragment.PlateauBottomFragment(
        title = title,
        text = text,
        buttonFirst = buttonFirst,
        buttonSecond = buttonSecond
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.upsell.ads.fragment.PlateauBottomFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      // Every key is written even when its value is null, so output always carries all four names.
      writer.name("buttonFirst")
      ButtonFirst.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.buttonFirst)
      writer.name("buttonSecond")
      ButtonSecond.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.buttonSecond)
    }
  }
}
