/*
 * Declares HomeAddressProto, a message holding one optional AddressProto at field number 1 plus
 * any fields it does not recognise. Its companion ties the class to pbandk: decodeWith and plus
 * delegate to extension helpers, and the descriptor maps field 1, with JSON name address, to the
 * address property as a nested message type.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export

@Export
data class HomeAddressProto(
    val address: com.solveren.contracts.android.usermodel.baselined.demographics.AddressProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): HomeAddressProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<HomeAddressProto> get() = Companion.descriptor
    /**
     * Cached on first access by pbandk's default size calculation.
     */
    override val protoSize: Int by lazy {
 super.protoSize
}
    companion object : pbandk.Message.Companion<HomeAddressProto> {
        /**
         * Lazily built empty instance, returned by orDefault for a null receiver.
         */
        val defaultInstance: HomeAddressProto by lazy {
 HomeAddressProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): HomeAddressProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<HomeAddressProto> =
                pbandk.MessageDescriptor(
                        fullName =
                                "noom_contracts.usermodel.baselined.demographics.HomeAddressProto",
                        messageClass = HomeAddressProto::class,
                        messageCompanion = this,
                        fields =
                                listOf(
                                        pbandk.FieldDescriptor(
                                                messageDescriptor = this::descriptor,
                                                name = "address",
                                                number = 1,
                                                type = pbandk.FieldDescriptor.Type.Message(AddressProto),
                                                jsonName = "address",
                                                value = HomeAddressProto::address
                                        )
                                )
                )
    }
}
