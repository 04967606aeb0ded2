/*
 * Defines an immutable pbandk protobuf message that carries a single string url, with a companion
 * that supplies decoding, a shared default instance and the descriptor that maps field number 1 to
 * that property.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AnimationComponentProto(
    val url: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AnimationComponentProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AnimationComponentProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused; this is sound because every
     * property is a val, so the encoded size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AnimationComponentProto> {
        val defaultInstance: AnimationComponentProto by lazy { AnimationComponentProto() }
        override fun decodeWith(u: MessageDecoder): AnimationComponentProto = decodeWithImpl(u)

        /**
         * Because hasPresence is false, an empty url cannot be told apart from an unset one, so
         * the default instance and an explicitly empty url encode the same way.
         */
        override val descriptor: MessageDescriptor<AnimationComponentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.AnimationComponentProto",
                messageClass = AnimationComponentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "url",
                        value = AnimationComponentProto::url
                    )
                )
            )
    }
}
