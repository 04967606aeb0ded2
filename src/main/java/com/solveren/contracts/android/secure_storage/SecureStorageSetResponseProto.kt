/*
 * Defines an immutable protobuf message for the result of a secure-storage set call, holding an
 * optional key string and an optional stored value message. The companion's descriptor lists both
 * fields with their wire numbers. pbandk's generic encoding, decoding, merging and JSON mapping
 * read the fields through that descriptor. Fields that are not recognised while decoding are kept
 * in unknownFields, so they can be written out again.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export

@Export
public data class SecureStorageSetResponseProto(
    val resource: SecureStorageValueProto? = null,
    val resourceKey: String? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging another message into this one is delegated to protoMergeImpl.
     */
    public override operator fun plus(other: pbandk.Message?): SecureStorageSetResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    /**
     * unknownFields is part of equality, so messages with the same key and value but different
     * retained unknown data are not equal; hashCode mixes the same three properties.
     */
    public override fun equals(other: Any?): Boolean = this === other || other is SecureStorageSetResponseProto && resource == other.resource && resourceKey == other.resourceKey && unknownFields == other.unknownFields
    public override fun hashCode(): Int = ((resource?.hashCode() ?: 0) * 31 + (resourceKey?.hashCode() ?: 0)) * 31 + unknownFields.hashCode()
    public override fun toString(): String = "SecureStorageSetResponseProto(resource=$resource, resourceKey=$resourceKey, unknownFields=$unknownFields)"
    public override val descriptor: pbandk.MessageDescriptor<SecureStorageSetResponseProto> get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<SecureStorageSetResponseProto> {
        /**
         * Created lazily; both fields are null and there are no unknown fields.
         */
        public val defaultInstance: SecureStorageSetResponseProto by lazy { SecureStorageSetResponseProto() }
        public override fun decodeWith(u: pbandk.MessageDecoder): SecureStorageSetResponseProto = SecureStorageSetResponseProto.decodeWithImpl(u)
        /**
         * Wire numbers come from this list, not from constructor order: resource_key is field 1
         * and resource is field 2.
         */
        public override val descriptor: pbandk.MessageDescriptor<SecureStorageSetResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.secure_storage.SecureStorageSetResponseProto",
            messageClass = SecureStorageSetResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "resource_key",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "resourceKey",
                    value = SecureStorageSetResponseProto::resourceKey
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "resource",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SecureStorageValueProto.Companion),
                    jsonName = "resource",
                    value = SecureStorageSetResponseProto::resource
                )
            )
        )
    }
}
