/*
 * Holds one event message with six optional string fields and maps it to and from protocol buffer
 * form through the pbandk library. The companion's descriptor lists each field's wire number,
 * proto name and JSON name along with the property that reads it, and the library's encoding,
 * decoding and sizing work from that table. The plus operator goes through protoMergeImpl at the
 * end, which fills the gaps in one message from another.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ShopifyUrlGenerationStartedProto(
    val slug: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val utmMedium: String? = null,
    val utmSource: String? = null,
    val utmTerm: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first use and then cached, which holds because every property of this data
     * class is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): ShopifyUrlGenerationStartedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ShopifyUrlGenerationStartedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<ShopifyUrlGenerationStartedProto> {
        /**
         * Built on first access, with every field null and no unknown fields.
         */
        val defaultInstance: ShopifyUrlGenerationStartedProto by lazy { ShopifyUrlGenerationStartedProto() }

        /**
         * Each entry passes Companion::descriptor as a reference rather than its value, because
         * this property is still being initialized while the list is built. hasPresence = true
         * goes with the nullable properties, so null means the field is unset, which is distinct
         * from an empty string.
         */
        override val descriptor: MessageDescriptor<ShopifyUrlGenerationStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ShopifyUrlGenerationStartedProto",
                messageClass = ShopifyUrlGenerationStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                        name = "slug",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "slug",
                        value = ShopifyUrlGenerationStartedProto::slug
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "utm_campaign",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmCampaign",
                        value = ShopifyUrlGenerationStartedProto::utmCampaign
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "utm_content",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmContent",
                        value = ShopifyUrlGenerationStartedProto::utmContent
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "utm_medium",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmMedium",
                        value = ShopifyUrlGenerationStartedProto::utmMedium
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "utm_source",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmSource",
                        value = ShopifyUrlGenerationStartedProto::utmSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "utm_term",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmTerm",
                        value = ShopifyUrlGenerationStartedProto::utmTerm
                    )
                ))

        override fun decodeWith(u: MessageDecoder): ShopifyUrlGenerationStartedProto = decodeWithImpl(u)
    }
}

/**
 * Fields set in the other message win, and null ones keep this message's value. For example, if
 * this has slug "a" and utmTerm "x" and the other has slug null and utmTerm "y", the result has
 * slug "a" and utmTerm "y". If plus is null or a different message type, this is returned
 * unchanged.
 */
internal fun ShopifyUrlGenerationStartedProto.protoMergeImpl(plus: pbandk.Message?): ShopifyUrlGenerationStartedProto = (plus as? ShopifyUrlGenerationStartedProto)?.let {
    // The copy starts from the incoming message, so a property not listed here keeps the incoming
    // value even when that is null. Any new field must be added here to merge the same way.
    // unknownFields uses map addition, so on a shared field number the incoming entry replaces
    // this one's.
    it.copy(
        slug = it.slug ?: slug,
        utmCampaign = it.utmCampaign ?: utmCampaign,
        utmContent = it.utmContent ?: utmContent,
        utmMedium = it.utmMedium ?: utmMedium,
        utmSource = it.utmSource ?: utmSource,
        utmTerm = it.utmTerm ?: utmTerm,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
