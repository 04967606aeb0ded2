/*
 * Models a protobuf rule holding a list of segment ID strings, an enum for how they are evaluated,
 * and any unknown fields kept from decoding. The companion's descriptor maps both properties to
 * wire field numbers 1 and 2 and their JSON names. Decoding is done by decodeWithImpl and the +
 * operator by protoMergeImpl. Enum numbers outside the known list are kept as UNRECOGNIZED instead
 * of failing.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property usermodelSegmentIds list of segments used to determine rule's eligibility
 * @property evaluationMethod how to evaluate segment
 */
@Export
public data class SegmentationRuleProto(
    public val usermodelSegmentIds: List<String> = emptyList(),
    public val evaluationMethod: EvaluationMethod = EvaluationMethod.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public sealed class EvaluationMethod(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals ALL even though
         * fromValue would return ALL for 1.
         */
        override fun equals(other: Any?): Boolean = other is EvaluationMethod && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, so UNRECOGNIZED(7) shows as
         * "SegmentationRuleProto.EvaluationMethod.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "SegmentationRuleProto.EvaluationMethod.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the default for evaluationMethod, both in the constructor and at the start of
         * decoding.
         */
        public object UNKNOWN : EvaluationMethod(0, "UNKNOWN")

        /**
         * `ALL` -- Match personalizations if ALL of the provided segments are ON for the user
         */
        public object ALL : EvaluationMethod(1, "ALL")

        /**
         * `ANY` -- Match personalizations if ANY of the provided segments are ON for the user
         */
        public object ANY : EvaluationMethod(2, "ANY")

        /**
         * No name is passed, so name stays null.
         */
        public class UNRECOGNIZED(value: Int) : EvaluationMethod(value)

        public companion object : Message.Enum.Companion<EvaluationMethod> {
            public val values: List<EvaluationMethod> by lazy { listOf(UNKNOWN, ALL, ANY) }

            // Values not in the known list are kept as UNRECOGNIZED
            public override fun fromValue(`value`: Int): EvaluationMethod =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, any name not in values throws, including "UNRECOGNIZED".
             */
            public override fun fromName(name: String): EvaluationMethod =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No EvaluationMethod with name: $name")
        }
    }

    public override operator fun plus(other: Message?): SegmentationRuleProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<SegmentationRuleProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for this instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SegmentationRuleProto> {
        /**
         * Built lazily with an empty list, UNKNOWN and no unknown fields; orDefault returns it for
         * null receivers.
         */
        public val defaultInstance: SegmentationRuleProto by lazy { SegmentationRuleProto() }

        public override fun decodeWith(u: MessageDecoder):
            SegmentationRuleProto = decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<SegmentationRuleProto> = MessageDescriptor(
            fullName = "noom_contracts.nxgp.config.SegmentationRuleProto",
            messageClass = SegmentationRuleProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // The descriptor is passed as a property reference because it is still being
                // constructed when these fields are built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "usermodel_segment_ids",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "usermodelSegmentIds",
                        value = SegmentationRuleProto::usermodelSegmentIds
                    )
                )
                // Enum values are read through EvaluationMethod.Companion, so an unknown number
                // becomes UNRECOGNIZED.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "evaluation_method",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = EvaluationMethod.Companion),
                        jsonName = "evaluationMethod",
                        value = SegmentationRuleProto::evaluationMethod
                    )
                )
            }
        )
    }
}
