/*
 * Defines a protobuf message, using pbandk, that wraps an optional request body holding a list of
 * NoomEventProto events and an optional allow-unknown-fields flag. Each class pairs a data class
 * holding field values with a companion whose MessageDescriptor lists its fields by number, wire
 * type and JSON name. pbandk reads these descriptors to encode, decode, size and merge the
 * messages. The outer body field points at the nested PutEventsRequest companion, so decoding
 * passes from the outer message into the nested one.
 */
package com.solveren.contracts.android.experimental.eda.proxy

import com.solveren.contracts.android.events.NoomEventProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means field 1 was absent, which differs from an empty PutEventsRequest.
 * unknownFields keeps any field numbers the descriptor does not list.
 */
@Export
public data class PutEventsRequestProto(
    val `body`: PutEventsRequest? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PutEventsRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached per instance, so copies made with
     * copy() compute their own.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PutEventsRequestProto> {
        /**
         * Field 1 has the Message type, so its bytes are decoded by the nested PutEventsRequest
         * companion.
         */
        override val descriptor: MessageDescriptor<PutEventsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.experimental.eda.proxy.PutEventsRequestProto",
                messageClass = PutEventsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = PutEventsRequest
                            ),
                            jsonName = "body",
                            value = PutEventsRequestProto::body
                        )
                )
            )

        /**
         * A lazily built empty message with a null body, shared instead of being allocated at each
         * use.
         */
        public val defaultInstance: PutEventsRequestProto by lazy { PutEventsRequestProto() }

        override fun decodeWith(u: MessageDecoder): PutEventsRequestProto = PutEventsRequestProto
                .decodeWithImpl(u)
    }

    /**
     * Defaults match an absent field: an empty events list and a null flag.
     */
    public data class PutEventsRequest(
        val events: List<NoomEventProto> = emptyList(),
        val allowUnknownFields: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Follows protobuf merge rules, where repeated events from both messages are concatenated.
         */
        override operator fun plus(other: Message?): PutEventsRequest = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<PutEventsRequest> {
            /**
             * events is unpacked, so each event is its own length-delimited entry, appended in
             * wire order. hasPresence lets an absent allow_unknown_fields decode to null rather
             * than false.
             */
            override val descriptor: MessageDescriptor<PutEventsRequest> =
                MessageDescriptor(
                    fullName = "noom_contracts.experimental.eda.proxy.PutEventsRequestProto.PutEventsRequest",
                    messageClass = PutEventsRequest::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "events",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Message(
                                        messageCompanion = NoomEventProto.Companion
                                    ),
                                    packed = false
                                ),
                                jsonName = "events",
                                value = PutEventsRequest::events
                            ),
                            FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "allow_unknown_fields",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Bool(
                                    hasPresence = true
                                ),
                                jsonName = "allowUnknownFields",
                                value = PutEventsRequest::allowUnknownFields
                            )
                    )
                )

            public val defaultInstance: PutEventsRequest by lazy { PutEventsRequest() }

            override fun decodeWith(u: MessageDecoder): PutEventsRequest = PutEventsRequest
                    .decodeWithImpl(u)
        }
    }
}
