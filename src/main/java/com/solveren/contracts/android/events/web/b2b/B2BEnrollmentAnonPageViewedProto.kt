/*
 * Models a protobuf event message that carries the identifier of a viewed page as a string, plus
 * any fields it does not recognise. The companion descriptor maps wire field 1, with JSON name
 * pageId, to the pageId property. decodeWith, plus and the instance descriptor all route through
 * that one descriptor, while equals, hashCode and toString cover pageId and unknownFields
 * together.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export

@Export
data class B2BEnrollmentAnonPageViewedProto(
    val pageId: kotlin.String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): B2BEnrollmentAnonPageViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonPageViewedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is B2BEnrollmentAnonPageViewedProto) return false
        // Strings compare by content, so two separately built messages with the same page id and
        // unknown fields are equal.
        if (pageId != other.pageId) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }
    override fun hashCode(): Int {
        var result = pageId.hashCode()
        // With no unknown fields the map hashes to 0, so the result is just 31 times the pageId
        // hash.
        result = 31 * result + unknownFields.hashCode()
        return result
    }
    override fun toString(): kotlin.String = "B2BEnrollmentAnonPageViewedProto(pageId=$pageId, unknownFields=$unknownFields)"
    companion object : pbandk.Message.Companion<B2BEnrollmentAnonPageViewedProto> {
        /**
         * Built once, on first access, with an empty pageId and no unknown fields.
         */
        val defaultInstance: B2BEnrollmentAnonPageViewedProto by lazy { B2BEnrollmentAnonPageViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): B2BEnrollmentAnonPageViewedProto = B2BEnrollmentAnonPageViewedProto.decodeWithImpl(u)

        /**
         * Shared by every instance through the descriptor getter, so all of them encode and decode
         * with the same field table.
         */
        override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonPageViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonPageViewedProto",
                messageClass = B2BEnrollmentAnonPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "pageId",
                        value = B2BEnrollmentAnonPageViewedProto::pageId
                    )
                )
            )
        }
}
