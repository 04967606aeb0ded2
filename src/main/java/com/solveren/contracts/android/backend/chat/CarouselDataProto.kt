/*
 * Models a protobuf message that holds a repeated list of carousel card messages, for the pbandk
 * runtime. The companion's descriptor lists the one field with its wire number, JSON name and
 * getter, and the runtime's encoding, sizing and merging read that descriptor. decodeWith builds
 * instances from a decoder. Fields the descriptor does not know are kept in unknownFields so that
 * re-encoding preserves them.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CarouselDataProto(
    val items: List<CarouselCardProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): CarouselDataProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CarouselDataProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then reused, which holds because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CarouselDataProto> {
        override val descriptor: MessageDescriptor<CarouselDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.chat.CarouselDataProto",
                messageClass = CarouselDataProto::class,
                messageCompanion = this,
                fields =
                    buildList(1) {
                        // Wire number 1 is what identifies this field in encoded bytes, and each
                        // element is decoded through CarouselCardProto's companion. When the field
                        // is absent, items keeps its empty-list default.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "items",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType =
                                            FieldDescriptor.Type.Message(
                                                messageCompanion = CarouselCardProto.Companion,
                                            ),
                                    ),
                                jsonName = "items",
                                value = CarouselDataProto::items,
                            ),
                        )
                    },
            )

        val defaultInstance: CarouselDataProto by lazy { CarouselDataProto() }

        override fun decodeWith(u: MessageDecoder): CarouselDataProto = decodeWithImpl(u)
    }
}
