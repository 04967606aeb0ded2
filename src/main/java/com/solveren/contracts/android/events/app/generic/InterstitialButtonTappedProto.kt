/*
 * Defines a protobuf message, via the pbandk library, that records which button was tapped on an
 * interstitial, along with its nested button-type enum. The companion's descriptor lists the three
 * wire fields with their numbers and JSON names. pbandk's decode, merge and size logic reads and
 * writes the data class properties through that descriptor. Button types convert to and from
 * integers through the enum companion, and numbers it does not know are kept rather than rejected.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @param interstitialName Name of the interstitial in which the button was tapped
 * @param buttonType   Clarifies if it was a primary button, a secondary one, or a close button
 * @param buttonName Name of the button that was tapped
 */
@Export
@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "DEPRECATION",
    "PrivatePropertyName",
    "PublicApiImplicitType",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantBackticks",
)
data class InterstitialButtonTappedProto(
    val interstitialName: String = "",
    val buttonType: InterstitialButtonType = InterstitialButtonType.fromValue(0),
    val buttonName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new instance that combines this message with the other one through pbandk's
     * protoMergeImpl, and leaves this instance unchanged.
     */
    override operator fun plus(other: Message?): InterstitialButtonTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<InterstitialButtonTappedProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and cached, which only stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<InterstitialButtonTappedProto> {
        override fun decodeWith(u: MessageDecoder): InterstitialButtonTappedProto = decodeWithImpl(u)

        /**
         * Built lazily with every field at its default: an empty interstitial name, the type
         * UNKNOWN (value 0) and a null button name.
         */
        val defaultInstance: InterstitialButtonTappedProto by lazy { InterstitialButtonTappedProto() }

        /**
         * Field numbers 1 to 3 identify fields on the wire, so renumbering them breaks reading of
         * data that was already encoded. Passing true to String for button_name matches the
         * nullable buttonName property.
         */
        override val descriptor: MessageDescriptor<InterstitialButtonTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.generic.InterstitialButtonTappedProto",
                messageClass = InterstitialButtonTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "interstitial_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = InterstitialButtonTappedProto::interstitialName,
                        jsonName = "interstitialName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "button_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = InterstitialButtonType),
                        value = InterstitialButtonTappedProto::buttonType,
                        jsonName = "buttonType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "button_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = InterstitialButtonTappedProto::buttonName,
                        jsonName = "buttonName"
                    )
                )
            )
    }

    /**
     * Equality and the hash use only the numeric value, so UNRECOGNIZED(1) equals PRIMARY even
     * though its name is null.
     */
    sealed class InterstitialButtonType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = when(other) {
            is InterstitialButtonType -> value == other.value
            else -> false
        }

        override fun hashCode(): Int = value

        /**
         * When the name is null the text says UNRECOGNIZED, so UNRECOGNIZED(7) prints as
         * InterstitialButtonTappedProto.InterstitialButtonType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "InterstitialButtonTappedProto.InterstitialButtonType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : InterstitialButtonType(0, "UNKNOWN")
        object PRIMARY : InterstitialButtonType(1, "PRIMARY")
        object SECONDARY : InterstitialButtonType(2, "SECONDARY")
        /**
         * Button for closing the interstitial
         */
        object CLOSE : InterstitialButtonType(3, "CLOSE")
        /**
         * Holds any number that matches none of the named objects, with no name of its own.
         */
        class UNRECOGNIZED(value: Int) : InterstitialButtonType(value)

        companion object : Message.Enum.Companion<InterstitialButtonType> {
            val values: List<InterstitialButtonType> by lazy { listOf(UNKNOWN, PRIMARY, SECONDARY, CLOSE)
            }

            /**
             * Never throws: fromValue(2) returns SECONDARY, while fromValue(9) finds no match and
             * returns UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): InterstitialButtonType = values.firstOrNull { 
                it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only exact, case-sensitive names of the four listed objects match. Any other name,
             * including "UNRECOGNIZED", throws IllegalArgumentException.
             */
            override fun fromName(name: String): InterstitialButtonType = values.firstOrNull { 
                it.name == name } ?: throw IllegalArgumentException("No InterstitialButtonType with name: $name")
        }
    }
}
