/*
 * Converts CurriculumTasksResponseJson to and from a JSON object with the keys curriculumTasks and
 * additionalMetadata. The two value adapters are built once from the Moshi instance, and both
 * reading and writing hand each value to them. Reading matches keys against a fixed option table,
 * skips unknown keys, and requires curriculumTasks.
 */
package com.solveren.programdelivery.sstg

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurriculumTasksResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurriculumTasksResponseJson>() {
  /**
   * The index of each name here is the value selectName returns, so index 0 and index 1 must stay
   * in step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("curriculumTasks",
      "additionalMetadata")

  private val listOfCurriculumTaskProtoAdapter: JsonAdapter<List<CurriculumTaskProto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CurriculumTaskProto::class.java),
      emptySet(), "curriculumTasks")

  private val nullableClientHintsJsonAdapter: JsonAdapter<ClientHintsJson?> =
      moshi.adapter(ClientHintsJson::class.java, emptySet(), "additionalMetadata")

  override fun fromJson(reader: JsonReader): CurriculumTasksResponseJson {
    var curriculumTasks: List<CurriculumTaskProto>? = null
    var additionalMetadata: ClientHintsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for curriculumTasks fails here. An absent key fails later, at
        // construction.
        0 -> curriculumTasks = listOfCurriculumTaskProtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("curriculumTasks", "curriculumTasks", reader)
        // A null value is accepted. If the key repeats, the last value wins.
        1 -> additionalMetadata = nullableClientHintsJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing curriculumTasks throws. Missing additionalMetadata stays null.
    return CurriculumTasksResponseJson(
        curriculumTasks = curriculumTasks ?: throw Util.missingProperty("curriculumTasks",
            "curriculumTasks", reader),
        additionalMetadata = additionalMetadata
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurriculumTasksResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("curriculumTasks")
    // Both keys are always written, in this order, whatever the field values.
    listOfCurriculumTaskProtoAdapter.toJson(writer, value_.curriculumTasks)
    writer.name("additionalMetadata")
    nullableClientHintsJsonAdapter.toJson(writer, value_.additionalMetadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CurriculumTasksResponseJson").append(')')
    }
}
