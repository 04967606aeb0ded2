/*
 * Defines an immutable protobuf message on the pbandk runtime that carries three optional integer
 * ages and two optional, deprecated comparison enums. Every field is nullable and defaults to
 * null, so an unset field stays distinct from zero, matching hasPresence = true in the descriptor.
 * The companion's descriptor ties each property to its field number 1 to 5 and its JSON name. Enum
 * numbers with no named constant are kept as Comparison.UNRECOGNIZED, and fields with unknown
 * numbers stay in unknownFields.
 */
package com.solveren.contracts.android.external_measurements.health_report

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class HealthReportMetricsProto(
    @Deprecated("Field marked deprecated in noom_contracts/external_measurements/health_report/health_report.proto")
    val bodyAgeToRealAge: Comparison? = null,
    @Deprecated("Field marked deprecated in noom_contracts/external_measurements/health_report/health_report.proto")
    val futureMeToNoomBodyAge: Comparison? = null,
    val userAge: Int? = null,
    val currentBodyAge: Int? = null,
    val futureMeBodyAge: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which receives a null other unchanged.
     */
    override operator fun plus(other: Message?): HealthReportMetricsProto = protoMergeImpl(this, other)
    /**
     * Computed on first access and then cached, which holds only because every property is a val
     * and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<HealthReportMetricsProto>
        get() = Companion.descriptor

    /**
     * value is the number written on the wire, and name is null only for UNRECOGNIZED.
     */
    sealed class Comparison(override val value: Int, override val name: String? = null)
        : Message.Enum {
        object UNKNOWN : Comparison(0, "UNKNOWN")
        object LOWER : Comparison(1, "LOWER")
        object EQUAL : Comparison(2, "EQUAL")
        object HIGHER : Comparison(3, "HIGHER")
        /**
         * Holds a number outside 0..3, such as 7, so it can still be reported and compared.
         */
        class UNRECOGNIZED(value: Int) : Comparison(value)

        /**
         * Equality uses only value, so UNRECOGNIZED(1) equals LOWER, and two separate
         * UNRECOGNIZED(7) objects are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Comparison) return false
            return value == other.value
        }

        /**
         * Based on value alone, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String {
            // A null name prints as UNRECOGNIZED, for example
            // HealthReportMetricsProto.Comparison.UNRECOGNIZED(value=7).
            return "HealthReportMetricsProto.Comparison.${name ?: "UNRECOGNIZED"}(value=$value)"
        }

        companion object : Message.Enum.Companion<Comparison> {
            /**
             * Only the four named constants are listed, so lookups never return UNRECOGNIZED from
             * this list.
             */
            val values: List<Comparison> by lazy { listOf(UNKNOWN, LOWER, EQUAL, HIGHER) }

            /**
             * Scans the list in order, so 2 yields EQUAL, while 9 builds a new UNRECOGNIZED(9) on
             * every call instead of throwing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Needs an exact, case-sensitive match, so "lower" throws, and no name can select
             * UNRECOGNIZED.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No Comparison with name: $name")
        }
    }

    companion object : Message.Companion<HealthReportMetricsProto> {
        /**
         * All fields are null and unknownFields is empty.
         */
        val defaultInstance: HealthReportMetricsProto by lazy { HealthReportMetricsProto() }

        override fun decodeWith(u: MessageDecoder): HealthReportMetricsProto =
            HealthReportMetricsProto.decodeWithImpl(u)

        /**
         * Each field gets this::descriptor as a property reference rather than a value, because
         * the descriptor is still being built while this list is created.
         */
        override val descriptor: MessageDescriptor<HealthReportMetricsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.health_report.HealthReportMetricsProto",
                messageClass = HealthReportMetricsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_age_to_real_age",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = Comparison.Companion,
                            hasPresence = true
                        ),
                        value = HealthReportMetricsProto::bodyAgeToRealAge,
                        jsonName = "bodyAgeToRealAge",
                        options = FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "future_me_to_noom_body_age",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = Comparison.Companion,
                            hasPresence = true
                        ),
                        value = HealthReportMetricsProto::futureMeToNoomBodyAge,
                        jsonName = "futureMeToNoomBodyAge",
                        options = FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_age",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        value = HealthReportMetricsProto::userAge,
                        jsonName = "userAge"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_body_age",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        value = HealthReportMetricsProto::currentBodyAge,
                        jsonName = "currentBodyAge"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "future_me_body_age",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        value = HealthReportMetricsProto::futureMeBodyAge,
                        jsonName = "futureMeBodyAge"
                    )
                )
            )
    }
}
