/*
 * Defines the request message for sending a chat message as an immutable pbandk protobuf type: an
 * outer message holding an optional nested Body with access code, channel id and message text.
 * Each class pairs its data fields with a companion whose descriptor lists field names, numbers,
 * types and JSON names, and pbandk uses that descriptor for encoding, decoding and merging.
 * Instances are built with constructor defaults, so a request with no body has body set to null.
 */
package com.solveren.contracts.android.coaching.chat

import pbandk.Export

@Export
data class SendMessageRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * All three strings default to empty, so Body() equals Body.defaultInstance, and a Body built
     * from only a channel id still carries empty access code and message.
     */
    data class Body(
        val accessCode: String = "",
        val channelId: String = "",
        val message: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Every instance returns the single companion descriptor, so per-object state stays
         * limited to the field values.
         */
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)

        /**
         * Computed on first read and then cached; since every field is a val, the cached size
         * still matches the instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * Each string field gets its own wire number, 1 to 3, together with a snake_case proto
             * name and a camelCase JSON name.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.coaching.chat.SendMessageRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "channel_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "channelId",
                            value = Body::channelId
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "message",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "message",
                            value = Body::message
                        )
                    )
                }
            )
        }
    }

    /**
     * Delegates to pbandk's merge helper; the parameter type also admits null.
     */
    override operator fun plus(other: pbandk.Message?): SendMessageRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SendMessageRequestProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<SendMessageRequestProto> {
        val defaultInstance: SendMessageRequestProto by lazy { SendMessageRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SendMessageRequestProto = SendMessageRequestProto.decodeWithImpl(u)
        /**
         * The only field is number 1, typed as a nested message, so pbandk reads and writes its
         * contents through Body's companion and descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<SendMessageRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.coaching.chat.SendMessageRequestProto",
            messageClass = SendMessageRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = SendMessageRequestProto::body
                    )
                )
            }
        )
    }
}
