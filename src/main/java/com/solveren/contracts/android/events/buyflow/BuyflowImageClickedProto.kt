/*
 * Defines an immutable protobuf event message with two optional string fields, using the pbandk
 * runtime. The companion's descriptor gives each field's wire number, JSON name and getter, and
 * the runtime's generic encode, decode, merge and size logic works from that table. Every instance
 * shares the companion's single descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowImageClickedProto(
    val imageName: String? = null,
    val pageId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BuyflowImageClickedProto = protoMergeImpl(other)
    /**
     * Computed once per instance on first use, which holds because every property is a val and the
     * size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowImageClickedProto> {
        val defaultInstance: BuyflowImageClickedProto by lazy { BuyflowImageClickedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowImageClickedProto = BuyflowImageClickedProto.decodeWithImpl(u)

        /**
         * Fields point back through the property reference this::descriptor, so the descriptor is
         * not read while it is still being built. The numbers 1 and 2 are wire tags that
         * already-encoded data relies on. With hasPresence, a null value stays distinct from an
         * empty string.
         */
        override val descriptor: MessageDescriptor<BuyflowImageClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowImageClickedProto",
                messageClass = BuyflowImageClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageName",
                        value = BuyflowImageClickedProto::imageName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = BuyflowImageClickedProto::pageId
                    )
                )
            )
    }
    override val descriptor: MessageDescriptor<BuyflowImageClickedProto>
        get() = Companion.descriptor
}
