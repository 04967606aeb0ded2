/*
 * Decodes, defaults and merges TestMessageForGraphqlTriggeredProto through pbandk's decoder and
 * Message types.
 */
package com.solveren.contracts.android.events.testing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TestMessageForGraphqlTriggeredProto.Companion.decodeWithImpl(u: MessageDecoder): TestMessageForGraphqlTriggeredProto {
    // Any field that is missing from the input keeps its initial value.
    var someId: String = ""
    var someIdFromMobile: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> someId = fieldValue as kotlin.String
            2 -> someIdFromMobile = fieldValue as kotlin.String
        }
    }
    // Field 1 fills accessCode and field 2 fills message.
    return TestMessageForGraphqlTriggeredProto(
        accessCode = someId,
        message = someIdFromMobile,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultTestMessageForGraphqlTriggeredProto")
fun TestMessageForGraphqlTriggeredProto?.orDefault() = this ?: TestMessageForGraphqlTriggeredProto.defaultInstance

/**
 * The known fields are taken from plus, and the unknown fields of both are combined. Any other
 * type, including null, returns this unchanged.
 */
internal fun TestMessageForGraphqlTriggeredProto.protoMergeImpl(plus: Message?): TestMessageForGraphqlTriggeredProto = (plus as? TestMessageForGraphqlTriggeredProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
