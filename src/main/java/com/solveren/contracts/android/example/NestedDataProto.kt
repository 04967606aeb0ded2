/*
 * Defines an immutable protobuf message with two timestamps, a list of index/value elements and a
 * float list, described to the pbandk runtime by each companion's MessageDescriptor. Encoding,
 * decoding, JSON and merging read the FieldDescriptor lists, which map proto field names, numbers
 * and JSON names onto Kotlin properties. The nested ArrayElement companion is the element type of
 * field 3.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NestedDataProto(
    val array: List<ArrayElement> = emptyList(),
    val numbers: List<Float> = emptyList(),
    val timestampCreatedUsec: Long? = null,
    val timestampUpdatedUsec: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Both fields are nullable with presence tracking, so null means the field was absent on the
     * wire, which keeps it apart from an index of 0 or an empty string.
     */
    data class ArrayElement(
        val index: Long? = null,
        val value: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Computed once on first access and then reused; this holds because every property is a
         * val and cannot change afterwards.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ArrayElement> {
            /**
             * Lazily built instance with every field unset and no unknown fields.
             */
            val defaultInstance by lazy { ArrayElement() }
            override fun decodeWith(u: MessageDecoder) = ArrayElement.decodeWithImpl(u)

            /**
             * Each FieldDescriptor takes a reference to descriptor rather than its value, because
             * descriptor is still being built while this list is evaluated.
             */
            override val descriptor: MessageDescriptor<ArrayElement> = MessageDescriptor(
                fullName = "noom_contracts.example.NestedDataProto.ArrayElement",
                messageClass = ArrayElement::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "index",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                            jsonName = "index",
                            value = ArrayElement::index
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "value",
                            value = ArrayElement::value
                        )
                ))
        }
    }

    /**
     * Merges with another message using protobuf merge rules through protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * A getter with no backing field, so every instance shares the single descriptor held by the
     * companion.
     */
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NestedDataProto> {
        val defaultInstance by lazy { NestedDataProto() }
        /**
         * Entry point the runtime uses to build a message from a decoder.
         */
        override fun decodeWith(u: MessageDecoder) = NestedDataProto.decodeWithImpl(u)

        /**
         * Field numbers, not property order, fix the wire layout: the timestamps are 1 and 2,
         * array is 3 and numbers is 4. Renumbering breaks reading earlier bytes. Packed numbers
         * hold four bytes per float in one length-delimited record, so three values give a 12-byte
         * payload.
         */
        override val descriptor: MessageDescriptor<NestedDataProto> = MessageDescriptor(
            fullName = "noom_contracts.example.NestedDataProto",
            messageClass = NestedDataProto::class,
            messageCompanion = this,
            fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timestamp_created_usec",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "timestampCreatedUsec",
                        value = NestedDataProto::timestampCreatedUsec
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timestamp_updated_usec",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "timestampUpdatedUsec",
                        value = NestedDataProto::timestampUpdatedUsec
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "array",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ArrayElement)),
                        jsonName = "array",
                        value = NestedDataProto::array
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "numbers",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Float(), packed = true),
                        jsonName = "numbers",
                        value = NestedDataProto::numbers
                    )
            ))
    }
}
