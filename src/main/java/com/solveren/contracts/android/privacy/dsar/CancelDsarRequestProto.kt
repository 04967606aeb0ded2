/*
 * Defines a pbandk protobuf message with one string field, dsarUuid, plus any unknown fields kept
 * from decoding. The companion's descriptor lists the field, and decoding, merging and size
 * calculation all work from that list.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelDsarRequestProto(
    val dsarUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which works through the fields in the companion
     * descriptor.
     */
    override operator fun plus(other: Message?): CancelDsarRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CancelDsarRequestProto> get() = Companion.descriptor

    /**
     * Size is computed once per instance and then reused, which holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CancelDsarRequestProto> {
        /**
         * Shared instance with an empty dsarUuid and no unknown fields.
         */
        val defaultInstance: CancelDsarRequestProto by lazy { CancelDsarRequestProto() }

        override fun decodeWith(u: MessageDecoder): CancelDsarRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CancelDsarRequestProto> =
            MessageDescriptor(
                "noom_contracts.privacy.dsar.CancelDsarRequestProto",
                CancelDsarRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "dsarUuid",
                        value = CancelDsarRequestProto::dsarUuid
                    )
                )
            )
    }
}
