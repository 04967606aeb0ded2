/*
 * Converts ContentData to and from a JSON object. contentId may be absent or null, but
 * challengeAndSurveyResults must be present and non-null. Its list elements are parsed by whatever
 * QuestionAndAnswer adapter the Moshi instance supplies. Unknown keys are skipped, so extra fields
 * do not make parsing fail.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentData>() {
  /**
   * Positions 0 and 1 drive the when branches in fromJson, so reordering them would assign values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId",
      "challengeAndSurveyResults")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentId")

  private val listOfQuestionAndAnswerAdapter: JsonAdapter<List<QuestionAndAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionAndAnswer::class.java),
      emptySet(), "challengeAndSurveyResults")

  public override fun fromJson(reader: JsonReader): ContentData {
    var contentId: String? = null
    var challengeAndSurveyResults: List<QuestionAndAnswer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so contentId stays null whether its key is missing or holds
        // JSON null.
        0 -> contentId = nullableStringAdapter.fromJson(reader)
        1 -> challengeAndSurveyResults = listOfQuestionAndAnswerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("challengeAndSurveyResults", "challengeAndSurveyResults",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"contentId":"a"} with no results key throws missingProperty here, whereas
    // "challengeAndSurveyResults":null has already thrown unexpectedNull in the loop.
    return ContentData(
        contentId = contentId,
        challengeAndSurveyResults = challengeAndSurveyResults ?: throw
            Util.missingProperty("challengeAndSurveyResults", "challengeAndSurveyResults", reader)
    )
  }

  /**
   * A null ContentData throws; wrap the adapter with nullSafe() to allow writing null.
   */
  public override fun toJson(writer: JsonWriter, value_: ContentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("challengeAndSurveyResults")
    listOfQuestionAndAnswerAdapter.toJson(writer, value_.challengeAndSurveyResults)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContentData").append(')')
  }
}
