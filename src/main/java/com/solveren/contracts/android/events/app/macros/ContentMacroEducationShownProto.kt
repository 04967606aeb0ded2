/*
 * Defines an empty pbandk protobuf message whose only content is the unknownFields map; reading
 * descriptor on any instance returns the single descriptor held in the companion object.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export

@Export
data class ContentMacroEducationShownProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<ContentMacroEducationShownProto> {
        /**
         * Built on first access and reused afterwards; it is equal to any message whose
         * unknownFields map is empty.
         */
        val defaultInstance: ContentMacroEducationShownProto by lazy { ContentMacroEducationShownProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ContentMacroEducationShownProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<ContentMacroEducationShownProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.macros.ContentMacroEducationShownProto",
            messageClass = ContentMacroEducationShownProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
