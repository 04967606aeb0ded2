/*
 * Defines a pbandk protobuf message that declares no fields of its own and keeps only unknown
 * fields, plus a nested status enum with fixed codes 0 to 4. Merging and decoding go through
 * pbandk helpers driven by the companion's descriptor. Equality, hashing and text form depend
 * solely on unknownFields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BatchContractDateSyncStatusProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BatchContractDateSyncStatusProto = protoMergeImpl(other)

    /**
     * Cached on first access, which holds because the instance is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object IN_PROGRESS : Value(1, "IN_PROGRESS")
        object FINISHED : Value(2, "FINISHED")
        object FAILED : Value(3, "FAILED")
        object PARTIAL_FAILURE : Value(4, "PARTIAL_FAILURE")
        /**
         * Holds any code outside 0..4 so an unknown number does not fail; its name stays null.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Compares by number only, so two UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, e.g. UNRECOGNIZED(9) gives
         * BatchContractDateSyncStatusProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "BatchContractDateSyncStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, IN_PROGRESS, FINISHED, FAILED, PARTIAL_FAILURE) }
            /**
             * Linear search over the five known values, e.g. 3 gives FAILED and 9 gives
             * UNRECOGNIZED(9) instead of throwing.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws; UNRECOGNIZED is not in values, so it can
             * never be found by name.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override fun equals(other: Any?): Boolean = other is BatchContractDateSyncStatusProto && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()
    override fun toString(): String = "BatchContractDateSyncStatusProto(unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<BatchContractDateSyncStatusProto> get() = Companion.descriptor

    companion object : Message.Companion<BatchContractDateSyncStatusProto>  {
        /**
         * The empty field list means the descriptor declares no field numbers for this message.
         */
        override val descriptor: MessageDescriptor<BatchContractDateSyncStatusProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.BatchContractDateSyncStatusProto",
                messageClass = BatchContractDateSyncStatusProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )

        val defaultInstance: BatchContractDateSyncStatusProto by lazy { BatchContractDateSyncStatusProto() }

        override fun decodeWith(u: MessageDecoder): BatchContractDateSyncStatusProto = decodeWithImpl(u)
    }
}
