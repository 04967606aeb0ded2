/*
 * Defines a protobuf message on the pbandk runtime that carries a list of ExampleResourceProto
 * entries as repeated field 1. The companion's descriptor tells the runtime how to size, encode,
 * decode and merge it, and decodeWith builds instances from a MessageDecoder.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ListFilteringResponseProto(
    public val resources: List<ExampleResourceProto> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Computed once per instance on first access, which holds because every field of the data
     * class is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): ListFilteringResponseProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ListFilteringResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ListFilteringResponseProto> {
        public val defaultInstance: ListFilteringResponseProto by lazy { ListFilteringResponseProto() }
        /**
         * Field number 1 is the wire tag. Repeated of Message means zero or more embedded
         * ExampleResourceProto entries, which are read back into resources.
         */
        public override val descriptor: MessageDescriptor<ListFilteringResponseProto> = MessageDescriptor(
            "noom_contracts.example.api_design_guide.ListFilteringResponseProto",
            ListFilteringResponseProto::class, this, listOf(
                FieldDescriptor(
                    this::descriptor, "resources", 1,
                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ExampleResourceProto.Companion)),
                    ListFilteringResponseProto::resources, false, "resources")
            )
        )

        public override fun decodeWith(u: MessageDecoder): ListFilteringResponseProto = decodeWithImpl(u)
    }
}
