/*
 * Defines ConsumerBatchSymbolProto, a protobuf message with no declared fields that carries only
 * unknown fields, and its nested Value enum with fourteen named numbers plus a catch-all for any
 * other number. Decoding, merging and null-defaulting are delegated to extension functions in the
 * same package. The companion supplies one shared default instance and a descriptor that lists no
 * fields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import kotlin.collections.emptyMap

@pbandk.Export
public data class ConsumerBatchSymbolProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ConsumerBatchSymbolProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ConsumerBatchSymbolProto> get() = Companion.descriptor
    /**
     * Computed once on first access, which holds only because every property of this class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the unknown fields are compared.
        if (other?.javaClass != this::class.java) return false

        other as ConsumerBatchSymbolProto

        if (unknownFields != other.unknownFields) return false

        return true
    }

    /**
     * Hashes only the unknown fields, so it agrees with what equals compares.
     */
    override fun hashCode(): Int {
        return unknownFields.hashCode()
    }

    override fun toString(): String {
        return "ConsumerBatchSymbolProto(unknownFields=$unknownFields)"
    }

    /**
     * Each constant is identified by its protobuf number; name is null only for UNRECOGNIZED.
     */
    public sealed class Value(
        override val value: Int,
        override val name: kotlin.String? = null
    ) : pbandk.Message.Enum {
        public object NDPP : Value(0, "NDPP")

        public object DBMKO : Value(1, "DBMKO")

        public object HW : Value(2, "HW")

        public object PHTN : Value(3, "PHTN")

        public object NDPP_AMA : Value(4, "NDPP_AMA")

        public object VIP : Value(5, "VIP")

        public object DPP_HUMANA : Value(6, "DPP_HUMANA")

        public object HM : Value(7, "HM")

        public object HWLM : Value(8, "HWLM")

        public object DTM : Value(9, "DTM")

        public object VIP_HM : Value(10, "VIP_HM")

        public object NWNM : Value(11, "NWNM")

        public object HCTH : Value(12, "HCTH")

        public object NW_MM : Value(13, "NW_MM")

        /**
         * Holds numbers with no named constant, e.g. fromValue(20) gives UNRECOGNIZED(20), printed
         * as ConsumerBatchSymbolProto.Value.UNRECOGNIZED(value=20).
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        override fun toString(): String = "ConsumerBatchSymbolProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Compares only the number, so an UNRECOGNIZED built with 3 equals PHTN.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        public companion object : pbandk.Message.Enum.Companion<ConsumerBatchSymbolProto.Value> {
            // Lists the constants in numeric order 0 through 13, and both lookups scan it from the
            // start.
            public val values: kotlin.collections.List<ConsumerBatchSymbolProto.Value> by lazy { listOf(NDPP, DBMKO, HW, PHTN, NDPP_AMA, VIP, DPP_HUMANA, HM, HWLM, DTM, VIP_HM, NWNM, HCTH, NW_MM) }
            override fun fromValue(value: Int): ConsumerBatchSymbolProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            // Matches names exactly and case-sensitively; an unknown name throws instead of
            // falling back to UNRECOGNIZED.
            override fun fromName(name: String): ConsumerBatchSymbolProto.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<ConsumerBatchSymbolProto> {
        /**
         * One shared empty instance, also returned by orDefault when the receiver is null.
         */
        public val defaultInstance: ConsumerBatchSymbolProto by lazy { ConsumerBatchSymbolProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ConsumerBatchSymbolProto = ConsumerBatchSymbolProto.decodeWithImpl(u)

        /**
         * The empty field list matches the class having no property besides unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<ConsumerBatchSymbolProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.ConsumerBatchSymbolProto",
                messageClass = ConsumerBatchSymbolProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
