/*
 * Immutable pbandk protobuf message holding two tier enum values, field 1 from_tier and field 2
 * to_tier, plus any wire fields the descriptor does not list. The companion's descriptor gives
 * each field's wire number, JSON name and property getter. pbandk's generic encoding, decoding and
 * merging work from that descriptor.
 */
package com.solveren.contracts.android.events.buyflow

/**
 * Both tiers default to the enum entry for wire value 0, so a message decoded without either field
 * still holds a non-null tier.
 */
@pbandk.Export
data class TierCancellationConfirmationPageViewedProto(
    val fromTier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0),
    val toTier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TierCancellationConfirmationPageViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TierCancellationConfirmationPageViewedProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance on first access; caching holds because every property is a
     * read-only val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<TierCancellationConfirmationPageViewedProto> {
        val defaultInstance: TierCancellationConfirmationPageViewedProto by lazy { TierCancellationConfirmationPageViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TierCancellationConfirmationPageViewedProto = TierCancellationConfirmationPageViewedProto.decodeWithImpl(u)

        /**
         * Each field's number is its wire tag and jsonName is its JSON key. The nested entries use
         * the reference this::descriptor rather than the value, because this property is still
         * unassigned while the list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<TierCancellationConfirmationPageViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TierCancellationConfirmationPageViewedProto",
                messageClass = TierCancellationConfirmationPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from_tier",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TierTypeEnumProto.TierType.Companion),
                        jsonName = "fromTier",
                        value = TierCancellationConfirmationPageViewedProto::fromTier
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_tier",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TierTypeEnumProto.TierType.Companion),
                        jsonName = "toTier",
                        value = TierCancellationConfirmationPageViewedProto::toTier
                    )
                )
            )
    }
}
