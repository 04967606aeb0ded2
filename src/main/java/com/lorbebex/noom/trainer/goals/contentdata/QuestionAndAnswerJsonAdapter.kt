/*
 * Reads and writes QuestionAndAnswer as a JSON object using Moshi. fromJson matches each key
 * against a fixed list of names and keeps the last value seen for each field. Only after the
 * object closes does it check that all three fields were present. toJson writes the fields in a
 * fixed order. Nested answers go through a list adapter built from the same Moshi instance.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This was generated using the Moshi codegen tool.
 */
@StabilityInferred(parameters = 0)
class QuestionAndAnswerJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<QuestionAndAnswer>() {
    /**
     * selectName returns the index of the matching name in this list, so the order must match the
     * when branches in fromJson: 0 is questionId, 1 is questionText and 2 is selectedAnswers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionId", "questionText",
            "selectedAnswers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "questionId")

    private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java),
            emptySet(), "selectedAnswers")

    override fun fromJson(reader: JsonReader): QuestionAndAnswer {
        var questionId: String? = null
        var questionText: String? = null
        var selectedAnswers: List<Answer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a missing key is only caught after
                // the loop. A repeated key simply overwrites the earlier value.
                0 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
                1 -> questionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionText", "questionText", reader)
                2 -> selectedAnswers = listOfAnswerAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selectedAnswers", "selectedAnswers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"questionId":"q1","questionText":"t"} the loop ends with selectedAnswers still
        // null, so building the object throws a missing-property error that names selectedAnswers.
        return QuestionAndAnswer(
            questionId = questionId ?: throw Util.missingProperty("questionId", "questionId",
                    reader),
            questionText = questionText ?: throw Util.missingProperty("questionText",
                    "questionText", reader),
            selectedAnswers = selectedAnswers ?: throw Util.missingProperty("selectedAnswers",
                    "selectedAnswers", reader)
        )
    }

    /**
     * Writes the keys in the same order the options list names them and hands each value to the
     * shared adapters.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionAndAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionId")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("questionText")
        stringAdapter.toJson(writer, value_.questionText)
        writer.name("selectedAnswers")
        listOfAnswerAdapter.toJson(writer, value_.selectedAnswers)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QuestionAndAnswer").append(')')
    }
}
