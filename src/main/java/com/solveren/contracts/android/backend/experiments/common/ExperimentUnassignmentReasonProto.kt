/*
 * Defines a protobuf message with no fields whose role is to scope the Value enum of unassignment
 * reasons. Value is a sealed class in which seven singleton objects cover the known numbers 0 to
 * 6, and UNRECOGNIZED wraps any other number so that decoding keeps it. Equality and hashing go by
 * number alone, and the companion converts from either a number or a name.
 */
package com.solveren.contracts.android.backend.experiments.common

@pbandk.Export
data class ExperimentUnassignmentReasonProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ExperimentUnassignmentReasonProto> {
        override val descriptor: pbandk.MessageDescriptor<ExperimentUnassignmentReasonProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.common.ExperimentUnassignmentReasonProto",
                messageClass = ExperimentUnassignmentReasonProto::class,
                messageCompanion = this,
                fields = listOf()
            )
        val defaultInstance by lazy { ExperimentUnassignmentReasonProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
    }

    /**
     * name is null only for UNRECOGNIZED, and toString prints that case under the label
     * UNRECOGNIZED.
     */
    sealed class Value(override val value: Int, override val name: String? = null) :
        pbandk.Message.Enum {
        object UNKNOWN_REASON : Value(0, "UNKNOWN_REASON")
        object NO_LONGER_ON_BASELINE : Value(1, "NO_LONGER_ON_BASELINE")
        object ROLLBACK : Value(2, "ROLLBACK")
        object SUNSET : Value(3, "SUNSET")
        object NX1_NXGP_MIGRATION : Value(4, "NX1_NXGP_MIGRATION")
        object NX1_TO_EOL_DOWNGRADE : Value(5, "NX1_TO_EOL_DOWNGRADE")
        object EOL_TO_NX1_UPGRADE : Value(6, "EOL_TO_NX1_UPGRADE")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Compares by number alone, so UNRECOGNIZED(3) equals SUNSET and hashes the same.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "ExperimentUnassignmentReasonProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object :
            pbandk.Message.Enum.Companion<Value> {
            /**
             * fromValue and fromName search only this list, so a known object left out of it would
             * decode as UNRECOGNIZED and could not be found by name.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN_REASON,
                    NO_LONGER_ON_BASELINE,
                    ROLLBACK,
                    SUNSET,
                    NX1_NXGP_MIGRATION,
                    NX1_TO_EOL_DOWNGRADE,
                    EOL_TO_NX1_UPGRADE
                )
            }

            /**
             * Linear scan; for example, 4 yields NX1_NXGP_MIGRATION and 9 yields a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue there is no fallback, so an unknown name throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
