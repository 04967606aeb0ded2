/*
 * Describes a pbandk protobuf message for a group of buttons: the buttons, a layout axis, an
 * optional shared custom style and optional insets. Instances are immutable data objects. The
 * companion's descriptor maps each Kotlin property to its protobuf field number and type, which
 * the pbandk runtime uses to encode, decode, merge and size the message. Fields read from the wire
 * that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each constructor default is the protobuf default: an empty button list, the axis entry whose
 * wire value is 0, and no style or insets (null).
 */
@Export
data class RemoteButtonsComponentConfigProto(
    val buttons: List<RemoteButtonComponentConfigProto> = emptyList(),
    val axis: RemoteComponentAxisProto.Value = RemoteComponentAxisProto.Value.fromValue(0),
    val customStyle: RemoteButtonComponentCustomStyleProto? = null,
    val insets: RemoteComponentSpacingProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?): RemoteButtonsComponentConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RemoteButtonsComponentConfigProto> get() = Companion.descriptor
    /**
     * The size comes from the Message default on first access and is then cached, which relies on
     * every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RemoteButtonsComponentConfigProto> {
        /**
         * A single all-defaults instance, built lazily on first use and then shared.
         */
        val defaultInstance: RemoteButtonsComponentConfigProto by lazy { RemoteButtonsComponentConfigProto() }

        /**
         * Decoding from a MessageDecoder is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): RemoteButtonsComponentConfigProto = RemoteButtonsComponentConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 are the wire tags, so existing encoded data depends on them staying
         * fixed. Buttons is repeated, axis is an enum, and custom_style and insets are nested
         * messages. Each entry pairs the protobuf name with a camel-case name, and false marks the
         * field as outside any oneof.
         */
        override val descriptor: MessageDescriptor<RemoteButtonsComponentConfigProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.RemoteButtonsComponentConfigProto",
                RemoteButtonsComponentConfigProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "buttons",
                        1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(RemoteButtonComponentConfigProto.Companion)),
                        RemoteButtonsComponentConfigProto::buttons,
                        false,
                        "buttons"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "axis",
                        2,
                        FieldDescriptor.Type.Enum(RemoteComponentAxisProto.Value.Companion),
                        RemoteButtonsComponentConfigProto::axis,
                        false,
                        "axis"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "custom_style",
                        3,
                        FieldDescriptor.Type.Message(RemoteButtonComponentCustomStyleProto.Companion),
                        RemoteButtonsComponentConfigProto::customStyle,
                        false,
                        "customStyle"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "insets",
                        4,
                        FieldDescriptor.Type.Message(RemoteComponentSpacingProto.Companion),
                        RemoteButtonsComponentConfigProto::insets,
                        false,
                        "insets"
                    )
                )
            )
    }
}
