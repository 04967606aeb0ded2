/*
 * IntakeStatusEnumProto is a pbandk message that declares no fields of its own and carries only
 * the unknown fields kept from decoding. Its nested Value sealed class holds the intake status:
 * three named entries, plus UNRECOGNIZED, which wraps any other integer. Decoding and `plus`
 * merging go through decodeWithImpl and protoMergeImpl. The companion's descriptor lists an empty
 * field set.
 */
package com.solveren.contracts.android.healthcare.model

@pbandk.Export
data class IntakeStatusEnumProto(override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): IntakeStatusEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<IntakeStatusEnumProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
        /**
         * Equality uses the number only, so UNRECOGNIZED(1) equals COMPLETE because both have
         * value 1.
         */
        override fun equals(other: kotlin.Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * The name is null only for UNRECOGNIZED, so UNRECOGNIZED(7) prints as
         * "IntakeStatusEnumProto.Value.UNRECOGNIZED(value=7)".
         */
        override fun toString() = "IntakeStatusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object COMPLETE : Value(1, "COMPLETE")

        object INCOMPLETE : Value(2, "INCOMPLETE")

        class UNRECOGNIZED(value: kotlin.Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, COMPLETE, INCOMPLETE) }
            /**
             * Never throws: any number other than 0, 1 or 2 gets a new UNRECOGNIZED instance.
             */
            override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, and "UNRECOGNIZED" throws because it is not in
             * values.
             */
            override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<IntakeStatusEnumProto> {
        /**
         * Built once on first use, with an empty unknownFields map.
         */
        val defaultInstance by lazy { IntakeStatusEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): IntakeStatusEnumProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<IntakeStatusEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.IntakeStatusEnumProto",
                messageClass = IntakeStatusEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
