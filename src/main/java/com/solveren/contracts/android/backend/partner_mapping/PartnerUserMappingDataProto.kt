/*
 * Holds one link between an access code, a partner enum value and a partner user id as a protobuf
 * message. The companion's descriptor lists the three fields with their wire numbers and JSON
 * names. pbandk's decodeWithImpl, protoMergeImpl and size code read and write the properties
 * through the property references stored there. The defaults, two empty strings and enum value 0,
 * are the values a decoder leaves when a field is absent.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export

@Export
public data class PartnerUserMappingDataProto(
    public val accessCode: kotlin.String = "",
    public val partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
    public val partnerUserId: kotlin.String = "",
    public override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    public companion object : pbandk.Message.Companion<PartnerUserMappingDataProto> {
        public val defaultInstance: PartnerUserMappingDataProto by lazy { PartnerUserMappingDataProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): PartnerUserMappingDataProto = PartnerUserMappingDataProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingDataProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.partner_mapping.PartnerUserMappingDataProto",
            messageClass = PartnerUserMappingDataProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = PartnerUserMappingDataProto::accessCode
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_slug",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PartnerSlugEnumProto.Value.Companion),
                        jsonName = "partnerSlug",
                        value = PartnerUserMappingDataProto::partnerSlug
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_user_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "partnerUserId",
                        value = PartnerUserMappingDataProto::partnerUserId
                    )
                )
            }
        )
    }

    /**
     * Returns a new message built by pbandk's merge of other into this one, and leaves this
     * instance unchanged.
     */
    public override operator fun plus(other: pbandk.Message?): PartnerUserMappingDataProto = protoMergeImpl(other)

    /**
     * Cached after the first access, which is sound only because the properties are immutable.
     */
    public override val protoSize: kotlin.Int by lazy { super.protoSize }

    override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingDataProto> get() = PartnerUserMappingDataProto.descriptor
}
