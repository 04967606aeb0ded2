/*
 * Defines a message that wraps one optional AddressProto as field 1. Decoding and merging go to
 * decodeWithImpl and protoMergeImpl. The descriptor's Message field type points at the
 * AddressProto companion, so the runtime handles the nested message with AddressProto's own
 * descriptor and decoder.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BillingAddressProto(
        val address: AddressProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging combines the nested address field by field rather than replacing it outright.
     */
    override operator fun plus(other: Message?): BillingAddressProto = protoMergeImpl(other)

    /**
     * Cached after the first read, since no property can change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BillingAddressProto> {
        /**
         * Shared instance with no address, returned by orDefault for a null reference.
         */
        val defaultInstance: BillingAddressProto by lazy { BillingAddressProto() }

        override fun decodeWith(u: MessageDecoder): BillingAddressProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BillingAddressProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.demographics.BillingAddressProto",
                        messageClass = BillingAddressProto::class,
                        messageCompanion = this,
                        fields =
                                listOf(
                                        FieldDescriptor(
                                                messageDescriptor = this::descriptor,
                                                name = "address",
                                                number = 1,
                                                type = FieldDescriptor.Type.Message(messageCompanion = AddressProto),
                                                jsonName = "address",
                                                value = BillingAddressProto::address
                                        ),
                                )
                )
    }
}
