/*
 * Defines an immutable response message whose single repeated string field, content_ids (number
 * 1), carries a list of identifiers, and connects it to pbandk's encoding, decoding and merging.
 * The companion holds the descriptor that every instance returns. The default is an empty list, so
 * a response with no ids equals defaultInstance.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetUpdatedContentIdsResponseProto(
    public val contentIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl; under protobuf merge rules, a repeated field keeps
     * these ids and appends the other message's ids after them.
     */
    override operator fun plus(other: Message?): GetUpdatedContentIdsResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetUpdatedContentIdsResponseProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetUpdatedContentIdsResponseProto> {
        public val defaultInstance: GetUpdatedContentIdsResponseProto by lazy { GetUpdatedContentIdsResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetUpdatedContentIdsResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetUpdatedContentIdsResponseProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.curriculum.api.GetUpdatedContentIdsResponseProto",
                messageClass = GetUpdatedContentIdsResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "content_ids",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "contentIds",
                            value = GetUpdatedContentIdsResponseProto::contentIds
                        )
                    )
                }
            )
    }
}
