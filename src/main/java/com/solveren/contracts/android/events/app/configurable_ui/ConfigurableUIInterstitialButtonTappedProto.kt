/*
 * Defines a pbandk protobuf message recording a tap on an interstitial button: an id, the kind of
 * button, optional button text, and any unknown fields kept from decoding. The nested sealed enum
 * maps wire integers to five named cases and wraps any other integer so it is not lost. The
 * companion's descriptor lists the three fields with their wire numbers and JSON names. pbandk
 * reads that descriptor to encode and decode, and decodeWith and plus hand their work to helpers.
 */
package com.solveren.contracts.android.events.app.configurable_ui

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** Trigger for when an interstitial button is tapped */
@Export
data class ConfigurableUIInterstitialButtonTappedProto(
    val interstitialId: String = "",
    /**
     * Denotes which type of button was interacted.
     */
    val buttonType: ButtonType = ButtonType.fromValue(0),
    val buttonText: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Equality and hashing use only value, so UNRECOGNIZED(1) equals POSITIVE even though its name
     * is null.
     */
    sealed class ButtonType(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : ButtonType(0, "BUTTON_TYPE_UNKNOWN")
        object POSITIVE : ButtonType(1, "POSITIVE")
        object NEUTRAL : ButtonType(2, "NEUTRAL")
        object NEGATIVE : ButtonType(3, "NEGATIVE")
        object CLOSE : ButtonType(4, "CLOSE")

        /**
         * Holds wire integers outside 0..4, for example 7 becomes UNRECOGNIZED(7), so the number
         * survives a decode and re-encode.
         */
        class UNRECOGNIZED(value: Int) : ButtonType(value)

        override fun equals(other: Any?): Boolean {
            return other is ButtonType && other.value == value
        }

        override fun hashCode(): Int = value.hashCode()

        /**
         * An unrecognized case prints as "...ButtonType.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String {
            val n = name ?: "UNRECOGNIZED"
            return "ConfigurableUIInterstitialButtonTappedProto.ButtonType.$n(value=$value)"
        }

        companion object : Message.Enum.Companion<ButtonType> {
            /**
             * Holds only the named cases, so UNRECOGNIZED instances are never found by either
             * lookup.
             */
            val values: List<ButtonType> by lazy { listOf(UNKNOWN, POSITIVE, NEUTRAL, NEGATIVE, CLOSE) }

            /**
             * Never throws: fromValue(3) returns NEGATIVE and fromValue(-1) returns a new
             * UNRECOGNIZED(-1).
             */
            override fun fromValue(value: Int): ButtonType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matches the wire names, so "BUTTON_TYPE_UNKNOWN" works but "UNKNOWN" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): ButtonType = values.find { it.name == name } ?: throw IllegalArgumentException("No ButtonType with name: $name")
        }
    }

    /**
     * Takes a nullable Message and returns this type.
     */
    override operator fun plus(other: Message?): ConfigurableUIInterstitialButtonTappedProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<ConfigurableUIInterstitialButtonTappedProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which relies on every property being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun hashCode(): Int {
        var result = interstitialId.hashCode()
        result = 31 * result + buttonType.hashCode()
        // A null buttonText adds 0 to the hash.
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Compares the same four properties that hashCode uses, so equal messages hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableUIInterstitialButtonTappedProto) return false
        if (interstitialId != other.interstitialId) return false
        if (buttonType != other.buttonType) return false
        if (buttonText != other.buttonText) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun toString(): String = "ConfigurableUIInterstitialButtonTappedProto(interstitialId=$interstitialId, buttonType=$buttonType, buttonText=$buttonText, unknownFields=$unknownFields)"

    /**
     * Field numbers 1 to 3 are the wire tags. button_text sets hasPresence, which is why its
     * property is nullable and defaults to null, while interstitial_id defaults to an empty
     * string.
     */
    companion object : Message.Companion<ConfigurableUIInterstitialButtonTappedProto> {
        /**
         * Built on first access with all defaults: empty id, UNKNOWN type and null text.
         */
        val defaultInstance: ConfigurableUIInterstitialButtonTappedProto by lazy { ConfigurableUIInterstitialButtonTappedProto() }

        override val descriptor: MessageDescriptor<ConfigurableUIInterstitialButtonTappedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.configurable_ui.ConfigurableUIInterstitialButtonTappedProto",
                messageClass = ConfigurableUIInterstitialButtonTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "interstitial_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ConfigurableUIInterstitialButtonTappedProto::interstitialId,
                        jsonName = "interstitialId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "button_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ButtonType.Companion),
                        value = ConfigurableUIInterstitialButtonTappedProto::buttonType,
                        jsonName = "buttonType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "button_text",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ConfigurableUIInterstitialButtonTappedProto::buttonText,
                        jsonName = "buttonText"
                    ),
                )
            )

        /**
         * Fields missing from the input keep their constructor defaults.
         */
        override fun decodeWith(u: MessageDecoder): ConfigurableUIInterstitialButtonTappedProto =
            decodeWithImpl(u)
    }
}
