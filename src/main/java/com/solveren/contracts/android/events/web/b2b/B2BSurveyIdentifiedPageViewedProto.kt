/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one string field,
 * page_id. The companion's descriptor ties field number 1 and the JSON name pageId to the pageId
 * property, and decodeWith builds instances from a decoder. Fields that the descriptor does not
 * list are kept in unknownFields, so they are not dropped when a message is decoded and encoded
 * again.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BSurveyIdentifiedPageViewedProto(
    val pageId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): B2BSurveyIdentifiedPageViewedProto = protoMergeImpl(other)

    /**
     * Worked out once, on first read. This relies on the instance never changing; copy() gives a
     * new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Mixes pageId and unknownFields with the usual factor of 31. These are exactly the two
     * properties that equals compares, so equal messages always hash alike.
     */
    override fun hashCode(): Int = pageId.hashCode() * 31 + unknownFields.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is B2BSurveyIdentifiedPageViewedProto) return false
        if (pageId != other.pageId) return false
        return unknownFields == other.unknownFields
    }

    override fun toString(): String =
        "B2BSurveyIdentifiedPageViewedProto(pageId=$pageId, unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<B2BSurveyIdentifiedPageViewedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<B2BSurveyIdentifiedPageViewedProto> {
        /**
         * Holds an empty pageId and no unknown fields. It is built on first access and then
         * shared.
         */
        public val defaultInstance: B2BSurveyIdentifiedPageViewedProto by lazy { B2BSurveyIdentifiedPageViewedProto() }

        override fun decodeWith(u: MessageDecoder): B2BSurveyIdentifiedPageViewedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BSurveyIdentifiedPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyIdentifiedPageViewedProto",
                messageClass = B2BSurveyIdentifiedPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "pageId",
                        value = B2BSurveyIdentifiedPageViewedProto::pageId
                    )
                )
            )
    }
}
