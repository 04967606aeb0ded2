/*
 * Decodes and merges BillingAddressProto messages and supplies its default for null references.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BillingAddressProto.Companion.decodeWithImpl(u: MessageDecoder): BillingAddressProto {
    var address: AddressProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> address = fieldValue as AddressProto
        }
    }

    return BillingAddressProto(address, unknownFields)
}

@Export
@JsName("orDefaultBillingAddressProto")
fun BillingAddressProto?.orDefault(): BillingAddressProto = this
        ?: BillingAddressProto.defaultInstance

/**
 * With both addresses set, lhs + it.address merges them through AddressProto.plus. For example,
 * this zoneCode "B" plus an incoming address with only countryCode "US" gives zoneCode "B" and
 * countryCode "US". If this has no address, plus's address is taken as is.
 */
internal fun BillingAddressProto.protoMergeImpl(plus: Message?): BillingAddressProto = (plus as? BillingAddressProto)?.let {
    it.copy(
            address = address?.let { lhs -> lhs + it.address } ?: it.address,
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
