/*
 * Declares the ObjectAProto message and its Nested message as immutable data classes. Each
 * instance holds field values plus a map of unknown fields. Each companion exposes a default
 * instance, a decoder entry point and a descriptor. The descriptor ties each property to its field
 * name, number, wire type and JSON name. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("UNCHECKED_CAST")
@Export
data class ObjectAProto(
    val `fieldC`: Nested? = null,
    val `fieldD`: List<Int> = emptyList(),
    val `fieldA`: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ObjectAProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ObjectAProto>
        get() = ObjectAProto.descriptor

    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ObjectAProto> {
        /**
         * Created lazily on first use, with all fields unset.
         */
        val defaultInstance: ObjectAProto by lazy { ObjectAProto() }
        override fun decodeWith(u: MessageDecoder): ObjectAProto = decodeWithImpl(u)
        /**
         * Fields are listed by number (field_a 1, field_c 3, field_d 4), not in constructor order.
         * Each entry links its number to the property that reads its value when the message is
         * encoded.
         */
        override val descriptor: MessageDescriptor<ObjectAProto> =
            MessageDescriptor(
                "noom_contracts.example.ObjectAProto",
                ObjectAProto::class,
                Companion,
                listOf(FieldDescriptor(Companion::descriptor, "field_a", 1, FieldDescriptor.Type.Primitive.Int32(true), ObjectAProto::fieldA, jsonName = "fieldA"),
                FieldDescriptor(Companion::descriptor, "field_c", 3, FieldDescriptor.Type.Message(Nested.Companion), ObjectAProto::fieldC, jsonName = "fieldC"),
                FieldDescriptor(Companion::descriptor, "field_d", 4, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Int32(), true), ObjectAProto::fieldD, jsonName = "fieldD")))
    }
    /**
     * Carries one optional int, a, as field 1, plus its own unknown fields.
     */
    data class Nested(
        val `a`: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ObjectAProto.Nested = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ObjectAProto.Nested>
            get() = ObjectAProto.Nested.descriptor

        /**
         * Cached per instance, as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ObjectAProto.Nested> {
            val defaultInstance: ObjectAProto.Nested by lazy { ObjectAProto.Nested() }
            override fun decodeWith(u: MessageDecoder): ObjectAProto.Nested = decodeWithImpl(u)
            /**
             * field a is declared as field number 1 with JSON name "a", the same number the outer
             * message uses for field_a. The two do not clash because they belong to different
             * messages.
             */
            override val descriptor: MessageDescriptor<ObjectAProto.Nested> =
                MessageDescriptor(
                    "noom_contracts.example.ObjectAProto.Nested",
                    ObjectAProto.Nested::class,
                    Companion,
                    listOf(FieldDescriptor(Companion::descriptor, "a", 1, FieldDescriptor.Type.Primitive.Int32(true), ObjectAProto.Nested::a, jsonName = "a")))
        }
    }
}
