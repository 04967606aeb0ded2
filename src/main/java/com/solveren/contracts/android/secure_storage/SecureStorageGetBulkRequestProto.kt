/*
 * Defines the request message that pairs a resource type enum with an optional body of resource
 * keys. Its descriptor declares field 1 as the enum and field 2 as a nested message whose
 * companion is SecureStorageGetBulkRequestBodyProto, so field 2 is decoded by that class's
 * decodeWith. The pbandk runtime drives encoding, decoding, merging and sizing from these
 * descriptors.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * resourceType defaults to the enum entry for number 0, the proto3 default. body is null when
 * field 2 is absent, which is not the same as a body that is present but holds no keys.
 */
@Export
public data class SecureStorageGetBulkRequestProto(
    public val resourceType: ResourceTypeEnumProto.Value =
        ResourceTypeEnumProto.Value.fromValue(0),
    public val body: SecureStorageGetBulkRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Under protobuf merge rules, a set resourceType in the other message overrides this one, and
     * the two bodies are merged field by field, so their key lists are concatenated.
     */
    public override operator fun plus(other: Message?): SecureStorageGetBulkRequestProto =
        protoMergeImpl(other)

    /**
     * The cached size includes the encoded size of the nested body when one is present.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<SecureStorageGetBulkRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<SecureStorageGetBulkRequestProto> {
        public val defaultInstance: SecureStorageGetBulkRequestProto by lazy {
            SecureStorageGetBulkRequestProto()
        }

        /**
         * Each field takes a reference to Companion::descriptor rather than its value, because
         * while this initializer runs the descriptor is not yet assigned; the reference defers the
         * lookup until the runtime needs it.
         */
        public override val descriptor: MessageDescriptor<SecureStorageGetBulkRequestProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.secure_storage.SecureStorageGetBulkRequestProto",
                messageClass = SecureStorageGetBulkRequestProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor =
                        SecureStorageGetBulkRequestProto.Companion::descriptor,
                        name = "resource_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ResourceTypeEnumProto.Value),
                        jsonName = "resourceType",
                        value =
                        SecureStorageGetBulkRequestProto::resourceType
                    ),
                    FieldDescriptor(
                        messageDescriptor =
                        SecureStorageGetBulkRequestProto.Companion::descriptor,
                        name = "body",
                        number = 2,
                        type =
                        FieldDescriptor.Type.Message(
                            messageCompanion =
                            SecureStorageGetBulkRequestBodyProto.Companion
                        ),
                        jsonName = "body",
                        value = SecureStorageGetBulkRequestProto::body
                    )
                )
            )

        /**
         * The runtime calls this when it reads a message of this type on its own or nested inside
         * another message.
         */
        public override fun decodeWith(u: MessageDecoder): SecureStorageGetBulkRequestProto =
            decodeWithImpl(u)
    }
}
