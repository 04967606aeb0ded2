/*
 * Models a protobuf request holding a single string access code, serialized through pbandk. The
 * companion's descriptor links field number 1, "access_code", to the accessCode property, and
 * pbandk's shared merge, decode and size routines rely on that descriptor. Fields not found in the
 * descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MarkAllNotificationsAsReadRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed off to protoMergeImpl, and the result is typed as this message.
     */
    override operator fun plus(other: Message?): MarkAllNotificationsAsReadRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MarkAllNotificationsAsReadRequestProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which holds because every property is a read-only
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MarkAllNotificationsAsReadRequestProto> {
        /**
         * Shared instance whose accessCode is empty and whose unknownFields is empty.
         */
        val defaultInstance: MarkAllNotificationsAsReadRequestProto by lazy { MarkAllNotificationsAsReadRequestProto() }
        override fun decodeWith(u: MessageDecoder): MarkAllNotificationsAsReadRequestProto = decodeWithImpl(u)

        /**
         * hasPresence = false gives proto3 scalar behavior, so an empty accessCode counts as unset
         * and is left out when the message is encoded.
         */
        override val descriptor: MessageDescriptor<MarkAllNotificationsAsReadRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.MarkAllNotificationsAsReadRequestProto",
                messageClass = MarkAllNotificationsAsReadRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = MarkAllNotificationsAsReadRequestProto::accessCode
                    )
                )
            )
    }
}
