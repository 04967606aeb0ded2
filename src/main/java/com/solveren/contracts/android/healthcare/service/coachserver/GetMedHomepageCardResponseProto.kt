/*
 * Models a protobuf response message that carries a repeated list of card messages for the pbandk
 * runtime. The companion's descriptor maps wire field 1 to the cards property. Decoding is handed
 * off to decodeWithImpl and merging to protoMergeImpl. Unrecognised fields are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetMedHomepageCardResponseProto(
    val cards: List<CardInfoProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetMedHomepageCardResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetMedHomepageCardResponseProto> get() = Companion.descriptor
    /**
     * The size is computed by pbandk's default on first access and then cached for each instance,
     * which holds up because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetMedHomepageCardResponseProto> {
        val defaultInstance: GetMedHomepageCardResponseProto by lazy { GetMedHomepageCardResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetMedHomepageCardResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetMedHomepageCardResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.GetMedHomepageCardResponseProto",
                messageClass = GetMedHomepageCardResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(this::descriptor, "cards", 1, FieldDescriptor.Type.Repeated<CardInfoProto>(FieldDescriptor.Type.Message(CardInfoProto.Companion), false), GetMedHomepageCardResponseProto::cards, jsonName = "cards")
                )
            )
    }
}
