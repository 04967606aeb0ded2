/*
 * Defines an immutable protobuf message holding a string access code and an optional nested
 * AddressProto, and registers it with pbandk through a companion descriptor. Encoding, decoding,
 * merging and JSON mapping all read the two field descriptors, which tie wire numbers 1 and 2 to
 * the Kotlin properties. decodeWith and plus hand off to helper functions. Instances never change
 * after they are built.
 */
package com.solveren.contracts.android.billing.address

import pbandk.Export

@Export
data class CreateAddressRequestProto(
    val accessCode: String = "",
    val address: AddressProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl and returns a new instance, so this one is left
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?): CreateAddressRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreateAddressRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then reused, which stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : pbandk.Message.Companion<CreateAddressRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): CreateAddressRequestProto = CreateAddressRequestProto.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<CreateAddressRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.address.CreateAddressRequestProto",
            messageClass = CreateAddressRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // The descriptor is passed as a property reference rather than a value because it
                // is still being built at this point.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = CreateAddressRequestProto::accessCode,
                        // Custom field option 1052, carried as an unknown field
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
                // The nested type's companion lets decoding build an AddressProto for field 2, and
                // address stays null when the field is absent.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "address",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = AddressProto.Companion
                        ),
                        jsonName = "address",
                        value = CreateAddressRequestProto::address
                    )
                )
            }
        )
        /**
         * One shared all-default instance, created on first access.
         */
        val defaultInstance: CreateAddressRequestProto by lazy { CreateAddressRequestProto() }
    }
}
