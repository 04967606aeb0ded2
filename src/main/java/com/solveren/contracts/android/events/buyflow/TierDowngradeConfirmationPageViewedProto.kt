/*
 * Defines a pbandk protobuf message that records a tier downgrade confirmation page view as two
 * tier enum values. The companion's descriptor drives encoding, decoding and JSON mapping.
 * Decoding goes through decodeWith, and merging two messages goes through plus. Field tags the
 * descriptor does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.MessageDecoder

@Export
data class TierDowngradeConfirmationPageViewedProto(
    val fromTier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0),
    val toTier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Because every property is a val, the size is computed once on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TierDowngradeConfirmationPageViewedProto> {
        val defaultInstance by lazy { TierDowngradeConfirmationPageViewedProto() }
        override fun decodeWith(u: MessageDecoder) = TierDowngradeConfirmationPageViewedProto.decodeWithImpl(u)

        /**
         * Wire numbers 1 and 2 and the JSON names are the message's format, so changing them
         * breaks reading data already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<TierDowngradeConfirmationPageViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TierDowngradeConfirmationPageViewedProto",
            messageClass = TierDowngradeConfirmationPageViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "from_tier",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(TierTypeEnumProto.TierType.Companion),
                    jsonName = "fromTier",
                    value = TierDowngradeConfirmationPageViewedProto::fromTier
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "to_tier",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum(TierTypeEnumProto.TierType.Companion),
                    jsonName = "toTier",
                    value = TierDowngradeConfirmationPageViewedProto::toTier
                )
            )
        )
    }
}
