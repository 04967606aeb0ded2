/*
 * Decodes TabProto and merges two instances. Fields that are absent from the input keep the
 * defaults UNKNOWN and 0.0.
 */
package com.solveren.contracts.android.noom_configuration.navigation

@pbandk.Export
@pbandk.JsName("orDefaultTabProto")
fun TabProto?.orDefault() = this ?: TabProto.defaultInstance

internal fun TabProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TabProto {
    var id: TabIdEnumProto.Value = TabIdEnumProto.Value.fromValue(0)
    var order: Double = 0.0
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // These casts rely on the descriptor typing field 1 as this enum and field 3 as a
            // double.
            1 -> id = _fieldValue as TabIdEnumProto.Value
            3 -> order = _fieldValue as Double
        }
    }
    return TabProto(id, order, unknownFields)
}

/**
 * The result always takes the argument's id and order, even default ones, and only the unknown
 * fields are combined.
 */
internal fun TabProto.protoMergeImpl(plus: pbandk.Message?): TabProto = (plus as? TabProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
