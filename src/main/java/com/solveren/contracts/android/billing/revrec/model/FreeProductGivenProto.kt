/*
 * Describes a protobuf message holding a FreeProductProto, three optional AddressProto values, a
 * list of TaxEntryProto and a RevRecTransactionProto, wired into the pbandk runtime. Decoding and
 * merging are delegated to decodeWithImpl and protoMergeImpl. The companion's descriptor gives
 * each field's wire number, JSON name and nested type, and reads values through property
 * references, so a new constructor field also needs a FieldDescriptor.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.billing.free_products.FreeProductProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every parameter has a default, so FreeProductGivenProto() is the empty message.
 */
@Export
public data class FreeProductGivenProto(
    val freeProduct: FreeProductProto? = null,
    val billingAddress: AddressProto? = null,
    val shippingAddress: AddressProto? = null,
    val homeAddress: AddressProto? = null,
    val taxes: List<TaxEntryProto> = emptyList(),
    val revrecTransaction: RevRecTransactionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Field-by-field merge rules live in protoMergeImpl; the signature accepts null.
     */
    override operator fun plus(other: Message?): FreeProductGivenProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<FreeProductGivenProto> get() = Companion.descriptor

    /**
     * Computed by the base Message on first read, then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is what the runtime is handed to work with this type: it supplies the default
     * instance, the decode hook and the descriptor.
     */
    public companion object : Message.Companion<FreeProductGivenProto> {
        /**
         * Built on first use with all fields null or empty and no unknown fields.
         */
        public val defaultInstance: FreeProductGivenProto by lazy { FreeProductGivenProto() }

        /**
         * Hook the runtime calls to decode; the work is in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): FreeProductGivenProto = FreeProductGivenProto.decodeWithImpl(u)

        /**
         * List order need not match the constructor: taxes comes before revrecTransaction in the
         * class but has wire number 6, after revrecTransaction's 5, and changing either number
         * would stop already encoded data from decoding into the same fields. Each field receives
         * the descriptor as a property reference because the descriptor is still being built when
         * the list is created.
         */
        override val descriptor: MessageDescriptor<FreeProductGivenProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.FreeProductGivenProto",
                messageClass = FreeProductGivenProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "free_product",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = FreeProductProto.Companion
                        ),
                        jsonName = "freeProduct",
                        value = FreeProductGivenProto::freeProduct
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_address",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AddressProto.Companion
                        ),
                        jsonName = "billingAddress",
                        value = FreeProductGivenProto::billingAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AddressProto.Companion
                        ),
                        jsonName = "shippingAddress",
                        value = FreeProductGivenProto::shippingAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "home_address",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AddressProto.Companion
                        ),
                        jsonName = "homeAddress",
                        value = FreeProductGivenProto::homeAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "revrec_transaction",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RevRecTransactionProto.Companion
                        ),
                        jsonName = "revrecTransaction",
                        value = FreeProductGivenProto::revrecTransaction
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "taxes",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = TaxEntryProto.Companion
                            )
                        ),
                        jsonName = "taxes",
                        value = FreeProductGivenProto::taxes
                    )
                )
            )
    }
}
