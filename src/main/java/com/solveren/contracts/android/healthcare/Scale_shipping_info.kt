/*
 * Supplies the protobuf routines for the address and shipping-info messages: decoding from a
 * MessageDecoder, merging two instances, and replacing null with a default. Each decoder gathers
 * fields into local nullable variables while the decoder walks the data, then builds the immutable
 * message once at the end. The shipping-info merge calls plus on its nested addresses, so they are
 * combined field by field rather than replaced.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export @JsName("orDefaultAddressProto") fun AddressProto?.orDefault(): AddressProto = this ?: AddressProto.defaultInstance

// Fields set in the other message take precedence; unknown fields are combined.
internal fun AddressProto.protoMergeImpl(plus: Message?): AddressProto = (plus as? AddressProto)?.let {
        it.copy(
            street = it.street ?: this.street,
            city = it.city ?: this.city,
            state = it.state ?: this.state,
            country = it.country ?: this.country,
            postalCode = it.postalCode ?: this.postalCode,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun AddressProto.Companion.decodeWithImpl(u: MessageDecoder): AddressProto {
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var postalCode: String? = null

    // readMessage calls the lambda once per field read, and numbers not matched here come back as
    // unknownFields. A repeated field number overwrites the earlier value, and absent fields stay
    // null.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> street = value as String
            2 -> city = value as String
            3 -> state = value as String
            4 -> country = value as String
            5 -> postalCode = value as String
        }
    }
    return AddressProto(street, city, state, country, postalCode, unknownFields)
}

// Nested addresses are merged; other fields set in the other message take precedence.
internal fun ShippingInfoProto.protoMergeImpl(plus: Message?): ShippingInfoProto = (plus as? ShippingInfoProto)?.let {
        it.copy(
            shippingAddress = this.shippingAddress?.plus(it.shippingAddress) ?: it.shippingAddress,
            billingAddress = this.billingAddress?.plus(it.billingAddress) ?: it.billingAddress,
            email = it.email ?: this.email,
            firstName = it.firstName ?: this.firstName,
            lastName = it.lastName ?: this.lastName,
            phoneNumber = it.phoneNumber ?: this.phoneNumber,
            productId = it.productId ?: this.productId,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun ShippingInfoProto.Companion.decodeWithImpl(u: MessageDecoder): ShippingInfoProto {
    var shippingAddress: AddressProto? = null
    var billingAddress: AddressProto? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var productId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> email = value as String
            2 -> firstName = value as String
            3 -> lastName = value as String
            4 -> phoneNumber = value as String
            5 -> productId = value as String
            // Fields 6 and 7 hold nested addresses but come first in the constructor call below,
            // so argument order differs from field numbering.
            6 -> shippingAddress = value as AddressProto
            7 -> billingAddress = value as AddressProto
        }
    }
    return ShippingInfoProto(shippingAddress, billingAddress, email, firstName, lastName, phoneNumber, productId, unknownFields)
}

@Export @JsName("orDefaultShippingInfoProto") fun ShippingInfoProto?.orDefault(): ShippingInfoProto = this ?: ShippingInfoProto.defaultInstance
