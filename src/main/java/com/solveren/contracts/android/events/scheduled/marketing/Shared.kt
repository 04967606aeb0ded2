/*
 * Holds the helpers for EltvGenerationEnumsProto, whose only state here is its unknown-field map.
 */
package com.solveren.contracts.android.events.scheduled.marketing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultEltvGenerationEnumsProto")
fun EltvGenerationEnumsProto?.orDefault(): EltvGenerationEnumsProto = this ?: EltvGenerationEnumsProto.defaultInstance

/**
 * Only the unknown fields merge, and the other message's entry wins on a shared field number; a
 * null or foreign other returns self.
 */
internal fun protoMergeImpl(self: EltvGenerationEnumsProto, plus: Message?): EltvGenerationEnumsProto = (plus as? EltvGenerationEnumsProto)?.let {
    it.copy(
        unknownFields = self.unknownFields + it.unknownFields
    )
} ?: self

internal fun EltvGenerationEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): EltvGenerationEnumsProto {
    
    // The lambda ignores every field number, because this message assigns no fields of its own.
    val unknownFields = u.readMessage(this) { _, _ ->
    }

    return EltvGenerationEnumsProto(unknownFields)
}
