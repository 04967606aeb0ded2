/*
 * Holds the null-default, merge and decode helpers that ScheduledEltvGenerationProto delegates to.
 */
package com.solveren.contracts.android.events.scheduled.marketing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultScheduledEltvGenerationProto")
fun ScheduledEltvGenerationProto?.orDefault(): ScheduledEltvGenerationProto = this ?: ScheduledEltvGenerationProto.defaultInstance

/**
 * The result is a copy of the other message, so its userAccessCode wins even when it is empty.
 * model falls back to self's value only when the other's is null. For example, self("a", M) plus
 * other("", null) gives ("", M).
 */
internal fun protoMergeImpl(self: ScheduledEltvGenerationProto, plus: Message?): ScheduledEltvGenerationProto = (plus as? ScheduledEltvGenerationProto)?.let {
    it.copy(
        model = it.model ?: self.model,
        unknownFields = self.unknownFields + it.unknownFields
    )
} ?: self

internal fun ScheduledEltvGenerationProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledEltvGenerationProto {
    var userAccessCode: String = ""
    var model: EltvGenerationEnumsProto.Model? = null

    // A repeated field number keeps its last value, because each case simply overwrites the local
    // variable.
    val unknownFields = u.readMessage(this) { fieldNumber, current ->
        when (fieldNumber) {
            1 -> userAccessCode = current as String
            2 -> model = current as EltvGenerationEnumsProto.Model?
        }
    }

    return ScheduledEltvGenerationProto(userAccessCode, model, unknownFields)
}
