/*
 * Represents a request to read one stored resource, identified by a string key and an enum type,
 * as a protobuf message that pbandk handles through the companion's descriptor. Decoding creates
 * an instance from the descriptor's field list. Encoding reads each property back through the
 * getter named in its FieldDescriptor. Merging with plus also goes by these descriptors, so each
 * constructor property needs a matching entry, or that value is dropped on the wire.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SecureStorageGetRequestProto(
    public val resourceKey: String = "",
    public val resourceType: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): SecureStorageGetRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SecureStorageGetRequestProto> get() = Companion.descriptor

    public companion object : Message.Companion<SecureStorageGetRequestProto> {
        public val defaultInstance: SecureStorageGetRequestProto by lazy { SecureStorageGetRequestProto() }

        /**
         * Decoding fills any fields that are absent on the wire with the constructor defaults
         * above.
         */
        override fun decodeWith(u: MessageDecoder): SecureStorageGetRequestProto = SecureStorageGetRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SecureStorageGetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.secure_storage.SecureStorageGetRequestProto",
                messageClass = SecureStorageGetRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // On the binary wire a field is identified by its number, not its name.
                    // Renaming the property keeps the encoding compatible, but changing number 1
                    // breaks data that is already encoded. jsonName is the camelCase key used only
                    // in JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource_key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "resourceKey",
                            value = SecureStorageGetRequestProto::resourceKey
                        )
                    )
                    // The enum goes on the wire as its integer. The companion passed here turns
                    // that integer back into a Value when decoding.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ResourceTypeEnumProto.Value.Companion),
                            jsonName = "resourceType",
                            value = SecureStorageGetRequestProto::resourceType
                        )
                    )
                }
            )
    }
}
