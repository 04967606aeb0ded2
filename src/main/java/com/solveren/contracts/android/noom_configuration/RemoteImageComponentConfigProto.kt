/*
 * Defines an immutable protobuf message for a remote image component, built on the pbandk runtime.
 * Its fields are a URL, optional spacing insets and an optional width and height. Decoding,
 * merging and sizing are delegated to generated helpers. Those helpers rely on the companion's
 * descriptor, which maps each property to its wire field number and type.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RemoteImageComponentConfigProto(
    public val url: String = "",
    public val insets: RemoteComponentSpacingProto? = null,
    public val width: Float? = null,
    public val height: Float? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which receives the other message unchanged.
     */
    public override operator fun plus(other: Message?): RemoteImageComponentConfigProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<RemoteImageComponentConfigProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached; every property is a val, so the cached size matches
     * the instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RemoteImageComponentConfigProto> {
        /**
         * Built once, on first access, using every constructor default.
         */
        public val defaultInstance: RemoteImageComponentConfigProto by lazy { RemoteImageComponentConfigProto() }

        public override fun decodeWith(u: MessageDecoder): RemoteImageComponentConfigProto = decodeWithImpl(u)

        /**
         * Field numbers, not constructor order, fix wire identity: insets is the second
         * constructor parameter but field 4. Each entry points back through a property reference
         * to this descriptor, so it can name the descriptor while it is still being built.
         */
        public override val descriptor: MessageDescriptor<RemoteImageComponentConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteImageComponentConfigProto",
                messageClass = RemoteImageComponentConfigProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Without presence tracking, an unset url and one holding the default value
                    // look the same.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "url",
                        value = RemoteImageComponentConfigProto::url
                    )
                    // With presence tracking, the nullable Float tells an explicit 0f apart from
                    // null, which means unset.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "width",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "width",
                        value = RemoteImageComponentConfigProto::width
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "height",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "height",
                        value = RemoteImageComponentConfigProto::height
                    )
                    // Nested messages are decoded through the companion of
                    // RemoteComponentSpacingProto.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "insets",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = RemoteComponentSpacingProto.Companion),
                        jsonName = "insets",
                        value = RemoteImageComponentConfigProto::insets
                    )
                }
            )
    }
}
