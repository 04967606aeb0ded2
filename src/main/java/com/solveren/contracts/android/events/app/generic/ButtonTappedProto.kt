/*
 * Defines an immutable pbandk protobuf message holding a button name and an optional one-of
 * context, whose only case is a screen name. The companion's descriptor exposes both fields
 * through property references for generic encoding, JSON and size computation. Decoding and
 * merging are delegated to extension functions that return new instances.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ButtonTappedProto(
    val buttonName: String = "",
    val buttonContext: ButtonContext<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each subclass is one case of the one-of, so a message holds at most one context at a time.
     */
    public sealed class ButtonContext<V>(value: V) : Message.OneOf<V>(value) {
        public class ScreenName(screenName: String = "") : ButtonContext<String>(screenName)
    }

    /**
     * Returns null unless the context is the ScreenName case; the descriptor for field 2 reads
     * this property, so a missing context means no value.
     */
    public val screenName: String?
        get() = (buttonContext as? ButtonContext.ScreenName)?.value

    override operator fun plus(other: Message?): ButtonTappedProto = protoMergeImpl(other)

    /**
     * Computed on first read and then reused; every property is a val, so the encoded size cannot
     * change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ButtonTappedProto> {
        public val defaultInstance: ButtonTappedProto by lazy { ButtonTappedProto() }

        override fun decodeWith(u: MessageDecoder): ButtonTappedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ButtonTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.ButtonTappedProto",
            messageClass = ButtonTappedProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "button_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "buttonName",
                        value = ButtonTappedProto::buttonName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "screen_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "screenName",
                        value = ButtonTappedProto::screenName
                    )
                )
            }
        )
    }

    override val descriptor: MessageDescriptor<ButtonTappedProto>
        get() = Companion.descriptor
}
