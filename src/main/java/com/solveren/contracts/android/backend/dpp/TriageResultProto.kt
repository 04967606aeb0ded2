/*
 * Defines the triage result as an immutable message with no declared fields and, nested in it, the
 * enum of triage outcomes read by the update request body. Decoding and merging delegate to
 * helpers in the service file, while the companion supplies the descriptor and a lazily built
 * default instance. The enum maps numbers to four named singletons and wraps any other number in
 * UNRECOGNIZED instead of rejecting it.
 */
package com.solveren.contracts.android.backend.dpp

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TriageResultProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): TriageResultProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TriageResultProto>
        get() = TriageResultProto.descriptor

    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<TriageResultProto> {
        override val descriptor: MessageDescriptor<TriageResultProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.dpp.TriageResultProto",
            messageClass = TriageResultProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<TriageResultProto, *>>()
        )

        override fun decodeWith(u: MessageDecoder): TriageResultProto = decodeWithImpl(u)

        /**
         * Built once and shared by every orDefault call on a null TriageResultProto.
         */
        public val defaultInstance: TriageResultProto by lazy { TriageResultProto() }

    }

    public sealed class Value(override val `value`: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals CHANGED_OFFERING.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "TriageResultProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object ASSIGNED_INITIAL_OFFERING : Value(1, "ASSIGNED_INITIAL_OFFERING")

        public object CHANGED_OFFERING : Value(2, "CHANGED_OFFERING")

        public object KEPT_SAME_OFFERING : Value(3, "KEPT_SAME_OFFERING")

        /**
         * Its name is null, so fromValue(9) prints as
         * TriageResultProto.Value.UNRECOGNIZED(value=9).
         */
        public class UNRECOGNIZED(`value`: Int) : Value(value)

        public companion object Companion : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, ASSIGNED_INITIAL_OFFERING, CHANGED_OFFERING, KEPT_SAME_OFFERING) }

            override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws, and so does the name UNRECOGNIZED, since
             * it is not in values.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
