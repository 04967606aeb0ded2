/*
 * Declares the economy operation payload message, which holds a reward id and a grant slug, as an
 * immutable pbandk data class. Its companion supplies the shared default instance, the decoder
 * entry point and the field descriptor that pbandk uses for serialization and JSON names. Decoding
 * and merging delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EconomyOperationPayloadProto(
    val rewardId: Int = 0,
    val grantSlug: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with plus defers to protoMergeImpl, which keeps the other message's field values.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance, on first access. Caching it holds up because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<EconomyOperationPayloadProto> {
        /**
         * This instance is built lazily and shared, so orDefault returns the same all-default
         * object each time.
         */
        val defaultInstance by lazy { EconomyOperationPayloadProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 correspond to the when branches in decodeWithImpl. hasPresence =
         * false means a zero id or a default slug cannot be told apart from an absent field.
         */
        override val descriptor: MessageDescriptor<EconomyOperationPayloadProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.EconomyOperationPayloadProto",
                messageClass = EconomyOperationPayloadProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reward_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "rewardId",
                        value = EconomyOperationPayloadProto::rewardId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "grant_slug",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "grantSlug",
                        value = EconomyOperationPayloadProto::grantSlug
                    )
                )
            )
    }
}
