/*
 * Holds a protobuf event message with one string field, read and written through pbandk. The data
 * class carries the page identifier and any unrecognised fields kept from decoding. Its companion
 * publishes the descriptor that maps the field to number 1, and pbandk uses that descriptor to
 * encode, decode and merge instances.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BSurveyAnonPageViewedProto(
    val pageId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Merging is handed to protoMergeImpl, and a null or differently typed argument goes through
     * that same call.
     */
    override fun plus(other: Message?): B2BSurveyAnonPageViewedProto =
        protoMergeImpl(other)

    /**
     * The size is worked out on first read and then reused, which stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BSurveyAnonPageViewedProto> {
        /**
         * The list is built with capacity 1 to match its single entry; page_id is the proto field
         * name and pageId is the JSON key.
         */
        override val descriptor: MessageDescriptor<B2BSurveyAnonPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyAnonPageViewedProto",
                messageClass = B2BSurveyAnonPageViewedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<B2BSurveyAnonPageViewedProto, *>>(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "pageId",
                            value = B2BSurveyAnonPageViewedProto::pageId
                        )
                    )
                }
            )

        /**
         * A shared instance with an empty pageId and no unknown fields, created on first use.
         */
        val defaultInstance: B2BSurveyAnonPageViewedProto by lazy { B2BSurveyAnonPageViewedProto() }

        /**
         * pbandk calls this to build a message from a decoder, and decodeWithImpl does the work.
         */
        override fun decodeWith(u: MessageDecoder): B2BSurveyAnonPageViewedProto =
            B2BSurveyAnonPageViewedProto.decodeWithImpl(u)
    }
}
