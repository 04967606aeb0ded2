/*
 * Immutable pbandk protobuf message with field 1 from_tier and field 2 to_tier, both tier enums,
 * plus any unknown wire fields it keeps. Decoding runs through decodeWith into decodeWithImpl, and
 * merging with plus runs through protoMergeImpl; both are driven by the companion's descriptor.
 */
package com.solveren.contracts.android.events.buyflow

@pbandk.Export
data class TierDowngradeCompletedProto(
    val fromTier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0),
    val toTier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The result is a TierDowngradeCompletedProto rather than a change to this one, since every
     * property is a val.
     */
    override operator fun plus(other: pbandk.Message?): TierDowngradeCompletedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TierDowngradeCompletedProto>
        get() = Companion.descriptor
    /**
     * Cached per instance, because the message cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<TierDowngradeCompletedProto> {
        /**
         * Built on first access from the constructor defaults, so both tiers hold the enum entry
         * for wire value 0 and unknownFields is empty.
         */
        val defaultInstance: TierDowngradeCompletedProto by lazy { TierDowngradeCompletedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TierDowngradeCompletedProto = TierDowngradeCompletedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TierDowngradeCompletedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TierDowngradeCompletedProto",
                messageClass = TierDowngradeCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from_tier",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TierTypeEnumProto.TierType.Companion),
                        jsonName = "fromTier",
                        value = TierDowngradeCompletedProto::fromTier
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_tier",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TierTypeEnumProto.TierType.Companion),
                        jsonName = "toTier",
                        value = TierDowngradeCompletedProto::toTier
                    )
                )
            )
    }
}
