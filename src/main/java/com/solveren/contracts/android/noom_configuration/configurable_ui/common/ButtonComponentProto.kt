/*
 * Immutable pbandk protobuf message for a button, with optional text, an enum style, an optional
 * action and a repeated list of side effects. Fields the decoder does not recognise are kept in
 * unknownFields. The companion's descriptor lists the four fields, numbered 1 to 4, and the pbandk
 * runtime uses it for encoding, decoding, JSON names and sizing. Decoding and merging are
 * delegated to decodeWithImpl and protoMergeImpl. Style is an open enum, so a style number outside
 * the known four decodes to UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A button of a configurable screen: its text, style, the action it runs and its side effects.
 * Written from its decoder and merge in Components.kt and the app's mapping (side effects as the
 * app maps them, like CloseButtonComponentProto's).
 */
@Export
data class ButtonComponentProto(
    val text: TextProto? = null,
    val style: ButtonComponentProto.Style = ButtonComponentProto.Style.fromValue(0),
    val uiAction: ActionProto? = null,
    val sideEffects: List<SideEffectProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Lets callers write a + b; the merge itself is done by protoMergeImpl and returns a
     * ButtonComponentProto.
     */
    override operator fun plus(other: Message?): ButtonComponentProto = protoMergeImpl(other)
    /**
     * Every instance forwards to the one companion descriptor, so all instances share a single
     * field table.
     */
    override val descriptor: MessageDescriptor<ButtonComponentProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached; because every constructor field is a
     * val, the cached number stays valid for that instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /** How the button looks; the numbers follow the order in which the app's mapping names them. */
    sealed class Style(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Number 0 is the constructor default for style, reached through fromValue(0).
         */
        object UNKNOWN_STYLE : Style(0, "UNKNOWN_STYLE")
        object POSITIVE : Style(1, "POSITIVE")
        object NEGATIVE : Style(2, "NEGATIVE")
        object NEUTRAL : Style(3, "NEUTRAL")
        /**
         * Carries any number not listed in values and has a null name; for example, fromValue(7)
         * yields UNRECOGNIZED(7), which prints as
         * ButtonComponentProto.Style.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : Style(value)

        companion object : Message.Enum.Companion<Style> {
            /**
             * Holds only the four named constants, so neither lookup below can return an
             * UNRECOGNIZED.
             */
            val values: List<Style> by lazy { listOf(UNKNOWN_STYLE, POSITIVE, NEGATIVE, NEUTRAL) }
            /**
             * Never throws: an unknown number becomes a fresh UNRECOGNIZED wrapper.
             */
            override fun fromValue(value: Int): Style = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws IllegalArgumentException;
             * fromName("POSITIVE") returns POSITIVE.
             */
            override fun fromName(name: String): Style = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Style with name: $name")
        }

        /**
         * Compares by number only, so UNRECOGNIZED(1) == POSITIVE is true, and two separate
         * UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Style && other.value == value
        /**
         * Hashes the number, which keeps hashCode consistent with the value-only equals.
         */
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ButtonComponentProto.Style.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    companion object : Message.Companion<ButtonComponentProto> {
        /**
         * Built once on first use, with null text, UNKNOWN_STYLE, null uiAction and no side
         * effects.
         */
        val defaultInstance: ButtonComponentProto by lazy { ButtonComponentProto() }
        override fun decodeWith(u: MessageDecoder): ButtonComponentProto = ButtonComponentProto.decodeWithImpl(u)

        /**
         * The number fields are the wire tags and jsonName holds the camelCase JSON keys;
         * messageDescriptor is a property reference, so each field can point back at the
         * descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<ButtonComponentProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.configurable_ui.common.ButtonComponentProto",
            messageClass = ButtonComponentProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "text",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = TextProto.Companion),
                    jsonName = "text",
                    value = ButtonComponentProto::text
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "style",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = ButtonComponentProto.Style.Companion),
                    jsonName = "style",
                    value = ButtonComponentProto::style
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ui_action",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = ActionProto.Companion),
                    jsonName = "uiAction",
                    value = ButtonComponentProto::uiAction
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "side_effects",
                    number = 4,
                    type = FieldDescriptor.Type.Repeated<SideEffectProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = SideEffectProto.Companion)),
                    jsonName = "sideEffects",
                    value = ButtonComponentProto::sideEffects
                )
            )
        )
    }
}
