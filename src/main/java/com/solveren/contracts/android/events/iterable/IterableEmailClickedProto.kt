/*
 * Models one protobuf message made of seven optional strings and one optional unsigned 64-bit
 * number, built on the pbandk runtime. The companion's descriptor lists each property with its
 * wire number, proto type and JSON name. pbandk's encoding, sizing and JSON code read the
 * properties through those entries. Decoding enters through the companion's decodeWith and merging
 * through plus; both delegate to helpers and produce new immutable instances. Every field is
 * nullable with presence, so null means "not set" and such a field is left off the wire.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property defaults to null, so an empty instance encodes to zero bytes. unknownFields keeps
 * any field whose number the descriptor lacks, keyed by that number, so it can be carried along
 * when the message is re-encoded.
 */
@Export
data class IterableEmailClickedProto(
        val userAgent: String? = null,
        val ip: String? = null,
        val userAgentDevice: String? = null,
        val url: String? = null,
        val city: String? = null,
        val region: String? = null,
        val linkUrl: String? = null,
        val iterableContentId: Long? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The encoded size is computed once per instance on first access and then cached. This is
     * valid only because the data class is immutable, and copy() yields a new instance with its
     * own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates to protoMergeImpl; the receiver stays unchanged and the merged message is
     * returned.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Instances and the companion share one descriptor, so every instance reports the same field
     * table.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<IterableEmailClickedProto> {

        /**
         * An instance with all fields null and no unknown fields, built on first use and then
         * reused.
         */
        val defaultInstance: IterableEmailClickedProto by lazy { IterableEmailClickedProto() }

        /**
         * This is the entry point the runtime calls when parsing bytes or JSON into this type; it
         * forwards to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The fullName is the message's qualified proto name. Each FieldDescriptor takes
         * this@Companion::descriptor as a property reference rather than a value, because the
         * descriptor is still being built when the list is created. Numbers 1 to 8 are wire tags,
         * so changing one breaks reading previously encoded data. iterable_content_id is UInt64
         * but held in a Long, so any value above 9223372036854775807 reads back negative; for
         * example, 2^64 - 1 reads as -1.
         */
        override val descriptor: MessageDescriptor<IterableEmailClickedProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.iterable.IterableEmailClickedProto",
                        messageClass = IterableEmailClickedProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "user_agent",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "userAgent",
                                        value = IterableEmailClickedProto::userAgent
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "ip",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "ip",
                                        value = IterableEmailClickedProto::ip
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "user_agent_device",
                                        number = 3,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "userAgentDevice",
                                        value = IterableEmailClickedProto::userAgentDevice
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "url",
                                        number = 4,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "url",
                                        value = IterableEmailClickedProto::url
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "city",
                                        number = 5,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "city",
                                        value = IterableEmailClickedProto::city
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "region",
                                        number = 6,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "region",
                                        value = IterableEmailClickedProto::region
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "link_url",
                                        number = 7,
                                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                        jsonName = "linkUrl",
                                        value = IterableEmailClickedProto::linkUrl
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "iterable_content_id",
                                        number = 8,
                                        type = FieldDescriptor.Type.Primitive.UInt64(hasPresence = true),
                                        jsonName = "iterableContentId",
                                        value = IterableEmailClickedProto::iterableContentId
                                )
                        )
                )
    }
}
