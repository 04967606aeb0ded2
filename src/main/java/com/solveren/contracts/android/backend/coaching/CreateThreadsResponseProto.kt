/*
 * Models the response to a thread-creation request, carrying one string threadId as field 1. The
 * companion object supplies the descriptor, a lazily built default instance and decodeWith. The
 * plus and decodeWith functions hand off to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateThreadsResponseProto(
    public val threadId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateThreadsResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateThreadsResponseProto>
        get() = Companion.descriptor

    /**
     * Cached after the first read, which holds because both properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateThreadsResponseProto> {
        public val defaultInstance: CreateThreadsResponseProto by lazy {
                CreateThreadsResponseProto() }

        override fun decodeWith(u: MessageDecoder): CreateThreadsResponseProto =
                CreateThreadsResponseProto.decodeWithImpl(u)

        /**
         * Maps field 1 to the proto name thread_id and to the JSON name threadId.
         */
        override val descriptor: MessageDescriptor<CreateThreadsResponseProto> =
                MessageDescriptor("noom_contracts.backend.coaching.CreateThreadsResponseProto",
                CreateThreadsResponseProto::class, this, listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "thread_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = CreateThreadsResponseProto::threadId,
                jsonName = "threadId"
            )
        ))
    }
}
