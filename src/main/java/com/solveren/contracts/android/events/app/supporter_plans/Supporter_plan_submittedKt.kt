/*
 * Holds the decode, null-fallback and merge logic that the message's companion and plus operator
 * call.
 */
package com.solveren.contracts.android.events.app.supporter_plans

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SupporterPlanSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): SupporterPlanSubmittedProto {
    var source = ""
    var isOwnEmail = false
    var username = ""
    var emailAddress = ""
    var supporterEmail = ""

    // A field absent from the input keeps its default. When a field number repeats, the later
    // assignment overwrites the earlier one, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> source = fieldValue as String
            2 -> isOwnEmail = fieldValue as Boolean
            3 -> username = fieldValue as String
            4 -> emailAddress = fieldValue as String
            5 -> supporterEmail = fieldValue as String
        }
    }

    return SupporterPlanSubmittedProto(
        source,
        isOwnEmail,
        username,
        emailAddress,
        supporterEmail,
        unknownFields
    )
}

/**
 * Lets callers read fields from a nullable message without a null check.
 */
@Export
@JsName("orDefault")
fun SupporterPlanSubmittedProto?.orDefault(): SupporterPlanSubmittedProto =
    this ?: SupporterPlanSubmittedProto.defaultInstance

internal fun SupporterPlanSubmittedProto.protoMergeImpl(plus: Message?): SupporterPlanSubmittedProto =
    (plus as? SupporterPlanSubmittedProto)?.let {
        // Known fields are taken wholly from plus, even where plus holds defaults. On a shared
        // number, plus's unknown entry wins: {7:a}+{7:b,9:c} gives {7:b,9:c}.
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
