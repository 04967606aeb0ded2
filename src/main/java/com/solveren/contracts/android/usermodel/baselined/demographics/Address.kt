/*
 * Decodes and merges AddressProto messages, backing the class's decodeWith and plus, and orDefault
 * replaces a null reference with the shared default.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AddressProto.Companion.decodeWithImpl(u: MessageDecoder): AddressProto {
    var zoneCode: String? = null
    var countryCode: String? = null

    // If a field number repeats, each occurrence overwrites the local, so the last value read
    // wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> zoneCode = fieldValue as String
            2 -> countryCode = fieldValue as String
        }
    }

    return AddressProto(zoneCode, countryCode, unknownFields)
}

@Export
@JsName("orDefaultAddressProto")
fun AddressProto?.orDefault(): AddressProto = this ?: AddressProto.defaultInstance

/**
 * Fields set in plus win, and fields it leaves null keep this one's values; a null or
 * non-AddressProto plus returns this unchanged.
 */
internal fun AddressProto.protoMergeImpl(plus: Message?): AddressProto = (plus as? AddressProto)?.let {
    it.copy(
            zoneCode = it.zoneCode ?: zoneCode,
            countryCode = it.countryCode ?: countryCode,
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
