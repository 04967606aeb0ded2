/*
 * Decodes, null-defaults and merges PatientIntakeQuestionAnsweredProto messages, collecting
 * repeated answers across records.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun PatientIntakeQuestionAnsweredProto.Companion.decodeWithImpl(u: MessageDecoder): PatientIntakeQuestionAnsweredProto {
    var intakeId: String = ""
    var question: String = ""
    // Stays null until the first field 3 record, so a message without answers never allocates a
    // builder.
    var answers: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(PatientIntakeQuestionAnsweredProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> intakeId = _fieldValue as String
            2 -> question = _fieldValue as String
            // Each record arrives as a sequence and is appended, so records ["a"] then ["b","c"]
            // give answers ["a","b","c"].
            3 -> answers = (answers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }
    return PatientIntakeQuestionAnsweredProto(
        intakeId,
        question,
        ListWithSize.Builder.fixed(answers),
        unknownFields
    )
}

@Export
@JsName("orDefaultPatientIntakeQuestionAnsweredProto")
fun PatientIntakeQuestionAnsweredProto?.orDefault(): PatientIntakeQuestionAnsweredProto = this ?: PatientIntakeQuestionAnsweredProto.defaultInstance

internal fun PatientIntakeQuestionAnsweredProto.protoMergeImpl(plus: Message?): PatientIntakeQuestionAnsweredProto = (plus as? PatientIntakeQuestionAnsweredProto)?.let {
    // Unlike the strings, which are taken from plus, answers are concatenated, with this message's
    // list first and then plus's.
    it.copy(
        answers = answers + plus.answers,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
