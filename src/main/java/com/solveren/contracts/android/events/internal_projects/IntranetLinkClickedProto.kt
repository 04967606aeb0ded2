/*
 * Holds one intranet link click event as an immutable pbandk message: four referrer fields that
 * always carry a value (default 0L or "") and four linked-content fields where null means unset.
 * The companion's descriptor maps each property to its protobuf wire number, type and JSON name,
 * and pbandk reads that descriptor to encode, decode, merge and size the message. Decoding enters
 * through the companion's decodeWith and merging through plus, and both delegate to pbandk's
 * generated Impl helpers. Wire numbers run 1 to 4 and then 10 to 13.
 */
package com.solveren.contracts.android.events.internal_projects

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The intranet link clicked event
 */
@Export
public data class IntranetLinkClickedProto(
    val intranetReferrerInternalId: Long = 0L,
    val intranetReferrerExternalId: String = "",
    val intranetReferrerContentName: String = "",
    val intranetReferrerUrl: String = "",
    val intranetLinkedContentUrl: String? = null,
    val intranetLinkedContentText: String? = null,
    val intranetLinkedContentInternalId: Long? = null,
    val intranetLinkedContentExternalId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new instance rather than changing this one; under
     * protobuf merge rules, values set in other replace the values held here.
     */
    override operator fun plus(other: Message?): IntranetLinkClickedProto = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so every instance shares one field table.
     */
    override val descriptor: MessageDescriptor<IntranetLinkClickedProto> get() = Companion.descriptor
    /**
     * Computed once, on first access, through Message's default size calculation; the cached value
     * stays correct because every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Implementing Message.Companion lets pbandk decode this type generically through its
     * companion object.
     */
    public companion object : Message.Companion<IntranetLinkClickedProto> {
        /**
         * Built lazily with every default: zero id, empty strings, null linked-content fields and
         * no unknown fields.
         */
        public val defaultInstance: IntranetLinkClickedProto by lazy { IntranetLinkClickedProto() }
        /**
         * Hands the decoder to decodeWithImpl; under protobuf rules, fields whose numbers are not
         * in the descriptor are kept in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): IntranetLinkClickedProto = IntranetLinkClickedProto.decodeWithImpl(u)

        /**
         * messageDescriptor points back through this::descriptor, a property reference, so no
         * field entry has to read the descriptor while it is still being built. hasPresence = true
         * on fields 10 to 13 matches their nullable properties. For example,
         * intranetLinkedContentInternalId = 0L is present and written to the wire, while
         * intranetReferrerInternalId = 0L equals its default and is omitted. Changing a number
         * breaks decoding of data already encoded.
         */
        override val descriptor: MessageDescriptor<IntranetLinkClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.internal_projects.IntranetLinkClickedProto",
                messageClass = IntranetLinkClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_referrer_internal_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "intranetReferrerInternalId",
                        value = IntranetLinkClickedProto::intranetReferrerInternalId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_referrer_external_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "intranetReferrerExternalId",
                        value = IntranetLinkClickedProto::intranetReferrerExternalId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_referrer_content_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "intranetReferrerContentName",
                        value = IntranetLinkClickedProto::intranetReferrerContentName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_referrer_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "intranetReferrerUrl",
                        value = IntranetLinkClickedProto::intranetReferrerUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_linked_content_url",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "intranetLinkedContentUrl",
                        value = IntranetLinkClickedProto::intranetLinkedContentUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_linked_content_text",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "intranetLinkedContentText",
                        value = IntranetLinkClickedProto::intranetLinkedContentText
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_linked_content_internal_id",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "intranetLinkedContentInternalId",
                        value = IntranetLinkClickedProto::intranetLinkedContentInternalId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intranet_linked_content_external_id",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "intranetLinkedContentExternalId",
                        value = IntranetLinkClickedProto::intranetLinkedContentExternalId
                    )
                )
            )
    }
}
