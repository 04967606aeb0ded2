/*
 * Wraps a partner lookup by slug in a protobuf message that pbandk handles. The slug string is
 * field number 1 and has the same name in proto and JSON. Decoding goes through decodeWith to
 * decodeWithImpl, and every instance reports the companion's single descriptor.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPartnerBySlugRequestProto(
    val slug: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetPartnerBySlugRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPartnerBySlugRequestProto) return false
        // Both the slug and any unknown fields kept from decoding must match, otherwise the two
        // requests differ.
        return slug == other.slug &&
            unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // An empty slug hashes to 0, so a default request with no unknown fields has a hash of 0.
        var result = slug.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "GetPartnerBySlugRequestProto(slug=$slug, unknownFields=$unknownFields)"

    /**
     * This reads the companion's descriptor, so all instances share one object instead of each
     * building its own.
     */
    override val descriptor: MessageDescriptor<GetPartnerBySlugRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<GetPartnerBySlugRequestProto> {
        val defaultInstance: GetPartnerBySlugRequestProto by lazy { GetPartnerBySlugRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetPartnerBySlugRequestProto =
            GetPartnerBySlugRequestProto.decodeWithImpl(u)

        /**
         * The qualified protobuf type name given here identifies the message, and the field list
         * is sized for its one entry.
         */
        override val descriptor: MessageDescriptor<GetPartnerBySlugRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.partner.service.GetPartnerBySlugRequestProto",
                GetPartnerBySlugRequestProto::class,
                this,
                buildList(1) {
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "slug",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            GetPartnerBySlugRequestProto::slug,
                            jsonName = "slug"
                        )
                    )
                }
            )
    }
}
