/*
 * Represents a tap on a call-to-action button of an early transition screen as a protobuf message
 * with one enum field, number 1. The companion's descriptor binds that field to the button
 * property and to the CTAButtonType companion, so generic encoding and decoding can read and build
 * it. decodeWith hands decoding to decodeWithImpl. Enum numbers outside the known set become
 * UNRECOGNIZED instances instead of failing.
 */
package com.solveren.contracts.android.events.app.kickstart

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class KickstartOffboardingEarlyTransitionScreenCTATappedProto(
    val button: CTAButtonType = CTAButtonType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The message is immutable, so its size is computed on first use and then reused.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<KickstartOffboardingEarlyTransitionScreenCTATappedProto> {
        
        val defaultInstance by lazy { KickstartOffboardingEarlyTransitionScreenCTATappedProto() }
        
        override fun decodeWith(u: MessageDecoder) = 
            KickstartOffboardingEarlyTransitionScreenCTATappedProto.decodeWithImpl(u)
        
        override val descriptor: MessageDescriptor<KickstartOffboardingEarlyTransitionScreenCTATappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.kickstart.KickstartOffboardingEarlyTransitionScreenCTATappedProto",
                messageClass = KickstartOffboardingEarlyTransitionScreenCTATappedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // There is exactly one field, so buildList is sized to 1.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor, 
                            name = "button", 
                            number = 1, 
                            type = FieldDescriptor.Type.Enum(enumCompanion = CTAButtonType),
                            jsonName = "button",
                            value = KickstartOffboardingEarlyTransitionScreenCTATappedProto::button))
                })
    }
    
    sealed class CTAButtonType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals OPT_OUT.
         */
        override fun equals(other: Any?) = other is CTAButtonType && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * UNRECOGNIZED has no name, so UNRECOGNIZED(7) prints as
         * ...CTAButtonType.UNRECOGNIZED(value=7).
         */
        override fun toString() = "KickstartOffboardingEarlyTransitionScreenCTATappedProto.CTAButtonType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object CTA_BUTTON_TYPE_UNKNOWN : CTAButtonType(0, "CTA_BUTTON_TYPE_UNKNOWN")
        object OPT_OUT : CTAButtonType(1, "OPT_OUT")
        object STAY : CTAButtonType(2, "STAY")
        class UNRECOGNIZED(value: Int) : CTAButtonType(value)
        
        companion object : Message.Enum.Companion<CTAButtonType> {
            /**
             * Lookups never throw. fromValue(2) returns the STAY singleton, and fromValue(7)
             * builds a new UNRECOGNIZED(7). This is also how the default button value,
             * fromValue(0), becomes CTA_BUTTON_TYPE_UNKNOWN.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws. Because UNRECOGNIZED is not in values,
             * fromName("UNRECOGNIZED") throws as well.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CTAButtonType with name: $name")
            /**
             * values lists only the three named constants, so both lookups search just those
             * three.
             */
            val values: List<CTAButtonType> by lazy { listOf(CTA_BUTTON_TYPE_UNKNOWN, OPT_OUT, STAY) }
        }
    }
}
