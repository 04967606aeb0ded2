/*
 * Defines a response message that holds a list of RevRecEntryProto entries as repeated field 1,
 * plus any unknown fields. The companion's descriptor declares that list as a repeated message
 * field. The RevRecEntryProto companion named there decodes each entry, and pbandk uses the
 * descriptor to encode, decode and merge the whole response.
 */
package com.solveren.contracts.android.billing.revrec

import com.solveren.contracts.android.billing.revrec.model.RevRecEntryProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RedundantVisibilityModifier", "DEPRECATION")
data class GetRevrecHistoryResponseProto(
    val revrecHistory: List<RevRecEntryProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes to protoMergeImpl, and under protobuf merge rules a repeated field like
     * revrecHistory gains the other message's entries.
     */
    override operator fun plus(other: Message?): GetRevrecHistoryResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetRevrecHistoryResponseProto> {
        val defaultInstance: GetRevrecHistoryResponseProto by lazy { GetRevrecHistoryResponseProto() }
        /**
         * Builds an instance from a decoder by calling decodeWithImpl, which works from the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): GetRevrecHistoryResponseProto = GetRevrecHistoryResponseProto.decodeWithImpl(
            u)

        /**
         * Wrapping the message type in Repeated makes each occurrence of field 1 on the wire one
         * element of revrecHistory.
         */
        override val descriptor: MessageDescriptor<GetRevrecHistoryResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.GetRevrecHistoryResponseProto",
                messageClass = GetRevrecHistoryResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "revrec_history",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(RevRecEntryProto)),
                        jsonName = "revrecHistory",
                        value = GetRevrecHistoryResponseProto::revrecHistory
                    )
                )
            )
    }

}
