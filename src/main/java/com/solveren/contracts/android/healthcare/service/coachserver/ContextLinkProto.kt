/*
 * Describes a protobuf message holding three strings: a display name, a URL and an icon URL. It
 * also keeps any decoded fields it does not recognise. The companion descriptor ties each property
 * to its field number, wire name and JSON name. decodeWith passes decoding to decodeWithImpl, and
 * plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so ContextLinkProto() is the all-empty message. unknownFields
 * holds any decoded field whose number is not 1, 2 or 3, keyed by that number.
 */
@Export
data class ContextLinkProto(
    val name: String = "",
    val url: String = "",
    val iconUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null or other message is handed as is to protoMergeImpl, which builds the merged copy.
     */
    override fun plus(other: Message?): ContextLinkProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ContextLinkProto> get() = Companion.descriptor
    /**
     * The size is worked out on first access and then reused for this instance, because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ContextLinkProto> {
        /**
         * Built only on first use and shared, so callers wanting an empty message need not
         * allocate one each time.
         */
        val defaultInstance: ContextLinkProto by lazy { ContextLinkProto() }
        override fun decodeWith(u: MessageDecoder): ContextLinkProto = ContextLinkProto.decodeWithImpl(u)

        /**
         * Fields refer back through the property reference this::descriptor because the list is
         * built while descriptor itself is still being set. hasPresence = false means an empty
         * string cannot be told apart from an absent field. The wire name icon_url maps to the
         * JSON name iconUrl.
         */
        override val descriptor: MessageDescriptor<ContextLinkProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.ContextLinkProto",
                messageClass = ContextLinkProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = ContextLinkProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "url",
                        value = ContextLinkProto::url
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon_url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "iconUrl",
                        value = ContextLinkProto::iconUrl
                    )
                )
            )
    }
}
