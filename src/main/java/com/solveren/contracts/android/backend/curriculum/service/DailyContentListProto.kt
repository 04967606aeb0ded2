/*
 * Describes a protobuf message that holds one repeated list of content items, built on pbandk. The
 * data class holds the decoded values, and its companion supplies the descriptor that pbandk reads
 * to encode, decode, merge and map the message to JSON. Decoding enters through the companion's
 * decodeWith, and the field descriptor reads the list back through a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.backend.curriculum.model.ContentItemProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DailyContentListProto(
    val contentItems: List<ContentItemProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Worked out on first access and then cached; every property is a val, so the cached size
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): DailyContentListProto = protoMergeImpl(other)

    companion object : Message.Companion<DailyContentListProto> {

        val defaultInstance by lazy { DailyContentListProto() }

        override fun decodeWith(u: MessageDecoder): DailyContentListProto = DailyContentListProto.decodeWithImpl(u)

        // The field entry refers back to descriptor by property reference rather than by value,
        // because descriptor is still being built when that entry is created.
        override val descriptor: MessageDescriptor<DailyContentListProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.DailyContentListProto",
                messageClass = DailyContentListProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "content_items",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<ContentItemProto>(valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ContentItemProto.Companion
                            )),
                            jsonName = "contentItems",
                            value = DailyContentListProto::contentItems
                        )
                    )
                }
            )
    }
}
