/*
 * Decodes WriteAwayWelcomeMessageInputProto messages, substitutes a default for null, and merges
 * two of them. All nine fields are strings. Decoding gathers values in local variables while the
 * decoder reads, then builds the message once at the end.
 */
package com.solveren.contracts.android.data_eng.ml_platform.bring_your_own_prompt

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun WriteAwayWelcomeMessageInputProto.Companion.decodeWithImpl(u: MessageDecoder): WriteAwayWelcomeMessageInputProto {
    // Each field starts empty, so a field missing from the input keeps the empty-string default.
    var shortPhrasing: String = ""
    var totalProtectionResetLimit: String = ""
    var earlyAdoptionPwpRequirementText: String = ""
    var quizAnswerDiet: String = ""
    var quizAnswerTrainingFrequency: String = ""
    var quizAnswerTrainingCommitment: String = ""
    var quizAnswerTrainingEnvironment: String = ""
    var quizAnswerGoalMoveLess: String = ""
    var quizAnswerGoalStrength: String = ""

    // readMessage calls the lambda once per field read, and its result becomes the message's
    // unknown fields. A repeated field number overwrites the earlier value, so the last one wins.
    val unknownFields = u.readMessage(WriteAwayWelcomeMessageInputProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each cast expects a String for field numbers 1 to 9. Any other number reaches the
            // else branch and sets nothing here.
            1 -> shortPhrasing = fieldValue as String
            2 -> totalProtectionResetLimit = fieldValue as String
            3 -> earlyAdoptionPwpRequirementText = fieldValue as String
            4 -> quizAnswerDiet = fieldValue as String
            5 -> quizAnswerTrainingFrequency = fieldValue as String
            6 -> quizAnswerTrainingCommitment = fieldValue as String
            7 -> quizAnswerTrainingEnvironment = fieldValue as String
            8 -> quizAnswerGoalMoveLess = fieldValue as String
            9 -> quizAnswerGoalStrength = fieldValue as String
            else -> Unit
        }
    }

    return WriteAwayWelcomeMessageInputProto(shortPhrasing, totalProtectionResetLimit, earlyAdoptionPwpRequirementText, quizAnswerDiet, quizAnswerTrainingFrequency, quizAnswerTrainingCommitment, quizAnswerTrainingEnvironment, quizAnswerGoalMoveLess, quizAnswerGoalStrength, unknownFields)
}

@Export
@JsName("orDefaultWriteAwayWelcomeMessageInputProto")
public fun WriteAwayWelcomeMessageInputProto?.orDefault(): WriteAwayWelcomeMessageInputProto = this ?: WriteAwayWelcomeMessageInputProto.defaultInstance

internal fun WriteAwayWelcomeMessageInputProto.protoMergeImpl(plus: Message?): WriteAwayWelcomeMessageInputProto = (plus as? WriteAwayWelcomeMessageInputProto)?.let {
    // The result takes every field value from plus. Its unknown fields are this map plus the
    // other's, and a key in both keeps the other's entry. A null plus, or one of another type,
    // returns this unchanged.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
