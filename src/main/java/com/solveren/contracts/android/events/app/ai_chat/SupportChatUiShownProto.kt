/*
 * Defines an immutable pbandk protobuf message that pairs an enum field, vendor, with an optional
 * string, source. The companion's descriptor maps vendor to field 1 and source to field 2, and
 * encoding, decoding and merging read those mappings. The numbers must stay fixed for
 * already-encoded data to decode the same way.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

@Export
public data class SupportChatUiShownProto(
    public val vendor: com.solveren.contracts.android.events.app.ai_chat.SupportChatVendorEnumProto.SupportChatVendor = com.solveren.contracts.android.events.app.ai_chat.SupportChatVendorEnumProto.SupportChatVendor.fromValue(0),
    public val source: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): SupportChatUiShownProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SupportChatUiShownProto>
        get() = Companion.descriptor
    /**
     * Cached on first use, which stays valid because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<SupportChatUiShownProto> {
        /**
         * Built lazily and gives every field its default: vendor from value 0 and source null.
         */
        public val defaultInstance: SupportChatUiShownProto by lazy { SupportChatUiShownProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SupportChatUiShownProto = SupportChatUiShownProto.decodeWithImpl(u)

        /**
         * vendor has no presence, so its zero value is the default and cannot be told apart from
         * unset. source keeps presence, so null marks it absent.
         */
        override val descriptor: MessageDescriptor<SupportChatUiShownProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.ai_chat.SupportChatUiShownProto",
            messageClass = SupportChatUiShownProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "vendor",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.events.app.ai_chat.SupportChatVendorEnumProto.SupportChatVendor.Companion, hasPresence = false),
                    jsonName = "vendor",
                    value = SupportChatUiShownProto::vendor
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "source",
                    value = SupportChatUiShownProto::source
                )
            )
        )
    }
}
