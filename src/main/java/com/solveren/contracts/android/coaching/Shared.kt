/*
 * Provides the decode, default and merge helpers for CoachUfcTypeEnumProto and DocumentTypeProto.
 * Decoding starts field 1 at number 0 and overwrites it with each occurrence read. A null receiver
 * resolves to defaultInstance. Merging keeps the other message's value and joins both
 * unknown-field maps. DocumentTypeProto's decodeWith and plus call into the versions here.
 */
package com.solveren.contracts.android.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal inline fun CoachUfcTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): CoachUfcTypeEnumProto {
    var value: CoachUfcTypeEnumProto.Value = CoachUfcTypeEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            // If field 1 appears more than once, the last occurrence overwrites the earlier ones.
            value = fieldValue as CoachUfcTypeEnumProto.Value
        }
    }
    return CoachUfcTypeEnumProto(value, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultCoachUfcTypeEnumProto")
@Export
inline fun CoachUfcTypeEnumProto?.orDefault(): CoachUfcTypeEnumProto = this ?: CoachUfcTypeEnumProto.defaultInstance

// Takes the other message's fields and combines the unknown fields of both
internal inline fun CoachUfcTypeEnumProto.protoMergeImpl(plus: Message?): CoachUfcTypeEnumProto = (plus as? CoachUfcTypeEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
}
        ?: this

internal inline fun DocumentTypeProto.Companion.decodeWithImpl(u: MessageDecoder): DocumentTypeProto {
    var value: DocumentTypeProto.Value = DocumentTypeProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            // The cast matches the Enum type that the DocumentTypeProto descriptor gives to field
            // 1.
            value = fieldValue as DocumentTypeProto.Value
        }
    }
    return DocumentTypeProto(value, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultDocumentTypeProto")
@Export
inline fun DocumentTypeProto?.orDefault(): DocumentTypeProto = this ?: DocumentTypeProto.defaultInstance

// Takes the other message's fields and combines the unknown fields of both
internal inline fun DocumentTypeProto.protoMergeImpl(plus: Message?): DocumentTypeProto = (plus as? DocumentTypeProto)?.let {
    // On a key clash, the entry from plus wins; a null or foreign message returns this unchanged.
    it.copy(unknownFields = unknownFields + it.unknownFields)
}
        ?: this
