/*
 * Defines a request message whose only field is a nested Body message, which in turn holds an
 * optional timestamp. Both types follow the same pbandk pattern: each companion exposes a
 * descriptor table of field numbers, types and property accessors. Decoding, merging and size
 * computation go through those tables. The outer field's type names Body.Companion, so when the
 * outer message is decoded, the payload of field 1 is handed to Body's decoder.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class TimeWithBodyRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TimeWithBodyRequestProto>
        get() = Companion.descriptor

    /**
     * The cached size is safe to keep because the message is immutable; a changed body means a new
     * instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TimeWithBodyRequestProto> {
        /**
         * Created on first use with body left null, so it encodes to no fields.
         */
        val defaultInstance by lazy { TimeWithBodyRequestProto() }
        override fun decodeWith(u: MessageDecoder) = TimeWithBodyRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
         * since the descriptor is still being built when the list is created.
         */
        override val descriptor: MessageDescriptor<TimeWithBodyRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.TimeWithBodyRequestProto",
                messageClass = TimeWithBodyRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = TimeWithBodyRequestProto::body
                    )
                )
            )
    }

    /**
     * Field numbers are scoped per message, so Body's field 1 does not clash with the outer
     * message's field 1.
     */
    data class Body(
        val time: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * The default Body has a null time; an outer message holding it still differs from one
             * whose body is null.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Body's descriptor repeats the outer pattern: one message-typed field, number 1,
             * decoded through Timestamp.Companion.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.TimeWithBodyRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "time",
                            value = Body::time
                        )
                    )
                )
        }

    }
}
