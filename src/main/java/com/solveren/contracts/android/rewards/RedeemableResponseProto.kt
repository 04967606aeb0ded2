/*
 * Defines a protobuf response message that carries a list of RedeemableProto entries and runs on
 * the pbandk Message runtime. Decoding and merging go to the decodeWithImpl and protoMergeImpl
 * extension functions. The companion's descriptor maps wire field 1 to the redeemables property.
 * Fields that the descriptor does not recognize are kept in unknownFields, so they survive
 * re-encoding.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RedeemableResponseProto(
    public val redeemables: List<RedeemableProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null message or one of another type leaves this response as it is.
     */
    override operator fun plus(other: Message?): RedeemableResponseProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached. This relies on the instance's fields
     * not changing after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<RedeemableResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<RedeemableResponseProto> {
        /**
         * An empty response with no redeemables, returned by orDefault when the response is null.
         */
        public val defaultInstance: RedeemableResponseProto by lazy { RedeemableResponseProto() }

        override fun decodeWith(u: MessageDecoder): RedeemableResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RedeemableResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.RedeemableResponseProto",
                messageClass = RedeemableResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "redeemables",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(RedeemableProto)),
                        jsonName = "redeemables",
                        value = RedeemableResponseProto::redeemables
                    )
                )
            )
    }
}
