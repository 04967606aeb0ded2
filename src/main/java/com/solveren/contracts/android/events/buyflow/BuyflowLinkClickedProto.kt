/*
 * Defines an immutable protobuf event message with three optional string fields on the pbandk
 * runtime. The code is built the same way as the image-click message: a companion descriptor lists
 * wire numbers, JSON names and getters. The runtime's generic encoding, decoding, merging and
 * sizing are driven by that list, and each instance returns the companion's shared descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowLinkClickedProto(
    val linkName: String? = null,
    val pageId: String? = null,
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BuyflowLinkClickedProto = protoMergeImpl(other)
    /**
     * Cached per instance on first access, which is consistent because the data class holds only
     * vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowLinkClickedProto> {
        /**
         * With all three fields null, nothing is set to encode, and this shared instance is
         * created only on first use.
         */
        val defaultInstance: BuyflowLinkClickedProto by lazy { BuyflowLinkClickedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowLinkClickedProto = BuyflowLinkClickedProto.decodeWithImpl(u)

        /**
         * The fields use this::descriptor, a deferred property reference, because the descriptor
         * is still under construction when the list is built. Numbers 1 to 3 are wire tags and
         * must stay stable for existing encoded events. hasPresence keeps null separate from an
         * empty string.
         */
        override val descriptor: MessageDescriptor<BuyflowLinkClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowLinkClickedProto",
                messageClass = BuyflowLinkClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "link_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "linkName",
                        value = BuyflowLinkClickedProto::linkName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = BuyflowLinkClickedProto::pageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "surveyName",
                        value = BuyflowLinkClickedProto::surveyName
                    )
                )
            )
    }
    /**
     * Forwards to the companion so that all instances share one descriptor object instead of each
     * building its own.
     */
    override val descriptor: MessageDescriptor<BuyflowLinkClickedProto>
        get() = Companion.descriptor
}
