/*
 * Declares a protobuf message for the pbandk runtime with a single string field, page_id. The
 * companion's descriptor maps field number 1 to the pageId property. Every field number that the
 * descriptor does not list goes into unknownFields. Instances are immutable data classes, so the
 * lazily cached protoSize stays valid.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPBuyflowPageViewedProto(
    val pageId: kotlin.String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MMPBuyflowPageViewedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MMPBuyflowPageViewedProto>
        get() = Companion.descriptor

    /**
     * The size is cached on first read, which is only correct because neither property can be
     * reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MMPBuyflowPageViewedProto> {
        public val defaultInstance: MMPBuyflowPageViewedProto by lazy { MMPBuyflowPageViewedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which builds the message from the fields that
         * the descriptor below declares.
         */
        override fun decodeWith(u: MessageDecoder): MMPBuyflowPageViewedProto = MMPBuyflowPageViewedProto.decodeWithImpl(u)

        /**
         * The descriptor is built eagerly, unlike defaultInstance. The field passes
         * this::descriptor as a property reference rather than a value, so it can point back to
         * the descriptor that contains it.
         */
        override val descriptor: MessageDescriptor<MMPBuyflowPageViewedProto> =
                MessageDescriptor(
                    "noom_contracts.events.mobile_measurement_partner.MMPBuyflowPageViewedProto",
                    MMPBuyflowPageViewedProto::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "page_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = MMPBuyflowPageViewedProto::pageId,
                            jsonName = "pageId"
                        )
                    )
                )
    }
}
