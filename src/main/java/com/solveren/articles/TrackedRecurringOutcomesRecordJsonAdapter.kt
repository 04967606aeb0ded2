/*
 * Converts a TrackedRecurringOutcomesRecord to and from a JSON object with one trackedDates field,
 * handing the map's contents to a Moshi adapter for Map<String, LocalDate>. Reading walks the
 * object's names, keeps the last trackedDates value and skips every other name, while writing
 * emits only that field.
 */
package com.solveren.articles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

/**
 * ```
 * Jsonable for TrackedRecurringOutcomesRecord {
 *   trackedDates : Map<String, LocalDate>,
 * }
 * ```
 * @see TrackedRecurringOutcomesRecord
 */
public class TrackedRecurringOutcomesRecordJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackedRecurringOutcomesRecord>() {
  /**
   * selectName returns 0 when the name is trackedDates and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackedDates")

  private val mapOfStringLocalDateAdapter: JsonAdapter<Map<String, LocalDate>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java, String::class.java, LocalDate::class.java), emptySet(), "trackedDates")

  @Suppress("unused")
  public override fun fromJson(reader: JsonReader): TrackedRecurringOutcomesRecord {
    var trackedDates: Map<String, LocalDate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the field throws at once instead of leaving the variable unset.
          trackedDates =
              mapOfStringLocalDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackedDates", "trackedDates", reader)
        }
        -1 -> {
          // Unknown names and their values are skipped, so extra fields in the input are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the field never appeared, a missing-property error is thrown instead of building a
    // record.
    return TrackedRecurringOutcomesRecord(
        trackedDates = trackedDates ?: throw Util.missingProperty("trackedDates", "trackedDates", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: TrackedRecurringOutcomesRecord?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackedDates")
    mapOfStringLocalDateAdapter.toJson(writer, `value`.trackedDates)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"TrackedRecurringOutcomesRecord"})"
}
