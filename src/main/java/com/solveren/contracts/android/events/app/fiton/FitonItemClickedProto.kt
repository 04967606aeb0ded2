/*
 * Describes an immutable click event message with two text fields, an item type and a page source,
 * and connects it to pbandk serialization. The companion's descriptor gives each field its wire
 * number, type and JSON name. Instances pass merging, decoding and size computation to pbandk
 * through that descriptor.
 */
package com.solveren.contracts.android.events.app.fiton

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds fields whose numbers are not declared here, so they are kept when a decoded
 * message is encoded again.
 */
@Export
data class FitonItemClickedProto(
    val fitonItemType: String = "",
    val fitonPageSource: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FitonItemClickedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FitonItemClickedProto>
        get() = Companion.descriptor
    /**
     * Computed on the first read and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FitonItemClickedProto> {
        val defaultInstance: FitonItemClickedProto by lazy { FitonItemClickedProto() }
        override fun decodeWith(u: MessageDecoder): FitonItemClickedProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags. Without presence, an empty string is not written and
         * decodes back as empty.
         */
        override val descriptor: MessageDescriptor<FitonItemClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fiton.FitonItemClickedProto",
                messageClass = FitonItemClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fiton_item_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "fitonItemType",
                        value = FitonItemClickedProto::fitonItemType,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fiton_page_source",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "fitonPageSource",
                        value = FitonItemClickedProto::fitonPageSource,
                    ),
                )
            )
    }
}
