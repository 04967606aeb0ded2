/*
 * Models a response as an immutable pbandk protobuf message with an optional key string and an
 * optional nested value message. The companion descriptor maps each property to its wire field
 * number, and merging and decoding both go through it.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SecureStorageGetResponseProto(
    val resource: SecureStorageValueProto? = null,
    val resourceKey: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging returns a new instance built by the generated protoMergeImpl helper, because the
     * data class cannot change in place.
     */
    override operator fun plus(other: Message?): SecureStorageGetResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SecureStorageGetResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first use and then reused, which holds only because every property
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SecureStorageGetResponseProto> {
        val defaultInstance by lazy { SecureStorageGetResponseProto() }
        override fun decodeWith(u: MessageDecoder): SecureStorageGetResponseProto = decodeWithImpl(u)

        /**
         * Wire tags come from number, not list order: resource_key is tag 1 and resource is tag 2,
         * even though the constructor lists resource first.
         */
        override val descriptor: MessageDescriptor<SecureStorageGetResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.secure_storage.SecureStorageGetResponseProto",
                messageClass = SecureStorageGetResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "resourceKey",
                        value = SecureStorageGetResponseProto::resourceKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resource",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = SecureStorageValueProto.Companion),
                        jsonName = "resource",
                        value = SecureStorageGetResponseProto::resource
                    )
                )
            )
    }
}
