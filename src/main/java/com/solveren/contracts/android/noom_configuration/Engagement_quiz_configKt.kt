/*
 * Decodes, defaults and merges EngagementQuizConfigProto for the pbandk runtime.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * url keeps its initial value when field 1 is absent.
 */
internal fun EngagementQuizConfigProto.Companion.decodeWithImpl(u: MessageDecoder): EngagementQuizConfigProto {
    var url: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> url = fieldValue as String
        }
    }

    return EngagementQuizConfigProto(url, unknownFields)
}

@Export
@JsName("orDefaultForEngagementQuizConfigProto")
public fun EngagementQuizConfigProto?.orDefault(): EngagementQuizConfigProto =
    this ?: EngagementQuizConfigProto.defaultInstance

/**
 * The other message's url always replaces this one; unknown fields combine, and the other's win on
 * a shared number.
 */
internal fun EngagementQuizConfigProto.protoMergeImpl(plus: Message?): EngagementQuizConfigProto =
    (plus as? EngagementQuizConfigProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
