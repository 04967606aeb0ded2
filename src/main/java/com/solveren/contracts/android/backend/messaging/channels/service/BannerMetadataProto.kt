/*
 * Defines an immutable protobuf message with two string fields, title and message, on the pbandk
 * runtime. The companion's descriptor maps each property to its field number and JSON name.
 * pbandk's generic encode, decode and merge code reads and builds the data class through that
 * descriptor. Fields not listed there are kept in unknownFields when decoding.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BannerMetadataProto(val title: String = "", val message: String = "", override val unknownFields: Map<Int, UnknownField> = mapOf()): Message {
    /**
     * Merging is handed to pbandk's protoMergeImpl, which works from the descriptor's field list.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BannerMetadataProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object: Message.Companion<BannerMetadataProto> {
        /**
         * Field numbers 1 and 2 are the wire tags, so changing them would stop already encoded
         * bytes from decoding into the right properties.
         */
        override val descriptor: MessageDescriptor<BannerMetadataProto> = MessageDescriptor(
            "noom_contracts.backend.messaging.channels.service.BannerMetadataProto",
            BannerMetadataProto::class,
            this,
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "title",
                    value = BannerMetadataProto::title
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "message",
                    value = BannerMetadataProto::message
                )
            )
        )

        /**
         * The default has both strings empty and is created only on first use.
         */
        val defaultInstance: BannerMetadataProto by lazy { BannerMetadataProto() }

        /**
         * Decoding goes through decodeWithImpl, which fills fields by matching tags against the
         * descriptor.
         */
        override fun decodeWith(u: MessageDecoder): BannerMetadataProto = decodeWithImpl(u)
    }
}
