/*
 * Reads and writes ProgramLevelJson objects as JSON with Moshi. fromJson walks an object's keys,
 * routes each of the five known names to a string, nullable string or string-list adapter, and
 * skips any other name. It then builds the result with the plain constructor, or with the
 * reflective defaults constructor when moduleIDs was absent. toJson writes all five keys in a
 * fixed order.
 */
package com.solveren.program.data.partition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProgramLevelJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgramLevelJson>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the branches 0
   * to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "color",
      "moduleIDs", "nextLevelID")

  /**
   * One adapter serves both id and title. The last argument only names the field in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "moduleIDs")

  /**
   * Looked up on first need and then reused. Two threads may both look it up before either stores
   * it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProgramLevelJson>? = null

  /**
   * The capacity 38 matches the result exactly: 21 characters for the prefix with its opening
   * parenthesis, 16 for ProgramLevelJson and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProgramLevelJson").append(')') }

  override fun fromJson(reader: JsonReader): ProgramLevelJson {
    var id: String? = null
    var title: String? = null
    var color: String? = null
    var moduleIDs: List<String>? = null
    var nextLevelID: String? = null
    // Bit 3 (moduleIDs, the one parameter with a default) stays set while the key is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id or title throws here, while a missing key is caught only
        // after the loop. A repeated key simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Null and absence are treated alike for color, and both leave it null.
        2 -> color = nullableStringAdapter.fromJson(reader)
        3 -> {
          moduleIDs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleIDs",
              "moduleIDs", reader)
          // Clearing bit 3 takes mask0 from -1 to 0xfffffff7, which is -9 as an Int.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> nextLevelID = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask can equal 0xfffffff7 only after branch 3 assigned a non-null list, so the cast of
    // moduleIDs below cannot fail.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProgramLevelJson(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          color = color,
          moduleIDs = moduleIDs as List<String>,
          nextLevelID = nextLevelID
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProgramLevelJson> = this.constructorRef ?:
          ProgramLevelJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here the mask is still -1 with bit 3 set, which makes the defaults constructor use
      // moduleIDs' declared default and ignore the null passed in its slot. Absent color and
      // nextLevelID still arrive as null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          color,
          moduleIDs,
          nextLevelID,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Each key is always written, even for a null color or nextLevelID. Whether a null value then
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProgramLevelJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("moduleIDs")
    listOfStringAdapter.toJson(writer, value_.moduleIDs)
    writer.name("nextLevelID")
    nullableStringAdapter.toJson(writer, value_.nextLevelID)
    writer.endObject()
  }
}
