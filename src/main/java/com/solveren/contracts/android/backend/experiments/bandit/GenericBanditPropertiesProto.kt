/*
 * Defines an immutable protobuf message for the pbandk library, carrying a single string field.
 * Merging and decoding go to generated helpers, and all instances share one descriptor held in the
 * companion. Encoding and size calculation find the field through that descriptor, so its field
 * list must stay in step with the constructor properties.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenericBanditPropertiesProto(
    val uniqueId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GenericBanditPropertiesProto> get() = Companion.descriptor

    /**
     * Computed on the first read and then reused; this works because every property is a val, so
     * an instance's encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GenericBanditPropertiesProto> {
        val defaultInstance by lazy { GenericBanditPropertiesProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GenericBanditPropertiesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.GenericBanditPropertiesProto",
                messageClass = GenericBanditPropertiesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "unique_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "uniqueId",
                        value = GenericBanditPropertiesProto::uniqueId
                    )
                )
            )
    }
}
