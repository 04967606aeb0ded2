/*
 * Defines the immutable pbandk protobuf response that carries a list of ProcessorJobProto results
 * along with any unknown fields read while decoding. decodeWith builds instances, plus merges
 * them, and the companion's descriptor tells pbandk how to encode and decode the single repeated
 * field.
 */
package com.solveren.contracts.android.privacy.dsar

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.Export

@Export
public data class ListProcessorJobsResponseProto(
    public val result: List<ProcessorJobProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ListProcessorJobsResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ListProcessorJobsResponseProto>
        get() = Companion.descriptor
    /**
     * The size is computed once when first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<ListProcessorJobsResponseProto> {
        public val defaultInstance: ListProcessorJobsResponseProto by lazy { ListProcessorJobsResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ListProcessorJobsResponseProto = ListProcessorJobsResponseProto.decodeWithImpl(u)
        /**
         * The result field is repeated, so each ProcessorJobProto goes on the wire as its own
         * entry under tag 1 and is decoded through ProcessorJobProto.Companion. For example, a
         * list of two jobs writes two entries, and an empty list writes none.
         */
        override val descriptor: pbandk.MessageDescriptor<ListProcessorJobsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ListProcessorJobsResponseProto",
                messageClass = ListProcessorJobsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<ProcessorJobProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProcessorJobProto.Companion)),
                        jsonName = "result",
                        value = ListProcessorJobsResponseProto::result
                    )
                )
            )
    }
}
