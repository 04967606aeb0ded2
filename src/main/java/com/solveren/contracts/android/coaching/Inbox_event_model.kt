/*
 * Holds the helpers for InboxEventTypeEnumProto: substituting the default instance for null,
 * merging two messages, and decoding the single enum field number 1.
 */
package com.solveren.contracts.android.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultInboxEventTypeEnumProto")
@Export
inline fun InboxEventTypeEnumProto?.orDefault(): InboxEventTypeEnumProto = this ?: InboxEventTypeEnumProto.defaultInstance

// Takes the other message's fields and combines the unknown fields of both
internal inline fun InboxEventTypeEnumProto.protoMergeImpl(plus: Message?): InboxEventTypeEnumProto = (plus as? InboxEventTypeEnumProto)?.let {
    // With Map plus, entries from the other message replace this one's on a shared field number.
    it.copy(unknownFields = unknownFields + it.unknownFields)
}
        ?: this

internal inline fun InboxEventTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): InboxEventTypeEnumProto {
    // Starting at number 0 means a message without field 1 decodes to the default value.
    var value: InboxEventTypeEnumProto.Value = InboxEventTypeEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            // Other field numbers are not assigned here; if field 1 appears more than once, the
            // last one is kept.
            value = fieldValue as InboxEventTypeEnumProto.Value
        }
    }
    return InboxEventTypeEnumProto(value, unknownFields)
}
