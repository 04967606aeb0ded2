/*
 * Decodes, null-defaults and merges FeedbackSurveyFinishedProto. decodeWithImpl gathers wire
 * fields 1 to 7 into locals preset to empty or zero, then builds the message from them plus any
 * leftover fields. orDefault maps null to defaultInstance, and protoMergeImpl combines two
 * messages.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FeedbackSurveyFinishedProto.Companion.decodeWithImpl(u: MessageDecoder): FeedbackSurveyFinishedProto {
    var userAccessCode = ""
    var subscriptionUserType = 0
    var treatmentOption = ""
    var severityCode = ""
    var successCount = ""
    var missingCount = ""
    var hasArrived = ""

    // Field numbers not matched below come back from readMessage as unknownFields, and a repeated
    // number overwrites its earlier value.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userAccessCode = fieldValue as String
            2 -> subscriptionUserType = fieldValue as Int
            3 -> treatmentOption = fieldValue as String
            4 -> severityCode = fieldValue as String
            5 -> successCount = fieldValue as String
            6 -> missingCount = fieldValue as String
            7 -> hasArrived = fieldValue as String
        }
    }
    return FeedbackSurveyFinishedProto(
        userAccessCode,
        subscriptionUserType,
        treatmentOption,
        severityCode,
        successCount,
        missingCount,
        hasArrived,
        unknownFields
    )
}

@Export
@JsName("orDefaultFeedbackSurveyFinishedProto")
public fun FeedbackSurveyFinishedProto?.orDefault(): FeedbackSurveyFinishedProto = this ?: FeedbackSurveyFinishedProto.defaultInstance

/**
 * The result keeps the known fields of plus and joins both unknown maps, with the entry from plus
 * winning on a shared key. A null or different message type returns this unchanged.
 */
internal fun FeedbackSurveyFinishedProto.protoMergeImpl(plus: Message?): FeedbackSurveyFinishedProto = (plus as? FeedbackSurveyFinishedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
