/*
 * Defines an immutable protobuf message for a page-view event in a B2B enrollment flow, built on
 * the pbandk runtime. The companion's descriptor lists the seven string fields with their wire
 * numbers and JSON names, and pbandk uses it to encode, decode and size instances. Decoding goes
 * through the companion's decodeWith, merging goes through plus, and both delegate to helpers.
 * Every field is a val, so sizes can be cached per instance.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * pageId uses proto3 scalar rules: the empty string is its default and counts as unset, so it is
 * not written on the wire. The other six strings are nullable with presence, so null means absent,
 * while "" is still encoded and survives a round trip. Unrecognised wire fields are kept in
 * unknownFields rather than dropped.
 */
@Export
data class B2BEnrollmentIdentifiedPageViewedProto(
    val pageId: String = "",
    val leadSource: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another by delegating to protoMergeImpl, and returns a new
     * instance rather than changing either input.
     */
    @Suppress("UNCHECKED_CAST", "DuplicatedCode")
    override operator fun plus(other: Message?): B2BEnrollmentIdentifiedPageViewedProto = protoMergeImpl(other)
    /**
     * Returns the single descriptor shared by the companion object, so every instance reports the
     * same field layout.
     */
    override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedPageViewedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then reused. This is sound only because the instance never
     * changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<B2BEnrollmentIdentifiedPageViewedProto> {
        /**
         * The field entries point back to this property through the reference this::descriptor.
         * This lets them be built while the descriptor itself is still being initialised. Field
         * numbers 1 to 7 must stay stable, because they are the wire identity of each value.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedPageViewedProto",
                messageCompanion = this,
                messageClass = B2BEnrollmentIdentifiedPageViewedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "pageId",
                        value = B2BEnrollmentIdentifiedPageViewedProto::pageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lead_source",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "leadSource",
                        value = B2BEnrollmentIdentifiedPageViewedProto::leadSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_source",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmSource",
                        value = B2BEnrollmentIdentifiedPageViewedProto::utmSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_medium",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmMedium",
                        value = B2BEnrollmentIdentifiedPageViewedProto::utmMedium
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_campaign",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmCampaign",
                        value = B2BEnrollmentIdentifiedPageViewedProto::utmCampaign
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_term",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmTerm",
                        value = B2BEnrollmentIdentifiedPageViewedProto::utmTerm
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_content",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmContent",
                        value = B2BEnrollmentIdentifiedPageViewedProto::utmContent
                    )
                )
            )

        /**
         * Builds an instance from encoded input by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedPageViewedProto = decodeWithImpl(u)

        /**
         * Holds an instance with all defaults: an empty pageId, every optional field null and no
         * unknown fields. It is created once, on first use.
         */
        val defaultInstance: B2BEnrollmentIdentifiedPageViewedProto by lazy { B2BEnrollmentIdentifiedPageViewedProto() }
    }
}
