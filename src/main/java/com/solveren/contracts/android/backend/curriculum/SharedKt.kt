/*
 * Provides the extension helpers behind the message class: decoding from a MessageDecoder, a null
 * fallback to the default instance, and merging two messages.
 */
@file:JvmName("SharedKt")

package com.solveren.contracts.android.backend.curriculum

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

internal fun ProgramFoundationUserSegmentationOperatorProto.Companion.decodeWithImpl(u: MessageDecoder):
    ProgramFoundationUserSegmentationOperatorProto {
    // The field callback ignores every field, so readMessage returns everything it reads as
    // unknown fields.
    val unknownFields: Map<Int, UnknownField> = u.readMessage(
            ProgramFoundationUserSegmentationOperatorProto.Companion
    ) { _, _ ->
    }
    return ProgramFoundationUserSegmentationOperatorProto(unknownFields)
}

/**
 * A null receiver yields the shared default instance rather than a new object.
 */
@Export
@JsName("orDefault")
public fun ProgramFoundationUserSegmentationOperatorProto?.orDefault():
    ProgramFoundationUserSegmentationOperatorProto =
    (this ?: ProgramFoundationUserSegmentationOperatorProto.defaultInstance)

/**
 * Map plus lets the argument's entry win on a duplicate field number, so {1:a} merged with {1:b}
 * gives {1:b}.
 */
internal fun ProgramFoundationUserSegmentationOperatorProto.protoMergeImpl(plus: Message?):
    ProgramFoundationUserSegmentationOperatorProto = (plus as? ProgramFoundationUserSegmentationOperatorProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
)
        ?: this
