/*
 * Defines a pbandk protobuf message with no declared fields, so its whole content is the
 * unknownFields map it is built or decoded with; the companion object supplies decoding, a shared
 * default instance and the descriptor.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export

@Export
data class ContentMacroEducationNotNowProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first read and then reused; every property is a val, so the size cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<ContentMacroEducationNotNowProto> {
        val defaultInstance: ContentMacroEducationNotNowProto by lazy { ContentMacroEducationNotNowProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ContentMacroEducationNotNowProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<ContentMacroEducationNotNowProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.macros.ContentMacroEducationNotNowProto",
            messageClass = ContentMacroEducationNotNowProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
