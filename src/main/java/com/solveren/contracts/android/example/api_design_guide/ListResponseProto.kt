/*
 * Defines a pbandk protobuf message holding a list of ExampleResourceProto as repeated field 1,
 * with the same shape as ListFilteringResponseProto. The data class keeps the values, while the
 * companion's descriptor tells the runtime how to size, encode, decode and merge them.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ListResponseProto(
    public val resources: List<ExampleResourceProto> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): ListResponseProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ListResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ListResponseProto> {
        /**
         * Shared empty instance, created on first use. With an empty list and no unknown fields,
         * it encodes to nothing.
         */
        public val defaultInstance: ListResponseProto by lazy { ListResponseProto() }
        public override val descriptor: MessageDescriptor<ListResponseProto> = MessageDescriptor(
            "noom_contracts.example.api_design_guide.ListResponseProto",
            ListResponseProto::class, this, listOf(
                FieldDescriptor(
                    this::descriptor, "resources", 1,
                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ExampleResourceProto.Companion)),
                    ListResponseProto::resources, false, "resources")
            )
        )

        /**
         * Decoding goes through the descriptor, so field 1 entries are appended to resources in
         * wire order.
         */
        public override fun decodeWith(u: MessageDecoder): ListResponseProto = decodeWithImpl(u)
    }
}
