/*
 * Models a protobuf message whose id and name fields share one oneof, so at most one of them holds
 * a value at a time. The value sits in myOneof as a MyOneof.Id or MyOneof.Name case. The id and
 * name getters unwrap it, and the companion's descriptor reads fields 1 and 2 through those
 * getters. Decoding and merging go through decodeWithImpl and protoMergeImpl, and the encoded size
 * is computed once per instance and cached.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MessageWithOneofProto(
    val myOneof: MyOneof<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Caching with lazy holds because every property is a val, so the size from the Message
     * default cannot go stale for this instance.
     */
    private val protoSizeDelegate = lazy { super.protoSize }

    override operator fun plus(other: Message?): MessageWithOneofProto =
        protoMergeImpl(other)

    sealed class MyOneof<T>(value: T) : Message.OneOf<T>(value) {
        class Id(id: Int = 0) : MyOneof<Int>(id)
        class Name(name: String = "") : MyOneof<String>(name)
    }

    override val descriptor: MessageDescriptor<MessageWithOneofProto>
        get() = Companion.descriptor

    /**
     * Each getter returns null unless its own case is set: with myOneof = MyOneof.Name("a"), id is
     * null and name is "a"; with myOneof null, both are null.
     */
    val id: Int? get() = myOneof?.let { it as? MyOneof.Id }?.value
    val name: String? get() = myOneof?.let { it as? MyOneof.Name }?.value

    override val protoSize by protoSizeDelegate

    @SuppressWarnings("ComplexMethod")
    companion object : Message.Companion<MessageWithOneofProto> {
        val defaultInstance by lazy { MessageWithOneofProto() }

        override fun decodeWith(u: MessageDecoder): MessageWithOneofProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MessageWithOneofProto> =
            MessageDescriptor(
                "noom_contracts.example.MessageWithOneofProto",
                MessageWithOneofProto::class, this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        MessageWithOneofProto::id, true,
                        "id",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        MessageWithOneofProto::name, true,
                        "name"
                    )
                )
            )
    }
}
