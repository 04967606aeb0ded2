/*
 * Models a protobuf message for a layered animation component. It holds an optional background
 * animation, an optional foreground component, a background color string and optional spacing
 * insets, and keeps any unrecognized fields in unknownFields. The companion's descriptor ties each
 * property to its wire field number (1 to 4) and JSON name for pbandk. Decoding is handed to
 * decodeWithImpl and merging to protoMergeImpl. An unset message field stays null and an unset
 * color stays an empty string.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RemoteComplexAnimationComponentConfigProto(
    val backgroundAnimation: RemoteAnimationComponentConfigProto? = null,
    val foregroundComponent: RemoteComplexAnimationForegroundComponentConfigProto? = null,
    val backgroundColor: String = "",
    val insets: RemoteComponentSpacingProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Combines another message with this one through protoMergeImpl and returns a new instance,
     * since every property is a val; other may be null.
     */
    override operator fun plus(other: Message?): RemoteComplexAnimationComponentConfigProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so field metadata is shared rather than
     * built per message.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then reused; the cached value stays correct
     * because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RemoteComplexAnimationComponentConfigProto> {
        /**
         * Built once on first use with every field at its default: null messages, empty color and
         * no unknown fields.
         */
        val defaultInstance: RemoteComplexAnimationComponentConfigProto by lazy { RemoteComplexAnimationComponentConfigProto() }

        /**
         * Reading bytes into this message is left entirely to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): RemoteComplexAnimationComponentConfigProto = RemoteComplexAnimationComponentConfigProto.decodeWithImpl(u)

        /**
         * Each field number here must match the encoded data, because renumbering a field would
         * send existing data to the wrong property. The this::descriptor reference lets each field
         * point back to this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<RemoteComplexAnimationComponentConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteComplexAnimationComponentConfigProto",
                messageClass = RemoteComplexAnimationComponentConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "background_animation",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RemoteAnimationComponentConfigProto.Companion
                        ),
                        jsonName = "backgroundAnimation",
                        value = RemoteComplexAnimationComponentConfigProto::backgroundAnimation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foreground_component",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RemoteComplexAnimationForegroundComponentConfigProto.Companion
                        ),
                        jsonName = "foregroundComponent",
                        value = RemoteComplexAnimationComponentConfigProto::foregroundComponent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "background_color",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "backgroundColor",
                        value = RemoteComplexAnimationComponentConfigProto::backgroundColor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = RemoteComponentSpacingProto.Companion
                        ),
                        jsonName = "insets",
                        value = RemoteComplexAnimationComponentConfigProto::insets
                    )
                )
            )
    }
}
