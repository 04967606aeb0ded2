/*
 * These helpers decode CaseTypeProtoEnumProto from a stream, replace null with the default
 * instance, and merge two instances.
 */
package com.solveren.contracts.android.healthcare.model

internal fun CaseTypeProtoEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CaseTypeProtoEnumProto {
    // If field 1 is absent, the result keeps the entry for number 0.
    var type: CaseTypeProtoEnumProto.Type = CaseTypeProtoEnumProto.Type.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // When field 1 repeats, the last occurrence wins.
            1 -> type = fieldValue as CaseTypeProtoEnumProto.Type
        }
    }

    return CaseTypeProtoEnumProto(
        value = type,
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultCaseTypeProtoEnumProto")
fun CaseTypeProtoEnumProto?.orDefault(): CaseTypeProtoEnumProto = this ?: CaseTypeProtoEnumProto.defaultInstance

/**
 * Merging keeps this instance's value and only combines unknown fields, with the other's entries
 * winning on equal keys; a null or different message type returns this unchanged.
 */
internal fun CaseTypeProtoEnumProto.protoMergeImpl(plus: pbandk.Message?): CaseTypeProtoEnumProto = (plus as? CaseTypeProtoEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
