/*
 * A protobuf message type, built on pbandk, that declares no fields of its own and so carries only
 * the unknown fields kept from decoding. It nests the `Value` enum, whose numbered entries come
 * from the companion's `values` list. Any number not in that list becomes an `UNRECOGNIZED`
 * holder. The outer companion supplies the default instance, decoding through `decodeWithImpl` and
 * a descriptor with an empty field list, while `plus` hands merging to `protoMergeImpl`.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WorkflowProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WorkflowProto = protoMergeImpl(other)

    /**
     * Computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * With no declared fields, two messages are equal exactly when their unknown-field maps are
     * equal, which keeps this consistent with `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WorkflowProto) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override val descriptor: MessageDescriptor<WorkflowProto>
        get() = Companion.descriptor

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality looks only at the number, so a hand-built `UNRECOGNIZED(3)` equals `BSCA_MAWL`,
         * since both have value 3.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * `UNRECOGNIZED` has a null name, so `UNRECOGNIZED(42)` prints as
         * "WorkflowProto.Value.UNRECOGNIZED(value=42)".
         */
        override fun toString(): String = "WorkflowProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object BSCA : Value(1, "BSCA")

        public object BSCA_FOLLOWUP : Value(2, "BSCA_FOLLOWUP")

        public object BSCA_MAWL : Value(3, "BSCA_MAWL")

        public object BSCA_MAWL_FOLLOWUP : Value(4, "BSCA_MAWL_FOLLOWUP")

        public object ANTHEM : Value(5, "ANTHEM")

        public object ANTHEM_FOLLOWUP : Value(6, "ANTHEM_FOLLOWUP")

        public object ANTHEM_MAWL : Value(7, "ANTHEM_MAWL")

        public object ANTHEM_MAWL_FOLLOWUP : Value(8, "ANTHEM_MAWL_FOLLOWUP")

        public object BCBS_FL : Value(9, "BCBS_FL")

        public object BCBS_FL_FOLLOWUP : Value(10, "BCBS_FL_FOLLOWUP")

        public object AETNA_FL : Value(11, "AETNA_FL")

        public object AETNA_FL_FOLLOWUP : Value(12, "AETNA_FL_FOLLOWUP")

        public object CIGNA : Value(13, "CIGNA")

        public object CIGNA_FOLLOWUP : Value(14, "CIGNA_FOLLOWUP")

        public object UHC : Value(15, "UHC")

        public object UHC_FOLLOWUP : Value(16, "UHC_FOLLOWUP")

        public object UHC_MAWL : Value(17, "UHC_MAWL")

        public object UHC_MAWL_FOLLOWUP : Value(18, "UHC_MAWL_FOLLOWUP")

        // Holds a numeric value that matches none of the known entries
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Entries are listed in numeric order from 0 to 18, but lookups match on value or name
             * rather than list position.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    BSCA,
                    BSCA_FOLLOWUP,
                    BSCA_MAWL,
                    BSCA_MAWL_FOLLOWUP,
                    ANTHEM,
                    ANTHEM_FOLLOWUP,
                    ANTHEM_MAWL,
                    ANTHEM_MAWL_FOLLOWUP,
                    BCBS_FL,
                    BCBS_FL_FOLLOWUP,
                    AETNA_FL,
                    AETNA_FL_FOLLOWUP,
                    CIGNA,
                    CIGNA_FOLLOWUP,
                    UHC,
                    UHC_FOLLOWUP,
                    UHC_MAWL,
                    UHC_MAWL_FOLLOWUP
                )
            }

            /**
             * A linear search: 15 returns `UHC`, while 25 matches nothing and returns a new
             * `UNRECOGNIZED(25)` instead of failing.
             */
            override fun fromValue(value: Int): Value = values.find {
                    it.value == value
                } ?: UNRECOGNIZED(value)

            /**
             * Name lookup is strict. `UNRECOGNIZED` never matches because its name is null, and an
             * unlisted name throws.
             */
            override fun fromName(name: String): Value = values.find {
                    it.name == name
                } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<WorkflowProto> {
        /**
         * An instance with an empty unknown-field map, created once on first use.
         */
        public val defaultInstance: WorkflowProto by lazy { WorkflowProto() }

        override fun decodeWith(u: MessageDecoder): WorkflowProto = WorkflowProto.decodeWithImpl(u)

        /**
         * The empty field list means the message describes no fields of its own.
         */
        override val descriptor: MessageDescriptor<WorkflowProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.WorkflowProto",
                WorkflowProto::class,
                Companion,
                buildList(0) {
                }
                )
    }
}
