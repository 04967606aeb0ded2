/*
 * Defines a read-only pbandk protobuf message that carries a request id, report text, a push
 * notification title and message, and a list of suggested replies, all defaulting to empty. The
 * companion's descriptor ties each property to its field number, wire type and JSON name, and
 * pbandk uses that table to encode, decode and size the message. Decoding enters through the
 * companion's decodeWith, merging goes through plus, and fields absent from the descriptor are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WinYourWeekV1ResponseProto(
    val requestId: String = "",
    val winYourWeekReport: String = "",
    val pushNotificationTitle: String = "",
    val pushNotificationMessage: String = "",
    val suggestedReplies: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<WinYourWeekV1ResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because the constructor
     * properties are vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<WinYourWeekV1ResponseProto> {
        /**
         * Built lazily, once, with every field at its empty default.
         */
        val defaultInstance: WinYourWeekV1ResponseProto by lazy { WinYourWeekV1ResponseProto() }
        /**
         * pbandk calls this to decode; it passes the decoder to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = WinYourWeekV1ResponseProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 fix the wire format, so renumbering breaks reading of encoded data.
         * suggested_replies is repeated, with each string as one element. messageDescriptor refers
         * back through the property reference this::descriptor, so each field can point at the
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<WinYourWeekV1ResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.WinYourWeekV1ResponseProto",
            messageClass = WinYourWeekV1ResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "request_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "requestId",
                    value = WinYourWeekV1ResponseProto::requestId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "win_your_week_report",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "winYourWeekReport",
                    value = WinYourWeekV1ResponseProto::winYourWeekReport
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "push_notification_title",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "pushNotificationTitle",
                    value = WinYourWeekV1ResponseProto::pushNotificationTitle
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "push_notification_message",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "pushNotificationMessage",
                    value = WinYourWeekV1ResponseProto::pushNotificationMessage
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "suggested_replies",
                    number = 5,
                    type = FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                    jsonName = "suggestedReplies",
                    value = WinYourWeekV1ResponseProto::suggestedReplies
                )
            )
        )
    }
}
