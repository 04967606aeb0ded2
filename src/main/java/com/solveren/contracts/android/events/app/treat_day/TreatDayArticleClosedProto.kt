/*
 * Defines an immutable pbandk protobuf message with two enum fields, cta (field 1) and source
 * (field 2), each typed by a sealed class whose companion maps wire integers and names to
 * singleton cases. Integers with no matching case become UNRECOGNIZED instances through fromValue
 * rather than raising an error. The companion descriptor links each field number to its enum
 * companion, and decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.treat_day

import pbandk.Export

@Export
data class TreatDayArticleClosedProto(
    val cta: TreatDayArticleClosedProto.CTAActionType = TreatDayArticleClosedProto.CTAActionType.fromValue(0),
    val source: TreatDayArticleClosedProto.SourceType = TreatDayArticleClosedProto.SourceType.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    sealed class CTAActionType(
        override val value: Int,
        override val name: String? = null
    ) : pbandk.Message.Enum {
        /**
         * Equality compares only the integer, so a hand-built UNRECOGNIZED(2) equals SCHEDULE, and
         * two UNRECOGNIZED instances with the same value are equal; hashCode follows the same
         * rule.
         */
        override fun equals(other: Any?): Boolean = other is CTAActionType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED leaves name null, so UNRECOGNIZED(7) prints as
         * "TreatDayArticleClosedProto.CTAActionType.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String =
            "TreatDayArticleClosedProto.CTAActionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object CTA_ACTION_TYPE_UNKNOWN :
            CTAActionType(0, "CTA_ACTION_TYPE_UNKNOWN")

        object CLOSE : CTAActionType(1, "CLOSE")

        object SCHEDULE : CTAActionType(2, "SCHEDULE")

        object LATER : CTAActionType(3, "LATER")

        /**
         * Keeps the raw integer so it is not lost; each fromValue miss creates a new instance.
         */
        class UNRECOGNIZED(value: Int) : CTAActionType(value)

        companion object : pbandk.Message.Enum.Companion<CTAActionType> {
            /**
             * The list is built on first use and excludes UNRECOGNIZED, so fromName can never
             * return it.
             */
            val values: List<CTAActionType> by lazy {
                listOf(
                    CTA_ACTION_TYPE_UNKNOWN,
                    CLOSE,
                    SCHEDULE,
                    LATER
                )
            }

            /**
             * Scans the list in order, so fromValue(3) gives LATER and fromValue(9) gives a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): CTAActionType =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, so fromName("close") throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): CTAActionType =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No CTAActionType with name: $name")
        }
    }
    sealed class SourceType(
        override val value: Int,
        override val name: String? = null
    ) : pbandk.Message.Enum {
        override fun equals(other: Any?): Boolean = other is SourceType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "TreatDayArticleClosedProto.SourceType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The object is named UNKNOWN but its proto name is SOURCE_TYPE_UNKNOWN, so
         * fromName("UNKNOWN") throws while fromName("SOURCE_TYPE_UNKNOWN") returns this object.
         */
        object UNKNOWN : SourceType(0, "SOURCE_TYPE_UNKNOWN")

        object UNLOCKING : SourceType(1, "UNLOCKING")

        object TREAT_DAY_HOME : SourceType(2, "TREAT_DAY_HOME")

        object TREAT_DAY_EARNED : SourceType(3, "TREAT_DAY_EARNED")

        object SCHEDULING_REMINDER : SourceType(4, "SCHEDULING_REMINDER")

        object ACTIVE_TREAT_DAY_BANNER : SourceType(5, "ACTIVE_TREAT_DAY_BANNER")

        class UNRECOGNIZED(value: Int) : SourceType(value)

        companion object : pbandk.Message.Enum.Companion<SourceType> {
            val values: List<SourceType> by lazy {
                listOf(
                    UNKNOWN,
                    UNLOCKING,
                    TREAT_DAY_HOME,
                    TREAT_DAY_EARNED,
                    SCHEDULING_REMINDER,
                    ACTIVE_TREAT_DAY_BANNER
                )
            }

            override fun fromValue(value: Int): SourceType =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): SourceType =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No SourceType with name: $name")
        }
    }

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached, which relies on every property
     * being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<TreatDayArticleClosedProto>
        get() = TreatDayArticleClosedProto.descriptor

    companion object : pbandk.Message.Companion<TreatDayArticleClosedProto> {
        /**
         * Both enums are at value 0 and unknownFields is empty.
         */
        val defaultInstance: TreatDayArticleClosedProto by lazy { TreatDayArticleClosedProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): TreatDayArticleClosedProto = decodeWithImpl(u)

        /**
         * Each field's number is its wire tag and jsonName is its JSON key, so changing either
         * stops data encoded earlier from reading back into the same field.
         */
        override val descriptor: pbandk.MessageDescriptor<TreatDayArticleClosedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.treat_day.TreatDayArticleClosedProto",
                messageClass = TreatDayArticleClosedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cta",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CTAActionType.Companion),
                        jsonName = "cta",
                        value = TreatDayArticleClosedProto::cta
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = SourceType.Companion),
                        jsonName = "source",
                        value = TreatDayArticleClosedProto::source
                    )
                )
            )
    }
}
