/*
 * Defines an immutable protocol buffer message, built on the pbandk library, that carries an
 * optional nested Body holding a channel URL and a user access code. Each companion's descriptor
 * lists the field names, numbers, types and JSON names that pbandk uses to encode and decode.
 * Decoding and merging are passed to the decodeWithImpl and protoMergeImpl extension functions.
 * Equality and hashing cover every field, including unknown fields kept from decoding, so two
 * messages that differ only in unrecognised data are unequal.
 */
package com.solveren.contracts.android.backend.mealbot.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The outer request message; body is null, not an empty Body, when field 1 was absent from the
 * decoded input.
 */
@Export
data class ChatChannelOpenedRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null or with any other message type returns this unchanged; protoMergeImpl
     * shows how two bodies combine.
     */
    override operator fun plus(other: Message?): ChatChannelOpenedRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override fun equals(other: Any?): Boolean = other is ChatChannelOpenedRequestProto &&
            body == other.body &&
            unknownFields == other.unknownFields

    /**
     * The hash is 31 times the body hash, using 0 when body is null, plus the hash of the
     * unknown-field map.
     */
    override fun hashCode(): Int = 31 * (
            body?.hashCode() ?: 0) +
            unknownFields.hashCode()
    override fun toString(): String = "ChatChannelOpenedRequestProto(body=$body, unknownFields=$unknownFields)"

    companion object : Message.Companion<ChatChannelOpenedRequestProto> {
        /**
         * A shared instance with all defaults, created on first use; orDefault returns it when the
         * receiver is null.
         */
        val defaultInstance: ChatChannelOpenedRequestProto by lazy { ChatChannelOpenedRequestProto() }
        override fun decodeWith(u: MessageDecoder): ChatChannelOpenedRequestProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through this::descriptor, a property reference, so
         * building the field list does not read descriptor before it is assigned.
         */
        override val descriptor: MessageDescriptor<ChatChannelOpenedRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.mealbot.service.ChatChannelOpenedRequestProto",
                messageClass = ChatChannelOpenedRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        value = ChatChannelOpenedRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }

    /**
     * The strings default to empty rather than null, so a decoded Body with neither field present
     * equals Body() when it has no unknown fields.
     */
    data class Body(
        val channelUrl: String = "",
        val userAccessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override fun equals(other: Any?): Boolean = other is Body &&
                channelUrl == other.channelUrl &&
                userAccessCode == other.userAccessCode &&
                unknownFields == other.unknownFields

        /**
         * The per-field 31 multiplier is nested, giving
         * 31*(31*h(channelUrl)+h(userAccessCode))+h(unknownFields).
         */
        override fun hashCode(): Int = 31 * (
                31 * (
                        channelUrl.hashCode()) +
                userAccessCode.hashCode()) +
                unknownFields.hashCode()
        override fun toString(): String = "Body(channelUrl=$channelUrl, userAccessCode=$userAccessCode, unknownFields=$unknownFields)"

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * Field numbers 1 and 2 identify the strings on the wire, the snake_case names are the
             * proto field names, and jsonName gives the camelCase key used in JSON.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.mealbot.service.ChatChannelOpenedRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "channel_url",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::channelUrl,
                            jsonName = "channelUrl"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::userAccessCode,
                            jsonName = "userAccessCode"
                        )
                    )
                )
        }
    }
}
