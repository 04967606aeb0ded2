/*
 * Defines a pbandk protobuf message that has no declared fields and only carries unknown fields,
 * along with a nested open enum of experiment status codes. Decoding and merging are passed to the
 * decodeWithImpl and protoMergeImpl extension functions. Size, descriptor and default instance
 * come from the companion.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export

@Export
data class ExperimentStatusProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handled entirely by protoMergeImpl; this override only narrows the return type to
     * ExperimentStatusProto.
     */
    override operator fun plus(other: pbandk.Message?): ExperimentStatusProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ExperimentStatusProto> get() = Companion.descriptor
    /**
     * Size is computed once, on first access, and then reused; every property is a val, so the
     * cached number stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality looks only at the number, not at the name or subtype, so UNRECOGNIZED(3) equals
         * IMPLEMENTATION_STARTED.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is ExperimentStatusProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED passes no name, so it prints as
         * ExperimentStatusProto.Value.UNRECOGNIZED(value=8).
         */
        override fun toString(): String = "ExperimentStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object DDOC_CREATED : Value(1, "DDOC_CREATED")
        object READY_FOR_IMPLEMENTATION : Value(2, "READY_FOR_IMPLEMENTATION")
        object IMPLEMENTATION_STARTED : Value(3, "IMPLEMENTATION_STARTED")
        object CREATED : Value(4, "CREATED")
        object IN_TEST : Value(5, "IN_TEST")
        object TESTING_STARTED : Value(6, "TESTING_STARTED")
        object IN_PROD : Value(7, "IN_PROD")
        /**
         * Numbers 8 and 11 have no constant here, so fromValue turns them into UNRECOGNIZED.
         */
        object CHECKING_FOR_CONFLICTS : Value(9, "CHECKING_FOR_CONFLICTS")
        object STARTED : Value(10, "STARTED")
        object REACHED_SAMPLE_SIZE : Value(12, "REACHED_SAMPLE_SIZE")
        object STOPPED : Value(13, "STOPPED")
        object ANALYSIS_STARTED : Value(14, "ANALYSIS_STARTED")
        object ANALYSIS_SHARED : Value(15, "ANALYSIS_SHARED")
        object BASELINED : Value(16, "BASELINED")
        object SUNSET : Value(17, "SUNSET")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * fromValue and fromName both scan this list in order; UNRECOGNIZED is not in it.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, DDOC_CREATED, READY_FOR_IMPLEMENTATION, IMPLEMENTATION_STARTED, CREATED, IN_TEST, TESTING_STARTED, IN_PROD, CHECKING_FOR_CONFLICTS, STARTED, REACHED_SAMPLE_SIZE, STOPPED, ANALYSIS_STARTED, ANALYSIS_SHARED, BASELINED, SUNSET) }
            /**
             * Unknown numbers are kept rather than rejected: fromValue(99) yields
             * UNRECOGNIZED(99), which keeps the number as read.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names must match exactly, including case; any name not in values throws, and that
             * includes "UNRECOGNIZED".
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<ExperimentStatusProto> {
        /**
         * A single shared instance with an empty unknownFields map, built on first use.
         */
        val defaultInstance: ExperimentStatusProto by lazy { ExperimentStatusProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ExperimentStatusProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ExperimentStatusProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.ExperimentStatusProto",
                messageClass = ExperimentStatusProto::class,
                messageCompanion = this,
                fields = buildList(0) { }
            )
    }
}
