/*
 * Holds one page of addresses as an immutable protobuf message. The companion's descriptor maps
 * each property to a field number and JSON name, and decoding and merging go to helpers driven by
 * that descriptor.
 */
package com.solveren.contracts.android.billing.address

import pbandk.Export

@Export
data class ListAddressesResponseProto(
    val addresses: List<AddressProto> = emptyList(),
    val nextPageToken: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new ListAddressesResponseProto from protoMergeImpl; this instance cannot change
     * because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): ListAddressesResponseProto = protoMergeImpl(other)
    /**
     * The encoded size is computed once, on first read, and then cached; caching is sound because
     * no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ListAddressesResponseProto> {
        val defaultInstance: ListAddressesResponseProto by lazy { ListAddressesResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ListAddressesResponseProto = ListAddressesResponseProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so renumbering breaks reading data that is
         * already encoded. Each messageDescriptor is passed as this::descriptor, a property
         * reference, because descriptor is still being initialized here.
         */
        override val descriptor: pbandk.MessageDescriptor<ListAddressesResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.address.ListAddressesResponseProto",
                messageClass = ListAddressesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "addresses",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(AddressProto)),
                        jsonName = "addresses",
                        value = ListAddressesResponseProto::addresses
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_page_token",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "nextPageToken",
                        value = ListAddressesResponseProto::nextPageToken
                    )
                )
            )
    }
}
