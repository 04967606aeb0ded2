/*
 * Defines an immutable protobuf message for an email-opened event, built on the pbandk runtime. It
 * holds six optional fields plus any unknown fields, keyed by field number. The companion's
 * descriptor maps each property to its wire number and JSON name. Decoding is passed to
 * decodeWithImpl, and merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each field defaults to null, meaning the field is unset. A message with no arguments therefore
 * has no fields present and an empty unknownFields map.
 */
@Export
@Suppress("UNCHECKED_CAST")
data class IterableEmailOpenedProto(
    val userAgent: String? = null,
    val ip: String? = null,
    val proxySource: String? = null,
    val iterableContentId: Long? = null,
    val userAgentDevice: String? = null,
    val region: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is passed to protoMergeImpl, and the other message may be null. The result is a new
     * value, because the class holds only vals.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, rather than building its
     * own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached. The cache stays valid because
     * the properties are vals and are never reassigned.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<IterableEmailOpenedProto> {
        /**
         * The default instance is created once, on first use.
         */
        val defaultInstance by lazy { IterableEmailOpenedProto() }
        /**
         * The decoder is passed to the decodeWithImpl extension.
         */
        override fun decodeWith(u: MessageDecoder) = IterableEmailOpenedProto.decodeWithImpl(u)

        /**
         * hasPresence = true pairs with the nullable properties, so null (unset) differs from ""
         * or 0. Field 4 is uint64 but is stored in a Long, so 2^64−1 reads back as −1. Each
         * messageDescriptor is a property reference because the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<IterableEmailOpenedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.iterable.IterableEmailOpenedProto",
                messageClass = IterableEmailOpenedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_agent",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = IterableEmailOpenedProto::userAgent,
                        jsonName = "userAgent"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ip",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = IterableEmailOpenedProto::ip,
                        jsonName = "ip"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "proxy_source",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = IterableEmailOpenedProto::proxySource,
                        jsonName = "proxySource"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "iterable_content_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.UInt64(hasPresence = true),
                        value = IterableEmailOpenedProto::iterableContentId,
                        jsonName = "iterableContentId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_agent_device",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = IterableEmailOpenedProto::userAgentDevice,
                        jsonName = "userAgentDevice"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "region",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = IterableEmailOpenedProto::region,
                        jsonName = "region"
                    )
                )
            )
    }
}
