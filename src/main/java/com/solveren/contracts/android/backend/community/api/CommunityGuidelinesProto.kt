/*
 * Defines the community guidelines message as an immutable data class holding a version number and
 * the guidelines text, wired into pbandk. Merging goes through protoMergeImpl and decoding through
 * decodeWithImpl, and the companion descriptor lists both fields so the library can encode them
 * and map them to JSON.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
data class CommunityGuidelinesProto(
    val version: Int = 0,
    val guidelinesText: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused; all fields are vals, so it matches the
     * instance for its whole life.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.community.api.CommunityGuidelinesProto> {
        /**
         * Built only on first use and then shared by every caller, with version 0 and no unknown
         * fields.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.backend.community.api.CommunityGuidelinesProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.backend.community.api.CommunityGuidelinesProto.decodeWithImpl(u)

        /**
         * Both fields use hasPresence = false, so under proto3 rules a zero version or empty text
         * counts as unset and is not written when encoding.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.community.api.CommunityGuidelinesProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.CommunityGuidelinesProto",
            messageClass = com.solveren.contracts.android.backend.community.api.CommunityGuidelinesProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "version",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "version",
                    value = com.solveren.contracts.android.backend.community.api.CommunityGuidelinesProto::version
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "guidelines_text",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "guidelinesText",
                    value = com.solveren.contracts.android.backend.community.api.CommunityGuidelinesProto::guidelinesText
                )
            )
        )
    }
}
