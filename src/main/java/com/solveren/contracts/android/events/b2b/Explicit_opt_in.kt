/*
 * Decodes the opt-in answer message from pbandk wire fields, replaces a null instance with the
 * shared default, and merges two instances.
 */
package com.solveren.contracts.android.events.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

internal fun ExplicitOptInQuestionAnsweredProto.Companion.decodeWithImpl(u: MessageDecoder): ExplicitOptInQuestionAnsweredProto {
    var accessCode = ""
    var optIn = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> optIn = fieldValue as Boolean
        }
    }

    return ExplicitOptInQuestionAnsweredProto(accessCode, optIn, unknownFields)
}

@Export
@JsName("orDefaultExplicitOptInQuestionAnsweredProto")
fun ExplicitOptInQuestionAnsweredProto?.orDefault(): ExplicitOptInQuestionAnsweredProto =
    this ?: ExplicitOptInQuestionAnsweredProto.defaultInstance

/**
 * A null or differently typed plus returns this; otherwise both fields come from plus, so optIn
 * true merged with false gives false, and only the unknown field maps are combined, with plus
 * winning on shared keys.
 */
@Suppress("UNCHECKED_CAST")
internal fun ExplicitOptInQuestionAnsweredProto.protoMergeImpl(plus: pbandk.Message?): ExplicitOptInQuestionAnsweredProto = (plus as? ExplicitOptInQuestionAnsweredProto)?.let { m ->
    m.copy(
        unknownFields = this.unknownFields + m.unknownFields
    )
} ?: this
