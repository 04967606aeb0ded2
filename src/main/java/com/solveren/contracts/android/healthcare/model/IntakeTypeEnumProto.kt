/*
 * IntakeTypeEnumProto is a field-less pbandk message wrapper with the same shape as the status
 * message. Its nested Value enum lists eleven intake kinds numbered 0 through 10, and UNRECOGNIZED
 * keeps any other number. Decoding goes through decodeWithImpl and merging through protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.model

@pbandk.Export
data class IntakeTypeEnumProto(override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): IntakeTypeEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<IntakeTypeEnumProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
        /**
         * Only the number decides equality, so UNRECOGNIZED(3) equals NEW_ORAL.
         */
        override fun equals(other: kotlin.Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Known entries print their name; for example, fromValue(42) prints
         * "IntakeTypeEnumProto.Value.UNRECOGNIZED(value=42)".
         */
        override fun toString() = "IntakeTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object NEW : Value(1, "NEW")

        object REFILL : Value(2, "REFILL")

        object NEW_ORAL : Value(3, "NEW_ORAL")

        object REFILL_ORAL : Value(4, "REFILL_ORAL")

        object NEW_MHT : Value(5, "NEW_MHT")

        object REFILL_MHT : Value(6, "REFILL_MHT")

        object NEW_LIRAGLUTIDE : Value(7, "NEW_LIRAGLUTIDE")

        object REFILL_LIRAGLUTIDE : Value(8, "REFILL_LIRAGLUTIDE")

        object NEW_MDS : Value(9, "NEW_MDS")

        object REFILL_MDS : Value(10, "REFILL_MDS")

        /**
         * Keeps the raw number, so a value outside 0 to 10 survives decoding instead of failing.
         */
        class UNRECOGNIZED(value: kotlin.Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * The list order matches the numbers, but lookups search by value and not by list
             * index.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, NEW, REFILL, NEW_ORAL, REFILL_ORAL, NEW_MHT, REFILL_MHT, NEW_LIRAGLUTIDE, REFILL_LIRAGLUTIDE, NEW_MDS, REFILL_MDS) }
            /**
             * This is a linear scan: fromValue(8) returns REFILL_LIRAGLUTIDE, and fromValue(11)
             * returns UNRECOGNIZED(11).
             */
            override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * An unknown or differently cased name throws IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<IntakeTypeEnumProto> {
        val defaultInstance by lazy { IntakeTypeEnumProto() }
        /**
         * Decoding is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): IntakeTypeEnumProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<IntakeTypeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.IntakeTypeEnumProto",
                messageClass = IntakeTypeEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
