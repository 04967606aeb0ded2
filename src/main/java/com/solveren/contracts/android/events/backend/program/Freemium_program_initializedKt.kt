/*
 * Decodes, defaults and merges FreemiumProgramInitializedProto values.
 */
package com.solveren.contracts.android.events.backend.program

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FreemiumProgramInitializedProto.Companion.decodeWithImpl(u: MessageDecoder): FreemiumProgramInitializedProto {
    var access_code = ""
    var program_uuid = ""

    // The lambda runs once per known field. A repeated field number overwrites the earlier value,
    // so the last one wins, and fields never seen stay empty.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> access_code = fieldValue as String
            2 -> program_uuid = fieldValue as String
        }
    }


    return FreemiumProgramInitializedProto(access_code, program_uuid, unknownFields)
}

@Export
@JsName("orDefaultFreemiumProgramInitializedProto")
fun FreemiumProgramInitializedProto?.orDefault(): FreemiumProgramInitializedProto =
    this ?: FreemiumProgramInitializedProto.defaultInstance

/**
 * Keeps this message's string fields and joins the unknown fields, with plus's entries replacing
 * any under the same number. A null or other-typed plus returns this.
 */
internal fun FreemiumProgramInitializedProto.protoMergeImpl(plus: Message?): FreemiumProgramInitializedProto =
    (plus as? FreemiumProgramInitializedProto)?.copy(
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
