/*
 * Defines pbandk protocol buffer messages that declare no fields of their own and act only as
 * namespaces for three enum types: a trend direction, a user type and a target ad type. Each
 * wrapper follows the same pattern. Its companion supplies decoding and a descriptor with an empty
 * field list, and merging and sizing are delegated to pbandk helpers. Each enum is a sealed Value
 * class holding its known constants plus a catch-all for numbers it does not know. Turning a
 * number into a constant goes through fromValue, which never fails, while fromName throws on an
 * unknown name.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthReportEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The class declares no fields, so whatever the merge keeps can only come from unknownFields.
     */
    override operator fun plus(other: Message?): HealthReportEnumsProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and cached, so later reads do not recompute it.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HealthReportEnumsProto> {
        /**
         * The default instance has empty unknownFields, and by data class equality it equals any
         * other instance with no unknown fields.
         */
        val defaultInstance by lazy { HealthReportEnumsProto() }
        override fun decodeWith(u: MessageDecoder): HealthReportEnumsProto = decodeWithImpl(u)

        /**
         * The field list is empty, so there is no declared field that an incoming tag can map to.
         */
        override val descriptor: MessageDescriptor<HealthReportEnumsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.HealthReportEnumsProto",
                messageClass = HealthReportEnumsProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<HealthReportEnumsProto, *>>(0) {}
            )
    }

    /**
     * This wrapper has no fields; it only scopes the Value enum for the direction of change, which
     * can also report that there is not enough data.
     */
    data class DeltaEnum(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): DeltaEnum = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<DeltaEnum> {
            val defaultInstance by lazy { DeltaEnum() }
            override fun decodeWith(u: MessageDecoder): DeltaEnum = decodeWithImpl(
                u
            )

            override val descriptor: MessageDescriptor<DeltaEnum> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.HealthReportEnumsProto.DeltaEnum",
                    messageClass = DeltaEnum::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<DeltaEnum, *>>(0) {}
                )
        }

        /**
         * The private constructor means only the nested objects and UNRECOGNIZED can exist.
         * Equality compares only the number, so UNRECOGNIZED(1) equals INCREASING, and hashCode
         * matches that rule.
         */
        sealed class Value private constructor(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * When name is null the text falls back to UNRECOGNIZED; for example, UNRECOGNIZED(7)
             * prints as HealthReportEnumsProto.DeltaEnum.Value.UNRECOGNIZED(value=7).
             */
            override fun toString(): String =
                "HealthReportEnumsProto.DeltaEnum.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object INCREASING : Value(1, "INCREASING")
            object CONSTANT : Value(2, "CONSTANT")
            object DECREASING : Value(3, "DECREASING")
            object NOT_ENOUGH_DATA : Value(4, "NOT_ENOUGH_DATA")
            /**
             * Holds any number outside 0 to 4, including negatives, and has no name.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : Message.Enum.Companion<Value> {
                /**
                 * Lists only the five named constants in numeric order; UNRECOGNIZED is left out,
                 * so name lookups can never match it.
                 */
                val values: List<Value> by lazy {
                    listOf(
                        UNKNOWN,
                        INCREASING,
                        CONSTANT,
                        DECREASING,
                        NOT_ENOUGH_DATA
                    )
                }

                /**
                 * Does a linear search of values. For example, 3 gives DECREASING, while 9 gives a
                 * new UNRECOGNIZED(9) on each call; those instances are still equal to each other
                 * by number.
                 */
                override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * The match is exact and case-sensitive, so "increasing" throws, and so does
                 * "UNRECOGNIZED" because it is not in values.
                 */
                override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )
            }

        }
    }


    /**
     * A field-less wrapper that scopes the user type enum, with the same decode, merge and size
     * behaviour as the other wrappers.
     */
    data class UserTypeEnum(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): UserTypeEnum = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<UserTypeEnum> {
            val defaultInstance by lazy { UserTypeEnum() }
            override fun decodeWith(u: MessageDecoder): UserTypeEnum = decodeWithImpl(
                u
            )

            override val descriptor: MessageDescriptor<UserTypeEnum> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.HealthReportEnumsProto.UserTypeEnum",
                    messageClass = UserTypeEnum::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<UserTypeEnum, *>>(0) {}
                )
        }

        /**
         * Same sealed Value rules as in DeltaEnum: equality and hashing use only the number, and
         * names are optional.
         */
        sealed class Value private constructor(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            override fun toString(): String =
                "HealthReportEnumsProto.UserTypeEnum.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object PAID_NEW : Value(1, "PAID_NEW")
            object PAID_EXISTING: Value(2, "PAID_EXISTING")
            object FREE: Value(3, "FREE")
            object PAID_UNKNOWN: Value(4, "PAID_UNKNOWN")
            /**
             * Numbers above 4 or below 0 land here with a null name.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : Message.Enum.Companion<Value> {
                val values: List<Value> by lazy {
                    listOf(
                        UNKNOWN,
                        PAID_NEW,
                        PAID_EXISTING,
                        FREE,
                        PAID_UNKNOWN
                    )
                }

                /**
                 * For example, 4 gives PAID_UNKNOWN, 0 gives UNKNOWN, and 5 gives UNRECOGNIZED(5).
                 */
                override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Names must match one of the five constants exactly; anything else throws
                 * IllegalArgumentException.
                 */
                override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )
            }

        }
    }

    /**
     * A field-less wrapper that scopes the target ad type enum; it is built the same way as the
     * other two wrappers.
     */
    data class TargetAdTypeEnum(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): TargetAdTypeEnum = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<TargetAdTypeEnum> {
            val defaultInstance by lazy { TargetAdTypeEnum() }
            override fun decodeWith(u: MessageDecoder): TargetAdTypeEnum = decodeWithImpl(
                u
            )

            override val descriptor: MessageDescriptor<TargetAdTypeEnum> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.HealthReportEnumsProto.TargetAdTypeEnum",
                    messageClass = TargetAdTypeEnum::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<TargetAdTypeEnum, *>>(0) {}
                )
        }

        /**
         * Same value-only equality as the other enums, so a decoded UNRECOGNIZED(2) compares equal
         * to PREMIUM.
         */
        sealed class Value private constructor(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            override fun toString(): String =
                "HealthReportEnumsProto.TargetAdTypeEnum.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object MED : Value(1, "MED")
            object PREMIUM: Value(2, "PREMIUM")
            object NONE: Value(3, "NONE")
            object HEALTHY_WEIGHT: Value(4, "HEALTHY_WEIGHT")
            /**
             * Catches any number without a named constant, keeping it so it can still be compared
             * or shown.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : Message.Enum.Companion<Value> {
                val values: List<Value> by lazy {
                    listOf(
                        UNKNOWN,
                        MED,
                        PREMIUM,
                        NONE,
                        HEALTHY_WEIGHT
                    )
                }

                /**
                 * For example, 0 gives UNKNOWN, which is the proto3 default for an unset enum, and
                 * 4 gives HEALTHY_WEIGHT.
                 */
                override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Lookup by name is case-sensitive; "none" throws, while "NONE" returns the NONE
                 * constant.
                 */
                override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )
            }

        }
    }

}
