/*
 * Defines an immutable pbandk protobuf message that holds one optional parameters message as field
 * 1, named body. The companion's descriptor tells the pbandk runtime about that field. decodeWith
 * passes a decoder to decodeWithImpl, and plus merges another message into this one through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomBanditUpdateRequestProto(
    public val body: NoomBanditParametersProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomBanditUpdateRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomBanditUpdateRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<NoomBanditUpdateRequestProto> {
        /**
         * Built once on first use and then shared; its body is null and it has no unknown fields.
         */
        public val defaultInstance: NoomBanditUpdateRequestProto by lazy { NoomBanditUpdateRequestProto() }

        override fun decodeWith(u: MessageDecoder): NoomBanditUpdateRequestProto = NoomBanditUpdateRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomBanditUpdateRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditUpdateRequestProto",
                messageClass = NoomBanditUpdateRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "body",
                number = 1,
                type = FieldDescriptor.Type.Message(NoomBanditParametersProto.Companion),
                jsonName = "body",
                value = NoomBanditUpdateRequestProto::body)
                )
            )
    }

    /**
     * Computed on first read and then cached; the instance is immutable, so the stored size stays
     * correct for its whole life.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
