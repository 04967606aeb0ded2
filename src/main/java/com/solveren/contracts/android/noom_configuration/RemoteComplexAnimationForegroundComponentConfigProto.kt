/*
 * A protobuf message, built on the pbandk library, whose one field is a choice between an image
 * config and an animation config, numbered 1 and 2 on the wire. The single `value` property holds
 * whichever case is set, or null when neither is. The `image` and `animation` getters unwrap it by
 * case. The companion's descriptor points both field entries at those getters, so serializing
 * reads the chosen case through them. Decoding goes through `decodeWithImpl` and `+` through
 * `protoMergeImpl`.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class RemoteComplexAnimationForegroundComponentConfigProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Each subclass is one case of the choice; because `value` is a single property, at most one
     * case is held, e.g. `Value.Image(x)` makes `image` return x and `animation` return null.
     */
    sealed class Value<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class Image(image: com.solveren.contracts.android.noom_configuration.RemoteImageComponentConfigProto) : Value<com.solveren.contracts.android.noom_configuration.RemoteImageComponentConfigProto>(image)
        class Animation(animation: com.solveren.contracts.android.noom_configuration.RemoteAnimationComponentConfigProto) : Value<com.solveren.contracts.android.noom_configuration.RemoteAnimationComponentConfigProto>(animation)
    }

    /**
     * The safe cast `as?` yields null both when `value` is null and when it holds the other case.
     */
    val image: com.solveren.contracts.android.noom_configuration.RemoteImageComponentConfigProto? get() = (this.value as? Value.Image)?.value

    val animation: com.solveren.contracts.android.noom_configuration.RemoteAnimationComponentConfigProto? get() = (this.value as? Value.Animation)?.value

    /**
     * Computed on first read and then reused for later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?): RemoteComplexAnimationForegroundComponentConfigProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<RemoteComplexAnimationForegroundComponentConfigProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<RemoteComplexAnimationForegroundComponentConfigProto> {
        /**
         * Empty message with no case chosen and no unknown fields, built once on first use.
         */
        val defaultInstance: RemoteComplexAnimationForegroundComponentConfigProto by lazy { RemoteComplexAnimationForegroundComponentConfigProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): RemoteComplexAnimationForegroundComponentConfigProto = RemoteComplexAnimationForegroundComponentConfigProto.decodeWithImpl(u)

        /**
         * Both entries set `oneofMember = true` to mark numbers 1 and 2 as parts of one choice;
         * their `value` references are how the descriptor reads each field from a message.
         */
        override val descriptor: pbandk.MessageDescriptor<RemoteComplexAnimationForegroundComponentConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteComplexAnimationForegroundComponentConfigProto",
                messageClass = RemoteComplexAnimationForegroundComponentConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.RemoteImageComponentConfigProto.Companion),
                        jsonName = "image",
                        value = RemoteComplexAnimationForegroundComponentConfigProto::image,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "animation",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.RemoteAnimationComponentConfigProto.Companion),
                        jsonName = "animation",
                        value = RemoteComplexAnimationForegroundComponentConfigProto::animation,
                        oneofMember = true
                    )
                )
            )
    }
}
