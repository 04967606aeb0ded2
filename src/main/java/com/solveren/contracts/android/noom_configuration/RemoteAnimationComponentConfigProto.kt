/*
 * Defines the pbandk message for a remote animation component, which carries one url string and
 * any unrecognized fields. The companion descriptor links url to field number 1 for encoding and
 * JSON. decodeWith delegates to decodeWithImpl, and plus delegates to protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * url is non-nullable with a default, so an absent field cannot be told apart from the default
 * value. The descriptor matches this with hasPresence = false.
 */
@Export
data class RemoteAnimationComponentConfigProto(
    public val url: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RemoteAnimationComponentConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RemoteAnimationComponentConfigProto> get() = Companion.descriptor
    /**
     * Cached per instance on first access, which holds only because instances never change.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<RemoteAnimationComponentConfigProto> {
        /**
         * Built on first use and then shared, so callers can reuse it instead of allocating a
         * default message.
         */
        public val defaultInstance: RemoteAnimationComponentConfigProto by lazy { RemoteAnimationComponentConfigProto() }
        override fun decodeWith(u: MessageDecoder): RemoteAnimationComponentConfigProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<RemoteAnimationComponentConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteAnimationComponentConfigProto",
                messageClass = RemoteAnimationComponentConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "url",
                        value = RemoteAnimationComponentConfigProto::url
                    )
                ),
            )
    }
}
