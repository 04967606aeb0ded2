/*
 * Protobuf message with a single optional boolean, primaryKey, stored as field 1. Presence is
 * tracked, so null means the field was never set, which is distinct from false. Merging and
 * decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Options.kt.
 */
@Export
data class StorageExpansionProto(
    val primaryKey: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merge is done by protoMergeImpl.
     */
    override operator fun plus(other: Message?): StorageExpansionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<StorageExpansionProto> get() = Companion.descriptor
    /**
     * Cached after first use.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<StorageExpansionProto> {
        /**
         * The default instance has primaryKey left as null, meaning unset.
         */
        val defaultInstance: StorageExpansionProto by lazy { StorageExpansionProto() }
        override fun decodeWith(u: MessageDecoder): StorageExpansionProto = StorageExpansionProto.decodeWithImpl(u)

        /**
         * Declaring hasPresence = true on the Bool field is what lets primaryKey stay null instead
         * of reading back as false.
         */
        override val descriptor: MessageDescriptor<StorageExpansionProto> = MessageDescriptor(
            fullName = "noom_contracts.secure_storage.StorageExpansionProto",
            messageClass = StorageExpansionProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "primary_key",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "primaryKey",
                    value = StorageExpansionProto::primaryKey
                )
            )
        )
    }
}
