/*
 * Models a protobuf message that carries one optional string, the primary coach id, for the pbandk
 * runtime. The companion descriptor maps field number 1 to that property and to the JSON name
 * primaryCoachId, and decodeWith builds instances from a decoder through it. Fields the descriptor
 * does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChannelMetadataProto(
    val primaryCoachId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ChannelMetadataProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ChannelMetadataProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ChannelMetadataProto> {
        override val descriptor: MessageDescriptor<ChannelMetadataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.chat.ChannelMetadataProto",
                messageClass = ChannelMetadataProto::class,
                messageCompanion = this,
                fields =
                    buildList(1) {
                        // hasPresence = true pairs with the nullable type, so null means the field
                        // was never set while an empty string still counts as set, a difference a
                        // plain proto3 string cannot carry.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "primary_coach_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "primaryCoachId",
                                value = ChannelMetadataProto::primaryCoachId,
                            ),
                        )
                    },
            )

        /**
         * Built lazily on first use and then shared, so callers reuse one instance whose fields
         * all hold their defaults.
         */
        val defaultInstance: ChannelMetadataProto by lazy { ChannelMetadataProto() }

        override fun decodeWith(u: MessageDecoder): ChannelMetadataProto = decodeWithImpl(u)
    }
}
