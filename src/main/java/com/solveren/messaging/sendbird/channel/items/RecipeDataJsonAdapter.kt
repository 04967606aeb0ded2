/*
 * Reads and writes RecipeData as a JSON object with the string fields "id" and "imageUrl". Reading
 * walks the object's names, matches each against a fixed options list and stores the value in the
 * matching local. Both fields must be present and non-null, or a Moshi data error is thrown.
 * Writing always emits both fields in the same order.
 */
package com.solveren.messaging.sendbird.channel.items

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecipeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipeData>() {
  /**
   * The order of these names sets the selectName indexes: 0 is id and 1 is imageUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): RecipeData {
    var id: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names that don't match return -1 and are skipped along with their values, so extra keys
      // are ignored. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields throw only here, after the whole object has been consumed.
    return RecipeData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecipeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RecipeData").append(')') }
}
