/*
 * Immutable message type with no declared fields, carrying only unknown fields. Decoding and
 * merging are delegated to the decodeWithImpl and protoMergeImpl helpers. The companion exposes a
 * lazily built default instance and a descriptor with an empty field list.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ContentMacroEducationEnabledProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The + operator delegates to protoMergeImpl, which returns this when other is null or of
     * another type.
     */
    override operator fun plus(other: Message?): ContentMacroEducationEnabledProto = protoMergeImpl(other)
    /**
     * The instance is immutable, so its size is computed once on first access and then cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ContentMacroEducationEnabledProto> {
        /**
         * Built once on first use and then shared, including by the null-defaulting orDefault
         * helper.
         */
        public val defaultInstance: ContentMacroEducationEnabledProto by lazy { ContentMacroEducationEnabledProto() }
        override fun decodeWith(u: MessageDecoder): ContentMacroEducationEnabledProto = ContentMacroEducationEnabledProto.decodeWithImpl(u)

        /**
         * The empty field list means no field number is known to this message.
         */
        override val descriptor: MessageDescriptor<ContentMacroEducationEnabledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.macros.ContentMacroEducationEnabledProto",
                messageClass = ContentMacroEducationEnabledProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
    
}
