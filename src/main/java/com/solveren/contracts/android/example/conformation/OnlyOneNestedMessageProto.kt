/*
 * Defines a protobuf message with one optional field, number 1, that holds an empty Nested
 * message, and binds both types to pbandk through companion descriptors. Each type's decodeWith
 * and plus forward to decodeWithImpl and protoMergeImpl, and each instance reports its companion's
 * descriptor.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export

@Export
data class OnlyOneNestedMessageProto(
    val nested: Nested? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): OnlyOneNestedMessageProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<OnlyOneNestedMessageProto> {
        /**
         * Created on first access and then shared; nested defaults to null, so field 1 is absent
         * in it.
         */
        val defaultInstance: OnlyOneNestedMessageProto by lazy { OnlyOneNestedMessageProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): OnlyOneNestedMessageProto = OnlyOneNestedMessageProto.decodeWithImpl(u)

        /**
         * Declares nested as field 1 of message type Nested, with the same this::descriptor
         * back-reference pattern.
         */
        override val descriptor: pbandk.MessageDescriptor<OnlyOneNestedMessageProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.conformation.OnlyOneNestedMessageProto",
                messageClass = OnlyOneNestedMessageProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(Nested),
                        jsonName = "nested",
                        value = OnlyOneNestedMessageProto::nested
                    )
                )
            )
    }

    /**
     * Has no declared fields, so unknownFields is the only data an instance can hold, and
     * data-class equality compares only that map.
     */
    data class Nested(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Nested = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Nested> {
            val defaultInstance: Nested by lazy { Nested() }
            override fun decodeWith(u: pbandk.MessageDecoder): Nested = Nested.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<Nested> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.example.conformation.OnlyOneNestedMessageProto.Nested",
                    messageClass = Nested::class,
                    messageCompanion = this,
                    fields = listOf()
                )
        }
    }
}
