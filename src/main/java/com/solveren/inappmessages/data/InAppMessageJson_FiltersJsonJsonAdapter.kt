/*
 * Converts between JSON objects and InAppMessageJson.FiltersJson, the object read under a card's
 * filters key. fromJson accepts keys in any order through the options table and routes each value
 * to a delegate adapter resolved once from Moshi. It builds the result only after the object ends,
 * and toJson writes all seven keys back in a fixed order. Only forUserType and fromProgramDay are
 * required; the other five may be null or absent, and unknown keys are skipped.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppMessageJson_FiltersJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppMessageJson.FiltersJson>() {
  /**
   * Positions feed the when in fromJson, with 0 for forUserType through 6 for gatekeeperJson. Any
   * change here needs matching branch numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forUserType",
      "fromProgramDay",
      "forExperiments",
      "forFeatureFlag",
      "forCurriculumCode",
      "forNoomFeatureFlag",
      "gatekeeperJson")

  /**
   * Uses InAppMessage.Filters.UserTypeFilter directly rather than a Json wrapper type, so its JSON
   * shape is whatever Moshi's adapter for that type reads and writes.
   */
  private val userTypeFilterAdapter: JsonAdapter<InAppMessage.Filters.UserTypeFilter> =
      moshi.adapter(InAppMessage.Filters.UserTypeFilter::class.java, emptySet(), "forUserType")

  /**
   * Resolved for the primitive int type because fromProgramDay is a non-null Int. A JSON null or a
   * missing key for it makes parsing fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "fromProgramDay")

  private val nullableExperimentInfoJsonAdapter:
      JsonAdapter<InAppMessageJson.FiltersJson.ExperimentInfoJson?> =
      moshi.adapter(InAppMessageJson.FiltersJson.ExperimentInfoJson::class.java, emptySet(), "forExperiments")

  private val nullableExperimentFeatureFlagsJsonAdapter:
      JsonAdapter<InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson?> =
      moshi.adapter(InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson::class.java, emptySet(), "forFeatureFlag")

  private val nullableCurriculumCodeJsonAdapter:
      JsonAdapter<InAppMessageJson.FiltersJson.CurriculumCodeJson?> =
      moshi.adapter(InAppMessageJson.FiltersJson.CurriculumCodeJson::class.java, emptySet(), "forCurriculumCode")

  private val nullableNoomFeatureFlagJsonAdapter:
      JsonAdapter<InAppMessageJson.FiltersJson.NoomFeatureFlagJson?> =
      moshi.adapter(InAppMessageJson.FiltersJson.NoomFeatureFlagJson::class.java, emptySet(), "forNoomFeatureFlag")

  private val nullableGatekeeperJsonAdapter:
      JsonAdapter<InAppMessageJson.FiltersJson.GatekeeperJson?> =
      moshi.adapter(InAppMessageJson.FiltersJson.GatekeeperJson::class.java, emptySet(), "gatekeeperJson")

  override fun fromJson(reader: JsonReader): InAppMessageJson.FiltersJson {
    reader.beginObject()

    var forUserType: InAppMessage.Filters.UserTypeFilter? = null
    // Boxed and nullable here only to detect absence. A value of 0 is valid and stays distinct
    // from null.
    var fromProgramDay: Int? = null
    var forExperiments: InAppMessageJson.FiltersJson.ExperimentInfoJson? = null
    var forFeatureFlag: InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson? = null
    var forCurriculumCode: InAppMessageJson.FiltersJson.CurriculumCodeJson? = null
    var forNoomFeatureFlag: InAppMessageJson.FiltersJson.NoomFeatureFlagJson? = null
    var gatekeeperJson: InAppMessageJson.FiltersJson.GatekeeperJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Both required fields reject a JSON null immediately, naming the field and the reader
        // path; the five optional ones below accept null.
        0 -> forUserType = userTypeFilterAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("forUserType", "forUserType", reader)
        }()
        1 -> fromProgramDay = intAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("fromProgramDay", "fromProgramDay", reader)
        }()
        // For optional conditions, a later duplicate key replaces an earlier one, even replacing
        // an object with null.
        2 -> forExperiments = nullableExperimentInfoJsonAdapter.fromJson(reader)
        3 -> forFeatureFlag = nullableExperimentFeatureFlagsJsonAdapter.fromJson(reader)
        4 -> forCurriculumCode = nullableCurriculumCodeJsonAdapter.fromJson(reader)
        5 -> forNoomFeatureFlag = nullableNoomFeatureFlagJsonAdapter.fromJson(reader)
        6 -> gatekeeperJson = nullableGatekeeperJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unmatched name and its full value so the reader sits at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // forUserType is checked before fromProgramDay, so an object missing both reports forUserType.
    return InAppMessageJson.FiltersJson(
        forUserType = forUserType ?: throw Util.missingProperty("forUserType", "forUserType",
        reader),
        fromProgramDay = fromProgramDay
        ?: throw Util.missingProperty("fromProgramDay", "fromProgramDay", reader),
        forExperiments = forExperiments,
        forFeatureFlag = forFeatureFlag,
        forCurriculumCode = forCurriculumCode,
        forNoomFeatureFlag = forNoomFeatureFlag,
        gatekeeperJson = gatekeeperJson
    )
  }

  /**
   * Writes every key in options order, with optional ones written as null. The writer's
   * serializeNulls setting decides whether those nulls are kept, and the int is written as a plain
   * number.
   */
  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.FiltersJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forUserType")
    userTypeFilterAdapter.toJson(writer, value_.forUserType)
    writer.name("fromProgramDay")
    intAdapter.toJson(writer, value_.fromProgramDay)
    writer.name("forExperiments")
    nullableExperimentInfoJsonAdapter.toJson(writer, value_.forExperiments)
    writer.name("forFeatureFlag")
    nullableExperimentFeatureFlagsJsonAdapter.toJson(writer, value_.forFeatureFlag)
    writer.name("forCurriculumCode")
    nullableCurriculumCodeJsonAdapter.toJson(writer, value_.forCurriculumCode)
    writer.name("forNoomFeatureFlag")
    nullableNoomFeatureFlagJsonAdapter.toJson(writer, value_.forNoomFeatureFlag)
    writer.name("gatekeeperJson")
    nullableGatekeeperJsonAdapter.toJson(writer, value_.gatekeeperJson)
    writer.endObject()
  }

  /**
   * The capacity of 50 matches the result: 21 prefix characters, 28 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("InAppMessageJson.FiltersJson").append(')')
  }
}
