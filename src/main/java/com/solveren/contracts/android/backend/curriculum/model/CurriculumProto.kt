/*
 * Defines a field-less protobuf message that carries only unknown fields, together with a nested
 * Value enum that maps curriculum codes to wire integers. Decoding, merging and sizing go through
 * the companion descriptor and the helpers it delegates to. The companion also exposes a lazily
 * built default instance. Value equality and hashing compare only the integer, so a named constant
 * and an UNRECOGNIZED carrying the same number count as equal.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export

@Export
public data class CurriculumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object AOM : Value(1, "AOM")

        public object DBM : Value(2, "DBM")

        public object HM : Value(3, "HM")

        public object HW : Value(4, "HW")

        public object NWMM : Value(5, "NWMM")

        public object PT2 : Value(6, "PT2")

        public object PT2V2 : Value(7, "PT2V2")

        public object NDPP : Value(8, "NDPP")

        public object OP : Value(9, "OP")

        public object HTN : Value(10, "HTN")

        public object PHTN : Value(11, "PHTN")

        public object VIP : Value(12, "VIP")

        public object DBMKO : Value(13, "DBMKO")

        public object CDH : Value(14, "CDH")

        public object NDPPV2 : Value(15, "NDPPV2")

        public object COACH : Value(16, "COACH")

        public object FREE : Value(17, "FREE")

        public object BSP : Value(18, "BSP")

        public object CHF : Value(19, "CHF")

        public object HWLM : Value(20, "HWLM")

        public object MINFREE : Value(21, "MINFREE")

        public object NMFREE : Value(22, "NMFREE")

        public object CKD : Value(23, "CKD")

        public object NWNM : Value(24, "NWNM")

        public object HCTH : Value(25, "HCTH")

        /**
         * Holds any integer that has no named constant, so decoding an unlisted number keeps it
         * instead of failing; its name is null.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)

        /**
         * Compares by integer only, so UNRECOGNIZED(3) built directly equals HM.
         */
        override fun equals(other: Any?): Boolean =
            other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED, for example
         * CurriculumProto.Value.UNRECOGNIZED(value=99).
         */
        override fun toString(): String = "CurriculumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, AOM, DBM, HM, HW, NWMM, PT2, PT2V2, NDPP, OP, HTN, PHTN, VIP, DBMKO, CDH, NDPPV2, COACH, FREE, BSP, CHF, HWLM, MINFREE, NMFREE, CKD, NWNM, HCTH)
            }

            /**
             * Scans values linearly: 25 gives HCTH and 26 gives UNRECOGNIZED(26), so this never
             * throws.
             */
            override fun fromValue(value: Int): Value =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws IllegalArgumentException instead of falling
             * back.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: pbandk.MessageDescriptor<CurriculumProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: pbandk.Message?): CurriculumProto =
        protoMergeImpl(other)

    public companion object : pbandk.Message.Companion<CurriculumProto> {
        public val defaultInstance: CurriculumProto by lazy { CurriculumProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CurriculumProto =
            decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CurriculumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.model.CurriculumProto",
                messageClass = CurriculumProto::class,
                messageCompanion = this,
                fields = buildList(0) { }
            )
    }
}
