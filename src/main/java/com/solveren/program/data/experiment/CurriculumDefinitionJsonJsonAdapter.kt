/*
 * Reads and writes CurriculumDefinitionJson with Moshi by handing each of its three properties to
 * a sub-adapter, all obtained from the Moshi instance once at construction. fromJson matches each
 * key against a fixed options list by index, skips keys it doesn't know, and fills local variables
 * that are checked only after the whole object has been read. curriculumDays is the one required
 * field: an explicit null or a missing key makes the read fail. toJson writes the three names in a
 * fixed order and passes each value to its sub-adapter.
 */
package com.solveren.program.data.experiment

import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.program.experiment.CurriculumGroup
import com.solveren.program.partition.CurriculumPartition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurriculumDefinitionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CurriculumDefinitionJson>() {
  /**
   * selectName returns the position of a name in this list, so the branches 0, 1 and 2 in fromJson
   * depend on this order; reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("curriculumPartition",
      "curriculumDays", "trackerConfiguration")

  private val nullableCurriculumPartitionAdapter: JsonAdapter<CurriculumPartition?> =
      moshi.adapter(CurriculumPartition::class.java, emptySet(), "curriculumPartition")

  /**
   * The key type is requested as boxed Integer because JSON keys arrive as strings and a primitive
   * int type cannot be a type argument of a parameterized Map.
   */
  private val mapOfIntCurriculumGroupAdapter: JsonAdapter<Map<Int, CurriculumGroup>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
      CurriculumGroup::class.java), emptySet(), "curriculumDays")

  private val nullableTrackerConfigurationProtoAdapter:
      JsonAdapter<TrackerConfigurationProto?> =
      moshi.adapter(TrackerConfigurationProto::class.java, emptySet(), "trackerConfiguration")


  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): CurriculumDefinitionJson {
    // Every local starts as null so that, after the loop, a key that never appeared can be told
    // apart from one that was read.
    var curriculumPartition: CurriculumPartition? = null
    var curriculumDays: Map<Int, CurriculumGroup>? = null
    var trackerConfiguration: TrackerConfigurationProto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> curriculumPartition = nullableCurriculumPartitionAdapter.fromJson(reader)
        // An explicit JSON null for curriculumDays fails here at once, with the field name and
        // reader path, instead of being stored as null.
        1 -> curriculumDays = mapOfIntCurriculumGroupAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("curriculumDays", "curriculumDays", reader)
        2 -> trackerConfiguration = nullableTrackerConfigurationProtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName means the name matched no option; consuming both the name and its
          // value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurriculumDefinitionJson(
        curriculumPartition = curriculumPartition,
        curriculumDays = curriculumDays ?: throw Util.missingProperty("curriculumDays",
            "curriculumDays", reader),
        trackerConfiguration = trackerConfiguration)
  }

  override fun toJson(writer: JsonWriter, value_: CurriculumDefinitionJson?) {
    // This adapter never writes a JSON null for the whole object, so callers holding a possibly
    // null value must wrap the adapter first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("curriculumPartition")
    nullableCurriculumPartitionAdapter.toJson(writer, value_.curriculumPartition)
    writer.name("curriculumDays")
    mapOfIntCurriculumGroupAdapter.toJson(writer, value_.curriculumDays)
    writer.name("trackerConfiguration")
    nullableTrackerConfigurationProtoAdapter.toJson(writer, value_.trackerConfiguration)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CurriculumDefinitionJson").append(')')
    }
}
