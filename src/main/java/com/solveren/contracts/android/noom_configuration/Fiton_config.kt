/*
 * Decodes FitonConfigProto messages and merges one into another. Decoding starts every field as an
 * empty string and overwrites it as numbered string fields 1 to 5 arrive. Merging returns the
 * right-hand message's values with both sets of unknown fields joined. A null or non-Fiton
 * argument returns this unchanged.
 */
package com.solveren.contracts.android.noom_configuration

internal fun FitonConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FitonConfigProto {
    // Empty strings stand for fields that were absent on the wire.
    var authUrl: kotlin.String = ""
    var username: kotlin.String = ""
    var password: kotlin.String = ""
    var productCode: kotlin.String = ""
    var countryCode: kotlin.String = ""


    // Field numbers other than 1 to 5 fall through the when and set nothing here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> authUrl = _fieldValue as kotlin.String
            2 -> username = _fieldValue as kotlin.String
            3 -> password = _fieldValue as kotlin.String
            4 -> productCode = _fieldValue as kotlin.String
            5 -> countryCode = _fieldValue as kotlin.String
        }
    }

    return FitonConfigProto(authUrl, username, password, productCode, countryCode, unknownFields)
}

/**
 * Returns the default instance when the receiver is null.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForFitonConfigProto")
public fun FitonConfigProto?.orDefault(): FitonConfigProto = this ?: FitonConfigProto.defaultInstance

// Takes the other message's values and combines the unknown fields of both.
internal fun FitonConfigProto.protoMergeImpl(plus: pbandk.Message?): FitonConfigProto = (plus as? FitonConfigProto)?.let {
    // When both maps share a key, Map plus keeps the entry from it.unknownFields.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
