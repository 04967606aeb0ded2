/*
 * Represents a bulk read reply as a protobuf message holding a list of single-read responses,
 * which pbandk encodes, decodes and merges by walking the companion's descriptor. The descriptor
 * is the only field table the library reads. Each entry's number, wire type and property getter
 * drive serialization, so a new field needs both a constructor property and a matching
 * FieldDescriptor.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SecureStorageGetBulkResponseProto(
    public val resources: List<SecureStorageGetResponseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Lazy, so the encoded size is computed at most once per instance; caching works because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): SecureStorageGetBulkResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SecureStorageGetBulkResponseProto> get() = Companion.descriptor

    public companion object : Message.Companion<SecureStorageGetBulkResponseProto> {
        /**
         * Built on first use and then shared, so every caller gets the same empty message.
         */
        public val defaultInstance: SecureStorageGetBulkResponseProto by lazy { SecureStorageGetBulkResponseProto() }

        override fun decodeWith(u: MessageDecoder): SecureStorageGetBulkResponseProto = SecureStorageGetBulkResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SecureStorageGetBulkResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.secure_storage.SecureStorageGetBulkResponseProto",
                messageClass = SecureStorageGetBulkResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field 1 is repeated with message elements, so each resource is written as
                    // its own entry under tag 1. The descriptor is passed as a property reference
                    // because the companion's descriptor is still being built at this point and
                    // has no value yet.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resources",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<SecureStorageGetResponseProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = SecureStorageGetResponseProto.Companion)
                            ),
                            jsonName = "resources",
                            value = SecureStorageGetBulkResponseProto::resources
                        )
                    )
                }
            )
    }
}
