/*
 * Defines a pbandk protobuf message with no declared fields, so it holds only the unknown fields
 * kept from decoding, plus a nested enum type named Value. The companion supplies the descriptor
 * with an empty field list, decoding, and a lazily built default instance. Value maps integer
 * codes to named singletons, and unmatched codes become UNRECOGNIZED so that decoding never
 * rejects new codes.
 */
package com.solveren.contracts.android.backend.curriculum.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CurriculumWorkflowActionObjectTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message  {
    public override operator fun plus(other: Message?): CurriculumWorkflowActionObjectTypeProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<CurriculumWorkflowActionObjectTypeProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, since the instance's fields never change.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CurriculumWorkflowActionObjectTypeProto> {
        public override val descriptor: MessageDescriptor<CurriculumWorkflowActionObjectTypeProto> =
                    pbandk.MessageDescriptor("noom_contracts.backend.curriculum.model.CurriculumWorkflowActionObjectTypeProto",
                        CurriculumWorkflowActionObjectTypeProto::class, this, listOf())

        public val defaultInstance: CurriculumWorkflowActionObjectTypeProto by lazy { CurriculumWorkflowActionObjectTypeProto() }
        override fun decodeWith(u: MessageDecoder): CurriculumWorkflowActionObjectTypeProto = this.decodeWithImpl(u)
    }

    /**
     * Equality and hashing ignore the name, so UNRECOGNIZED(1) equals FOUNDATION.
     */
    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            // UNRECOGNIZED has a null name, so value 7 prints as
            // CurriculumWorkflowActionObjectTypeProto.Value.UNRECOGNIZED(value=7).
            return "CurriculumWorkflowActionObjectTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        }

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object FOUNDATION : Value(1, "FOUNDATION")
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, FOUNDATION) }
            /**
             * For example, fromValue(1) returns FOUNDATION, while fromValue(5) builds a new
             * UNRECOGNIZED(5).
             */
            public override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * UNRECOGNIZED is not in values, so fromName("UNRECOGNIZED") also throws.
             */
            public override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw
                    IllegalArgumentException("No Value with name: $name")
        }
    }
}
