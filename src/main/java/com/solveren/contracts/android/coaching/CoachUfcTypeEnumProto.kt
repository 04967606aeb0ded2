/*
 * Wraps a single enum field in a protobuf message using pbandk. The nested sealed Value class
 * holds one object for each known number from 0 to 8. UNRECOGNIZED keeps any other integer, so an
 * unexpected number is kept rather than lost. Value instances compare by number alone. The
 * companion descriptor hands Value.Companion to pbandk, which uses it to map between integers or
 * names and Value instances.
 */
package com.solveren.contracts.android.coaching

import pbandk.Export

@Export
public data class CoachUfcTypeEnumProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CoachUfcTypeEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CoachUfcTypeEnumProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    
    /**
     * Only UNRECOGNIZED leaves name as null; every named object passes its own label.
     */
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")
        public object COACH_ON_DEMAND : Value(1, "COACH_ON_DEMAND")
        public object CLINICIAN : Value(2, "CLINICIAN")
        public object CARETEAM : Value(3, "CARETEAM")
        public object PREMIUM : Value(4, "PREMIUM")
        public object NMC : Value(5, "NMC")
        public object SENIOR_NMC : Value(6, "SENIOR_NMC")
        public object MHT_CLINICIAN : Value(7, "MHT_CLINICIAN")
        public object GUIDE : Value(8, "GUIDE")
        /**
         * The raw integer is stored, so writing the message back out gives the same number that
         * was read in.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Because only the number is compared, UNRECOGNIZED(3) equals CARETEAM and has the same
         * hash code.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(42) prints as
         * CoachUfcTypeEnumProto.Value.UNRECOGNIZED(value=42), and GUIDE prints as
         * CoachUfcTypeEnumProto.Value.GUIDE(value=8).
         */
        override fun toString(): String = "CoachUfcTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Both lookups below search this list in order. A constant missing from it would
             * decode as UNRECOGNIZED and could not be found by name.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, COACH_ON_DEMAND, CLINICIAN, CARETEAM, PREMIUM, NMC, SENIOR_NMC, MHT_CLINICIAN, GUIDE) }
            /**
             * This never throws: fromValue(8) returns GUIDE, and fromValue(12) returns a new
             * UNRECOGNIZED(12).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws for any name not in the list. That includes
             * "UNRECOGNIZED", because no listed object has that name.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<CoachUfcTypeEnumProto> {
        public val defaultInstance: CoachUfcTypeEnumProto by lazy { CoachUfcTypeEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CoachUfcTypeEnumProto = CoachUfcTypeEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CoachUfcTypeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.coaching.CoachUfcTypeEnumProto",
                messageClass = CoachUfcTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                        jsonName = "value",
                        value = CoachUfcTypeEnumProto::value
                    )
                )
            )
    }
}
