/*
 * Declares the upsell ad entry point message: a single url string at field number 1, plus any
 * unknown fields kept from decoding. Merging and decoding are passed to protoMergeImpl and
 * decodeWithImpl. The companion supplies a lazily built default instance and the descriptor that
 * names the field, its number, its type and its JSON name.
 */
package com.solveren.contracts.android.noom_configuration.upsell

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpsellAdEntryPointProto(
    val url: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): UpsellAdEntryPointProto = protoMergeImpl(other)

    public companion object : Message.Companion<UpsellAdEntryPointProto> {
        public val defaultInstance: UpsellAdEntryPointProto by lazy { UpsellAdEntryPointProto() }

        override fun decodeWith(u: MessageDecoder): UpsellAdEntryPointProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpsellAdEntryPointProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.upsell.UpsellAdEntryPointProto",
            messageClass = UpsellAdEntryPointProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "url",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "url",
                    value = UpsellAdEntryPointProto::url
                )
            )
        )
    }

    /**
     * Computed once on first access and then cached; this is valid because every property of the
     * data class is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
