/*
 * Defines an immutable protobuf request message carrying two strings, an access code and an
 * address id, and registers it with pbandk through its companion descriptor. Serialization,
 * parsing, merging and JSON names all come from the field descriptors, which map wire numbers 1
 * and 2 to the properties. The instance-side descriptor defers to the companion, and protoSize
 * defers to the superclass.
 */
package com.solveren.contracts.android.billing.address

import pbandk.Export

@Export
data class DeleteAddressRequestProto(
    val accessCode: String = "",
    val addressId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Returns a new merged message via protoMergeImpl, and this instance stays unchanged.
     */
    override operator fun plus(other: pbandk.Message?): DeleteAddressRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<DeleteAddressRequestProto> get() = Companion.descriptor
    /**
     * Cached per instance on first read, which stays correct because all properties are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : pbandk.Message.Companion<DeleteAddressRequestProto> {
        /**
         * Parsing is handed to decodeWithImpl, the counterpart of protoMergeImpl on the decoding
         * side.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): DeleteAddressRequestProto = DeleteAddressRequestProto.decodeWithImpl(u)
        
        override val descriptor: pbandk.MessageDescriptor<DeleteAddressRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.address.DeleteAddressRequestProto",
            messageClass = DeleteAddressRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Both fields carry the same option 1052 entry, so editing one without the other
                // makes their descriptors differ.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = DeleteAddressRequestProto::accessCode,
                        // Custom field option 1052, carried as an unknown field
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
                // jsonName gives the camel-case key used in JSON, while name keeps the schema's
                // snake-case form.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "address_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "addressId",
                        value = DeleteAddressRequestProto::addressId,
                        // Custom field option 1052, carried as an unknown field
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            }
        )
        /**
         * Built once on first access and shared by every caller that needs an all-default message.
         */
        val defaultInstance: DeleteAddressRequestProto by lazy { DeleteAddressRequestProto() }
    }
}
