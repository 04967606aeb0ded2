/*
 * Defines a request message with an optional nested Body, where Body holds an optional name
 * string. Each class's companion exposes a lazily built default instance, a decodeWith hook that
 * delegates to decodeWithImpl, and a descriptor. The descriptor lists each field's number, JSON
 * name, type and property accessor. Merging with `plus` delegates to protoMergeImpl, and the
 * cached protoSize comes from the Message default implementation.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GreetRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GreetRequestProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached; all properties are vals, so the cached
     * value stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class Body(
        val name: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Created once on first access, so every orDefault call shares a single instance.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * Each FieldDescriptor takes the property reference this::descriptor, not its value,
             * so it can point back to the descriptor that is still being built. hasPresence = true
             * keeps a null name distinct from an empty one.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.GreetRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = Body::name
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<GreetRequestProto> {
        val defaultInstance: GreetRequestProto by lazy { GreetRequestProto() }
        override fun decodeWith(u: MessageDecoder): GreetRequestProto = decodeWithImpl(u)

        /**
         * Field 1 uses Body's companion as its message type, so nested bytes are decoded through
         * Body.decodeWith.
         */
        override val descriptor: MessageDescriptor<GreetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.GreetRequestProto",
                messageClass = GreetRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = GreetRequestProto::body
                    )
                )
            )
    }
}
