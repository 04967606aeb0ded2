/*
 * Defines a protobuf message with no declared fields, so it holds only unknown fields, plus a
 * nested closed set of integer-coded enum values. Decoding and merging go through extension
 * functions, while descriptor and protoSize come from the companion and a lazy cache. The nested
 * Values type maps wire integers to named singletons and keeps any unmatched integer as
 * UNRECOGNIZED, so the value survives a round trip.
 */
package com.solveren.contracts.android.usermodel.baselined.features

@Suppress(
    "NAME_SHADOWING",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
@pbandk.Export
data class TelehealthTierEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TelehealthTierEnumProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<TelehealthTierEnumProto> get() = Companion.descriptor

    /**
     * The size is computed once on first access; caching it holds only because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Values(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(2) equals COMPOUNDED_MDS.
         */
        override fun equals(other: Any?): Boolean = other is Values && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * TelehealthTierEnumProto.Values.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "TelehealthTierEnumProto.Values.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Values(0, "UNKNOWN")

        object COMPOUNDED_STANDARD : Values(1, "COMPOUNDED_STANDARD")

        object COMPOUNDED_MDS : Values(2, "COMPOUNDED_MDS")

        object COMPOUNDED_MDS_WEIGHT_LOSS : Values(3, "COMPOUNDED_MDS_WEIGHT_LOSS")

        class UNRECOGNIZED(value: Int) : Values(value)

        companion object : pbandk.Message.Enum.Companion<Values> {
            val values: List<Values> by lazy { listOf(UNKNOWN, COMPOUNDED_STANDARD, COMPOUNDED_MDS, COMPOUNDED_MDS_WEIGHT_LOSS) }
            /**
             * This is a linear search, so 3 gives COMPOUNDED_MDS_WEIGHT_LOSS, while 9 builds a
             * fresh UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int): Values = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name "UNRECOGNIZED" also throws here, because that class carries a null name.
             */
            override fun fromName(name: String): Values = values.find { it.name == name } ?: throw IllegalArgumentException("No Values with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<TelehealthTierEnumProto> {
        val defaultInstance: TelehealthTierEnumProto by lazy { TelehealthTierEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TelehealthTierEnumProto = decodeWithImpl(u)

        /**
         * The empty field list sends every field read from the wire into unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<TelehealthTierEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.TelehealthTierEnumProto",
                messageCompanion = this,
                messageClass = TelehealthTierEnumProto::class,
                fields = listOf()
            )
    }
}
