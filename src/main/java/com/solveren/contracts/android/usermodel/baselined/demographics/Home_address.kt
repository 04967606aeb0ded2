/*
 * Decoding, null-defaulting and merging for HomeAddressProto; decoding fills address from field 1
 * and keeps the rest as unknown fields.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun HomeAddressProto.Companion.decodeWithImpl(u: MessageDecoder): HomeAddressProto {
    var address: com.solveren.contracts.android.usermodel.baselined.demographics.AddressProto? = null
    // The fields are only known once the whole message has been read
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // The cast relies on the descriptor declaring field 1 as an AddressProto message.
            1 -> address = fieldValue as com.solveren.contracts.android.usermodel.baselined.demographics.AddressProto
            }
        }
    return HomeAddressProto(
        address = address,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultHomeAddressProto")
fun HomeAddressProto?.orDefault() = this ?: HomeAddressProto.defaultInstance

internal fun HomeAddressProto.protoMergeImpl(plus: Message?): HomeAddressProto = plus?.let {
    (plus as? HomeAddressProto)?.let {
        copy(
            address = address?.plus(plus.address) ?: plus.address,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
} ?: this
