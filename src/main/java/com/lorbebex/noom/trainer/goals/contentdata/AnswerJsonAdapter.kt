/*
 * Reads and writes Answer as a JSON object whose answerId and answerText are both required
 * non-null strings. One String adapter serves both fields, the options table maps key names to
 * indexes, and unknown keys are skipped.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Answer>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is answerId and 1 is
   * answerText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answerId",
      "answerText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answerId")

  public override fun fromJson(reader: JsonReader): Answer {
    var answerId: String? = null
    var answerText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> answerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerId",
            "answerId", reader)
        1 -> answerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerText",
            "answerText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, which throws missingProperty here;
    // an explicit JSON null has already thrown unexpectedNull inside the loop.
    return Answer(
        answerId = answerId ?: throw Util.missingProperty("answerId", "answerId", reader),
        answerText = answerText ?: throw Util.missingProperty("answerText", "answerText", reader)
    )
  }

  /**
   * A null Answer cannot be written; callers that need nullable output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerId")
    stringAdapter.toJson(writer, value_.answerId)
    writer.name("answerText")
    stringAdapter.toJson(writer, value_.answerText)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Answer").append(')')
  }
}
