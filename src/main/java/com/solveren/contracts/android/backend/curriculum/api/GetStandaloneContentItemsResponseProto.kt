/*
 * A pbandk protobuf message that carries a list of StandaloneContentItemProto messages as repeated
 * field 1. The companion's decodeWith hands decoding to decodeWithImpl, and the field table in the
 * descriptor decodes each element through StandaloneContentItemProto's companion. Encoding, size
 * and merging all read that same descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetStandaloneContentItemsResponseProto(
    public val items: List<StandaloneContentItemProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Points to the companion's single descriptor, so every instance uses the same field table.
     */
    override val descriptor: MessageDescriptor<GetStandaloneContentItemsResponseProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and cached, because the list and unknownFields never change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Uses protoMergeImpl, so the items of other are appended after this message's items.
     */
    override operator fun plus(other: Message?): GetStandaloneContentItemsResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<GetStandaloneContentItemsResponseProto> {
        // Created lazily, with an empty items list and no unknown fields.
        public val defaultInstance: GetStandaloneContentItemsResponseProto by lazy { GetStandaloneContentItemsResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetStandaloneContentItemsResponseProto =
            GetStandaloneContentItemsResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStandaloneContentItemsResponseProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.curriculum.api.GetStandaloneContentItemsResponseProto",
                messageClass = GetStandaloneContentItemsResponseProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "items",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Repeated(
                                    valueType =
                                        FieldDescriptor.Type.Message(messageCompanion = StandaloneContentItemProto)
                                ),
                            value = GetStandaloneContentItemsResponseProto::items,
                            jsonName = "items"
                        )
                    )
            )
    }
}
