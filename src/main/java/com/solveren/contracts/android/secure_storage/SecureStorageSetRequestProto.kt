/*
 * Models a request to store a body under a resource key and resource type, as a protobuf message
 * that pbandk encodes, decodes and merges through the companion descriptor. When a field is
 * absent, the property takes its proto3-style default: an empty key, the enum entry for wire value
 * 0, and a null body. The descriptor's three entries map each property to its wire number,
 * protobuf name and camelCase JSON name, and pbandk reads this list to serialize.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SecureStorageSetRequestProto(
    val resourceKey: String = "",
    val resourceType: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0),
    val body: SecureStorageValueProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SecureStorageSetRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SecureStorageSetRequestProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first read and cached; since all properties are vals, it stays
     * correct for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SecureStorageSetRequestProto> {
        val defaultInstance: SecureStorageSetRequestProto by lazy { SecureStorageSetRequestProto() }
        override fun decodeWith(u: MessageDecoder): SecureStorageSetRequestProto = SecureStorageSetRequestProto.decodeWithImpl(u)

        /**
         * messageDescriptor takes a property reference because this descriptor is still under
         * construction when the field list is built.
         */
        override val descriptor: MessageDescriptor<SecureStorageSetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.secure_storage.SecureStorageSetRequestProto",
                messageClass = SecureStorageSetRequestProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field numbers 1 to 3 are what appear on the wire, so renumbering them would
                    // make requests that were already encoded decode into the wrong fields.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource_key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "resourceKey",
                            value = SecureStorageSetRequestProto::resourceKey
                        )
                    )
                    // Enum values are resolved through ResourceTypeEnumProto.Value's companion,
                    // the same one the property default uses to build the entry for wire value 0.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ResourceTypeEnumProto.Value),
                            jsonName = "resourceType",
                            value = SecureStorageSetRequestProto::resourceType
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = SecureStorageValueProto),
                            jsonName = "body",
                            value = SecureStorageSetRequestProto::body
                        )
                    )
                }
            )
    }
}
