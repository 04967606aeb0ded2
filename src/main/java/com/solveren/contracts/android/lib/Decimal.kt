/*
 * Decodes DecimalProto by keeping field 1 as the value, falls back to a shared default when null,
 * and merges two messages.
 */
package com.solveren.contracts.android.lib

internal fun DecimalProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DecimalProto {
    var value: String = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as String
        }
    }
    return DecimalProto(value, unknownFields)
}
@pbandk.Export
@pbandk.JsName("orDefaultDecimalProto")
fun DecimalProto?.orDefault(): DecimalProto = this ?: DecimalProto.defaultInstance
/**
 * The value comes from the other message. Both unknown-field maps are joined, and on duplicate
 * keys the other's entries win. A null or non-DecimalProto argument returns this unchanged.
 */
internal fun DecimalProto.protoMergeImpl(plus: pbandk.Message?): DecimalProto = (plus as? DecimalProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
