/*
 * Defines a protobuf message with no declared fields, so the only data an instance holds is its
 * unknownFields map. The companion supplies decoding, a lazily built shared default instance and
 * the descriptor that pbandk uses for this message.
 */
package com.solveren.contracts.android.backend.soa_example_service

@pbandk.Export
public data class EmptyRequestProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override fun plus(other: pbandk.Message?): EmptyRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<EmptyRequestProto> {
        val defaultInstance: EmptyRequestProto by lazy { EmptyRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): EmptyRequestProto = EmptyRequestProto.decodeWithImpl(u)

        /**
         * An empty field list, sized 0, gives pbandk no named fields to map.
         */
        override val descriptor: pbandk.MessageDescriptor<EmptyRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.soa_example_service.EmptyRequestProto",
                messageClass = EmptyRequestProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<EmptyRequestProto, *>>(0) { }
            )
    }
}
