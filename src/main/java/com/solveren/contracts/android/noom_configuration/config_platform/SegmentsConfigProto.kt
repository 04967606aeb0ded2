/*
 * Represents a protobuf configuration message with two optional enum fields, a segment evaluation
 * strategy and a user model version, and keeps any unrecognized wire fields in unknownFields. The
 * companion's descriptor binds field numbers 1 and 2 to the properties, and pbandk uses it for
 * encoding and size. Decoding goes through decodeWith into decodeWithImpl, and the plus operator
 * goes to protoMergeImpl. EvaluationStrategy is an open enum: each known number maps to a
 * singleton object, and any other number becomes an UNRECOGNIZED instance that still compares
 * equal by number.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SegmentsConfigProto(
    val evaluationStrategy: EvaluationStrategy? = null,
    val userModelVersion: UserModelVersionProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or a message of another type returns this unchanged; otherwise the non-null
     * fields of other replace this instance's fields.
     */
    override operator fun plus(other: Message?): SegmentsConfigProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null name marks a value outside the known set, and toString, fromName and the equality
     * check all depend on that.
     */
    public sealed class EvaluationStrategy(override val value: Int, override val name: String?) :
        Message.Enum {
        /**
         * Only the number is compared, so UNRECOGNIZED(1) equals DOMAIN_REPRESENTATION even though
         * the classes differ; hashCode also uses only the number to stay consistent with this.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            other is SegmentsConfigProto.EvaluationStrategy && other.value == value

        override fun hashCode(): kotlin.Int = value.hashCode()

        /**
         * An unrecognized value prints its number, for example UNRECOGNIZED(7) gives
         * "SegmentsConfigProto.EvaluationStrategy.UNRECOGNIZED(value=7)".
         */
        override fun toString(): kotlin.String =
            "SegmentsConfigProto.EvaluationStrategy.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object DOMAIN_AND_PROTO_REPRESENTATION : EvaluationStrategy(
                2,
                "DOMAIN_AND_PROTO_REPRESENTATION"
        )

        public object DOMAIN_REPRESENTATION : EvaluationStrategy(1, "DOMAIN_REPRESENTATION")

        public object UNKNOWN : EvaluationStrategy(0, "UNKNOWN")

        /**
         * Keeps a wire number that has no named constant so that it can be written back as it was.
         * A new instance is created on each fromValue miss.
         */
        public class UNRECOGNIZED(value: kotlin.Int) : EvaluationStrategy(value, null)

        public companion object :
            Message.Enum.Companion<SegmentsConfigProto.EvaluationStrategy> {
            /**
             * Only the named constants are listed. Because UNRECOGNIZED is never included,
             * fromName("UNRECOGNIZED") throws.
             */
            public val values: kotlin.collections.List<SegmentsConfigProto.EvaluationStrategy> by lazy {
                    listOf(
                            SegmentsConfigProto.EvaluationStrategy.UNKNOWN,
                            SegmentsConfigProto.EvaluationStrategy.DOMAIN_REPRESENTATION,
                            SegmentsConfigProto.EvaluationStrategy.DOMAIN_AND_PROTO_REPRESENTATION
                    )
                }

            /**
             * The lookup matches the exact name and throws IllegalArgumentException when no
             * constant has it.
             */
            override fun fromName(name: kotlin.String): SegmentsConfigProto.EvaluationStrategy =
                values.firstOrNull { it.name == name }
                        ?: throw IllegalArgumentException("No EvaluationStrategy with name: $name")

            /**
             * This lookup never throws: 2 returns DOMAIN_AND_PROTO_REPRESENTATION, and 5 returns
             * UNRECOGNIZED(5).
             */
            override fun fromValue(value: kotlin.Int): SegmentsConfigProto.EvaluationStrategy =
                values.firstOrNull { it.value == value }
                        ?: SegmentsConfigProto.EvaluationStrategy.UNRECOGNIZED(value)
        }
    }

    override val descriptor: MessageDescriptor<SegmentsConfigProto>
        get() = SegmentsConfigProto.descriptor

    /**
     * unknownFields is part of equality, so two messages with the same known fields but different
     * unknown fields are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is SegmentsConfigProto &&
            other.evaluationStrategy == evaluationStrategy &&
            other.userModelVersion == userModelVersion &&
            other.unknownFields == unknownFields

    /**
     * Null fields hash to 0 through Kotlin's nullable hashCode, so the default instance hashes to
     * the hash of an empty map.
     */
    override fun hashCode(): kotlin.Int {
        var result = evaluationStrategy.hashCode()
        result = 31 * result + userModelVersion.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): kotlin.String =
        "SegmentsConfigProto(evaluationStrategy=$evaluationStrategy, userModelVersion=$userModelVersion, unknownFields=$unknownFields)"

    public companion object : Message.Companion<SegmentsConfigProto> {
        /**
         * The field numbers here must match the when branches in decodeWithImpl. hasPresence lets
         * a null property mean that the field was absent, not that it held the zero value.
         */
        override val descriptor: MessageDescriptor<SegmentsConfigProto> =
            MessageDescriptor(
                fullName =
                        "noom_contracts.noom_configuration.config_platform.SegmentsConfigProto",
                messageClass = SegmentsConfigProto::class,
                messageCompanion = this,
                fields =
                        buildList(2) {
                                add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "evaluation_strategy",
                                    number = 1,
                                    type =
                                            FieldDescriptor.Type.Enum(
                                                    enumCompanion =
                                                            SegmentsConfigProto
                                                                    .EvaluationStrategy
                                                                    .Companion,
                                                    hasPresence = true
                                            ),
                                    jsonName = "evaluationStrategy",
                                    value = SegmentsConfigProto::evaluationStrategy
                                )
                                )
                                add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "user_model_version",
                                    number = 2,
                                    type =
                                            FieldDescriptor.Type.Enum(
                                                    enumCompanion =
                                                            UserModelVersionProto.Value.Companion,
                                                    hasPresence = true
                                            ),
                                    jsonName = "userModelVersion",
                                    value = SegmentsConfigProto::userModelVersion
                                )
                                )
                        }
            )

        public override fun decodeWith(u: MessageDecoder): SegmentsConfigProto =
            SegmentsConfigProto.decodeWithImpl(u)

        /**
         * Both enum fields are null and unknownFields is empty. orDefault returns this shared
         * instance in place of null.
         */
        public val defaultInstance: SegmentsConfigProto by lazy { SegmentsConfigProto() }
    }
}
