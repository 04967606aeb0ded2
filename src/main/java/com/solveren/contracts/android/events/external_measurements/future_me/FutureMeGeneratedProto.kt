/*
 * Defines a protobuf message, built on pbandk, with one enum field, reason, at field number 1,
 * plus a nested message with no fields that only scopes that enum. Decoding goes through the
 * companion's decodeWith into decodeWithImpl, which is driven by the descriptor's field list, and
 * merging goes through plus into protoMergeImpl. Wire integers map to three named enum objects,
 * and any other integer becomes an UNRECOGNIZED instance that keeps the raw number.
 */
package com.solveren.contracts.android.events.external_measurements.future_me

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FutureMeGeneratedProto(
    val reason: FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value = FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override val descriptor: MessageDescriptor<FutureMeGeneratedProto> get() = Companion.descriptor

    /**
     * The size is computed on first read and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    operator override fun plus(other: Message?): FutureMeGeneratedProto = protoMergeImpl(other)

    companion object : Message.Companion<FutureMeGeneratedProto> {
        // The field entry points back through the property reference this::descriptor, because the
        // descriptor object is still being built here; the enum companion tells the decoder how to
        // turn integers into Value objects.
        override val descriptor: MessageDescriptor<FutureMeGeneratedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.future_me.FutureMeGeneratedProto",
                messageClass = FutureMeGeneratedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value.Companion),
                        value = FutureMeGeneratedProto::reason,
                        jsonName = "reason"
                    )
                )
            )

        // Built on first use, with reason UNKNOWN and no unknown fields.
        val defaultInstance: FutureMeGeneratedProto by lazy { FutureMeGeneratedProto() }

        override fun decodeWith(u: MessageDecoder): FutureMeGeneratedProto = decodeWithImpl(u)
    }

    /**
     * Carries no fields of its own; only its nested Value type is referenced by the outer message.
     */
    data class FutureMeGeneratedReasonEnumsProto(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override val descriptor: MessageDescriptor<FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto> get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        operator override fun plus(other: Message?): FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto = protoMergeImpl(other)

        companion object : Message.Companion<FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto> {
            override val descriptor: MessageDescriptor<FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.external_measurements.future_me.FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto",
                    messageClass = FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto::class,
                    messageCompanion = this,
                    fields = listOf()
                )

            val defaultInstance: FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto by lazy { FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto() }

            override fun decodeWith(u: MessageDecoder): FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto = decodeWithImpl(u)
        }

        sealed class Value private constructor(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {
            /**
             * Equality looks only at the number, so UNRECOGNIZED(1) equals FIRST, and two
             * separately created UNRECOGNIZED(7) instances are equal; hashCode matches by hashing
             * the same number.
             */
            override fun equals(other: Any?): Boolean = other is FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value && other.value == value

            override fun hashCode(): Int = value.hashCode()

            /**
             * Unrecognized values have a null name, so they print as, for example,
             * "...Value.UNRECOGNIZED(value=7)".
             */
            override fun toString(): kotlin.String = "FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value(0, "UNKNOWN")

            object FIRST : FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value(1, "FIRST")

            object GOAL_WEIGHT_CHANGED : FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value(2, "GOAL_WEIGHT_CHANGED")

            /**
             * Passes no name, so its name stays null.
             */
            class UNRECOGNIZED(value: Int) : FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value(value)

            companion object : Message.Enum.Companion<FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value> {
                /**
                 * These three known constants are the only ones both lookups below search.
                 */
                val values: List<FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value> by lazy { listOf(
                    UNKNOWN,
                    FIRST,
                    GOAL_WEIGHT_CHANGED,
                ) }

                /**
                 * For example, 2 yields GOAL_WEIGHT_CHANGED, while 5 yields a fresh
                 * UNRECOGNIZED(5) on each call.
                 */
                override fun fromValue(value: Int): FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * The match is exact and case-sensitive against the three known names, so
                 * "UNRECOGNIZED" or "first" throws instead of returning a value.
                 */
                override fun fromName(name: String): FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }
    }
}
