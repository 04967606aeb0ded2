/*
 * Models a protobuf message with one optional string field, surface, at field number 1, for use
 * with the pbandk runtime. The companion's descriptor lists that field so pbandk can encode and
 * decode it, and decodeWith builds instances from a decoder. The plus operator merges two messages
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SocialShareButtonClickedProto(
    val surface: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): SocialShareButtonClickedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SocialShareButtonClickedProto> get() = Companion.descriptor
    /**
     * Computed once on first read; the data class is immutable, so the cached size keeps matching
     * the fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SocialShareButtonClickedProto> {
        override fun decodeWith(u: MessageDecoder): SocialShareButtonClickedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SocialShareButtonClickedProto> = MessageDescriptor(
            "noom_contracts.events.buyflow.SocialShareButtonClickedProto", SocialShareButtonClickedProto::class, this, listOf(
                FieldDescriptor(
                    this@Companion::descriptor, "surface", 1, FieldDescriptor.Type.Primitive.String(hasPresence = true), SocialShareButtonClickedProto::surface, false, "surface"
                )
            )
        )

        val defaultInstance: SocialShareButtonClickedProto by lazy { SocialShareButtonClickedProto() }
    }
}

/**
 * If plus is null or another message type, this is returned unchanged. Otherwise the incoming
 * surface wins unless it is null: this "a" plus other null gives "a". Unknown fields are combined
 * with map plus, so on a duplicate field number the incoming entry replaces this one's.
 */
internal fun SocialShareButtonClickedProto.protoMergeImpl(plus: pbandk.Message?): SocialShareButtonClickedProto = (plus as? SocialShareButtonClickedProto)?.let {
    it.copy(
        surface = it.surface ?: surface,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
