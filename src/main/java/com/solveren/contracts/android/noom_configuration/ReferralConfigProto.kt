/*
 * Defines the immutable pbandk message for referral settings, which holds three optional strings
 * and any fields the decoder did not recognize. Decoding goes from the companion's decodeWith to
 * decodeWithImpl, and merging goes from plus to protoMergeImpl. The companion descriptor links
 * each property to its protobuf field number, name and JSON name for the library's encoding and
 * JSON handling.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property is nullable so an unset field can be told apart from a set one. unknownFields
 * keeps fields with unrecognized numbers so they survive a decode and re-encode.
 */
@Export
data class ReferralConfigProto(
    public val sidebarTitle: String? = null,
    public val webviewTitle: String? = null,
    public val webviewUrl: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Fields set in other take priority over this instance's fields. A null other, or a message of
     * another type, returns this unchanged.
     */
    override operator fun plus(other: Message?): ReferralConfigProto = protoMergeImpl(this, other)
    override val descriptor: MessageDescriptor<ReferralConfigProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, which holds only because the data class never
     * changes after construction.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<ReferralConfigProto> {
        public val defaultInstance: ReferralConfigProto by lazy { ReferralConfigProto() }
        override fun decodeWith(u: MessageDecoder): ReferralConfigProto = decodeWithImpl(u)
        /**
         * These field numbers must match the branches in decodeWithImpl, and hasPresence = true
         * agrees with the nullable properties.
         */
        override val descriptor: MessageDescriptor<ReferralConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ReferralConfigProto",
                messageClass = ReferralConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sidebar_title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sidebarTitle",
                        value = ReferralConfigProto::sidebarTitle
                    ), 
                        FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "webview_title",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "webviewTitle",
                        value = ReferralConfigProto::webviewTitle
                    ), 
                        FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "webview_url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "webviewUrl",
                        value = ReferralConfigProto::webviewUrl
                    )
                ),
            )
    }
}
