/*
 * Defines an immutable protobuf message of four string fields, plus the descriptor pbandk uses to
 * encode, decode and map it to JSON. The companion's descriptor ties each property to its wire
 * number, proto name and JSON name. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl, both defined in the same package. Instances never change, so a changed message
 * comes from copy.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.events.mealbot

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property defaults to an empty string, so a no-argument instance equals defaultInstance;
 * unknownFields holds fields read during decoding whose numbers are not 1 to 4.
 */
@Export
data class MealbotResponseSentEventProto(
    val userAccessCode: String = "",
    val userMessageUuid: String = "",
    val mealbotMessageUuid: String = "",
    val requestId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MealbotResponseSentEventProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and cached, which holds because every property is a val
     * and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MealbotResponseSentEventProto> {
        override val descriptor: MessageDescriptor<MealbotResponseSentEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mealbot.MealbotResponseSentEventProto",
                messageClass = MealbotResponseSentEventProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MealbotResponseSentEventProto, *>>(4) {
                    // Each field points back through the property reference
                    // this@Companion::descriptor rather than its value, because descriptor is
                    // still being built while this list runs.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = MealbotResponseSentEventProto::userAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_message_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userMessageUuid",
                            value = MealbotResponseSentEventProto::userMessageUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "mealbot_message_uuid",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "mealbotMessageUuid",
                            value = MealbotResponseSentEventProto::mealbotMessageUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "request_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "requestId",
                            value = MealbotResponseSentEventProto::requestId
                        )
                    )
                }
            )
        /**
         * Field numbers 1 to 4 fill the matching properties; any others become unknownFields.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Built on first use and shared, and orDefault returns it for a null receiver.
         */
        val defaultInstance by lazy { MealbotResponseSentEventProto() }
    }
}
