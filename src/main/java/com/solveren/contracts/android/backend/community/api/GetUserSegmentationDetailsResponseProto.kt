/*
 * Defines an immutable pbandk protobuf message carrying an access code, an optional locale, a
 * business type and an optional partner id. The companion's descriptor ties each property to its
 * field number and JSON name. pbandk uses that descriptor for encoding, JSON mapping and merging.
 * Decoding enters through decodeWith. Fields the descriptor does not know are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUserSegmentationDetailsResponseProto(
    val accessCode: String = "",
    val locale: LocaleProto? = null,
    val businessType: BusinessTypeProto.Value = BusinessTypeProto.Value.fromValue(0),
    val partnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance built by protoMergeImpl and leaves both operands unchanged.
     */
    override operator fun plus(other: Message?): GetUserSegmentationDetailsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetUserSegmentationDetailsResponseProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access. Caching it relies on every property being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetUserSegmentationDetailsResponseProto> {
        val defaultInstance: GetUserSegmentationDetailsResponseProto by lazy { GetUserSegmentationDetailsResponseProto() }
        /**
         * Field numbers 1 to 4 are the wire tags, so renumbering them makes the class unable to
         * read data encoded with the old numbers. Each field takes this::descriptor as a reference
         * because the descriptor is still being built here.
         */
        override val descriptor: MessageDescriptor<GetUserSegmentationDetailsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetUserSegmentationDetailsResponseProto",
                messageClass = GetUserSegmentationDetailsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetUserSegmentationDetailsResponseProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "locale",
                        number = 2,
                        type = FieldDescriptor.Type.Message(LocaleProto),
                        jsonName = "locale",
                        value = GetUserSegmentationDetailsResponseProto::locale
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "business_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(BusinessTypeProto.Value),
                        jsonName = "businessType",
                        value = GetUserSegmentationDetailsResponseProto::businessType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "partnerId",
                        value = GetUserSegmentationDetailsResponseProto::partnerId
                    )
                )
            )
        
        /**
         * Entry point pbandk calls to decode bytes or JSON into this type; the work happens in
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetUserSegmentationDetailsResponseProto = GetUserSegmentationDetailsResponseProto.decodeWithImpl(u)
    }
}
