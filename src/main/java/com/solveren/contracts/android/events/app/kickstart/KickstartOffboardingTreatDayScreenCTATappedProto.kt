/*
 * A protobuf message, built on the pbandk runtime, that carries one enum field saying which
 * call-to-action button was pressed. The companion's descriptor ties wire field number 1 to the
 * button property and uses the nested enum companion to turn numbers into CTAButtonType values;
 * decoding and merging are handed to the decodeWithImpl and protoMergeImpl helpers. Fields that
 * the descriptor does not list are held in unknownFields. Any enum number with no named constant
 * is wrapped in UNRECOGNIZED, so the raw value is never lost.
 */
package com.solveren.contracts.android.events.app.kickstart

import pbandk.Export

@Export
data class KickstartOffboardingTreatDayScreenCTATappedProto(
    val button: CTAButtonType = CTAButtonType.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto = protoMergeImpl(other)
    /**
     * The size is worked out once, on first access; this is safe to cache because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class CTAButtonType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the numeric value, so UNRECOGNIZED(9) equals another
         * UNRECOGNIZED(9), and hashCode below agrees with it.
         */
        override fun equals(other: kotlin.Any?) = other is CTAButtonType && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * "...CTAButtonType.UNRECOGNIZED(value=7)".
         */
        override fun toString() = "KickstartOffboardingTreatDayScreenCTATappedProto.CTAButtonType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object CTA_BUTTON_TYPE_UNKNOWN : CTAButtonType(0, "CTA_BUTTON_TYPE_UNKNOWN")
        object SCHEDULE : CTAButtonType(1, "SCHEDULE")
        object LATER : CTAButtonType(2, "LATER")
        /**
         * Holds numbers that have no named constant, so they can be kept and written back
         * unchanged.
         */
        class UNRECOGNIZED(value: Int) : CTAButtonType(value)

        companion object : pbandk.Message.Enum.Companion<CTAButtonType> {
            val values: List<CTAButtonType> by lazy { listOf(CTA_BUTTON_TYPE_UNKNOWN, SCHEDULE, LATER) }
            /**
             * For example, fromValue(2) returns LATER and fromValue(5) returns a new
             * UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws when no name matches. UNRECOGNIZED is never found here
             * because it is not in values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CTAButtonType with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto> {
        val defaultInstance: com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto by lazy { com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto = decodeWithImpl(u)

        /**
         * The property reference in the field entry is how the button value is read when the
         * message is encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto",
                messageClass = com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "button",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CTAButtonType),
                            jsonName = "button",
                            value = com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto::button
                        )
                    )
            )
    }
}
