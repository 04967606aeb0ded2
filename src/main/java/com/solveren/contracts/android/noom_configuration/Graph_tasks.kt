/*
 * Decodes the graph tasks message by reading field 1 into initialDataTimeout, which defaults to 0,
 * and merges two such messages.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

public fun GraphTasksConfigProto.Companion.decodeWithImpl(u: MessageDecoder): GraphTasksConfigProto {
    var initialDataTimeout = 0
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> initialDataTimeout = fieldValue as Int
        }
    }
    return GraphTasksConfigProto(initialDataTimeout, unknownFields)
}

@Export
@JsName("orDefaultGraphTasksConfigProto")
public fun GraphTasksConfigProto?.orDefault(): GraphTasksConfigProto = this ?: GraphTasksConfigProto.defaultInstance

public fun GraphTasksConfigProto.protoMergeImpl(plus: Message?): GraphTasksConfigProto = (plus as? GraphTasksConfigProto)?.let {
    // The copy is made from the incoming message, so its timeout replaces the receiver's even when
    // it is 0: a timeout of 30 merged with 0 yields 0.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
