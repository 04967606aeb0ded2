/*
 * Describes a configuration message that holds a list of promotion card messages, and connects it
 * to pbandk's generic encoding, decoding and merging. The companion's descriptor declares field 1,
 * which pbandk's reflective code reads to serialize and parse the message. Decoding and merging
 * are handed off to generated implementation functions.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PromotionCardsConfigProto(
    public val cards: List<PromotionCardConfigProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PromotionCardsConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PromotionCardsConfigProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which works because every property is a val and an
     * instance never changes after it is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PromotionCardsConfigProto> {
        public val defaultInstance: PromotionCardsConfigProto by lazy { PromotionCardsConfigProto() }

        override fun decodeWith(u: MessageDecoder): PromotionCardsConfigProto = PromotionCardsConfigProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PromotionCardsConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PromotionCardsConfigProto",
                messageClass = PromotionCardsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cards",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<PromotionCardConfigProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = PromotionCardConfigProto.Companion)),
                        jsonName = "cards",
                        value = PromotionCardsConfigProto::cards
                    )
                )
            )
    }
}
