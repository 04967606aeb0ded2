/*
 * Defines a protobuf message with no declared fields, built on the pbandk runtime. Its only state
 * is unknownFields, so any fields found in decoded bytes are kept there rather than dropped.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ListRequestProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): ListRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ListRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ListRequestProto> {
        public val defaultInstance: ListRequestProto by lazy { ListRequestProto() }
        /**
         * The empty field list means the encoder writes only what unknownFields holds, so the
         * default instance encodes to zero bytes.
         */
        public override val descriptor: MessageDescriptor<ListRequestProto> = MessageDescriptor(
            "noom_contracts.example.api_design_guide.ListRequestProto",
            ListRequestProto::class, this, emptyList()
        )

        public override fun decodeWith(u: MessageDecoder): ListRequestProto = decodeWithImpl(u)
    }
}
