package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export

/**
 * Component that can be used to display styled text.
 */
@Export@pbandk.Generated
data class TextComponentProto(
    /**
     * The text this component should display.
     */
    @pbandk.Generated val text: TextProto? = null,

    /**
     * Visual style that should be applied to the text.
     */
    @pbandk.Generated val style: TextComponentProto.Style = TextComponentProto.Style.fromValue(0),

    /**
     * Alignment of the text.
     */
    @pbandk.Generated val alignment: TextComponentProto.Alignment = TextComponentProto.Alignment.fromValue(0),

    /**
     * Optional spacing around the component.
     */
    @pbandk.Generated val insets: ComponentSpacingProto? = null,

    @pbandk.Generated override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TextComponentProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TextComponentProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    @Export@pbandk.Generated sealed class Style(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        @Export@pbandk.Generated object UNKNOWN_STYLE : TextComponentProto.Style(0, "UNKNOWN_STYLE")
        @Export@pbandk.Generated object TITLE : TextComponentProto.Style(1, "TITLE")
        @Export@pbandk.Generated object BODY : TextComponentProto.Style(2, "BODY")
        @Export@pbandk.Generated object LABEL : TextComponentProto.Style(3, "LABEL")
        @Export@pbandk.Generated class UNRECOGNIZED(value: Int) : TextComponentProto.Style(value)
        override fun equals(other: kotlin.Any?) = other is TextComponentProto.Style && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "TextComponentProto.Style.${name ?: "UNRECOGNIZED"}(value=$value)"
        @Export@pbandk.Generated companion object : pbandk.Message.Enum.Companion<TextComponentProto.Style> {
            @Export@pbandk.Generated val values: List<TextComponentProto.Style> by lazy { listOf(UNKNOWN_STYLE, TITLE, BODY, LABEL) }
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Style with name: $name")
        }
    }

    @Export@pbandk.Generated sealed class Alignment(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        @Export@pbandk.Generated object UNKNOWN_ALIGNMENT : TextComponentProto.Alignment(0, "UNKNOWN_ALIGNMENT")
        @Export@pbandk.Generated object LEFT : TextComponentProto.Alignment(1, "LEFT")
        @Export@pbandk.Generated object CENTER : TextComponentProto.Alignment(2, "CENTER")
        @Export@pbandk.Generated object RIGHT : TextComponentProto.Alignment(3, "RIGHT")
        @Export@pbandk.Generated class UNRECOGNIZED(value: Int) : TextComponentProto.Alignment(value)
        override fun equals(other: kotlin.Any?) = other is TextComponentProto.Alignment && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "TextComponentProto.Alignment.${name ?: "UNRECOGNIZED"}(value=$value)"
        @Export@pbandk.Generated companion object : pbandk.Message.Enum.Companion<TextComponentProto.Alignment> {
            @Export@pbandk.Generated val values: List<TextComponentProto.Alignment> by lazy { listOf(UNKNOWN_ALIGNMENT, LEFT, CENTER, RIGHT) }
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Alignment with name: $name")
        }
    }

    @Export@pbandk.Generated companion object : pbandk.Message.Companion<TextComponentProto> {
        @Export@pbandk.Generated val defaultInstance by lazy { TextComponentProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TextComponentProto = decodeWithImpl(u)
        @Export@pbandk.Generated override val descriptor: pbandk.MessageDescriptor<TextComponentProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.TextComponentProto",
                messageClass = TextComponentProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "text",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = TextProto),
                        jsonName = "text",
                        value = TextComponentProto::text
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "style",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TextComponentProto.Style),
                        jsonName = "style",
                        value = TextComponentProto::style
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "alignment",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TextComponentProto.Alignment),
                        jsonName = "alignment",
                        value = TextComponentProto::alignment
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ComponentSpacingProto),
                        jsonName = "insets",
                        value = TextComponentProto::insets
                    )
                )
            )
    }
}
